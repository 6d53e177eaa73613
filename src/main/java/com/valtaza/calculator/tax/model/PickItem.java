package com.valtaza.calculator.tax.model;

/**
 * A row of the city picker: its index letter (or "热门") and the city name.
 */
public class PickItem {
    private final String letter;
    private final String name;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public PickItem(String letter, String name) {
        this.letter = letter;
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }
}
