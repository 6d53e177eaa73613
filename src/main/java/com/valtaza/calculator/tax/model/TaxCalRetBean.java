/*
 * Carries one salary calculation's results as public float fields in yuan; being Serializable, a
 * whole result can be put into an Intent or Bundle extra and read back on another screen.
 */
package com.valtaza.calculator.tax.model;

import java.io.Serializable;

/**
 * Result of a tax calculation, amounts in yuan.
 */
public class TaxCalRetBean implements Serializable {
    public float salaryBeforeTax, personalIncomeTax, handSalary, yanglaoPersonal, yanglaoCompany, yiliaoPersonal,
            yiliaoCompany, shiyePersonal, shiyeCompany, gongshangPersonal, gongshangCompany, shengyuPersonal,
            shengyuCompany, gjjPersonal, gjjCompany, personalSheBao, personalGjj, personalJlAmount, companyJlAmount;
}
