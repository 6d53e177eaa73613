package com.valtaza.calculator.tax.model;

import java.io.Serializable;

/**
 * Input of one monthly salary calculation: amounts in yuan, rates in %.
 */
public class TaxCalBean implements Serializable {
    /**
     * Every field starts at 0 until a caller sets it, and nothing here checks ranges or ties one
     * field to another.
     */
    public float preTaxSalary, sheBaoBase, gjjBase, threshold, deduction, yangLaoPersonal, yangLaoCompany,
            yiLiaoPersonal, yiLiaoCompany, shiYePersonal, shiYeCompany, gongShangPersonal, gongShangCompany,
            shengYuPersonal, shengYuCompany, gjjPersonal, gjjCompany;
}
