/*
 * Dialog button listener that forwards each click, whatever the button index, to the disagree
 * handler of the TermsContext given at construction.
 */
package app.terms;

import android.content.DialogInterface;

/**
 *不同意点击监听
 */
public class DisagreeClickListener implements DialogInterface.OnClickListener {
    public final TermsContext owner;

    public DisagreeClickListener(TermsHostImpl host, TermsContext owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.onDisagreeClick();
    }
}
