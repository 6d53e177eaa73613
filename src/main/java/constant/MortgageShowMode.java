package constant;

/**
 * Which loan forms the mortgage screen offers; MortgageActivity switches on the ordinal.
 */
public enum MortgageShowMode {
    ALL, COMMERCIAL_ONLY, FUND_ONLY, GROUP_ONLY
}
