package t7;

/**
 * Base unit of its category: factor 1.
 */
public class EnergyUnit {
    /**
     * Energy factors are relative to joules; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("焦耳", "J", "1", 1);
}
