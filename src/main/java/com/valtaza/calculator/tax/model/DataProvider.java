/*
 * Supplies city wage-rate data and saves user choices in the KvStore named by SP_NAME. City
 * entries are loaded from an asset file, given a pinyin spelling and a first-letter flag, and
 * sorted by that flag. getCityWithHotCustom then puts copies of the hot cities and a custom entry
 * in front and caches the combined list in a static field. The custom entry, the selected city and
 * the deduction list are stored as JSON strings under the SpKey keys and read back with Gson.
 */
package com.valtaza.calculator.tax.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.wuai.sheng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.KvStore;

import pinyin.PinyinUtils;

public class DataProvider {

    /**
     * The order of this array sets the order of the hot rows at the top of the combined list.
     */
    private static final String[] HOT_CITIES = {"北京", "上海", "广州", "深圳", "成都", "南京", "重庆", "武汉", "西安", "长沙"};
    public static final String HOT_TAG = "热门";
    /**
     * These are index labels: one label for the hot group, followed by the letters A to Z.
     */
    public static final String[] LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * This is the cached combined list. Index 0 always holds the custom entry, and
     * getCityWithHotCustom relies on that when it refreshes the list.
     */
    private static List<CityWage> sAllCityWithHotCustom;
    private static final String SP_NAME = "calculator_tax";

    private static final String CITY_WAGES = "city_wages.json";
    private static final String CUSTOM_WAGES = "custom_wages.json";

    private static CityWage getCustomWage() {
        KvStore sp = KvStore.of(SP_NAME);
        String customWageJson = sp.getString(SpKey.CUSTOM_WAGE);
        CityWage customWage;
        // A stored custom wage is used first. An empty value, or one Gson cannot turn into an
        // object, falls back to the default in the bundled asset.
        if (!TextUtils.isEmpty(customWageJson)) {
            customWage = GsonUtils.fromJson(customWageJson, CityWage.class);
            if (customWage != null) {
                return customWage;
            }
        }
        customWage = GsonUtils.fromJson(ResourceUtils.readAssets2String(CUSTOM_WAGES, "UTF-8"), CityWage.class);
        // Only the asset default gets its pinyin and hot flag set here; a stored entry is returned
        // exactly as it was saved.
        customWage.pinyin = PinyinUtils.toPinyin(customWage.cityName);
        customWage.flag = HOT_TAG;
        return customWage;
    }

    public static void saveCustomWage(CityWage customWage) {
        KvStore sp = KvStore.of(SP_NAME);
        sp.putString(SpKey.CUSTOM_WAGE, GsonUtils.toJson(customWage));
    }

