/*
 * Editor for a scrolling text banner. The user types text and picks a background colour, a text
 * colour and one of three scroll speeds. A preview area shows the text in one of two views, chosen
 * by comparing the measured text width with the preview width. The chosen view scrolls across with
 * an endlessly repeating ObjectAnimator on ScrollX. Each text change, speed change or setup step
 * cancels the running animator and starts a new one. The see button copies all settings into
 * static fields of BulletScreenDetailActivity and opens it. initData must run before any colour
 * tap, because the colour lists are filled only there.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.wuai.sheng.R;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ColorStyleAdapter;
import bean.ColorBean;
import app.binding.BulletScreenBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BulletScreenActivity extends BaseAc<BulletScreenBinding> {
    /**
     * Milliseconds for one full scroll pass. The speed buttons set 3000, 6000 or 9000, and a value
     * of 0 makes animalFontScreen stop without restarting.
     */
    private long marqueeTime = 3000;
    /**
     * The single running marquee animator, replaced on every restart.
     */
    private ObjectAnimator marqueeAnima;

    private ColorStyleAdapter mBgColorAdapter;
    private ColorStyleAdapter mTextColorAdapter;
    private List<ColorBean> mBgColorBeans = new ArrayList<>();
    private List<ColorBean> mTextColorBeans = new ArrayList<>();
    private int mBgColor;
    private int mFontColor;
    //标记选中的字体颜色
    private int mTextPos = 5;
    /**
     * 0 matches the first background entry, which getBgColor marks as selected.
     */
    private int mBgPos = 0;
    /**
     * Only ever set to false in this class. While it is false, text and speed changes restart the
     * scroll.
     */
    private boolean mShowStatic;
    /**
     * Speed label ("one", "two" or "three") passed to the detail screen. mFontSize is passed the
     * same way and stays "one" here.
     */
    private String mScrollSpeed;
    private String mFontSize;
    private String mPlayContent;
    /**
     * True when the last measured text was wider than the preview. It selects which TextView
     * animalFontScreen scrolls.
     */
    private boolean mHadLong;

    @Override
    public int onCreate() {
        return R.layout.activity_bullet_screen;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBgColorAdapter = new ColorStyleAdapter();
        mDataBinding.rvBgColor.setAdapter(mBgColorAdapter);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mTextColorAdapter = new ColorStyleAdapter();
        mDataBinding.rvTextColor.setAdapter(mTextColorAdapter);
        mTextColorAdapter.setOnItemClickListener(this);
        mBgColorAdapter.setOnItemClickListener(this);

        mDataBinding.tvSlow.setOnClickListener(this);
        mDataBinding.ivSee.setOnClickListener(this);
        mDataBinding.tvMiddle.setOnClickListener(this);
        mDataBinding.tvFast.setOnClickListener(this);
        //监听输入框
        mDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPlayContent = s.toString();
                //将输入的内容设置到文本框中
                mDataBinding.tvLongText.setText(s.toString());
                //计算当前输入的文字占据了多大宽度
                float txtWidth = mDataBinding.tvShortText.getPaint().measureText(mDataBinding.tvLongText.getText().toString());
                //将计算出的宽度与预览区域宽度相比较，如果实际宽度大，显示跑马灯效果，否则显示静态效果
                if ((int) txtWidth > mDataBinding.flPreview.getWidth()) {
                    mDataBinding.llShortText.setVisibility(View.GONE);
                    mDataBinding.llLongText.setVisibility(View.VISIBLE);
                    //重新刷新一次
                    mDataBinding.tvLongText.setText(s.toString());
                    mHadLong = true;
                } else {
                    mDataBinding.llShortText.setVisibility(View.VISIBLE);
                    mDataBinding.llLongText.setVisibility(View.GONE);
                    mDataBinding.tvShortText.setText(s.toString());
                    mHadLong = false;
                }
                // The restart makes the animator target the view that is now visible and use the
                // new text width as its end point.
                if (!mShowStatic) {
                    animalFontScreen();
                }
            }
        });
    }

    @Override
    public void initData() {
        mShowStatic = false;
        mFontSize = "one";
        // Simulates a tap to apply the slow preset, setting mScrollSpeed to "three" and
        // marqueeTime to 9000.
        mDataBinding.tvSlow.performClick();
        // Defaults come from string resources. Color.parseColor throws IllegalArgumentException if
        // a resource is not a valid colour string.
        mBgColor = Color.parseColor(getString(R.string.default_bg_color));
        mFontColor = Color.parseColor(getString(R.string.default_font_color));
        // mShowStatic was just set to false, so this always runs. The tvSlow click has already
        // started an animator, so this cancels and restarts it.
        if (!mShowStatic) {
            //滚动弹幕
            animalFontScreen();
        }
        // The colour lists are filled after the defaults are set. Each call appends, so they are
        // meant to run only once.
        getBgColor();
        getTextColor();

    }

    /**
     * 动态滚动效果的实现
     */
    private void animalFontScreen() {
        //如果已经动画在执行了，取消，再次执行新动画
        if (marqueeAnima != null) {
            // Cancelling before dropping the reference stops the old endless animator from
            // scrolling a view alongside the new one.
            marqueeAnima.cancel();
            marqueeAnima = null;
        }
        if (marqueeTime == 0) {
            //如果设置为静态滚动，返回
            return;
        }
        //获取坐标
        final int screenW = getResources().getDisplayMetrics().widthPixels;
        if (mHadLong) {
            marqueeAnima = ObjectAnimator.ofInt(mDataBinding.tvLongText, "ScrollX",
                    //代表向左滚 (显示向右滚)->(显示向左滚)
                    -screenW, (int) mDataBinding.tvLongText.getPaint().measureText(mDataBinding.tvLongText.getText().toString()));
        } else {
            marqueeAnima = ObjectAnimator.ofInt(mDataBinding.tvShortText, "ScrollX",
                    //代表向左滚 (显示向右滚)->(显示向左滚)
                    -screenW, (int) mDataBinding.tvShortText.getPaint().measureText(mDataBinding.tvShortText.getText().toString()));
        }
        //滚完一次需多少时间
        marqueeAnima.setDuration(marqueeTime);
        //设置无线循环
        marqueeAnima.setRepeatCount(-1);

        //设置动画是平滑过渡的
        marqueeAnima.setInterpolator(new LinearInterpolator());
        marqueeAnima.start();
    }

    @Override
    protected void onDestroy() {
        // The animator repeats forever, so it is stopped here to end its updates to the views.
        if (marqueeAnima != null) {
            marqueeAnima.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both colour lists share this callback and are told apart by adapter identity. The stored
        // index must point into a list already filled by initData.
        if (adapter == mTextColorAdapter) {
            mTextColorAdapter.getItem(mTextPos).selected = false;
            mTextColorAdapter.getItem(position).selected = true;
            mTextPos = position;
            mFontColor = mTextColorAdapter.getItem(position).color;
            mDataBinding.tvShortText.setTextColor(mFontColor);
            mDataBinding.tvLongText.setTextColor(mFontColor);
            mTextColorAdapter.notifyDataSetChanged();
        } else if (adapter == mBgColorAdapter) {
            // The background colour is applied only to the preview area. The value sent to the
            // detail screen is mBgColor.
            mBgColorAdapter.getItem(mBgPos).selected = false;
            mBgColorAdapter.getItem(position).selected = true;
            mBgPos = position;
            mBgColorAdapter.notifyDataSetChanged();
            mBgColor = mBgColorAdapter.getItem(position).color;
            mDataBinding.flPreview.setBackgroundColor(mBgColor);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Each speed button selects itself and deselects the other two. fast maps to "one" and
            // 3000 ms, middle to "two" and 6000 ms, slow to "three" and 9000 ms. When mShowStatic
            // is true the handler returns before restarting the scroll.
            case R.id.tvFast:
                mDataBinding.tvFast.setSelected(true);
                mDataBinding.tvMiddle.setSelected(false);
                mDataBinding.tvSlow.setSelected(false);
                mScrollSpeed = "one";
                marqueeTime = 3000;
                if (mShowStatic) {
                    return;
                }
                animalFontScreen();
                break;
            case R.id.tvMiddle:
                mDataBinding.tvFast.setSelected(false);
                mDataBinding.tvMiddle.setSelected(true);
                mDataBinding.tvSlow.setSelected(false);
                mScrollSpeed = "two";
                marqueeTime = 6000;
                if (mShowStatic) {
                    return;
                }
                animalFontScreen();
                break;
            case R.id.tvSlow:
                mDataBinding.tvFast.setSelected(false);
                mDataBinding.tvMiddle.setSelected(false);
                mDataBinding.tvSlow.setSelected(true);
                mScrollSpeed = "three";
                marqueeTime = 9000;
                if (mShowStatic) {
                    return;
                }
                animalFontScreen();
                break;
            // Taps on ivSee are passed to super.onClick; this class handles them in
            // onClickCallback.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSee) {
            // Nothing typed yet (null) and an emptied input field ("") are both rejected.
            if (TextUtils.isEmpty(mPlayContent)) {
                ToastUtils.showShort(R.string.empty_hint);
                return;
            }
            //将数据传递到演示页中，来查看效果
            BulletScreenDetailActivity.sPlayContent = mPlayContent;
            BulletScreenDetailActivity.sShowStatic = mShowStatic;
            BulletScreenDetailActivity.sScrollSpeed = mScrollSpeed;
            BulletScreenDetailActivity.sFontSize = mFontSize;
            BulletScreenDetailActivity.sBgColor = mBgColor;
            BulletScreenDetailActivity.sFontColor = mFontColor;
            startActivity(BulletScreenDetailActivity.class);
        }
    }

    /**
     * 获取颜色
     * 背景颜色推荐
     */
    private void getBgColor() {
        // Index 0 is created selected, matching the initial mBgPos of 0.
        mBgColorBeans.add(new ColorBean(Color.parseColor("#000000"), true));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#514DFF"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#6DB2FF"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#FC774A"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#0003BB"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#434A54"), false));
        mBgColorAdapter.setList(mBgColorBeans);
    }

    /**
     * 文字颜色推荐
     */
    private void getTextColor() {
        mTextColorBeans.add(new ColorBean(Color.parseColor("#000000"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#BC4444"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#9013FE"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#24AE88"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#0B83FE"), false));
        // Index 5 is created selected, matching the initial mTextPos of 5, which the first
        // text-colour tap unchecks.
        mTextColorBeans.add(new ColorBean(Color.parseColor("#FFFFFF"), true));
        mTextColorAdapter.setList(mTextColorBeans);
    }
}
