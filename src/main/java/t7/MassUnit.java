package t7;

/**
 * Base unit of its category: factor 1.
 */
public class MassUnit {
    /**
     * Base is jin, not kilogram; mass factors are relative to jin.
     */
    public static final UnitBean BASE = new UnitBean("斤", "jin", "1", 1);
}
