package t7;

/**
 * Base unit of its category: factor 1.
 */
public class LengthUnit {
    /**
     * Length factors are relative to metres; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("米", "m", "1", 1);
}
