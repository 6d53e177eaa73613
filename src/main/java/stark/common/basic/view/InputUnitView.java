/*
 * Horizontal row built in code from styled attributes: a title TextView, an EditText that takes
 * the remaining width, and a unit TextView. A TextWatcher forwards the text after each change to
 * the IListener set with setListener. getInputValue reads the field trimmed, and getEtInput
 * exposes the field for further setup.
 */
package stark.common.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wuai.sheng.R;

/**
 * One input row: title, text field and unit. The listener hears every change of the text,
 * including those made by setInputValue.
 */
public class InputUnitView extends LinearLayout {
    private final EditText mEtInput;
    private IListener mListener;

    public InputUnitView(Context context) {
        this(context, null);
    }

    public InputUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // iuv_title, iuv_hint, iuv_inputType and iuv_unit are read once; the input type defaults
        // to plain text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputUnitView);
        TextView title = new TextView(context);
        title.setText(a.getString(R.styleable.InputUnitView_iuv_title));
        addView(title);
        mEtInput = new EditText(context);
        mEtInput.setHint(a.getString(R.styleable.InputUnitView_iuv_hint));
        mEtInput.setInputType(a.getInt(R.styleable.InputUnitView_iuv_inputType, InputType.TYPE_CLASS_TEXT));
        // Zero width with weight 1 lets the field fill what the title and unit leave.
        addView(mEtInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView unit = new TextView(context);
        unit.setText(a.getString(R.styleable.InputUnitView_iuv_unit));
        addView(unit);
        // Recycled only after every attribute has been read.
        a.recycle();
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    // Sends the untrimmed text; with no listener set, changes are dropped.
                    mListener.onInputChanged(s.toString());
                }
            }
        });
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setInputValue(String value) {
        mEtInput.setText(value);
        // Puts the cursor after the new text, e.g. at 5 for "12.50".
        mEtInput.setSelection(mEtInput.length());
    }

    public String getInputValue() {
        return mEtInput.getText().toString().trim();
    }

    public EditText getEtInput() {
        return mEtInput;
    }

    public interface IListener {
        void onInputChanged(String text);
    }
}
