package t7;

/**
 * Base unit of its category: factor 1.
 */
public class TimeUnit {
    /**
     * Base is hour; time factors are relative to hours, not seconds.
     */
    public static final UnitBean BASE = new UnitBean("时", "h", "1", 1);
}
