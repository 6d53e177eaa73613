/*
 * Supplies the AbsCalFragment base with the keypad and display views of the fragment_cal_general
 * layout. The binding type is the generic ViewDataBinding, which has no typed fields for these
 * views, so each getter looks its view up by id on the binding root every time it is called.
 * newInstance stores a theme in the arguments under the key that onCreate reads back, and initData
 * attaches the event-stat view to a container in the layout.
 */
package flc.ast.fragment;

import androidx.databinding.ViewDataBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtaza.calculator.general.AbsCalFragment;
import com.wuai.sheng.R;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.event.EventStatProxy;

public class GeneralCalFragment extends AbsCalFragment<ViewDataBinding> {

    /**
     * Like every getter here, a wrong or missing id returns null rather than failing at the
     * lookup.
     */
    @Override
    public TextView getDivide() {
        return mDataBinding.getRoot().findViewById(R.id.btnDivide);
    }

    @Override
    public TextView getMulti() {
        return mDataBinding.getRoot().findViewById(R.id.btnMulti);
    }

    @Override
    public TextView getSub() {
        return mDataBinding.getRoot().findViewById(R.id.btnSub);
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
    public TextView getPoint() {
        return mDataBinding.getRoot().findViewById(R.id.btnPoint);
    }

    @Override
    public TextView getAdd() {
        return mDataBinding.getRoot().findViewById(R.id.btnAdd);
    }

    /**
     * The clear, delete and change keys are requested as plain View, so their layout elements need
     * not be text views.
     */
    @Override
    public View getAc() {
        return mDataBinding.getRoot().findViewById(R.id.btnAC);
    }

    @Override
    public View getDel() {
        return mDataBinding.getRoot().findViewById(R.id.btnDelete);
    }

    @Override
    public View getChange() {
        return mDataBinding.getRoot().findViewById(R.id.btnChange);
    }

    @Override
    public TextView getEqualSign() {
        return mDataBinding.getRoot().findViewById(R.id.btnEqual);
    }


    @Override
    public TextView getHistoryView() {
        return mDataBinding.getRoot().findViewById(R.id.tv_history);
    }

    @Override
    public TextView getEqualExpressionView() {
        return mDataBinding.getRoot().findViewById(R.id.tv_equal);
    }

    @Override
    public TextView getFuncView() {
        return mDataBinding.getRoot().findViewById(R.id.tv_func);
    }

    /**
     * Errors reported through showError are dropped, and nothing is displayed.
     */
    @Override
    public void showError(Object o) {

    }

    /**
     * The theme is stored with putSerializable under "theme_mode", and onCreate must read the same
     * key.
     */
    public static GeneralCalFragment newInstance(ThemeMode themeMode) {
        GeneralCalFragment fragment = new GeneralCalFragment();
        Bundle args = new Bundle();
        args.putSerializable("theme_mode", themeMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        // LIGHT is used when no arguments were set, as with the plain constructor; if arguments
        // exist without the key, the cast yields null instead.
        ThemeMode themeMode = ThemeMode.LIGHT;
        Bundle arguments = getArguments();
        if (arguments != null) {
            themeMode = (ThemeMode) arguments.getSerializable("theme_mode");
        }
        return R.layout.fragment_cal_general;
    }

    @Override
    public void initData() {
        RelativeLayout rlEv1Container = mDataBinding.getRoot().findViewById(R.id.rlEv1Container);
        // The container is passed to EventStatProxy together with the host activity.
        EventStatProxy.getInstance().statEvent1(getActivity(), rlEv1Container);
    }
}
