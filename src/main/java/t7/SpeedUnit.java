package t7;

/**
 * Base unit of its category: factor 1.
 */
public class SpeedUnit {
    /**
     * Base is km/h, not m/s; speed factors are relative to it.
     */
    public static final UnitBean BASE = new UnitBean("千米/时", "km/h", "1", 1);
}
