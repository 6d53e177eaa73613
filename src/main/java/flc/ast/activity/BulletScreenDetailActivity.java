/*
 * Shows a full-screen text banner using settings that the caller writes into the static fields
 * before starting the activity. initView turns the speed key into an animation duration and
 * measures the text against the screen width to choose between the long and short layouts. It then
 * applies the colours and, unless static display is requested, loops an ObjectAnimator over the
 * chosen text view's horizontal scroll. onDestroy cancels that animator.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.binding.BulletScreenDetailBinding;

import com.wuai.sheng.R;

import flc.ast.BaseAc;

public class BulletScreenDetailActivity extends BaseAc<BulletScreenDetailBinding> {

    /**
     * Read only in initView, so these must be set before launch; a null sScrollSpeed makes the
     * string switch throw NullPointerException.
     */
    public static String sScrollSpeed;
    public static String sFontSize;
    public static String sPlayContent;
    public static int sFontColor;
    public static int sBgColor;
    public static boolean sShowStatic;

    private ObjectAnimator marqueeAnima;
    private long marqueeTime;
    private int screenWidth;
    private boolean mHadLong;

    @Override
    public int onCreate() {
        return R.layout.activity_bullet_screen_detail;
    }

    @Override
    public void initView() {
        // A recognised key sets the duration of one full pass ("one" gives 3000 ms); any other key
        // leaves marqueeTime at 0, which later skips the animation.
        switch (sScrollSpeed) {
            case "one":
                marqueeTime = 3000;
                break;
            case "two":
                marqueeTime = 6000;
                break;
            case "three":
                marqueeTime = 9000;
                break;
            default:

                break;
        }
        mDataBinding.longText.setText(sPlayContent);
        mDataBinding.shortText.setText(sPlayContent);
        mDataBinding.shortText.setTextColor(sFontColor);
        mDataBinding.longText.setTextColor(sFontColor);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        // text wider than the screen is shown in the long layout
        float textWidth = mDataBinding.shortText.getPaint().measureText(mDataBinding.shortText.getText().toString());
        // Example: text measuring 1500 px on a 1080 px wide screen takes the long layout, and 600
        // px text takes the short one.
        if ((int) textWidth > screenWidth) {
            mDataBinding.longLayout.setVisibility(View.VISIBLE);
            mDataBinding.shortLayout.setVisibility(View.GONE);
            mHadLong = true;
        } else {
            mDataBinding.shortLayout.setVisibility(View.VISIBLE);
            mDataBinding.longLayout.setVisibility(View.GONE);
            mHadLong = false;
        }
        mDataBinding.rootLayout.setBackgroundColor(sBgColor);
        if (!sShowStatic) {
            marqueeAnima = null;
            if (marqueeTime != 0) {
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                ObjectAnimator objectAnimator;
                if (mHadLong) {
                    // ScrollX runs from -screenWidth, with the text just off the right edge, to
                    // the text width, with the text just past the left edge: for a 1080 px screen
                    // and 600 px text that is 1680 px per pass.
                    objectAnimator = ObjectAnimator.ofInt(mDataBinding.longText, "ScrollX",
                            -screenWidth, (int) mDataBinding.longText.getPaint().measureText(mDataBinding.longText.getText().toString()));
                } else {
                    objectAnimator = ObjectAnimator.ofInt(mDataBinding.shortText, "ScrollX",
                            -screenWidth, (int) mDataBinding.shortText.getPaint().measureText(mDataBinding.shortText.getText().toString()));
                }
                marqueeAnima = objectAnimator;
                // -1 is ValueAnimator.INFINITE, so the pass repeats until onDestroy cancels it.
                marqueeAnima.setRepeatCount(-1);
                marqueeAnima.setDuration(marqueeTime);
                // A linear interpolator keeps the scroll speed constant instead of easing at each
                // end.
                marqueeAnima.setInterpolator(new LinearInterpolator());
                marqueeAnima.start();
            }
        }

        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The animator is null when static display was chosen or the speed key was not recognised.
        if (marqueeAnima != null) {
            marqueeAnima.cancel();
        }
        super.onDestroy();
    }
}
