package app.terms;

/**
 * TermsHost的空子类
 */
public class TermsHostImpl extends TermsHost {

}
