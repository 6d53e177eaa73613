/*
 * Supplies a calculator screen to AbsCalFragment by choosing a layout and returning views from it.
 * newInstance stores a ThemeMode under "theme_mode", and onCreate reads it back to pick the light
 * or night layout. Every overridden getter finds its view by id in the bound root on each call,
 * without caching. Both layouts therefore need the same ids, or a getter returns null for the one
 * that lacks them. initData passes one container from the layout to EventStatProxy.
 */
package com.valtaza.calculator.general;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.event.EventStatProxy;

public class GeneralCalFragment extends AbsCalFragment<ViewDataBinding> {

    /**
     * The "theme_mode" key must match the key read in onCreate; the mode goes into the Bundle as a
     * Serializable.
     */
    public static GeneralCalFragment newInstance(ThemeMode mode) {
        GeneralCalFragment fragment = new GeneralCalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("theme_mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
         // findViewById returns null if the inflated layout has no rlEv1Container, and that null
         // is passed on to statEvent1 as is.
         RelativeLayout rlEv1Container = mDataBinding.getRoot().findViewById(R.id.rlEv1Container);
         EventStatProxy.getInstance().statEvent1(getActivity(), rlEv1Container);
    }

    @Override
    public int onCreate() {
        // LIGHT is the fallback for two cases: a fragment built without arguments, and a bundle
        // whose "theme_mode" is null, as with newInstance(null).
        ThemeMode mode = ThemeMode.LIGHT;
        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = (ThemeMode) arguments.getSerializable("theme_mode");
            if (mode == null) {
                mode = ThemeMode.LIGHT;
            }
        }

        // Only LIGHT picks the day layout; any other ThemeMode value gets the night layout.
        if (mode == ThemeMode.LIGHT) {
            return R.layout.fragment_cal_general;
        } else {
            return R.layout.fragment_cal_general_night;
        }
    }

    @Override
    public TextView getHistoryView() {
        // Each call looks the view up again in the current root, so the result follows whichever
        // layout onCreate chose.
        return mDataBinding.getRoot().findViewById(R.id.tv_history);
    }

    @Override
    public TextView getFuncView() {
        return mDataBinding.getRoot().findViewById(R.id.tv_func);
    }

    @Override
    public TextView getEqualExpressionView() {
        return mDataBinding.getRoot().findViewById(R.id.tv_equal);
    }

    @Override
    public TextView getNum0() {
        return mDataBinding.getRoot().findViewById(R.id.btn0);
    }

    @Override
    public TextView getNum1() {
        return mDataBinding.getRoot().findViewById(R.id.btn1);
    }

    @Override
    public TextView getNum2() {
        return mDataBinding.getRoot().findViewById(R.id.btn2);
    }

    @Override
    public TextView getNum3() {
        return mDataBinding.getRoot().findViewById(R.id.btn3);
    }

    @Override
    public TextView getNum4() {
        return mDataBinding.getRoot().findViewById(R.id.btn4);
    }

    @Override
    public TextView getNum5() {
        return mDataBinding.getRoot().findViewById(R.id.btn5);
    }

    @Override
    public TextView getNum6() {
        return mDataBinding.getRoot().findViewById(R.id.btn6);
    }

    @Override
    public TextView getNum7() {
        return mDataBinding.getRoot().findViewById(R.id.btn7);
    }

    @Override
    public TextView getNum8() {
        return mDataBinding.getRoot().findViewById(R.id.btn8);
    }

    @Override
    public TextView getNum9() {
        return mDataBinding.getRoot().findViewById(R.id.btn9);
    }

    @Override
    public View getAc() {
        return mDataBinding.getRoot().findViewById(R.id.btnAC);
    }

    @Override
    public View getChange() {
        return mDataBinding.getRoot().findViewById(R.id.btnChange);
    }

    @Override
    public View getDel() {
        return mDataBinding.getRoot().findViewById(R.id.btnDelete);
    }

    @Override
    public TextView getPoint() {
        return mDataBinding.getRoot().findViewById(R.id.btnPoint);
    }

    @Override
    public TextView getMulti() {
        return mDataBinding.getRoot().findViewById(R.id.btnMulti);
    }

    @Override
    public TextView getDivide() {
        return mDataBinding.getRoot().findViewById(R.id.btnDivide);
    }

    @Override
    public TextView getAdd() {
        return mDataBinding.getRoot().findViewById(R.id.btnAdd);
    }

    @Override
    public TextView getSub() {
        return mDataBinding.getRoot().findViewById(R.id.btnSub);
    }

    @Override
    public TextView getEqualSign() {
        return mDataBinding.getRoot().findViewById(R.id.btnEqual);
    }

    /**
     * Errors reported through this hook are dropped; nothing is shown to the user.
     */
    @Override
    public void showError(Object obj) {
    }
}
