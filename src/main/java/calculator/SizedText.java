package calculator;

/**
 * One display line and its text size in sp; a size of 0 or less keeps the current size.
 */
public final class SizedText {
    public final String text;
    public final int size;

    /**
     * The object is immutable, so an instance posted to LiveData never changes after observers
     * receive it.
     */
    public SizedText(String text, int size) {
        this.text = text;
        this.size = size;
    }
}
