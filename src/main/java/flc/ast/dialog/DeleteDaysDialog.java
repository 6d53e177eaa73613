/*
 * Shows a caller-supplied hint with cancel and confirm images. Cancel only dismisses, while
 * confirm dismisses and then notifies the DeleteConfirmListener.
 */
package flc.ast.dialog;

import app.binding.HintDialogBaseBinding;

import android.content.Context;
import android.view.View;

import com.wuai.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

public class DeleteDaysDialog extends BaseSmartDialog<HintDialogBaseBinding> {
    private String hint;
    private DeleteConfirmListener listener;

    public DeleteDaysDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_days_delete_style;
    }

    @Override
    public void initView(View bindLayout) {
        // initView copies the hint only once, so call setHint before the dialog builds its view; a
        // later call does not change the text shown.
        mDataBinding.hintText.setText(hint);
        mDataBinding.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.confirmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a confirm tap does nothing and the dialog stays open; with
                // one, the dialog is dismissed before onConfirm runs.
                if (listener != null) {
                    dismiss();
                    listener.onConfirm();
                }
            }
        });
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setListener(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    public interface DeleteConfirmListener {
        void onConfirm();
    }
}
