package t7;

/**
 * Base unit of its category: factor 1.
 */
public class AreaUnit {
    /**
     * Area factors are relative to square metres, so it stays 1.
     */
    public static final UnitBean BASE = new UnitBean("平方米", "m²", "1", 1);
}
