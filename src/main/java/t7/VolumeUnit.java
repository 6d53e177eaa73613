package t7;

/**
 * Base unit of its category: factor 1.
 */
public class VolumeUnit {
    /**
     * Volume factors are relative to cubic metres; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("立方米", "m³", "1", 1);
}
