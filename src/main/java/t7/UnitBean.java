package t7;

/**
 * One unit: how many of it make one of its category's base unit (factor), and the value shown.
 */
public class UnitBean {
    public String name;
    public String symbol;
    /**
     * Display text only, kept as a String; conversions use factor.
     */
    public String value;
    public double factor;

    public UnitBean(String name, String symbol, String value, double factor) {
        this.name = name;
        this.symbol = symbol;
        this.value = value;
        this.factor = factor;
    }
}
