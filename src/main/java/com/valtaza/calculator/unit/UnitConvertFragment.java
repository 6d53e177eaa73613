/*
 * Shows one reference unit with an editable amount above a list of every other unit in the same
 * category, each converted from that amount. The category comes from the fragment arguments that
 * newInstance sets, and it decides which table getNewUnitBean builds and caches on first use.
 * Typing in the input updates mInputValue and rebuilds the list. Tapping a row makes that unit the
 * new reference, resets its amount to 1 and rebuilds the list. The UnitBean objects are shared and
 * changed in place: each rebuild overwrites their value strings, including those of the static
 * BASE constants.
 */
package com.valtaza.calculator.unit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wuai.sheng.R;

import app.databinding.EditListBaseBinding;

import java.util.ArrayList;
import java.util.List;

import r7.UnitAdapter;

import s7.UnitType;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.Str2NumUtil;

import t7.AngleUnit;
import t7.AreaUnit;
import t7.DataUnit;
import t7.DensityUnit;
import t7.EnergyUnit;
import t7.ForceUnit;
import t7.LengthUnit;
import t7.MassUnit;
import t7.PowerUnit;
import t7.PressureUnit;
import t7.SpeedUnit;
import t7.TemperatureUnit;
import t7.TimeUnit;
import t7.UnitBean;
import t7.VolumeUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Holds state for one category only: mConvertType is assigned only in initView, and the cached
 * table is never rebuilt afterwards.
 */
public class UnitConvertFragment extends BaseNoModelFragment<EditListBaseBinding> {

    /**
     * Kept when the fragment has no arguments or its "type" argument is null.
     */
    private UnitType mConvertType = UnitType.LENGTH;
    /**
     * Amount typed for the reference unit. It starts at 1 to match the "1" that updateBaseUnitView
     * first puts in the input, because that first setText happens before the watcher is attached.
     */
    private double mInputValue = 1;
    /**
     * Conversion table for mConvertType, filled on the first getNewUnitBean call and kept for the
     * fragment's life. It includes the reference unit, which the returned list skips.
     */
    private List<UnitBean> mAllUnitBean;
    private UnitAdapter mAdapter;
    /**
     * Null until updateBaseUnitView picks the category's BASE, then replaced by whichever row is
     * tapped.
     */
    private UnitBean mBaseUnitBean;

