package com.valtaza.calculator.ci.model;

/**
 * Period the entered rate applies to.
 */
public enum CiRate {
    /**
     * The ordinal picks the rate's days from CiCalculator's table, so the order must stay YEAR,
     * MONTH, DAY.
     */
    YEAR, MONTH, DAY
}
