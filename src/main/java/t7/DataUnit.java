package t7;

/**
 * Base unit of its category: factor 1.
 */
public class DataUnit {
    /**
     * Base is kilobyte, not byte; data factors are relative to KB.
     */
    public static final UnitBean BASE = new UnitBean("千字节", "KB", "1", 1);
}