    /**
     * Returns every unit of the category except baseUnitBean, with each value set to the typed
     * amount converted from the reference unit. Each factor is how many of that unit make one of a
     * shared base. For example, with km (0.001) as reference and 2 typed, cm (100) gets 100 /
     * 0.001 * 2 = 200000. A temperature factor is instead the unit's reading at 1 K, and the
     * amount is converted with each unit's degrees per kelvin. The table is built only while
     * mAllUnitBean is null, so mConvertType must be set before the first call.
     */
    private List<UnitBean> getNewUnitBean(UnitBean baseUnitBean) {
        // Built once only; later calls recompute values over the same bean objects.
        if (mAllUnitBean == null) {
            List<UnitBean> allUnitBean = null;
            // The third constructor argument of each bean is overwritten by the loop below before
            // the bean is listed, and set to 1 when the bean becomes the reference, so only the
            // double factor affects results.
            switch (mConvertType) {
                case LENGTH: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(LengthUnit.BASE);
                    allUnitBean.add(new UnitBean("千米", "km", String.valueOf(1 / 1000d), 1 / 1000d));
                    allUnitBean.add(new UnitBean("分米", "dm", String.valueOf(10d), 10d));
                    allUnitBean.add(new UnitBean("厘米", "cm", String.valueOf(100d), 100d));
                    allUnitBean.add(new UnitBean("毫米", "mm", String.valueOf(1000d), 1000d));
                    allUnitBean.add(new UnitBean("丝", "S", String.valueOf(1000 * 100d), 1000 * 100d));
                    allUnitBean.add(new UnitBean("微米", "um", String.valueOf(1000000d), 1000000d));
                    allUnitBean.add(new UnitBean("纳米", "nm", String.valueOf(1000000000d), 1000000000d));
                    allUnitBean.add(new UnitBean("皮米", "pm", String.valueOf(1000000000000d), 1000000000000d));
                    allUnitBean.add(new UnitBean("光年", "ly", String.valueOf(1.057e-16), 1.057e-16));
                    allUnitBean.add(new UnitBean("天文单位", "AU", String.valueOf(6.6846e-12), 6.6846e-12));
                    allUnitBean.add(new UnitBean("英寸", "in", String.valueOf(39.3700787), 39.3700787));
                    allUnitBean.add(new UnitBean("英尺", "ft", String.valueOf(3.2808399), 3.2808399));
                    allUnitBean.add(new UnitBean("码", "yd", String.valueOf(1.0936133), 1.0936133));
                    allUnitBean.add(new UnitBean("英里", "mi", String.valueOf(0.0006214), 0.0006214));
                    allUnitBean.add(new UnitBean("海里", "nmi", String.valueOf(0.00054), 0.00054));
                    allUnitBean.add(new UnitBean("英寻", "fm", String.valueOf(0.5468066), 0.5468066));
                    allUnitBean.add(new UnitBean("弗隆", "fur", String.valueOf(0.004971), 0.004971));
                    allUnitBean.add(new UnitBean("密耳", "mil", String.valueOf(39370.0787402), 39370.0787402));
                    allUnitBean.add(new UnitBean("里", "mile", String.valueOf(1 / 500d), 1 / 500d));
                    // zhang is 0.3 and chi is 3, so with zhang as reference and 1 typed, chi shows
                    // 3 / 0.3 * 1, about 10.
                    allUnitBean.add(new UnitBean("丈", "zhang", String.valueOf(3 / 10d), 3 / 10d));
                    allUnitBean.add(new UnitBean("尺", "chi", String.valueOf(3d), 3d));
                    allUnitBean.add(new UnitBean("寸", "cun", String.valueOf(30d), 30d));
                    allUnitBean.add(new UnitBean("分", "fen", String.valueOf(300d), 300d));
                    allUnitBean.add(new UnitBean("厘", "li", String.valueOf(3000d), 3000d));
                    allUnitBean.add(new UnitBean("毫", "hao", String.valueOf(30000d), 30000d));
                    break;
                }
                // mu is 0.0015 and fen is 0.015, so with mu as reference and 2 typed, fen shows
                // about 0.015 / 0.0015 * 2 = 20.
                case AREA: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(AreaUnit.BASE);
                    allUnitBean.add(new UnitBean("平方千米", "km²", String.valueOf(1 / 1e6d), 1 / 1e6d));
                    allUnitBean.add(new UnitBean("公顷", "ha", String.valueOf(0.0001), 0.0001));
                    allUnitBean.add(new UnitBean("公亩", "are", String.valueOf(0.01), 0.01));
                    allUnitBean.add(new UnitBean("平方分米", "dm²", String.valueOf(100d), 100));
                    allUnitBean.add(new UnitBean("平方厘米", "cm²", String.valueOf(10000d), 10000));
                    allUnitBean.add(new UnitBean("平方毫米", "mm²", String.valueOf(1000000d), 1000000));
                    allUnitBean.add(new UnitBean("英亩", "acre", String.valueOf(0.0002471), 0.0002471));
                    allUnitBean.add(new UnitBean("平方英里", "mile²", String.valueOf(3.861e-7), 3.861e-7));
                    allUnitBean.add(new UnitBean("平方码", "yd²", String.valueOf(1.19599), 1.19599));
                    allUnitBean.add(new UnitBean("平方英尺", "ft²", String.valueOf(10.7639104), 10.7639104));
                    allUnitBean.add(new UnitBean("平方英寸", "in²", String.valueOf(1550.0031), 1550.0031));
                    allUnitBean.add(new UnitBean("平方竿", "rd²", String.valueOf(0.0395369), 0.0395369));
                    allUnitBean.add(new UnitBean("顷", "qing", String.valueOf(0.000015), 0.000015));
                    allUnitBean.add(new UnitBean("亩", "mu", String.valueOf(0.0015), 0.0015));
                    allUnitBean.add(new UnitBean("分", "fen", String.valueOf(0.015), 0.015));
                    allUnitBean.add(new UnitBean("平方尺", "chi²", String.valueOf(9d), 9));
                    allUnitBean.add(new UnitBean("平方寸", "cun²", String.valueOf(900d), 900));
                    break;
                }
                case VOLUME: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(VolumeUnit.BASE);
                    allUnitBean.add(new UnitBean("立方千米", "km³", String.valueOf(1 / 1e9), 1 / 1e9));
                    allUnitBean.add(new UnitBean("立方分米", "dm³", String.valueOf(1000d), 1000));
                    allUnitBean.add(new UnitBean("立方厘米", "cm³", String.valueOf(1000000d), 1000000));
                    allUnitBean.add(new UnitBean("立方毫米", "mm³", String.valueOf(1000000000d), 1000000000d));
                    // l is 1000 and ml is 1000000, so with l as reference and 1 typed, ml shows
                    // 1000000 / 1000 * 1 = 1000.
                    allUnitBean.add(new UnitBean("升", "l", String.valueOf(1000d), 1000d));
                    allUnitBean.add(new UnitBean("分升", "dl", String.valueOf(10000d), 10000d));
                    allUnitBean.add(new UnitBean("毫升", "ml", String.valueOf(1000000d), 1000000));
                    allUnitBean.add(new UnitBean("厘升", "cl", String.valueOf(100000d), 100000d));
                    allUnitBean.add(new UnitBean("公石", "hl", String.valueOf(10d), 10));
                    allUnitBean.add(new UnitBean("立方英尺", "ft³", String.valueOf(35.3147248), 35.3147248));
                    allUnitBean.add(new UnitBean("立方英寸", "in³", String.valueOf(61023.8445022), 61023.8445022));
                    allUnitBean.add(new UnitBean("立方码", "yd³", String.valueOf(1.3079528), 1.3079528));
                    allUnitBean.add(new UnitBean("亩英尺", "af³", String.valueOf(0.0008107), 0.0008107));
                    allUnitBean.add(new UnitBean("英制加仑", "uk gal", String.valueOf(219.9691573), 219.9691573));
                    allUnitBean.add(new UnitBean("美制加仑", "us gal", String.valueOf(264.1720524), 264.1720524));
                    allUnitBean.add(new UnitBean("微升", "ul", String.valueOf(1000000000d), 1000000000d));
                    allUnitBean.add(new UnitBean("英制液体盎司", "uk oz", String.valueOf(35198.873636), 35198.873636));
                    allUnitBean.add(new UnitBean("美制液体盎司", "us oz", String.valueOf(33818.0588434), 33818.0588434));
                    break;
                }
                // Only ratios between factors matter. kg is 0.5 and g is 500, so with kg as
                // reference and 3 typed, g shows 500 / 0.5 * 3 = 3000.
                case MASS: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(MassUnit.BASE);
                    allUnitBean.add(new UnitBean("千克", "kg", String.valueOf(0.5), 0.5));
                    allUnitBean.add(new UnitBean("克", "g", String.valueOf(500d), 500d));
                    allUnitBean.add(new UnitBean("毫克", "mg", String.valueOf(500000d), 500000d));
                    allUnitBean.add(new UnitBean("微克", "μg", String.valueOf(500000000d), 500000000d));
                    allUnitBean.add(new UnitBean("吨", "t", String.valueOf(0.0005), 0.0005));
                    allUnitBean.add(new UnitBean("公担", "q", String.valueOf(0.005), .005));
                    allUnitBean.add(new UnitBean("磅", "lb", String.valueOf(1.1023113), 1.1023113));
                    allUnitBean.add(new UnitBean("盎司", "oz", String.valueOf(17.636981), 17.636981));
                    allUnitBean.add(new UnitBean("克拉", "ct", String.valueOf(2500d), 2500d));
                    allUnitBean.add(new UnitBean("格令", "gr", String.valueOf(7716.1791765), 7716.1791765));
                    allUnitBean.add(new UnitBean("长吨", "lt", String.valueOf(0.0004921), 0.0004921));
                    allUnitBean.add(new UnitBean("短吨", "st", String.valueOf(0.0005512), 0.0005512));
                    allUnitBean.add(new UnitBean("英担", "uk.cwt", String.valueOf(0.0098421), 0.0098421));
                    allUnitBean.add(new UnitBean("美担", "us.cwt", String.valueOf(0.0110231), 0.0110231));
                    allUnitBean.add(new UnitBean("英石", "uk.st", String.valueOf(0.0787365), 0.0787365));
                    allUnitBean.add(new UnitBean("打兰", "dr", String.valueOf(282.1916956), 282.1916956));
                    allUnitBean.add(new UnitBean("担", "dan", String.valueOf(1 / 100d), 1 / 100d));
                    allUnitBean.add(new UnitBean("两", "liang", String.valueOf(10d), 10));
                    allUnitBean.add(new UnitBean("钱", "qian", String.valueOf(100d), 100));
                    allUnitBean.add(new UnitBean("分", "fen", String.valueOf(1000d), 1000));
                    break;
                }
                case TEMPERATURE: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(TemperatureUnit.BASE);
                    // These factors are readings, not ratios. ℃ is 1 - 273.15 = -272.15, °Re is
                    // -272.15 * 0.8 = -217.72, ℉ is -272.15 * 1.8 + 32 = -457.87, and °R is 1 *
                    // 1.8.
                    allUnitBean.add(new UnitBean("摄氏度", "℃", String.valueOf(-272.15), -272.15));
                    allUnitBean.add(new UnitBean("华氏度", "℉", String.valueOf(-457.87), -457.87));
                    allUnitBean.add(new UnitBean("兰氏度", "°R", String.valueOf(1.8), 1.8));
                    allUnitBean.add(new UnitBean("列氏度", "°Re", String.valueOf(-217.72), -217.72));
                    break;
                }
                case SPEED: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(SpeedUnit.BASE);
                    // m/s and km/s differ by a factor of 1000, so with m/s as reference and 1
                    // typed, km/s shows (5/18000) / (5/18) * 1, about 0.001.
                    allUnitBean.add(new UnitBean("米/秒", "m/s", String.valueOf(5d / 18), 5d / 18));
                    allUnitBean.add(new UnitBean("千米/秒", "km/s", String.valueOf(5 / 18000d), 5 / 18000d));
                    allUnitBean.add(new UnitBean("光速", "c", String.valueOf(9.265555555555556e-10), 9.265555555555556e-10));
                    allUnitBean.add(new UnitBean("马赫", "mach", String.valueOf(0.0008162777777777779), 0.0008162777777777779));
                    allUnitBean.add(new UnitBean("英里/时", "mile/h", String.valueOf(0.6213711111111111), 0.6213711111111111));
                    allUnitBean.add(new UnitBean("英寸/秒", "in/s", String.valueOf(10.936133055555555), 10.936133055555555));
                    break;
                }
                case TIME: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(TimeUnit.BASE);
                    // With min as reference and 2 typed, s shows 3600 / 60 * 2 = 120.
                    allUnitBean.add(new UnitBean("秒", "s", String.valueOf(3600d), 3600d));
                    allUnitBean.add(new UnitBean("分", "min", String.valueOf(60d), 60d));
                    allUnitBean.add(new UnitBean("天", "day", String.valueOf(1 / 24d), 1 / 24d));
                    allUnitBean.add(new UnitBean("周", "week", String.valueOf(0.0059524), 0.0059524));
                    allUnitBean.add(new UnitBean("年", "year", String.valueOf(0.0001142), 0.0001142));
                    allUnitBean.add(new UnitBean("毫秒", "ms", String.valueOf(3600000d), 3600000d));
                    allUnitBean.add(new UnitBean("微秒", "μs", String.valueOf(3600000000d), 3600000000d));
                    allUnitBean.add(new UnitBean("纳秒", "ns", String.valueOf(3600000000000d), 3600000000000d));
                    break;
                }
                case POWER: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(PowerUnit.BASE);
                    allUnitBean.add(new UnitBean("千瓦", "kW", String.valueOf(1 / 1000d), 1 / 1000d));
                    allUnitBean.add(new UnitBean("英制马力", "hp", String.valueOf(0.001341), 0.001341));
                    allUnitBean.add(new UnitBean("米制马力", "ps", String.valueOf(0.0013596), 0.0013596));
                    allUnitBean.add(new UnitBean("公斤·米/秒", "kg·m/s", String.valueOf(0.1019716), 0.1019716));
                    allUnitBean.add(new UnitBean("千卡/秒", "kcal/s", String.valueOf(0.000239), 0.000239));
                    allUnitBean.add(new UnitBean("英热单位/秒", "Btu/s", String.valueOf(0.0009478), 0.0009478));
                    allUnitBean.add(new UnitBean("英尺·磅/秒", "ft·lb/s", String.valueOf(0.7375621), 0.7375621));
                    // J/s and N·m/s share factor 1 but have different names, so both stay listed.
                    // Picking one as reference shows the other with exactly the typed amount.
                    allUnitBean.add(new UnitBean("焦耳/秒", "J/s", String.valueOf(1d), 1));
                    allUnitBean.add(new UnitBean("牛顿·米/秒", "N·m/s", String.valueOf(1d), 1));
                    break;
                }
                case ENERGY: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(EnergyUnit.BASE);
                    allUnitBean.add(new UnitBean("千焦", "kJ", String.valueOf(1 / 1000d), 1 / 1000d));
                    allUnitBean.add(new UnitBean("千瓦·时", "kW·h", String.valueOf(2.7778e-07), 2.7778e-07));
                    // Repeats the symbol and factor of the kW·h row above. Only the names differ,
                    // and the name test in the loop below keeps both rows apart.
                    allUnitBean.add(new UnitBean("度", "kW·h", String.valueOf(2.7778e-07), 2.7778e-07));
                    allUnitBean.add(new UnitBean("公斤·米", "kg·m", String.valueOf(0.102), 0.102));
                    allUnitBean.add(new UnitBean("米制马力·时", "ps·h", String.valueOf(3.7767E-07), 3.7767E-07));
                    allUnitBean.add(new UnitBean("英制马力·时", "hp·h", String.valueOf(3.7251E-07), 3.7251E-07));
                    allUnitBean.add(new UnitBean("卡", "cal", String.valueOf(0.2389), 0.2389));
                    allUnitBean.add(new UnitBean("千卡", "kcal", String.valueOf(0.0002389), 0.0002389));
                    allUnitBean.add(new UnitBean("英热单位", "btu", String.valueOf(0.0009478), 0.0009478));
                    allUnitBean.add(new UnitBean("英尺·磅", "ft·lb", String.valueOf(0.7376), 0.7376));
                    break;
                }
                case FORCE: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(ForceUnit.BASE);
                    allUnitBean.add(new UnitBean("千牛", "KN", String.valueOf(1 / 1000d), 1 / 1000d));
                    allUnitBean.add(new UnitBean("千克力", "kgf", String.valueOf(0.1019716), 0.1019716));
                    allUnitBean.add(new UnitBean("克力", "gf", String.valueOf(101.971621), 101.971621));
                    allUnitBean.add(new UnitBean("公吨力", "tf", String.valueOf(0.000102), 0.000102));
                    allUnitBean.add(new UnitBean("磅力", "lbf", String.valueOf(0.2248089), 0.2248089));
                    allUnitBean.add(new UnitBean("千磅力", "kip", String.valueOf(0.0002248), 0.0002248));
                    allUnitBean.add(new UnitBean("达因", "dyn", String.valueOf(100000d), 100000));
                    break;
                }
                case ANGLE: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(AngleUnit.BASE);
                    // Several of these value strings are literals rather than String.valueOf, but
                    // the loop below replaces every listed bean's value anyway.
                    allUnitBean.add(new UnitBean("度", "°", "0.0166667", 0.0166667));
                    allUnitBean.add(new UnitBean("秒", "''", "60.0000012", 60.0000012));
                    allUnitBean.add(new UnitBean("圆周", "", String.valueOf(0.0000463), 0.0000463));
                    allUnitBean.add(new UnitBean("直角", "", String.valueOf(0.0001852), 0.0001852));
                    allUnitBean.add(new UnitBean("百分度", "gon", "0.0185185", 0.0185185));
                    allUnitBean.add(new UnitBean("弧度", "rad", String.valueOf(0.0002909), 0.0002909));
                    allUnitBean.add(new UnitBean("毫弧度", "mrad", "0.2908882", 0.2908882));
                    break;
                }
                case DATA: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(DataUnit.BASE);
                    // With B as reference and 10 typed, b shows 8192 / 1024 * 10 = 80.
                    allUnitBean.add(new UnitBean("字节", "B", String.valueOf(1024 / 1d), 1024 / 1d));
                    allUnitBean.add(new UnitBean("比特", "b", String.valueOf(8192 / 1d), 8192 / 1d));
                    allUnitBean.add(new UnitBean("兆字节", "MB", String.valueOf(0.0009766), 0.0009766));
                    allUnitBean.add(new UnitBean("吉字节", "GB", String.valueOf(0.00000095367), 0.00000095367));
                    allUnitBean.add(new UnitBean("太字节", "TB", String.valueOf(0.00000000093132), 0.00000000093132));
                    allUnitBean.add(new UnitBean("拍字节", "PB", String.valueOf(0.00000000000090949), 0.00000000000090949));
                    break;
                }
                case DENSITY: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(DensityUnit.BASE);
                    allUnitBean.add(new UnitBean("千克/立方厘米", "kg/cm³", String.valueOf(1 / 1000000d), 1 / 1000000d));
                    allUnitBean.add(new UnitBean("千克/立方分米", "kg/dm³", String.valueOf(1 / 1000d), 1 / 1000d));
                    // Shares factor 1/1000 with kg/dm³, so either one as reference shows the other
                    // equal to the typed amount.
                    allUnitBean.add(new UnitBean("克/立方厘米", "g/cm³", String.valueOf(1 / 1000d), 1 / 1000d));
                    allUnitBean.add(new UnitBean("克/立方分米", "g/dm³", String.valueOf(1d), 1));
                    allUnitBean.add(new UnitBean("克/立方米", "g/m³", String.valueOf(1000d), 1000));
                    break;
                }
                case PRESSURE: {
                    allUnitBean = new ArrayList<>();
                    allUnitBean.add(PressureUnit.BASE);
                    allUnitBean.add(new UnitBean("巴", "bar", String.valueOf(1 / 100000d), 1 / 100000d));
                    allUnitBean.add(new UnitBean("兆帕", "MPa", String.valueOf(1 / 1000000d), 1 / 1000000d));
                    allUnitBean.add(new UnitBean("千帕", "kpa", String.valueOf(1 / 1000d), 1 / 1000d));
                    allUnitBean.add(new UnitBean("百帕", "hpa", String.valueOf(1 / 100d), 1 / 100d));
                    // Same factor as hpa, so these two rows always show equal values.
                    allUnitBean.add(new UnitBean("毫巴", "mbar", String.valueOf(1 / 100d), 1 / 100d));
                    allUnitBean.add(new UnitBean("标准大气压", "atm", String.valueOf(0.0000098692), 0.0000098692));
                    allUnitBean.add(new UnitBean("毫米汞柱", "mmHg", String.valueOf(0.0075006), 0.0075006));
                    allUnitBean.add(new UnitBean("磅力/平方英尺", "psf", String.valueOf(0.0208854), 0.0208854));
                    allUnitBean.add(new UnitBean("磅力/平方英寸", "psi", String.valueOf(0.000145), 0.000145));
                    allUnitBean.add(new UnitBean("英寸汞柱", "in Hg", String.valueOf(0.0002953), 0.0002953));
                    allUnitBean.add(new UnitBean("公斤力/平方厘米", "kgf/cm²", String.valueOf(0.0000102), 0.0000102));
                    allUnitBean.add(new UnitBean("公斤力/平方米", "kgf/㎡", String.valueOf(0.1019716), 0.1019716));
                    break;
                }
            }
            // Cached regardless of which baseUnitBean later calls pass; only mConvertType decides
            // its content.
            mAllUnitBean = allUnitBean;
        }
        // A fresh list on each call, so the adapter never holds the cached table itself, and
        // leaving out the reference row does not remove it from the cache.
        List<UnitBean> tempUnitBeans = new ArrayList<>();
        for (UnitBean unitBean : mAllUnitBean) {
            // Rows are matched by name, not identity, so the reference is left out whether it is
            // the BASE constant or a bean tapped from this list.
            if (unitBean.name.equals(baseUnitBean.name)) {
                continue;
            }
            // Writes into the cached beans. For temperature, the typed reading minus the
            // reference's reading at 1 K gives degrees above 1 K; these are rescaled and added to
            // the target's reading. For example, 100 ℃ to ℉ is (100 + 272.15) * 1.8 / 1 - 457.87,
            // about 212. String.valueOf uses E form for 1e7 and up: with km as reference and 1
            // typed, pm is 1e12 / 0.001 and shows "1.0E15".
            unitBean.value = String.valueOf(mConvertType == UnitType.TEMPERATURE
                    ? (mInputValue - baseUnitBean.factor) * degreesPerKelvin(unitBean)
                            / degreesPerKelvin(baseUnitBean) + unitBean.factor
                    : (unitBean.factor * 1 / baseUnitBean.factor) * mInputValue);
            tempUnitBeans.add(unitBean);
        }
        // Holds every table unit except the reference, in table order.
        return tempUnitBeans;
    }

    /** How many degrees of the temperature unit make one kelvin. */
    private static double degreesPerKelvin(UnitBean unitBean) {
        // °Re gives 0.8 degrees per kelvin, ℉ and °R give 1.8, and any other symbol, ℃ included,
        // gives 1.
        return unitBean.symbol.equals("°Re") ? 0.8 : unitBean.symbol.equals("℉") || unitBean.symbol.equals("°R") ? 1.8 : 1;
    }

    /**
     * 更新参考单位视图
     */
    private void updateBaseUnitView() {
        // The switch runs only before any reference is chosen. After a tap, mBaseUnitBean already
        // holds the tapped bean and only the views are refreshed.
        if (mBaseUnitBean == null) {
            UnitBean baseUnitBean = null;
            switch (mConvertType) {
                case LENGTH:
                    baseUnitBean = LengthUnit.BASE;
                    break;
                case AREA:
                    baseUnitBean = AreaUnit.BASE;
                    break;
                case VOLUME:
                    baseUnitBean = VolumeUnit.BASE;
                    break;
                case MASS:
                    baseUnitBean = MassUnit.BASE;
                    break;
                case TEMPERATURE:
                    baseUnitBean = TemperatureUnit.BASE;
                    break;
                case SPEED:
                    baseUnitBean = SpeedUnit.BASE;
                    break;
                case TIME:
                    baseUnitBean = TimeUnit.BASE;
                    break;
                case POWER:
                    baseUnitBean = PowerUnit.BASE;
                    break;
                case ENERGY:
                    baseUnitBean = EnergyUnit.BASE;
                    break;
                case FORCE:
                    baseUnitBean = ForceUnit.BASE;
                    break;
                case ANGLE:
                    baseUnitBean = AngleUnit.BASE;
                    break;
                case DATA:
                    baseUnitBean = DataUnit.BASE;
                    break;
                case DENSITY:
                    baseUnitBean = DensityUnit.BASE;
                    break;
                case PRESSURE:
                    baseUnitBean = PressureUnit.BASE;
                    break;
            }
            // Stays null for a category not listed above, and the lines below would then fail.
            mBaseUnitBean = baseUnitBean;
            // The BASE beans are shared, so an earlier screen's list may have left another value in
            // this one; the screen starts at 1 like mInputValue.
            mBaseUnitBean.value = String.valueOf(1);
        }
        mDataBinding.nameText.setText(mBaseUnitBean.name);
        // Once the watcher is attached, this setText fires afterTextChanged. That reparses the
        // shown "1" into mInputValue and rebuilds the list, which is how a tap resets the typed
        // amount.
        mDataBinding.valueInput.setText(mBaseUnitBean.value);
        mDataBinding.unitText.setText(mBaseUnitBean.symbol);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_unit_convert;
    }

    @Override
    public void initView() {
        // A fragment created without newInstance has no arguments and keeps LENGTH.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getSerializable returns null when the key is absent, which falls back to LENGTH
            // below. The category must be settled here, before updateBaseUnitView and the first
            // table build read it.
            mConvertType = (UnitType) arguments.getSerializable("type");
            if (mConvertType == null) {
                mConvertType = UnitType.LENGTH;
            }
        }

        // Passes the activity and the container view to the event proxy; no conversion state is
        // involved.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        // Must run before the watcher is attached: its setText would otherwise reach
        // afterTextChanged while mAdapter is still null. It also sets mBaseUnitBean, which the
        // first getNewUnitBean call below dereferences.
        updateBaseUnitView();
        mDataBinding.valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValueStr = s.toString().trim();
                // The trimmed text becomes the amount every row is scaled from.
                mInputValue = Str2NumUtil.parse(inputValueStr);
                // The reference bean's own value is not updated here, so it keeps "1" while the
                // user types, until a tap recomputes it as an ordinary row.
                mAdapter.setNewInstance(getNewUnitBean(mBaseUnitBean));
            }
        });

        RecyclerView recyclerView = mDataBinding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // Created before any tap or keystroke can reach the listeners that use it.
        mAdapter = new UnitAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The tapped row comes from the list getNewUnitBean returned, which shares its
                // beans with the cached table, so the new reference is that table's own object.
                mBaseUnitBean = (UnitBean) baseQuickAdapter.getData().get(position);
                // The new reference starts at amount 1, not at the converted value its row showed.
                mBaseUnitBean.value = String.valueOf(1);
                updateBaseUnitView();
                // Repeats the rebuild the watcher already did with the same base and mInputValue,
                // giving the same list: the new reference left out and the old one listed.
                mAdapter.setNewInstance(getNewUnitBean(mBaseUnitBean));
            }
        });
        // The first call builds the table for the category read above and lists every unit but the
        // category's BASE, scaled by the initial amount 1.
        mAdapter.setNewInstance(getNewUnitBean(mBaseUnitBean));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Nothing to load; the tables are built in code on first use.
     */
    @Override
    public void initData() {

    }

    /**
     * Stores the category under "type", the key initView reads back. A null type ends up as LENGTH
     * there.
     */
    public static UnitConvertFragment newInstance(UnitType type) {
        UnitConvertFragment fragment = new UnitConvertFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
