/*
 * Shows a time screen locked to landscape, with a back image that leaves through onBackPressed.
 */
package flc.ast.activity;

import app.binding.TimeScreenBaseBinding;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.wuai.sheng.R;

import flc.ast.BaseAc;

public class TimeScreenActivity extends BaseAc<TimeScreenBaseBinding> {
    @Override
    public int onCreate() {
        // The orientation is requested each time the screen is created, before its layout id is
        // handed back.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return R.layout.activity_time_screen;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivTimeScreenBack) {
            onBackPressed();
        } else {
            // Clicks on any view other than the back image go to the base class handler.
            super.onClick(v);
        }
    }
}
