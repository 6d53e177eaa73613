/*
 * Binds each DeductionBean to a row made of a checkbox and a value input. Tapping the row or the
 * checkbox flips the bean's checked state, enables the input only while it is checked, focuses it
 * and puts the cursor at the end. Text typed into the input is written back to the bean through
 * one watcher per input view.
 */
package tax.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InputPairBaseBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.calculator.tax.model.DeductionBean;
import com.wuai.sheng.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DeductionAdapter extends BaseDBRVAdapter<DeductionBean, InputPairBaseBinding> {

    public DeductionAdapter() {
        super(R.layout.item_tax_deduction, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<InputPairBaseBinding> holder, DeductionBean deduction) {
        InputPairBaseBinding binding = holder.getDataBinding();
        binding.checkBox.setChecked(deduction.isChecked());
        binding.checkBox.setText(deduction.getName());
        binding.valueInput.setEnabled(deduction.isChecked());

        // A new listener is created on every bind and replaces the old one, so a recycled row
        // toggles its current bean and not a previous one.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deduction.setChecked(!deduction.isChecked());
                binding.checkBox.setChecked(deduction.isChecked());
                binding.valueInput.setEnabled(deduction.isChecked());
                binding.valueInput.requestFocus();
                // Places the cursor after the last character; for example, the text "1200" gives
                // selection 4.
                binding.valueInput.setSelection(binding.valueInput.getText().toString().length());
            }
        };
        binding.getRoot().setOnClickListener(clickListener);
        binding.checkBox.setOnClickListener(clickListener);

        // The watcher is kept in the tag so a recycled view reuses it instead of adding another
        DeductionWatcher watcher = (DeductionWatcher) binding.valueInput.getTag();
        if (watcher == null) {
            watcher = new DeductionWatcher();
            binding.valueInput.addTextChangedListener(watcher);
            binding.valueInput.setTag(watcher);
        }
        watcher.deduction = deduction;
        // Set after the watcher is repointed, so the text reaches this deduction and not the one
        // the recycled view showed before.
        binding.valueInput.setText(deduction.getValue());
    }


    public class DeductionWatcher implements TextWatcher {
        /**
         * Repointed on each bind; it stays null only until the first bind sets it.
         */
        public DeductionBean deduction;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Blank input is stored as "0"; for example, "  " trims to "" and is saved as "0".
            String s = editable.toString().trim();
            if (TextUtils.isEmpty(s)) {
                s = "0";
            }
            if (deduction != null) {
                deduction.setValue(s);
            }
        }
    }

}
