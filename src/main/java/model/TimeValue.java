package model;

/**
 * Hours, minutes and seconds shown by a time wheel.
 */
public class TimeValue {
    /**
     * Plain holder: the values are not checked against clock ranges.
     */
    public int hour;
    public int minute;
    public int second;
}
