/*
 * Keeps the detail screen's back image, list and result text as final fields, given once by a
 * subclass that has already found and cast them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the compound-interest detail screen.
 */
public abstract class CiDetailBinding extends ViewDataBinding
{

    public final ImageView ivBack;

    public final RecyclerView rvDetail;

    public final TextView tvRet;

    /**
     * The order callers must keep is ivBack, rvDetail, tvRet, and each is stored unchanged.
     */
    public CiDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , RecyclerView rvDetail
            , TextView tvRet)
    {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rvDetail = rvDetail;
        this.tvRet = tvRet;
    }
}
