package t7;

/**
 * Base unit of its category: factor 1.
 */
public class DensityUnit {
    /**
     * Density factors are relative to kg/m³; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("千克/立方米", "kg/m³", "1", 1);
}
