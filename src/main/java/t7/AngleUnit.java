package t7;

/**
 * Base unit of its category: factor 1.
 */
public class AngleUnit {
    /**
     * Angle factors are relative to this unit, so it stays 1.
     */
    public static final UnitBean BASE = new UnitBean("分", "′", "1", 1);
}
