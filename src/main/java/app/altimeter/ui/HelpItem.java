/*
 * Holds one help card's title and image drawable resource id.
 */
package app.altimeter.ui;

public class HelpItem {
    public int imageResId;
    public String title;
}
