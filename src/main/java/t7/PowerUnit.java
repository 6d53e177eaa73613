package t7;

/**
 * Base unit of its category: factor 1.
 */
public class PowerUnit {
    /**
     * Power factors are relative to watts; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("瓦", "W", "1", 1);
}
