package com.valtaza.calculator.ci.model;

/**
 * What the calculation finds: the final total from the principal, or the principal from the total.
 */
public enum CiProject {
    /**
     * cal tests only for CAL_INCOME; any other value finds the principal.
     */
    CAL_INCOME, CAL_PRINCIPAL
}
