package bean;

/**
 * One entry of the filter list: its name, thumbnail and whether it is the chosen filter.
 */
public class FilterBean {
    public String name;
    /**
     * This is an Android resource id, not a position in the filter list.
     */
    public int iconResId;
    public boolean selected;

    public FilterBean(String name, int iconResId, boolean selected) {
        this.name = name;
        this.iconResId = iconResId;
        this.selected = selected;
    }
}
