package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.altimeter.ui.AltimeterInputClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.wuai.sheng.R;

import stark.common.basic.utils.Str2NumUtil;

/**
 * Asks for the height of the user's eyes above the ground, in metres, and hands it to the
 * altimeter.
 */
public class AltimeterInputHeightDialog extends Dialog {
    private final AltimeterDefActivity mOwner;
    private final EditText etHeight;

    public AltimeterInputHeightDialog(AltimeterDefActivity owner) {
        // The owner activity is the dialog's context and receives the height on confirm.
        super(owner);
        mOwner = owner;
        setContentView(R.layout.dialog_altimeter_input_height);
        etHeight = findViewById(R.id.etHeight);
        findViewById(R.id.btnConfirm).setOnClickListener(new AltimeterInputClickListener(this, 0));
        findViewById(R.id.btnCancel).setOnClickListener(new AltimeterInputClickListener(this, 1));
    }

    /**
     * Confirm: a height above zero goes to the altimeter and closes the dialog; anything else
     * asks again.
     */
    public static void onConfirmClick(AltimeterInputHeightDialog dlg, View view) {
        float height = Str2NumUtil.parse(dlg.etHeight.getText().toString());
        // Zero and negative heights are refused and the dialog stays open, so the altimeter's eye
        // height is only ever set above zero.
        if (height <= 0) {
            ToastUtils.showShort(R.string.ck_input_eye_height);
            return;
        }
        // The height is handed over before the dialog closes; cancel leaves the previous height in
        // place.
        dlg.mOwner.setEyeHeight(height);
        dlg.dismiss();
    }

    public static void onCancelClick(AltimeterInputHeightDialog dlg, View view) {
        dlg.dismiss();
    }
}
