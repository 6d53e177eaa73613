package income;

/**
 * Income kinds of the single-amount tax screens; BaseTaxOtherFragment switches on the ordinal.
 */
public enum IncomeType {
    YEAR_END_AWARD, REMUNERATION
}
