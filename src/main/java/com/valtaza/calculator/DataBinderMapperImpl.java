/*
 * Resolves inflated views to their generated data-binding classes for this module's 25 layouts. A
 * static table turns each global R.layout id into a small local constant. getDataBinder switches
 * on that constant and checks the view's root tag before constructing the matching binding.
 * getLayoutId does the reverse lookup from a tag string to a layout id through LayoutPathMap.
 * Layouts the tables do not hold yield null or 0, and collectDependencies lists the mappers of
 * other modules. The tables are filled once, in static initializers, when their class is first
 * used.
 */
package com.valtaza.calculator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityCalGeneralBindingImpl;
import app.databinding.ActivityCalMortgageBindingImpl;
import app.databinding.ActivityCalTitleFragmentBinding;
import app.databinding.ActivityCiCalBinding;
import app.databinding.ActivityCiDetailBinding;
import app.databinding.CalculatorBinding;
import app.databinding.CheckInputBinding;
import app.databinding.CityListBinding;
import app.databinding.CommercialLoanBinding;
import app.databinding.ContainerBinding;
import app.databinding.FragmentTaxCalBinding;
import app.databinding.FragmentTaxCalRetBinding;
import app.databinding.FragmentTaxCustomWageBinding;
import app.databinding.FragmentTaxDeductionBinding;
import app.databinding.FragmentTaxOtherBinding;
import app.databinding.FundCommercialLoanBinding;
import app.databinding.IncomeTaxBinding;
import app.databinding.LetterNameItemBinding;
import app.databinding.LprLoanCalcBinding;
import app.databinding.ScientificCalculatorBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TitleFrameBinding;
import app.databinding.UnitConvertBinding;
import app.databinding.BaseUnitBinding;
import app.databinding.ResultListLayoutBinding;

import com.wuai.sheng.R;

