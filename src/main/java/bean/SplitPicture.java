package bean;

import android.graphics.Bitmap;

/**
 * One tile of a nine-grid cut: its place, row by row, and its pixels.
 */
public class SplitPicture {
    /**
     * This is the row-by-row position, so sorting tiles on it restores the grid order.
     */
    public int index;
    public Bitmap bitmap;
}
