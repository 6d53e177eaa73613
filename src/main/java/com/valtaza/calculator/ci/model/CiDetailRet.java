package com.valtaza.calculator.ci.model;

import java.util.List;

/**
 * Inputs and per-period rows of one successful calculation; the rate is a fraction.
 */
public class CiDetailRet {
    public CiProject ciProject;
    public CiMethod ciMethod;
    public double amount;
    public CiRate ciRate;
    public float rate;
    public CiDurationUnit ciDurationUnit;
    public int duration;
    public List<CiEachDetail> detailList;

    /**
     * True when the duration did not divide into whole compounding periods, so some rows use a
     * shorter period.
     */
    public boolean hasDifferentCiMethodInList() {
        // detailList must be non-null here. An empty list gives false.
        for (CiEachDetail detail : detailList) {
            if (detail.ciMethod != ciMethod) {
                return true;
            }
        }
        return false;
    }
}
