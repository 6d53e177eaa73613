package t7;

/**
 * Base unit of its category: factor 1.
 */
public class ForceUnit {
    /**
     * Force factors are relative to newtons; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("牛", "N", "1", 1);
}
