package t7;

/**
 * Base unit of its category: factor 1.
 */
public class TemperatureUnit {
    /**
     * Temperature factors are relative to kelvin; this factor stays 1.
     */
    public static final UnitBean BASE = new UnitBean("开尔文", "K", "1", 1);
}
