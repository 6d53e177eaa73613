/*
 * Shows a consent dialog whose message has two clickable names. Each name is linked to a span that
 * gets this host and the TermsContext, and the agree and disagree buttons get the same context.
 * The dialog cannot be cancelled, so only its buttons close it.
 */
package app.terms;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.wuai.sheng.R;

/**
 * Builds and shows the terms consent dialog; call it on a TermsHostImpl.
 */
public class TermsHost {

    public void show(Activity activity, TermsContext context) {
        SpannableString message = new SpannableString(activity.getString(R.string.terms_message));
        setSpan(message, "《用户协议》", new TermsSpan(this, context));
        setSpan(message, "《隐私政策》", new PrivacySpan(this, context));
        // show() must come first, because the dialog's message view exists only once the dialog is
        // shown; a lookup before it would find nothing.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.terms_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, new AgreeClickListener((TermsHostImpl) this, context))
                .setNegativeButton(R.string.disagree, new DisagreeClickListener((TermsHostImpl) this, context))
                .show();
        // Makes the two spans clickable.
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setSpan(SpannableString message, String name, Object span) {
        // Only the first occurrence of the name is marked.
        int start = message.toString().indexOf(name);
        message.setSpan(span, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
