/*
 * Draws one, two or three random integers between two numbers typed by the user, both ends
 * included. Three count buttons set mResultCount and mark which one is selected, and initData
 * simulates a click on f so the starting selection goes through the same handler. The action
 * button parses fields a and b and requires a to be smaller. It then hides the result views and
 * shows and fills as many of j, k and l as the count asks for, each from a separate call to
 * getRandomNumberInRange.
 */
package flc.ast.activity;

import app.binding.ActivityRandomNumberBinding;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.wuai.sheng.R;

import flc.ast.BaseAc;

import java.util.Random;

import stark.common.basic.event.EventStatProxy;

public class RandomNumberActivity extends BaseAc<ActivityRandomNumberBinding> {
    /**
     * Set only to 1, 2 or 3 by the count buttons, and read by the switch in onClickCallback.
     */
    private int mResultCount = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_random_number;
    }

    /**
     * Returns a value in [min, max] inclusive: min 3 and max 7 give nextInt(5) in 0..4, shifted to
     * 3..7. When max - min + 1 passes Integer.MAX_VALUE the bound wraps to zero or below and
     * nextInt throws IllegalArgumentException, e.g. for min -2147483648 and max 2147483647.
     */
    private static int getRandomNumberInRange(int min, int max) {
        // The action button only calls this with a strictly smaller left value, so this check does
        // not fire from there.
        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        // Each call uses a new Random and the draws are independent, so repeats are possible; with
        // the range 1 to 2, three draws must repeat a value.
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    @Override
    public void initData() {
        mDataBinding.f.performClick();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.i);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The count buttons set mResultCount and flip the selected state of f, h and g so exactly
        // one stays marked; any other view goes to the base handler.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivOne:
                mResultCount = 1;
                mDataBinding.f.setSelected(true);
                mDataBinding.h.setSelected(false);
                mDataBinding.g.setSelected(false);
                break;
            case R.id.ivThree:
                mResultCount = 3;
                mDataBinding.f.setSelected(false);
                mDataBinding.h.setSelected(false);
                mDataBinding.g.setSelected(true);
                break;
            case R.id.ivTwo:
                mResultCount = 2;
                mDataBinding.f.setSelected(false);
                mDataBinding.h.setSelected(true);
                mDataBinding.g.setSelected(false);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAction) {
            // The inputs must parse as ints; empty or non-numeric text gets the input hint. Only a
            // strictly smaller left value goes on to draw.
            try {
                Integer.parseInt(mDataBinding.a.getText().toString());
                Integer.parseInt(mDataBinding.b.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showShort(R.string.empty_hint);
                return;
            }
            // Equal values are rejected too, since the draw helper needs max above min.
            if (Integer.parseInt(mDataBinding.a.getText().toString()) <
                Integer.parseInt(mDataBinding.b.getText().toString())) {
                // Every result view is hidden first, so a smaller count does not leave numbers
                // from an earlier draw on screen.
                mDataBinding.e.setVisibility(View.GONE);
                mDataBinding.j.setVisibility(View.GONE);
                mDataBinding.k.setVisibility(View.GONE);
                mDataBinding.l.setVisibility(View.GONE);
                switch (mResultCount) {
                    case 1:
                        mDataBinding.j.setVisibility(View.VISIBLE);
                        int num = getRandomNumberInRange(Integer.parseInt(mDataBinding.a.getText().toString()),
                            Integer.parseInt(mDataBinding.b.getText().toString()));
                        mDataBinding.j.setText(num + "");
                        break;
                    case 2:
                        mDataBinding.j.setVisibility(View.VISIBLE);
                        int num1 = getRandomNumberInRange(Integer.parseInt(mDataBinding.a.getText().toString()),
                            Integer.parseInt(mDataBinding.b.getText().toString()));
                        int num2 = getRandomNumberInRange(Integer.parseInt(mDataBinding.a.getText().toString()),
                            Integer.parseInt(mDataBinding.b.getText().toString()));
                        mDataBinding.j.setText(num1 + "");
                        mDataBinding.k.setVisibility(View.VISIBLE);
                        mDataBinding.k.setText(num2 + "");
                        break;
                    case 3:
                        int num3 = getRandomNumberInRange(Integer.parseInt(mDataBinding.a.getText().toString()),
                            Integer.parseInt(mDataBinding.b.getText().toString()));
                        int num4 = getRandomNumberInRange(Integer.parseInt(mDataBinding.a.getText().toString()),
                            Integer.parseInt(mDataBinding.b.getText().toString()));
                        int num5 = getRandomNumberInRange(Integer.parseInt(mDataBinding.a.getText().toString()),
                            Integer.parseInt(mDataBinding.b.getText().toString()));

                        mDataBinding.j.setVisibility(View.VISIBLE);
                        mDataBinding.j.setText(num3 + "");
                        mDataBinding.k.setVisibility(View.VISIBLE);
                        mDataBinding.k.setText(num4 + "");
                        mDataBinding.l.setVisibility(View.VISIBLE);
                        mDataBinding.l.setText(num5 + "");
                        Log.e("RandomNumberActivity","num3:"+num5);
                        break;
                }
            } else {
                ToastUtils.showShort("左边的值必须小于右边");
            }
        }
    }

}
