package app.terms;

/**
 * The screen that answers the terms dialog.
 */
public interface TermsContext {
    /**
     * Back presses and outside taps do not close the dialog, so agree or disagree ends it.
     */
    void onAgreeClick();

    void onDisagreeClick();

    void onTermsClick();

    void onPrivacyClick();
}
