/*
 * Shows the three numbers of one altimeter result as a list and offers two ways out: back closes
 * both this screen and the altimeter screen, while measure again closes only this one, returning
 * to the altimeter whose round was already reset on the last shot.
 */
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.altimeter.ui.AltimeterRetClickListener;
import app.altimeter.ui.RetAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.wuai.sheng.R;

import java.util.Arrays;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The altimeter's result: distance, height and the angle to the top. Back leaves the altimeter,
 * measure again returns to it.
 */
public class AltimeterRetActivity extends BaseNoModelActivity<ViewDataBinding> {
    private static final String EXTRA_RET = "ret";

    /**
     * Packs distance, height and angle into one float array under EXTRA_RET; initData reads them
     * back by index 0, 1 and 2, so both sides must keep this order.
     */
    public static void start(Context context, float distance, float height, float angle) {
        context.startActivity(new Intent(context, AltimeterRetActivity.class)
            .putExtra(EXTRA_RET, new float[]{distance, height, angle}));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_altimeter_ret;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivBack).setOnClickListener(new AltimeterRetClickListener(this, 0));
        findViewById(R.id.btnAgain).setOnClickListener(new AltimeterRetClickListener(this, 1));
    }

    @Override
    public void initData() {
        // The extra comes from start(), which always stores exactly three values.
        float[] ret = getIntent().getFloatArrayExtra(EXTRA_RET);
        RetAdapter adapter = new RetAdapter();
        // Distance and height are formatted with the metre string and the angle with the degree
        // string.
        adapter.setList(Arrays.asList(
            new AltimeterRetItem(getString(R.string.ck_ret_distance), getString(R.string.ck_meter, ret[0])),
            new AltimeterRetItem(getString(R.string.ck_ret_height), getString(R.string.ck_meter, ret[1])),
            new AltimeterRetItem(getString(R.string.ck_ret_angle), getString(R.string.ck_degree, ret[2]))));
        RecyclerView rvRet = findViewById(R.id.rvRet);
        rvRet.setLayoutManager(new LinearLayoutManager(this));
        rvRet.setAdapter(adapter);
    }

    public static void onBackClick(AltimeterRetActivity act, View view) {
        // Finishes the altimeter screen below as well, so back lands on whatever screen opened the
        // altimeter.
        ActivityUtils.finishActivity(AltimeterDefActivity.class);
        act.finish();
    }

    public static void onAgainClick(AltimeterRetActivity act, View view) {
        // Only this screen closes, so the altimeter shows again and asks for its first target.
        act.finish();
    }
}
