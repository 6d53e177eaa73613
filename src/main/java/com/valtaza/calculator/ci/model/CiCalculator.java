/*
 * Computes compound interest from the values set through its setters, so every input must be set
 * before cal is called. cal checks the inputs, splits the duration into periods and multiplies
 * their growth into one factor. It then walks the periods from the starting principal to fill each
 * row's balances. Each call ends in exactly one callback call, either onError or onResult.
 */
package com.valtaza.calculator.ci.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound interest on a 360-day year and 30-day month. The duration is cut into whole
 * compounding periods; what is left is compounded over the next shorter periods.
 */
public class CiCalculator {
    /** Days of YEAR, MONTH, DAY, by the ordinal every period enum shares. */
    private static final int[] DAYS = {360, 30, 1};

    private CiProject ciProject = CiProject.CAL_INCOME;
    private CiMethod ciMethod = CiMethod.YEAR;
    private CiRate ciRate = CiRate.YEAR;
    private CiDurationUnit ciDurationUnit = CiDurationUnit.YEAR;
    private double amount;
    private float rate;
    private int duration;

    public interface CalResultCallback {
        void onError(CiErr ciErr);

        void onResult(double result, List<CiEachDetail> detailList);
    }

    /**
     * Income: the amount is the principal and the result the final total. Principal: the amount
     * is the final total and the result the principal that grows to it.
     */
    public void cal(CalResultCallback callback) {
        // The checks run in this order, so when several inputs are bad only the first one, amount,
        // is reported.
        if (amount <= 0) {
            callback.onError(CiErr.AMOUNT);
            return;
        }
        if (rate <= 0) {
            callback.onError(CiErr.RATE);
            return;
        }
        if (duration <= 0) {
            callback.onError(CiErr.DURATION);
            return;
        }
        // This is the rate per day: 0.12 a year gives 0.12/360. Multiplied by a period's days it
        // becomes that period's rate, so a month gets 0.01.
        double dayRate = (double) rate / DAYS[ciRate.ordinal()];
        int totalDays = duration * DAYS[ciDurationUnit.ordinal()];
        List<CiEachDetail> detailList = new ArrayList<>();
        double factor = 1;
        int day = 0;
        // The day count carries over between period lengths. 14 months with YEAR compounding is
        // 420 days, which gives year 1 (day 360), then month 13 and month 14 (day 420), and
        // nothing is left for days. Rows run from the longest period to the shortest.
        for (int m = ciMethod.ordinal(); m < DAYS.length; m++) {
            for (; day + DAYS[m] <= totalDays; day += DAYS[m]) {
                CiEachDetail detail = new CiEachDetail();
                detail.index = day / DAYS[m] + 1;
                detail.ciMethod = CiMethod.values()[m];
                detailList.add(detail);
                factor *= 1 + dayRate * DAYS[m];
            }
        }
        // For a principal result the total is divided by the whole factor, so the rows below grow
        // it back to about the entered amount.
        double principal = ciProject == CiProject.CAL_INCOME ? amount : amount / factor;
        double balance = principal;
        for (CiEachDetail detail : detailList) {
            detail.startAmount = balance;
            detail.interest = balance * dayRate * DAYS[detail.ciMethod.ordinal()];
            balance += detail.interest;
            detail.endAmount = balance;
        }
        // Overflow is checked only after the rows are filled, and on failure the callback gets no
        // rows.
        if (Double.isInfinite(factor) || Double.isInfinite(balance)) {
            callback.onError(CiErr.TOO_LARGE);
            return;
        }
        callback.onResult(ciProject == CiProject.CAL_INCOME ? balance : principal, detailList);
    }

    public CiProject getCiProject() {
        return ciProject;
    }

    public void setCiProject(CiProject ciProject) {
        this.ciProject = ciProject;
    }

    public CiMethod getCiMethod() {
        return ciMethod;
    }

    public void setCiMethod(CiMethod ciMethod) {
        this.ciMethod = ciMethod;
    }

    public CiRate getCiRate() {
        return ciRate;
    }

    public void setCiRate(CiRate ciRate) {
        this.ciRate = ciRate;
    }

    public CiDurationUnit getCiDurationUnit() {
        return ciDurationUnit;
    }

    public void setCiDurationUnit(CiDurationUnit ciDurationUnit) {
        this.ciDurationUnit = ciDurationUnit;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
