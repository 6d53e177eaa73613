/*
 * Holds the compound-interest calculator's views as final fields, each set once in the
 * constructor: three EditText inputs, nine TextViews, one ImageView and the RelativeLayout
 * eventContainer. A subclass supplies them already cast and in this parameter order, and the class
 * itself adds no behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the compound-interest calculator.
 */
public abstract class CiCalBinding extends ViewDataBinding
{

    /**
     * Typed as a TextView, not a Button, so callers reach it only through TextView and View
     * methods.
     */
    public final TextView btnCal;

    public final EditText etAmount;

    public final EditText etDuration;

    public final EditText etRate;

    public final RelativeLayout eventContainer;

    public final ImageView ivBack;

    public final TextView tvAmountLabel;

    public final TextView tvDurationUnit;

    public final TextView tvLookDetail;

    public final TextView tvMethod;

    public final TextView tvProject;

    public final TextView tvRate;

    public final TextView tvResult;

    public final TextView tvResultLabel;

    /**
     * Parameters run alphabetically by field name, and ActivityCiCalBinding must pass its slots in
     * this order; the compiler would not notice a swap between two TextView parameters.
     */
    public CiCalBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnCal
            , EditText etAmount
            , EditText etDuration
            , EditText etRate
            , RelativeLayout eventContainer
            , ImageView ivBack
            , TextView tvAmountLabel
            , TextView tvDurationUnit
            , TextView tvLookDetail
            , TextView tvMethod
            , TextView tvProject
            , TextView tvRate
            , TextView tvResult
            , TextView tvResultLabel)
    {
        super(bindingComponent, root, localFieldCount);
        this.btnCal = btnCal;
        this.etAmount = etAmount;
        this.etDuration = etDuration;
        this.etRate = etRate;
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDurationUnit = tvDurationUnit;
        this.tvLookDetail = tvLookDetail;
        this.tvMethod = tvMethod;
        this.tvProject = tvProject;
        this.tvRate = tvRate;
        this.tvResult = tvResult;
        this.tvResultLabel = tvResultLabel;
    }
}
