package com.valtaza.calculator.ci.model;

/**
 * One compounding period: its number counted in its own period from the start, and the balance
 * before and after it.
 */
public class CiEachDetail {
    public int index;
    public CiMethod ciMethod;
    public double startAmount;
    public double interest;
    public double endAmount;
}
