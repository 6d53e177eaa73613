/*
 * Resolves this app module's data-bound layouts for the data binding runtime. getDataBinder turns
 * a layout resource id into a local code through layoutIds, checks the inflated root view's tag
 * against the one tag expected for that code, and builds the matching binding class; getLayoutId
 * goes the other way, from a tag string to a layout id through LayoutPathMap. The three tables are
 * kept in step by hand: a layout added to one but not the others is either never bound or
 * rejected. Bindings over several root views return null, and binding variables have no names
 * beyond _all.
 */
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
import app.binding.NoiseCheckBinding;
import app.binding.NoiseResultBinding;
import app.binding.ListBaseBinding;
import app.binding.TextGroupBaseBinding;
import app.binding.SingleImageBaseBinding;
import app.binding.RulerBinding;
import app.binding.CountDownDayBinding;
import app.binding.ActivityCountDownDayBinding;
import app.binding.BulletScreenBinding;
import app.binding.BulletScreenDetailBinding;
import app.binding.LuckyPanelBaseBinding;
import app.binding.ModifyEatBinding;
import app.binding.CameraBaseBinding;
import app.binding.DateInfoBaseBinding;
import app.binding.ColorItemBaseBinding;
import app.binding.TimeScreenBaseBinding;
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
    /**
     * Local codes run 1 to 33 without gaps, one per layout; 0 stays unused because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as not
     * one of this module's layouts.
     */
    private static final int LAYOUT_ACTIVITYRANDOMNUMBER = 1;

    private static final int LAYOUT_ACTIVITYCALCULATOR = 2;

    private static final int LAYOUT_ACTIVITYCOUNTDOWN = 3;

    private static final int LAYOUT_ACTIVITYCOUNTDOWNDETAIL = 4;

    private static final int LAYOUT_ACTIVITYDATECALCULATE = 5;

    private static final int LAYOUT_ACTIVITYHOME = 6;

    /**
     * Dialog and item layouts take codes in the same sequence as screens; a code only selects a
     * switch case and carries no meaning of its own.
     */
    private static final int LAYOUT_DIALOGDATECHOOSESTYLE = 7;

    /**
     * Codes 8 to 10 are the three fragments whose binding classes are imported from the
     * databinding package rather than app.binding.
     */
    private static final int LAYOUT_FRAGMENTAFTER = 8;

    private static final int LAYOUT_FRAGMENTBEFORE = 9;

    private static final int LAYOUT_FRAGMENTINTERVAL = 10;

    private static final int LAYOUT_FRAGMENTMATH = 11;

    private static final int LAYOUT_DIALOGDAYSDELETESTYLE = 12;

    private static final int LAYOUT_ACTIVITYNOISECHECK = 13;

    private static final int LAYOUT_ACTIVITYNOISERESULT = 14;

    private static final int LAYOUT_ACTIVITYHISTORYRECORD = 15;

    private static final int LAYOUT_ITEMRVRECORDSTYLE = 16;

    private static final int LAYOUT_DIALOGNOISEHINTSTYLE = 17;

    private static final int LAYOUT_ACTIVITYRULER = 18;

    private static final int LAYOUT_ACTIVITYADDCOUNTDOWNDAY = 19;

    private static final int LAYOUT_ACTIVITYCOUNTDOWNDAY = 20;

    private static final int LAYOUT_ACTIVITYBULLETSCREEN = 21;

    private static final int LAYOUT_ACTIVITYBULLETSCREENDETAIL = 22;

    private static final int LAYOUT_ACTIVITYEAT = 23;

    private static final int LAYOUT_ACTIVITYMODIFYEAT = 24;

    private static final int LAYOUT_ACTIVITYHANDLIGHT = 25;

    private static final int LAYOUT_ITEMRVDAYSSTYLE = 26;

    private static final int LAYOUT_ITEMRVCOLORSTYLE = 27;

    private static final int LAYOUT_ACTIVITYTIMESCREEN = 28;

    private static final int LAYOUT_ACTIVITYALBUMSEL = 29;

    private static final int LAYOUT_ACTIVITYPICFILTER = 30;

    private static final int LAYOUT_ACTIVITYPICGRID = 31;

    private static final int LAYOUT_ACTIVITYPICTURETAILOR = 32;

    /**
     * The highest code; a new layout would take 34, plus a put in layoutIds, a case in
     * getDataBinder and a tag in LayoutPathMap.
     */
    private static final int LAYOUT_ITEMFILTER = 33;

    /**
     * Initial capacity 33 matches the 33 puts below; it is only a sizing hint, so more entries
     * still fit.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(33);
    static {
        // Keys are the R.layout ids, values the local codes; an id put twice would keep only its
        // last code.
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
        layoutIds.put(R.layout.activity_noise_check, LAYOUT_ACTIVITYNOISECHECK);
        layoutIds.put(R.layout.activity_noise_result, LAYOUT_ACTIVITYNOISERESULT);
        layoutIds.put(R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
        layoutIds.put(R.layout.item_rv_record_style, LAYOUT_ITEMRVRECORDSTYLE);
        layoutIds.put(R.layout.dialog_noise_hint_style, LAYOUT_DIALOGNOISEHINTSTYLE);
        layoutIds.put(R.layout.activity_ruler, LAYOUT_ACTIVITYRULER);
        layoutIds.put(R.layout.activity_add_count_down_day, LAYOUT_ACTIVITYADDCOUNTDOWNDAY);
        layoutIds.put(R.layout.activity_count_down_day, LAYOUT_ACTIVITYCOUNTDOWNDAY);
        layoutIds.put(R.layout.activity_bullet_screen, LAYOUT_ACTIVITYBULLETSCREEN);
        layoutIds.put(R.layout.activity_bullet_screen_detail, LAYOUT_ACTIVITYBULLETSCREENDETAIL);
        layoutIds.put(R.layout.activity_eat, LAYOUT_ACTIVITYEAT);
        layoutIds.put(R.layout.activity_modify_eat, LAYOUT_ACTIVITYMODIFYEAT);
        layoutIds.put(R.layout.activity_hand_light, LAYOUT_ACTIVITYHANDLIGHT);
        layoutIds.put(R.layout.item_rv_days_style, LAYOUT_ITEMRVDAYSSTYLE);
        layoutIds.put(R.layout.item_rv_color_style, LAYOUT_ITEMRVCOLORSTYLE);
        layoutIds.put(R.layout.activity_time_screen, LAYOUT_ACTIVITYTIMESCREEN);
        layoutIds.put(R.layout.activity_album_sel, LAYOUT_ACTIVITYALBUMSEL);
        layoutIds.put(R.layout.activity_pic_filter, LAYOUT_ACTIVITYPICFILTER);
        layoutIds.put(R.layout.activity_pic_grid, LAYOUT_ACTIVITYPICGRID);
        layoutIds.put(R.layout.activity_picture_tailor, LAYOUT_ACTIVITYPICTURETAILOR);
        layoutIds.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Names no dependency mappers; the list is empty with capacity 0 since nothing is added to
        // it.
        return new ArrayList<DataBinderMapper>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in layoutIds gives 0 and skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Every code is positive, so this test alone separates this module's layouts from unknown
        // ids.
        if(localizedLayoutId > 0) {
            // The root view's tag tells which layout was inflated; it is compared as a string in
            // each case below.
            final Object tag = view.getTag();
            if(tag == null) {
                // A listed layout whose root carries no tag is an error here, unlike an unlisted
                // id, which only yields null.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch: a code present in layoutIds but missing from the cases
            // also ends at the null return.
            switch(localizedLayoutId) {
                // Each case accepts exactly one tag, the layout name plus _0; any other tag for
                // the same layout throws IllegalArgumentException quoting the tag received.
                case  LAYOUT_ACTIVITYRANDOMNUMBER: {
                    if ("layout/activity_random_number_0".equals(tag)) {
                        return new ActivityRandomNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_random_number is invalid. Received: " + tag);
                }
                // Binding class names do not always follow the layout name: activity_calculator
                // builds CalculatorBinding, so the pairing is recorded only in these cases.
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
                // Renaming activity_home or ActivityHomeBinding needs this case, the layoutIds
                // entry and the LayoutPathMap key changed together.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                // The date-choose dialog binds through DatePickerBaseBinding, a class name
                // unrelated to the layout's.
                case  LAYOUT_DIALOGDATECHOOSESTYLE: {
                    if ("layout/dialog_date_choose_style_0".equals(tag)) {
                        return new DatePickerBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_date_choose_style is invalid. Received: " + tag);
                }
                // fragment_after, fragment_before and fragment_interval are the layouts whose
                // bindings come from the databinding package.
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
                // The days-delete dialog binds through HintDialogBaseBinding.
                case  LAYOUT_DIALOGDAYSDELETESTYLE: {
                    if ("layout/dialog_days_delete_style_0".equals(tag)) {
                        return new HintDialogBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_days_delete_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOISECHECK: {
                    if ("layout/activity_noise_check_0".equals(tag)) {
                        return new NoiseCheckBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_noise_check is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOISERESULT: {
                    if ("layout/activity_noise_result_0".equals(tag)) {
                        return new NoiseResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_noise_result is invalid. Received: " + tag);
                }
                // activity_history_record and item_rv_record_style bind through ListBaseBinding
                // and TextGroupBaseBinding.
                case  LAYOUT_ACTIVITYHISTORYRECORD: {
                    if ("layout/activity_history_record_0".equals(tag)) {
                        return new ListBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVRECORDSTYLE: {
                    if ("layout/item_rv_record_style_0".equals(tag)) {
                        return new TextGroupBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_record_style is invalid. Received: " + tag);
                }
                // The noise hint dialog binds through SingleImageBaseBinding.
                case  LAYOUT_DIALOGNOISEHINTSTYLE: {
                    if ("layout/dialog_noise_hint_style_0".equals(tag)) {
                        return new SingleImageBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_noise_hint_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRULER: {
                    if ("layout/activity_ruler_0".equals(tag)) {
                        return new RulerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ruler is invalid. Received: " + tag);
                }
                // Two count-down-day layouts: activity_add_count_down_day builds
                // CountDownDayBinding, while activity_count_down_day builds
                // ActivityCountDownDayBinding; the two names are easy to swap.
                case  LAYOUT_ACTIVITYADDCOUNTDOWNDAY: {
                    if ("layout/activity_add_count_down_day_0".equals(tag)) {
                        return new CountDownDayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_count_down_day is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOUNTDOWNDAY: {
                    if ("layout/activity_count_down_day_0".equals(tag)) {
                        return new ActivityCountDownDayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_count_down_day is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBULLETSCREEN: {
                    if ("layout/activity_bullet_screen_0".equals(tag)) {
                        return new BulletScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bullet_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBULLETSCREENDETAIL: {
                    if ("layout/activity_bullet_screen_detail_0".equals(tag)) {
                        return new BulletScreenDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bullet_screen_detail is invalid. Received: " + tag);
                }
                // activity_eat binds through LuckyPanelBaseBinding and activity_hand_light through
                // CameraBaseBinding, again named apart from their layouts.
                case  LAYOUT_ACTIVITYEAT: {
                    if ("layout/activity_eat_0".equals(tag)) {
                        return new LuckyPanelBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_eat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMODIFYEAT: {
                    if ("layout/activity_modify_eat_0".equals(tag)) {
                        return new ModifyEatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_eat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHANDLIGHT: {
                    if ("layout/activity_hand_light_0".equals(tag)) {
                        return new CameraBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hand_light is invalid. Received: " + tag);
                }
                // The two item layouts here bind through DateInfoBaseBinding and
                // ColorItemBaseBinding.
                case  LAYOUT_ITEMRVDAYSSTYLE: {
                    if ("layout/item_rv_days_style_0".equals(tag)) {
                        return new DateInfoBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_days_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVCOLORSTYLE: {
                    if ("layout/item_rv_color_style_0".equals(tag)) {
                        return new ColorItemBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_color_style is invalid. Received: " + tag);
                }
                // activity_time_screen binds through TimeScreenBaseBinding.
                case  LAYOUT_ACTIVITYTIMESCREEN: {
                    if ("layout/activity_time_screen_0".equals(tag)) {
                        return new TimeScreenBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_time_screen is invalid. Received: " + tag);
                }
                // activity_pic_filter, activity_pic_grid and activity_picture_tailor bind through
                // classes named after their layouts; activity_album_sel and item_filter do not.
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
                // Last case, code 33; its tag must equal the key under the same layout in
                // LayoutPathMap.
                case  LAYOUT_ITEMFILTER: {
                    if ("layout/item_filter_0".equals(tag)) {
                        return new FilterItemBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids not in layoutIds and for codes without a case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every id: no layout here is bound from several root views through this
        // mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag names no layout; 0 stands for unknown, as in layoutIds.
        if (tag == null) {
            return 0;
        }
        // Exact string lookup: the tag must match the layout/name_0 form, and an unknown tag gives
        // 0.
        Integer tmpVal = LayoutPathMap.layoutPathIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; any other id gives null from SparseArray.get.
        return BrIdMap.brIdNames.get(localId);
    }

    /**
     * Reverse table for getLayoutId: tag string to R.layout id, one entry per layout in layoutIds.
     */
    public static class LayoutPathMap {
        /**
         * Sized 33 for the 33 entries; it is a sizing hint, and the map still grows past it.
         */
        public static final HashMap<String, Integer> layoutPathIds = new HashMap<String, Integer>(33);

        static {
            // Each key must equal the tag tested in the matching getDataBinder case, or the two
            // lookups disagree about the same view.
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
            layoutPathIds.put("layout/activity_noise_check_0", R.layout.activity_noise_check);
            layoutPathIds.put("layout/activity_noise_result_0", R.layout.activity_noise_result);
            layoutPathIds.put("layout/activity_history_record_0", R.layout.activity_history_record);
            layoutPathIds.put("layout/item_rv_record_style_0", R.layout.item_rv_record_style);
            layoutPathIds.put("layout/dialog_noise_hint_style_0", R.layout.dialog_noise_hint_style);
            layoutPathIds.put("layout/activity_ruler_0", R.layout.activity_ruler);
            layoutPathIds.put("layout/activity_add_count_down_day_0", R.layout.activity_add_count_down_day);
            layoutPathIds.put("layout/activity_count_down_day_0", R.layout.activity_count_down_day);
            layoutPathIds.put("layout/activity_bullet_screen_0", R.layout.activity_bullet_screen);
            layoutPathIds.put("layout/activity_bullet_screen_detail_0", R.layout.activity_bullet_screen_detail);
            layoutPathIds.put("layout/activity_eat_0", R.layout.activity_eat);
            layoutPathIds.put("layout/activity_modify_eat_0", R.layout.activity_modify_eat);
            layoutPathIds.put("layout/activity_hand_light_0", R.layout.activity_hand_light);
            layoutPathIds.put("layout/item_rv_days_style_0", R.layout.item_rv_days_style);
            layoutPathIds.put("layout/item_rv_color_style_0", R.layout.item_rv_color_style);
            layoutPathIds.put("layout/activity_time_screen_0", R.layout.activity_time_screen);
            layoutPathIds.put("layout/activity_album_sel_0", R.layout.activity_album_sel);
            layoutPathIds.put("layout/activity_pic_filter_0", R.layout.activity_pic_filter);
            layoutPathIds.put("layout/activity_pic_grid_0", R.layout.activity_pic_grid);
            layoutPathIds.put("layout/activity_picture_tailor_0", R.layout.activity_picture_tailor);
            layoutPathIds.put("layout/item_filter_0", R.layout.item_filter);
        }
    }

    /**
     * Names of binding variable ids; this module declares none beyond the catch-all.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // Id 0 is the data binding library's _all id, which stands for every property at once.
            brIdNames.put(0, "_all");
        }
    }
}
