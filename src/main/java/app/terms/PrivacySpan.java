/*
 * Clickable text span that draws its link text without an underline and, when tapped, calls the
 * privacy handler of the TermsContext given at construction.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 隐私政策点击span
 */
public class PrivacySpan extends ClickableSpan {
    public PrivacySpan(TermsHost host, TermsContext owner) {
        this.owner = owner;
    }

    public final TermsContext owner;

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        owner.onPrivacyClick();
    }


}
