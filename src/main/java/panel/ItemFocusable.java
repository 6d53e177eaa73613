package panel;

/**
 * A lucky-panel cell that can show or hide its highlight.
 */
public interface ItemFocusable {
    /**
     * true shows the highlight and false hides it. A spin calls this from posted steps on the main
     * thread.
     */
    void setFocus(boolean focus);
}
