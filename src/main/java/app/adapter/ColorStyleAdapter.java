/*
 * Draws one colour swatch row per ColorBean by filling the row's background shape with the bean's
 * colour. A check image shows only when the bean is selected, and one of two check drawables is
 * used depending on whether the colour is exactly white.
 */
package app.adapter;

import app.binding.ColorItemBaseBinding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.wuai.sheng.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.ColorBean;

public class ColorStyleAdapter extends BaseDBRVAdapter<ColorBean, ColorItemBaseBinding> {

    public ColorStyleAdapter() {
        super(R.layout.item_rv_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ColorItemBaseBinding> helper, ColorBean item) {
        super.convert(helper, item);
        ColorItemBaseBinding binding = helper.getDataBinding();
        // This casts the layout background to GradientDrawable and recolours it; mutate() keeps
        // the colour to this row instead of the state all rows share.
        GradientDrawable drawable = (GradientDrawable) binding.colorImage.getBackground().mutate();
        // intValue() unboxes the Integer colour, so a bean with a null colour throws here.
        drawable.setColor(item.color.intValue());
        // Only an exact match with opaque white (0xFFFFFFFF) picks the first drawable, so a
        // near-white value such as #fefefe gets the other one.
        if (item.color.intValue() == Color.parseColor("#ffffff")) {
            binding.selectorImage.setImageResource(R.drawable.aaheigou);
        } else {
            binding.selectorImage.setImageResource(R.drawable.aabaigou);
        }
        // GONE takes the check image out of the layout, not just out of sight.
        binding.selectorImage.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