import util.LayoutIdRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only the layouts registered in layoutIds and returns null for everything else, which
 * leaves those layouts to other mappers such as the ones from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 25 with no gaps. 0 is never used, because SparseIntArray.get returns
     * 0 for a missing key and getDataBinder treats 0 as not registered.
     */
    private static final int LAYOUT_ACTIVITYCALGENERAL = 1;

    private static final int LAYOUT_ACTIVITYCALMORTGAGE = 2;

    private static final int LAYOUT_ACTIVITYCALTITLEFRAGMENT = 3;

    private static final int LAYOUT_ACTIVITYCICAL = 4;

    private static final int LAYOUT_ACTIVITYCIDETAIL = 5;

    private static final int LAYOUT_ACTIVITYMORTRESULT = 6;

    private static final int LAYOUT_ACTIVITYTAXMAIN = 7;

    private static final int LAYOUT_FRAGMENTCALGENERAL = 8;

    private static final int LAYOUT_FRAGMENTCALGENERALNIGHT = 9;

    private static final int LAYOUT_FRAGMENTMORTCOMMERCIAL = 10;

    private static final int LAYOUT_FRAGMENTMORTFUND = 11;

    private static final int LAYOUT_FRAGMENTMORTGROUP = 12;

    private static final int LAYOUT_FRAGMENTMORTRESULT = 13;

    private static final int LAYOUT_FRAGMENTTAXCAL = 14;

    private static final int LAYOUT_FRAGMENTTAXCALRET = 15;

    private static final int LAYOUT_FRAGMENTTAXCUSTOMWAGE = 16;

    private static final int LAYOUT_FRAGMENTTAXDEDUCTION = 17;

    private static final int LAYOUT_FRAGMENTTAXOTHER = 18;

    private static final int LAYOUT_FRAGMENTTAXOTHERRET = 19;

    private static final int LAYOUT_FRAGMENTTAXSELCITY = 20;

    private static final int LAYOUT_FRAGMENTTAXSPECDESC = 21;

    private static final int LAYOUT_FRAGMENTUNITCONVERT = 22;

    private static final int LAYOUT_ITEMTAXDEDUCTION = 23;

    private static final int LAYOUT_ITEMTAXPICKITEM = 24;

    private static final int LAYOUT_ITEMUNITCONVERT = 25;

    /**
     * Maps each global R.layout id to its local constant, and its capacity matches the 25 entries
     * added below. It is static, so every instance shares it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Each layout here needs a tag entry of the same name in LayoutPathMap and a case in
        // getDataBinder. Adding a layout means a new constant, a put here, a tag entry there and a
        // case below; without them getDataBinder returns null for it or getLayoutId returns 0.
        layoutIds.put(R.layout.activity_cal_general, LAYOUT_ACTIVITYCALGENERAL);
        layoutIds.put(R.layout.activity_cal_mortgage, LAYOUT_ACTIVITYCALMORTGAGE);
        layoutIds.put(R.layout.activity_cal_title_fragment, LAYOUT_ACTIVITYCALTITLEFRAGMENT);
        layoutIds.put(R.layout.activity_ci_cal, LAYOUT_ACTIVITYCICAL);
        layoutIds.put(R.layout.activity_ci_detail, LAYOUT_ACTIVITYCIDETAIL);
        layoutIds.put(R.layout.activity_mort_result, LAYOUT_ACTIVITYMORTRESULT);
        layoutIds.put(R.layout.activity_tax_main, LAYOUT_ACTIVITYTAXMAIN);
        layoutIds.put(R.layout.fragment_cal_general, LAYOUT_FRAGMENTCALGENERAL);
        layoutIds.put(R.layout.fragment_cal_general_night, LAYOUT_FRAGMENTCALGENERALNIGHT);
        layoutIds.put(R.layout.fragment_mort_commercial, LAYOUT_FRAGMENTMORTCOMMERCIAL);
        layoutIds.put(R.layout.fragment_mort_fund, LAYOUT_FRAGMENTMORTFUND);
        layoutIds.put(R.layout.fragment_mort_group, LAYOUT_FRAGMENTMORTGROUP);
        layoutIds.put(R.layout.fragment_mort_result, LAYOUT_FRAGMENTMORTRESULT);
        layoutIds.put(R.layout.fragment_tax_cal, LAYOUT_FRAGMENTTAXCAL);
        layoutIds.put(R.layout.fragment_tax_cal_ret, LAYOUT_FRAGMENTTAXCALRET);
        layoutIds.put(R.layout.fragment_tax_custom_wage, LAYOUT_FRAGMENTTAXCUSTOMWAGE);
        layoutIds.put(R.layout.fragment_tax_deduction, LAYOUT_FRAGMENTTAXDEDUCTION);
        layoutIds.put(R.layout.fragment_tax_other, LAYOUT_FRAGMENTTAXOTHER);
        layoutIds.put(R.layout.fragment_tax_other_ret, LAYOUT_FRAGMENTTAXOTHERRET);
        layoutIds.put(R.layout.fragment_tax_sel_city, LAYOUT_FRAGMENTTAXSELCITY);
        layoutIds.put(R.layout.fragment_tax_spec_desc, LAYOUT_FRAGMENTTAXSPECDESC);
        layoutIds.put(R.layout.fragment_unit_convert, LAYOUT_FRAGMENTUNITCONVERT);
        layoutIds.put(R.layout.item_tax_deduction, LAYOUT_ITEMTAXDEDUCTION);
        layoutIds.put(R.layout.item_tax_pick_item, LAYOUT_ITEMTAXPICKITEM);
        layoutIds.put(R.layout.item_unit_convert, LAYOUT_ITEMUNITCONVERT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the mappers from the base adapters library and two other modules, so their layouts
        // and binding ids can be resolved alongside this module's. The capacity of 3 fits the
        // three entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. For example, a view inflated from
     * fragment_tax_cal carries the tag layout/fragment_tax_cal_0, layoutIds gives 14, and the
     * LAYOUT_FRAGMENTTAXCAL case returns a new FragmentTaxCalBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id yields 0 here, which skips the whole block and ends in the
        // null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag on the layout's root is what identifies the expected binding. A registered
            // layout whose root has no tag cannot be matched, so it raises an error rather than
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the _0 tag of its own layout; any other tag throws
            // IllegalArgumentException naming the received value, so a view tagged for another
            // layout or variant is rejected instead of bound with the wrong class. The binding
            // class does not always share the layout's name (activity_mort_result builds
            // TitleFrameBinding), so the pairing has to be read from each case rather than
            // inferred from names.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCALGENERAL: {
                    if ("layout/activity_cal_general_0".equals(tag)) {
                        return new ActivityCalGeneralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cal_general is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALMORTGAGE: {
                    if ("layout/activity_cal_mortgage_0".equals(tag)) {
                        return new ActivityCalMortgageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cal_mortgage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALTITLEFRAGMENT: {
                    if ("layout/activity_cal_title_fragment_0".equals(tag)) {
                        return new ActivityCalTitleFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cal_title_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCICAL: {
                    if ("layout/activity_ci_cal_0".equals(tag)) {
                        return new ActivityCiCalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ci_cal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCIDETAIL: {
                    if ("layout/activity_ci_detail_0".equals(tag)) {
                        return new ActivityCiDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ci_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMORTRESULT: {
                    if ("layout/activity_mort_result_0".equals(tag)) {
                        return new TitleFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mort_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTAXMAIN: {
                    if ("layout/activity_tax_main_0".equals(tag)) {
                        return new TabPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tax_main is invalid. Received: " + tag);
                }
                // fragment_cal_general builds CalculatorBinding, and the night layout in the next
                // case builds ScientificCalculatorBinding, each after checking its own tag string.
                case  LAYOUT_FRAGMENTCALGENERAL: {
                    if ("layout/fragment_cal_general_0".equals(tag)) {
                        return new CalculatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cal_general is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALGENERALNIGHT: {
                    if ("layout/fragment_cal_general_night_0".equals(tag)) {
                        return new ScientificCalculatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cal_general_night is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTCOMMERCIAL: {
                    if ("layout/fragment_mort_commercial_0".equals(tag)) {
                        return new LprLoanCalcBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_commercial is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTFUND: {
                    if ("layout/fragment_mort_fund_0".equals(tag)) {
                        return new CommercialLoanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_fund is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTGROUP: {
                    if ("layout/fragment_mort_group_0".equals(tag)) {
                        return new FundCommercialLoanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_group is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORTRESULT: {
                    if ("layout/fragment_mort_result_0".equals(tag)) {
                        return new ResultListLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mort_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXCAL: {
                    if ("layout/fragment_tax_cal_0".equals(tag)) {
                        return new FragmentTaxCalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_cal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXCALRET: {
                    if ("layout/fragment_tax_cal_ret_0".equals(tag)) {
                        return new FragmentTaxCalRetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_cal_ret is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXCUSTOMWAGE: {
                    if ("layout/fragment_tax_custom_wage_0".equals(tag)) {
                        return new FragmentTaxCustomWageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_custom_wage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXDEDUCTION: {
                    if ("layout/fragment_tax_deduction_0".equals(tag)) {
                        return new FragmentTaxDeductionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_deduction is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXOTHER: {
                    if ("layout/fragment_tax_other_0".equals(tag)) {
                        return new FragmentTaxOtherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_other is invalid. Received: " + tag);
                }
                // fragment_tax_other_ret builds IncomeTaxBinding, not a class named after the
                // layout.
                case  LAYOUT_FRAGMENTTAXOTHERRET: {
                    if ("layout/fragment_tax_other_ret_0".equals(tag)) {
                        return new IncomeTaxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_other_ret is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXSELCITY: {
                    if ("layout/fragment_tax_sel_city_0".equals(tag)) {
                        return new CityListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_sel_city is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXSPECDESC: {
                    if ("layout/fragment_tax_spec_desc_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_spec_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUNITCONVERT: {
                    if ("layout/fragment_unit_convert_0".equals(tag)) {
                        return new UnitConvertBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unit_convert is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAXDEDUCTION: {
                    if ("layout/item_tax_deduction_0".equals(tag)) {
                        return new CheckInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tax_deduction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAXPICKITEM: {
                    if ("layout/item_tax_pick_item_0".equals(tag)) {
                        return new LetterNameItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tax_pick_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUNITCONVERT: {
                    if ("layout/item_unit_convert_0".equals(tag)) {
                        return new BaseUnitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_unit_convert is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIds, because every registered id either
        // returns a binding or throws above.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array returns null. For a registered layout, only the
     * first view's tag is checked, and a missing tag throws. Every path that does not throw
     * returns null, so no binding is built here for these layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id; for example,
     * layout/item_unit_convert_0 gives R.layout.item_unit_convert. A null or unknown tag gives 0,
     * the same "no layout" value that layoutIds uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The unboxing is guarded because HashMap.get returns null for a tag that was never
        // registered.
        Integer tmpVal = LayoutPathMap.layoutPathIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name recorded for a binding resource id. Only id 0 is registered, as _all, so
     * SparseArray.get returns null for every other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdMap.brIdNames.get(localId);
        return tmpVal;
    }

    /**
     * Tag-to-layout table read by getLayoutId, keyed by the same tag strings that getDataBinder
     * compares against. Its static block runs the first time this nested class is used, not when
     * the outer class loads.
     */
    public static class LayoutPathMap {
        public static final HashMap<String, Integer> layoutPathIds = new HashMap<String, Integer>(25);

        static {
            // Each call passes the map together with four layout ids and their tags: the first id
            // comes before the map, and the rest follow as id-then-tag pairs. The six calls cover
            // 24 of the layouts.
            LayoutIdRegistrar.putLayouts(R.layout.activity_cal_general, layoutPathIds, "layout/activity_cal_general_0", R.layout.activity_cal_mortgage, "layout/activity_cal_mortgage_0", R.layout.activity_cal_title_fragment, "layout/activity_cal_title_fragment_0", R.layout.activity_ci_cal, "layout/activity_ci_cal_0");
            LayoutIdRegistrar.putLayouts(R.layout.activity_ci_detail, layoutPathIds, "layout/activity_ci_detail_0", R.layout.activity_mort_result, "layout/activity_mort_result_0", R.layout.activity_tax_main, "layout/activity_tax_main_0", R.layout.fragment_cal_general, "layout/fragment_cal_general_0");
            LayoutIdRegistrar.putLayouts(R.layout.fragment_cal_general_night, layoutPathIds, "layout/fragment_cal_general_night_0", R.layout.fragment_mort_commercial, "layout/fragment_mort_commercial_0", R.layout.fragment_mort_fund, "layout/fragment_mort_fund_0", R.layout.fragment_mort_group, "layout/fragment_mort_group_0");
            LayoutIdRegistrar.putLayouts(R.layout.fragment_mort_result, layoutPathIds, "layout/fragment_mort_result_0", R.layout.fragment_tax_cal, "layout/fragment_tax_cal_0", R.layout.fragment_tax_cal_ret, "layout/fragment_tax_cal_ret_0", R.layout.fragment_tax_custom_wage, "layout/fragment_tax_custom_wage_0");
            LayoutIdRegistrar.putLayouts(R.layout.fragment_tax_deduction, layoutPathIds, "layout/fragment_tax_deduction_0", R.layout.fragment_tax_other, "layout/fragment_tax_other_0", R.layout.fragment_tax_other_ret, "layout/fragment_tax_other_ret_0", R.layout.fragment_tax_sel_city, "layout/fragment_tax_sel_city_0");
            LayoutIdRegistrar.putLayouts(R.layout.fragment_tax_spec_desc, layoutPathIds, "layout/fragment_tax_spec_desc_0", R.layout.fragment_unit_convert, "layout/fragment_unit_convert_0", R.layout.item_tax_deduction, "layout/item_tax_deduction_0", R.layout.item_tax_pick_item, "layout/item_tax_pick_item_0");
            // The 25th layout is put directly, keyed by its tag with the layout id as the value,
            // which is the direction getLayoutId reads.
            layoutPathIds.put("layout/item_unit_convert_0", R.layout.item_unit_convert);
        }
    }

    /**
     * Names of binding resource ids, sized for its single entry.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}
