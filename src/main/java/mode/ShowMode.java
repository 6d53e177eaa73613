package mode;

/**
 * Which pages the tax screen shows: all three as tabs, or one.
 */
public enum ShowMode {
    /**
     * Each *_ONLY value picks the single page of the same name.
     */
    ALL, YEAR_END_AWARD_ONLY, REMUNERATION_ONLY, SALARY_ONLY
}
