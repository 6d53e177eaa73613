/*
 * Clickable text span that draws without an underline and, when tapped, calls the terms handler of
 * the TermsContext given at construction.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 用户条款点击span
 */
public class TermsSpan extends ClickableSpan {
    public TermsSpan(TermsHost host, TermsContext owner) {
        this.owner = owner;
    }

    public final TermsContext owner;

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        owner.onTermsClick();
    }
}
