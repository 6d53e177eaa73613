package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the other-income tax result: a ad container, b take-home pay, c income tax, d pre-tax income.
 */
public abstract class TaxBaseBinding extends ViewDataBinding
{

    public final RelativeLayout a;

    public final TextView b;

    public final TextView c;

    public final TextView d;

    /**
     * The views are assigned in parameter order, and b, c and d share a type, so swapping two of
     * them compiles but fills the wrong fields.
     */
    public TaxBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout a
            , TextView b
            , TextView c
            , TextView d)
    {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
