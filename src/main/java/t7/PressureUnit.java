package t7;

/**
 * Base unit of its category: factor 1.
 */
public class PressureUnit {
    /**
     * Pressure factors are relative to pascals; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("帕斯卡", "Pa", "1", 1);
}
