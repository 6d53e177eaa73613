package income;

/**
 * Income kinds of the single-amount tax screens.
 */
public enum IncomeType {
    /**
     * Ordinals follow declaration order: YEAR_END_AWARD is 0, REMUNERATION is 1.
     */
    YEAR_END_AWARD, REMUNERATION
}
