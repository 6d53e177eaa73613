/*
 * Exercises the scrolling-text tool: the settings screen and the full-screen detail screen it
 * starts with the chosen text and style. The settings screen offers speed choices, background and
 * text colour swatch lists, and a live preview. Swatch rows are read through their data bindings
 * once the RecyclerViews have laid out. Private marquee animators are read by reflection to check
 * their speed and that destroying each screen stops them.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BulletScreenBinding;
import app.binding.BulletScreenDetailBinding;
import app.binding.ColorItemBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BulletScreenTest {

    /**
     * Idling lets the RecyclerViews lay out, since findViewHolderForAdapterPosition returns null
     * for rows not yet laid out.
     */
    private static BulletScreenActivity settings() {
        BulletScreenActivity activity = Robolectric.setupActivity(BulletScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ColorItemBaseBinding swatch(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void previewsTheChosenStyleAndPlaysItFullScreen() {
        BulletScreenActivity activity = settings();
        BulletScreenBinding b = activity.mDataBinding;
        // Expected defaults on opening: the slow speed, the first background swatch and the sixth
        // text swatch are selected.
        assertTrue(b.tvSlow.isSelected());
        assertEquals(View.VISIBLE, swatch(b.rvBgColor, 0).selectorImage.getVisibility());
        assertEquals(View.VISIBLE, swatch(b.rvTextColor, 5).selectorImage.getVisibility());

        // Setting the text alone shows the preview row with the same text.
        b.etContent.setText("生日快乐");
        assertEquals(View.VISIBLE, b.llShortText.getVisibility());
        assertEquals("生日快乐", b.tvShortText.getText().toString());
        b.tvFast.performClick();
        assertTrue(b.tvFast.isSelected() && !b.tvSlow.isSelected());
        swatch(b.rvTextColor, 1).getRoot().performClick();
        assertEquals(Color.parseColor("#BC4444"), b.tvShortText.getCurrentTextColor());
        // The new colour applies at once, but the old swatch's mark clears only after the main
        // looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, swatch(b.rvTextColor, 5).selectorImage.getVisibility());
        swatch(b.rvBgColor, 2).getRoot().performClick();
        assertEquals(Color.parseColor("#6DB2FF"), ((ColorDrawable) b.flPreview.getBackground()).getColor());

        // The detail screen is built from the intent the settings screen started, as it would be
        // on a real launch.
        b.ivSee.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BulletScreenDetailActivity.class.getName(), started.getComponent().getClassName());
        BulletScreenDetailActivity detail = Robolectric.buildActivity(BulletScreenDetailActivity.class, started).setup().get();
        BulletScreenDetailBinding d = detail.mDataBinding;
        assertEquals("生日快乐", d.shortText.getText().toString());
        assertEquals(View.VISIBLE, d.shortLayout.getVisibility());
        assertEquals(Color.parseColor("#BC4444"), d.shortText.getCurrentTextColor());
        assertEquals(Color.parseColor("#6DB2FF"), ((ColorDrawable) d.rootLayout.getBackground()).getColor());
        d.backImage.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void eachSwatchShowsItsOwnColour() {
        BulletScreenBinding b = settings().mDataBinding;
        // Each swatch's background is a GradientDrawable whose colour state list has the swatch
        // colour as its default, so positions 0 and 1 are checked against the first two palette
        // entries.
        assertEquals(Color.parseColor("#000000"), ((GradientDrawable) swatch(b.rvBgColor, 0).colorImage.getBackground()).getColor().getDefaultColor());
        assertEquals(Color.parseColor("#514DFF"), ((GradientDrawable) swatch(b.rvBgColor, 1).colorImage.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void refusesToPlayBeforeAnyTextOrOnceItIsDeleted() {
        BulletScreenActivity activity = settings();
        activity.mDataBinding.ivSee.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, so play with no text
        // starts no screen and shows a toast instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入内容", toast.getText().toString());

        // Typing and then clearing checks that emptied text is refused just like text never
        // entered.
        activity.mDataBinding.etContent.setText("生日快乐");
        activity.mDataBinding.etContent.setText("");
        activity.mDataBinding.ivSee.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void previewScrollsAtTheSlowPresetsSpeedUntilLeft() {
        // There is no idle here: the animators are read straight after setup and the text change.
        ActivityController<BulletScreenActivity> settings = Robolectric.buildActivity(BulletScreenActivity.class).setup();
        settings.get().mDataBinding.etContent.setText("生日快乐");
        // marqueeAnima is a private field on both screens, read by reflection; 9000 ms is the
        // duration expected from the slow default speed.
        ObjectAnimator preview = ReflectionHelpers.getField(settings.get(), "marqueeAnima");
        assertEquals(9000, preview.getDuration());
        settings.get().mDataBinding.ivSee.performClick();
        ActivityController<BulletScreenDetailActivity> detail =
            Robolectric.buildActivity(BulletScreenDetailActivity.class, shadowOf(settings.get()).getNextStartedActivity()).create();
        ObjectAnimator full = ReflectionHelpers.getField(detail.get(), "marqueeAnima");
        assertEquals(9000, full.getDuration());
        assertTrue(preview.isStarted() && full.isStarted());
        // Destroying each screen must stop its own animator.
        detail.destroy();
        settings.destroy();
        assertFalse(preview.isStarted() || full.isStarted());
    }
}
