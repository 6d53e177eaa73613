package com.wuai.sheng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityHomeBinding;
import app.binding.ActivityRandomNumberBinding;
import app.binding.CalculatorBinding;
import app.binding.CountdownBinding;
import app.binding.CountdownDetailBinding;
import app.binding.DateCalculateBinding;
import app.binding.DatePickerBaseBinding;
import app.binding.HintDialogBaseBinding;
import app.binding.MathBinding;
import app.binding.AlbumSelBinding;
import app.binding.ActivityPicFilterBinding;
import app.binding.ActivityPicGridBinding;
import app.binding.ActivityPictureTailorBinding;
import app.binding.FilterItemBaseBinding;

import databinding.FragmentAfterBinding;
import databinding.FragmentBeforeBinding;
import databinding.FragmentIntervalBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's own layout resource ids and layout tags to binding classes. layoutIds, the switch
 * in getDataBinder, and LayoutPathMap must list the same layouts, with the same tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYRANDOMNUMBER = 1;

    private static final int LAYOUT_ACTIVITYCALCULATOR = 2;

    private static final int LAYOUT_ACTIVITYCOUNTDOWN = 3;

    private static final int LAYOUT_ACTIVITYCOUNTDOWNDETAIL = 4;

    private static final int LAYOUT_ACTIVITYDATECALCULATE = 5;

    private static final int LAYOUT_ACTIVITYHOME = 6;

    private static final int LAYOUT_DIALOGDATECHOOSESTYLE = 7;

    private static final int LAYOUT_FRAGMENTAFTER = 8;

    private static final int LAYOUT_FRAGMENTBEFORE = 9;

    private static final int LAYOUT_FRAGMENTINTERVAL = 10;

    private static final int LAYOUT_FRAGMENTMATH = 11;

    private static final int LAYOUT_DIALOGDAYSDELETESTYLE = 12;

    private static final int LAYOUT_ACTIVITYALBUMSEL = 13;

    private static final int LAYOUT_ACTIVITYPICFILTER = 14;

    private static final int LAYOUT_ACTIVITYPICGRID = 15;

    private static final int LAYOUT_ACTIVITYPICTURETAILOR = 16;

    private static final int LAYOUT_ITEMFILTER = 17;

    public static final SparseIntArray layoutIds = new SparseIntArray(17);
    static {
        layoutIds.put(R.layout.activity_random_number, LAYOUT_ACTIVITYRANDOMNUMBER);
        layoutIds.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
        layoutIds.put(R.layout.activity_countdown, LAYOUT_ACTIVITYCOUNTDOWN);
        layoutIds.put(R.layout.activity_countdown_detail, LAYOUT_ACTIVITYCOUNTDOWNDETAIL);
        layoutIds.put(R.layout.activity_date_calculate, LAYOUT_ACTIVITYDATECALCULATE);
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.dialog_date_choose_style, LAYOUT_DIALOGDATECHOOSESTYLE);
        layoutIds.put(R.layout.fragment_after, LAYOUT_FRAGMENTAFTER);
        layoutIds.put(R.layout.fragment_before, LAYOUT_FRAGMENTBEFORE);
        layoutIds.put(R.layout.fragment_interval, LAYOUT_FRAGMENTINTERVAL);
        layoutIds.put(R.layout.fragment_math, LAYOUT_FRAGMENTMATH);
        layoutIds.put(R.layout.dialog_days_delete_style, LAYOUT_DIALOGDAYSDELETESTYLE);
        layoutIds.put(R.layout.activity_album_sel, LAYOUT_ACTIVITYALBUMSEL);
        layoutIds.put(R.layout.activity_pic_filter, LAYOUT_ACTIVITYPICFILTER);
        layoutIds.put(R.layout.activity_pic_grid, LAYOUT_ACTIVITYPICGRID);
        layoutIds.put(R.layout.activity_picture_tailor, LAYOUT_ACTIVITYPICTURETAILOR);
        layoutIds.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYRANDOMNUMBER: {
                    if ("layout/activity_random_number_0".equals(tag)) {
                        return new ActivityRandomNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_random_number is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALCULATOR: {
                    if ("layout/activity_calculator_0".equals(tag)) {
                        return new CalculatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOUNTDOWN: {
                    if ("layout/activity_countdown_0".equals(tag)) {
                        return new CountdownBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_countdown is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOUNTDOWNDETAIL: {
                    if ("layout/activity_countdown_detail_0".equals(tag)) {
                        return new CountdownDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_countdown_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDATECALCULATE: {
                    if ("layout/activity_date_calculate_0".equals(tag)) {
                        return new DateCalculateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_date_calculate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDATECHOOSESTYLE: {
                    if ("layout/dialog_date_choose_style_0".equals(tag)) {
                        return new DatePickerBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_date_choose_style is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAFTER: {
                    if ("layout/fragment_after_0".equals(tag)) {
                        return new FragmentAfterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_after is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBEFORE: {
                    if ("layout/fragment_before_0".equals(tag)) {
                        return new FragmentBeforeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_before is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTERVAL: {
                    if ("layout/fragment_interval_0".equals(tag)) {
                        return new FragmentIntervalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_interval is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMATH: {
                    if ("layout/fragment_math_0".equals(tag)) {
                        return new MathBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_math is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDAYSDELETESTYLE: {
                    if ("layout/dialog_days_delete_style_0".equals(tag)) {
                        return new HintDialogBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_days_delete_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALBUMSEL: {
                    if ("layout/activity_album_sel_0".equals(tag)) {
                        return new AlbumSelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_album_sel is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICFILTER: {
                    if ("layout/activity_pic_filter_0".equals(tag)) {
                        return new ActivityPicFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pic_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICGRID: {
                    if ("layout/activity_pic_grid_0".equals(tag)) {
                        return new ActivityPicGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pic_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTURETAILOR: {
                    if ("layout/activity_picture_tailor_0".equals(tag)) {
                        return new ActivityPictureTailorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_tailor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTER: {
                    if ("layout/item_filter_0".equals(tag)) {
                        return new FilterItemBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutPathMap.layoutPathIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIdNames.get(localId);
    }

    public static class LayoutPathMap {
        public static final HashMap<String, Integer> layoutPathIds = new HashMap<String, Integer>(17);

        static {
            layoutPathIds.put("layout/activity_random_number_0", R.layout.activity_random_number);
            layoutPathIds.put("layout/activity_calculator_0", R.layout.activity_calculator);
            layoutPathIds.put("layout/activity_countdown_0", R.layout.activity_countdown);
            layoutPathIds.put("layout/activity_countdown_detail_0", R.layout.activity_countdown_detail);
            layoutPathIds.put("layout/activity_date_calculate_0", R.layout.activity_date_calculate);
            layoutPathIds.put("layout/activity_home_0", R.layout.activity_home);
            layoutPathIds.put("layout/dialog_date_choose_style_0", R.layout.dialog_date_choose_style);
            layoutPathIds.put("layout/fragment_after_0", R.layout.fragment_after);
            layoutPathIds.put("layout/fragment_before_0", R.layout.fragment_before);
            layoutPathIds.put("layout/fragment_interval_0", R.layout.fragment_interval);
            layoutPathIds.put("layout/fragment_math_0", R.layout.fragment_math);
            layoutPathIds.put("layout/dialog_days_delete_style_0", R.layout.dialog_days_delete_style);
            layoutPathIds.put("layout/activity_album_sel_0", R.layout.activity_album_sel);
            layoutPathIds.put("layout/activity_pic_filter_0", R.layout.activity_pic_filter);
            layoutPathIds.put("layout/activity_pic_grid_0", R.layout.activity_pic_grid);
            layoutPathIds.put("layout/activity_picture_tailor_0", R.layout.activity_picture_tailor);
            layoutPathIds.put("layout/item_filter_0", R.layout.item_filter);
        }
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}
