package bean;

/**
 * A colour swatch of the bullet screen and whether it is the chosen one.
 */
public class ColorBean {
    /**
     * The field is a boxed Integer, though the constructor always fills it from an int.
     */
    public Integer color;
    public boolean selected;

    public ColorBean(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