    private static List<CityWage> getCityWages() {
        String json = ResourceUtils.readAssets2String(CITY_WAGES, "UTF-8");
        List<CityWage> cityWages = null;
        try {
            // The entries sit in the top-level data array. A JSONException is printed and leaves
            // the list null.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            Gson gson = new Gson();
            cityWages = gson.fromJson(jsonArray.toString(), new TypeToken<List<CityWage>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null or empty list is returned unchanged, so callers must handle null.
        if (cityWages == null || cityWages.size() == 0) {
            return cityWages;
        }
        for (CityWage wage : cityWages) {
            wage.pinyin = PinyinUtils.toPinyin(wage.cityName);
            // The flag is the uppercase first letter of the pinyin, or empty when there is no
            // pinyin; an empty flag sorts ahead of A.
            wage.flag = TextUtils.isEmpty(wage.pinyin) ? "" : wage.pinyin.substring(0, 1).toUpperCase();
        }
        // Collections.sort is stable, so cities that share a letter keep their order from the
        // asset.
        Collections.sort(cityWages, new Comparator<CityWage>() {
            @Override
            public int compare(CityWage lhs, CityWage rhs) {
                return lhs.flag.compareTo(rhs.flag);
            }
        });
        return cityWages;
    }

    private static CityWage getCity(List<CityWage> wages, String cityName) {
        if (wages == null || wages.size() == 0) {
            return null;
        }
        // Returns the first entry whose name matches exactly, or null.
        for (CityWage wage : wages) {
            if (wage.cityName.equals(cityName)) {
                return wage;
            }
        }
        return null;
    }

    private static CityWage getCityWageBy(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // This searches the combined list, so the custom entry and the hot copies are checked
        // before the lettered entries. A hot city therefore resolves to its hot-tagged copy,
        // unless the custom entry has the same name.
        List<CityWage> cityWages = getCityWithHotCustom();
        for (CityWage wage : cityWages) {
            if (name.equals(wage.cityName)) {
                return wage;
            }
        }
        return null;
    }

    public static List<CityWage> getCityWithHotCustom() {
        // On later calls only the custom entry is refreshed, so a custom wage saved since the
        // first call appears without rebuilding the list. The same mutable list object is returned
        // every time.
        if (sAllCityWithHotCustom != null) {
            sAllCityWithHotCustom.set(0, getCustomWage());
            return sAllCityWithHotCustom;
        }
        List<CityWage> cityWages = getCityWages();
        if (cityWages == null) {
            cityWages = new ArrayList<CityWage>();
        }
        // Walking the hot names backwards and inserting each one at index 0 leaves them in
        // HOT_CITIES order. Names not found in the asset are skipped.
        for (int i = HOT_CITIES.length - 1; i >= 0; i--) {
            CityWage hot = getCity(cityWages, HOT_CITIES[i]);
            if (hot == null) {
                continue;
            }
            // The hot tag is set on the object returned by copy(), not on the entry found in the
            // lettered list.
            CityWage wage = hot.copy();
            wage.flag = HOT_TAG;
            cityWages.add(0, wage);
        }
        // The custom entry is inserted last at index 0, so it sits ahead of the hot rows.
        cityWages.add(0, getCustomWage());
        sAllCityWithHotCustom = cityWages;
        return sAllCityWithHotCustom;
    }

    public static void saveSelCityWage(CityWage selCityWage) {
        KvStore sp = KvStore.of(SP_NAME);
        sp.putString(SpKey.SEL_CITY_WAGE, GsonUtils.toJson(selCityWage));
    }

    public static CityWage getSelCityWage() {
        KvStore sp = KvStore.of(SP_NAME);
        String json = sp.getString(SpKey.SEL_CITY_WAGE);
        CityWage cityWage = GsonUtils.fromJson(json, CityWage.class);
        // When parsing yields null, this falls back to the first combined-list entry with the
        // fixed default city name. That lookup returns null if no entry has that name.
        if (cityWage == null) {
            cityWage = getCityWageBy("北京");
        }
        return cityWage;
    }

    public static List<WageRateBean> getWageRateItems(CityWage cityWage) {
        // Returns null rather than an empty list when there is no city or no rate data.
        if (cityWage == null || cityWage.rate == null) {
            return null;
        }
        Context context = Utils.getApp();
        List<WageRateBean> items = new ArrayList<WageRateBean>();
        // Builds a header row followed by six category rows, each pairing the city's personal and
        // company rate.
        items.add(new WageRateBean(WageRateBean.Type.HEAD, context.getString(R.string.project), context.getString(R.string.personal), context.getString(R.string.company)));
        items.add(new WageRateBean(WageRateBean.Type.YANG_LAO, context.getString(R.string.yang_lao), cityWage.rate.yanglaoPerson, cityWage.rate.yanglaoCompany));
        items.add(new WageRateBean(WageRateBean.Type.YI_LIAO, context.getString(R.string.yi_liao), cityWage.rate.yiliaoPerson, cityWage.rate.yiliaoCompany));
        items.add(new WageRateBean(WageRateBean.Type.SHI_YE, context.getString(R.string.shi_ye), cityWage.rate.shiyePerson, cityWage.rate.shiyeCompany));
        items.add(new WageRateBean(WageRateBean.Type.GONG_SHANG, context.getString(R.string.gong_shang), cityWage.rate.gongShangPerson, cityWage.rate.gongShangCompany));
        items.add(new WageRateBean(WageRateBean.Type.SHENG_YU, context.getString(R.string.sheng_yu), cityWage.rate.shengyuPerson, cityWage.rate.shengyuCompany));
        items.add(new WageRateBean(WageRateBean.Type.GONG_JI_JIN, context.getString(R.string.provident_fund), cityWage.rate.jiJinPerson, cityWage.rate.jiJinCompany));
        return items;
    }

    public static void saveDeductions(List<DeductionBean> deductions) {
        KvStore sp = KvStore.of(SP_NAME);
        sp.putString(SpKey.DEDUCTION_ITEMS, GsonUtils.toJson(deductions));
    }

    public static List<DeductionBean> getDeductions() {
        KvStore sp = KvStore.of(SP_NAME);
        String deductionJson = sp.getString(SpKey.DEDUCTION_ITEMS);
        List<DeductionBean> deductions = GsonUtils.fromJson(deductionJson, new TypeToken<List<DeductionBean>>() {
        }.getType());
        return deductions;
    }

    /**
     * These are key names within the SP_NAME store. Renaming a key leaves values already saved
     * under the old name unread.
     */
    public interface SpKey {
        String SEL_CITY_WAGE = "sel_city_wage";
        String CUSTOM_WAGE = "custom_wage";
        String DEDUCTION_ITEMS = "deduction_items";
    }
}
