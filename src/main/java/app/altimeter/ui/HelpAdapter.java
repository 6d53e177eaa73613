/*
 * Shows altimeter help cards, each with a title, a tip image and numbered step text built as
 * spans. The card at position 0 gets two steps and every later card three. Each step joins a
 * shared phrase, a red target phrase and a click phrase chosen by step count and index, then a
 * done icon. Only the first card shows the spacer view.
 */
package app.altimeter.ui;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuai.sheng.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class HelpAdapter extends StkProviderMultiAdapter<HelpItem> {

    public class HelpItemProvider extends BaseItemProvider {
        private HelpItemProvider() {
        }

        public int getItemViewType() {
            return 1;
        }

        public int getLayoutId() {
            return R.layout.item_ck_altimeter_help;
        }

        public void convert(BaseViewHolder helper, Object data) {
            HelpItem item = (HelpItem) data;
            // Position sets the step count. If getAdapterPosition returns -1 (NO_POSITION), that
            // is not 0, so the card is treated like a later card with three steps.
            int pos = helper.getAdapterPosition();
            helper.setText(R.id.tvTitle, item.title);
            helper.setImageResource(R.id.ivTip, item.imageResId);
            // Two steps: step 1 is bottom with then-click, step 2 is top with again-click. Three
            // steps: ground under the object with click, then bottom with then-click, then top
            // with again-click.
            int step = pos == 0 ? 2 : 3;
            SpanUtils mBuilder = SpanUtils.with(helper.getView(R.id.tvStepTip));
            int i = 0;
            while (i < step) {
                mBuilder.append((i + 1) + "、");
                mBuilder.append(ResUtil.getStr(R.string.ck_bx_dz_wt));
                if (step == 2) {
                    mBuilder.append(i != 0 ? ResUtil.getStr(R.string.ck_top) : ResUtil.getStr(R.string.ck_bottom));
                } else if (i == 0) {
                    mBuilder.append(ResUtil.getStr(R.string.ck_ground_under_object));
                } else if (i != 1) {
                    mBuilder.append(ResUtil.getStr(R.string.ck_top));
                } else {
                    mBuilder.append(ResUtil.getStr(R.string.ck_bottom));
                }
                // Colours the text appended just before (the part to aim at) red.
                mBuilder.setForegroundColor(Color.parseColor("#FF0000"));
                mBuilder.append(", ");
                if (step == 2) {
                    mBuilder.append(i != 0 ? ResUtil.getStr(R.string.ck_again_click) : ResUtil.getStr(R.string.ck_then_click));
                } else if (i == 0) {
                    mBuilder.append(ResUtil.getStr(R.string.ck_click));
                } else if (i != 1) {
                    mBuilder.append(ResUtil.getStr(R.string.ck_again_click));
                } else {
                    mBuilder.append(ResUtil.getStr(R.string.ck_then_click));
                }
                // Each step line ends with the done icon.
                mBuilder.appendImage(R.drawable.ic_ck_measure_done_s, SpanUtils.ALIGN_BOTTOM);
                // A blank line goes between steps but not after the last, so a two-step card has
                // one separator and a three-step card has two.
                if (i != step - 1) {
                    mBuilder.append("\n\n");
                }
                i++;
            }
            // create() builds the spanned text and sets it on tvStepTip, the view given to
            // SpanUtils.with.
            mBuilder.create();
            // The spacer shows only above the first item.
            helper.getView(R.id.viewSpace).setVisibility(pos != 0 ? View.GONE : View.VISIBLE);
        }
    }

    public HelpAdapter() {
        // Passes 1 to the base adapter; the single provider added next declares view type 1.
        super(1);
        addItemProvider(new HelpItemProvider());
    }
}
