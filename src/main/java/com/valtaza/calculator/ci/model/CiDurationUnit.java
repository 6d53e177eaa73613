package com.valtaza.calculator.ci.model;

/**
 * Unit of the entered duration.
 */
public enum CiDurationUnit {
    /**
     * The ordinal indexes CiCalculator's day table, so the order must stay YEAR, MONTH, DAY.
     */
    YEAR, MONTH, DAY
}
