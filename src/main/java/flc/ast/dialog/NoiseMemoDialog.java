/*
 * Shows a single image as a dialog and dismisses it when that image is tapped; it has no listener,
 * so callers are not told of the dismissal.
 */
package flc.ast.dialog;

import app.binding.SingleImageBaseBinding;

import android.content.Context;
import android.view.View;

import com.wuai.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

public class NoiseMemoDialog extends BaseSmartDialog<SingleImageBaseBinding> {

    public NoiseMemoDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_noise_hint_style;
    }

    @Override
    public void initView(View bindLayout) {
        mDataBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
