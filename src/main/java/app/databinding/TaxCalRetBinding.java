package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the salary tax result: a ad container, b detail list, c company total, d take-home pay,
 * e personal fund, f income tax, g personal total, h personal social insurance, i pre-tax income.
 */
public abstract class TaxCalRetBinding extends ViewDataBinding
{

    public final RelativeLayout a;

    public final RecyclerView b;

    public final TextView c;

    public final TextView d;

    public final TextView e;

    public final TextView f;

    public final TextView g;

    public final TextView h;

    public final TextView i;

    /**
     * Six of the nine views are TextViews. An argument passed in the wrong position still compiles
     * but shows its figure in another field.
     */
    public TaxCalRetBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout a
            , RecyclerView b
            , TextView c
            , TextView d
            , TextView e
            , TextView f
            , TextView g
            , TextView h
            , TextView i)
    {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
