/*
 * The ordinals index CiCalculator's day table, so YEAR, MONTH, DAY must keep this order.
 */
package com.valtaza.calculator.ci.model;

/**
 * Compounding period.
 */
public enum CiMethod {
    YEAR, MONTH, DAY
}
