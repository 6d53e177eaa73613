package stark.common.basic.constant;

/**
 * Light or night look of the calculator screens; passed as a Serializable extra.
 */
public enum ThemeMode {
    /**
     * Enums serialize by name, so renaming a constant breaks extras.
     */
    LIGHT,
    NIGHT
}
