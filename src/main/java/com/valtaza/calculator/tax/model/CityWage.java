package com.valtaza.calculator.tax.model;

import java.io.Serializable;

/**
 * A city (or the custom entry "自定义") with its insurance and housing fund rates in % and base
 * limits in yuan, as read from assets/city_wages.json.
 */
public class CityWage implements Serializable {
    public String cityName;
    public String pinyin;
    /** Upper-case first letter, or "热门" for the hot group. */
    public String flag;
    public RateInfo rate;

    /**
     * This is a shallow copy: both objects share one RateInfo, so changing rates through either
     * affects both.
     */
    public CityWage copy() {
        CityWage wage = new CityWage();
        wage.cityName = cityName;
        wage.pinyin = pinyin;
        wage.flag = flag;
        wage.rate = rate;
        return wage;
    }

    public static class RateInfo implements Serializable {
        /**
         * The values stay as strings and are parsed where used. The rates are percentages and the
         * limits are in yuan.
         */
        public String yanglaoPerson, yanglaoCompany, yiliaoPerson, yiliaoCompany, shiyePerson, shiyeCompany,
                gongShangPerson, gongShangCompany, shengyuPerson, shengyuCompany, jiJinPerson, jiJinCompany,
                shebaoMin, shebaoMax, gongJiJinMin, gongJiJinMax;
    }
}
