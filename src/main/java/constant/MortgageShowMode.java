package constant;

/**
 * Which loan forms the mortgage screen offers.
 */
public enum MortgageShowMode {
    /**
     * The home screen always opens the mortgage calculator with ALL.
     */
    ALL, COMMERCIAL_ONLY, FUND_ONLY, GROUP_ONLY
}
