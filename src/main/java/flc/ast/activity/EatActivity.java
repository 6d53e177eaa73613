/*
 * Spins a lucky panel over eight food labels. initData loads eight strings into the panel. The
 * action button starts a spin on a background PanelSpinRunnable thread, and three seconds later a
 * Timer picks a random stop index and sets accelerating. The edit button hands the list to
 * ModifyEatActivity through a static field, and a RESULT_OK reply writes the returned labels into
 * the panel and its eight text views.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import app.binding.LuckyPanelBaseBinding;

import com.wuai.sheng.R;

import panel.PanelSpinRunnable;

import flc.ast.BaseAc;
import flc.ast.view.LuckyMonkeyPanelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class EatActivity extends BaseAc<LuckyPanelBaseBinding> {

    /**
     * Shared by reference with ModifyEatActivity through its static sContentList.
     */
    private ArrayList<String> mContentList = new ArrayList<>();
    @Override
    public int onCreate() {
        return R.layout.activity_eat;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.actionImage.setOnClickListener(this);
        mDataBinding.editImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivModifyEat:
                ModifyEatActivity.sContentList = mContentList;
                Intent intent = new Intent(mContext, ModifyEatActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.ivAction:
                // The running flag stops a second spin from starting while one is in progress.
                if (!mDataBinding.luckyPanel.running) {
                    LuckyMonkeyPanelView luckyPanel = mDataBinding.luckyPanel;
                    // These panel fields are set before the spin thread starts, so the runnable
                    // reads them from its first step.
                    luckyPanel.running = true;
                    luckyPanel.accelerating = false;
                    luckyPanel.interruptDelay = 150;
                    new Thread(new PanelSpinRunnable(luckyPanel)).start();
                    // pick the item to stop on after three seconds of spinning
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // nextInt(8) yields 0 to 7, one index per label; this runs on the
                            // Timer's own thread, not the UI thread.
                            int which = new Random().nextInt(8);
                            LuckyMonkeyPanelView panel = mDataBinding.luckyPanel;
                            panel.stayIndex = which;
                            panel.accelerating = true;
                            // Cancelling after the single run ends the Timer's background thread.
                            timer.cancel();
                        }
                    }, 3000);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        getContentData();
    }

    private void getContentData() {
        mContentList.add(getString(R.string.eat_content1));
        mContentList.add(getString(R.string.eat_content2));
        mContentList.add(getString(R.string.eat_content3));
        mContentList.add(getString(R.string.eat_content4));
        mContentList.add(getString(R.string.eat_content5));
        mContentList.add(getString(R.string.eat_content6));
        mContentList.add(getString(R.string.eat_content7));
        mContentList.add(getString(R.string.eat_content8));
        mDataBinding.luckyPanel.setContent(mContentList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Assumes data is present on RESULT_OK; the list must hold at least eight entries,
            // since indexes 0 to 7 are read and a shorter list throws IndexOutOfBoundsException.
            List<String> contents = data.getStringArrayListExtra("data");
            if (contents != null) {
                mDataBinding.luckyPanel.setContent(contents);
                LuckyMonkeyPanelView luckyPanel = mDataBinding.luckyPanel;
                luckyPanel.contentText1.setText(contents.get(0));
                luckyPanel.contentText2.setText(contents.get(1));
                luckyPanel.contentText3.setText(contents.get(2));
                luckyPanel.contentText4.setText(contents.get(3));
                luckyPanel.contentText5.setText(contents.get(4));
                luckyPanel.contentText6.setText(contents.get(5));
                luckyPanel.contentText7.setText(contents.get(6));
                luckyPanel.contentText8.setText(contents.get(7));
            }
        }
    }
}
