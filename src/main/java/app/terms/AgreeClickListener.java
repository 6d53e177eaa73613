/*
 * Dialog button listener that forwards each click, whatever the button index, to the agree handler
 * of the TermsContext given at construction.
 */
package app.terms;

import android.content.DialogInterface;

/**
 * 同意点击监听
 */
public class AgreeClickListener implements DialogInterface.OnClickListener{
    public final TermsContext owner;

    public AgreeClickListener(TermsHostImpl host, TermsContext owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.onAgreeClick();
    }
}
