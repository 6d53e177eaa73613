/*
 * Shows one saved noise check and plays its recording. initView reads the RecordBean from the
 * "bean" extra and fills in the time, duration, location, values and description; if the extra is
 * missing, it fails there with a NullPointerException. The play button toggles a single
 * MediaPlayer, and a non-null player means playback is running. stop releases the player, sets it
 * to null and restores the play icon; this also happens on completion, on pause and on destroy.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.wuai.sheng.R;

import bean.RecordBean;
import app.binding.NoiseResultBinding;
import flc.ast.BaseAc;
import flc.ast.dialog.NoiseMemoDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class NoiseResultActivity extends BaseAc<NoiseResultBinding> {

    private MediaPlayer mediaPlayer;
    private RecordBean recorderBean;
    private NoiseMemoDialog mNoiseMemoDialog;

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivHelp) {
            // A new dialog is built on every help click, and the field keeps only the latest one.
            mNoiseMemoDialog = new NoiseMemoDialog(this);
            mNoiseMemoDialog.show();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivHelp.setOnClickListener(this);
        mDataBinding.ivNoiseResultPlay.setOnClickListener(this);
        recorderBean = (RecordBean) getIntent().getSerializableExtra("bean");
        mDataBinding.tvTime.setText("检测时间：" + TimeUtils.getSafeDateFormat("yyyy/MM/dd HH:mm").format(recorderBean.date));
        // The duration is read from the file in milliseconds. For 125000 ms the text is 125000 /
        // 60000 = 2 minutes and 125000 / 1000 % 60 = 5 seconds, giving 02:05.
        long duration = MediaUtil.getDuration(recorderBean.file.getPath());
        // Minutes and seconds of the duration in milliseconds; minutes go past 59 from an hour on.
        mDataBinding.tvDuration.setText(String.format("%02d:%02d", duration / 60000, duration / 1000 % 60));
        mDataBinding.tvLocation.setText(recorderBean.location);
        mDataBinding.tvMin.setText(recorderBean.minValue);
        mDataBinding.tvAverage.setText(recorderBean.averageValue);
        mDataBinding.tvMax.setText(recorderBean.maxValue);
        mDataBinding.tvDescription.setText(recorderBean.description);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivNoiseResultPlay:
                // A live player means this click is a stop; otherwise a new player is created from
                // the record's file.
                if (mediaPlayer != null) {
                    stop();
                } else {
                    // MediaPlayer.create returns null when the file cannot be opened.
                    mediaPlayer = MediaPlayer.create(mContext, Uri.fromFile(recorderBean.file));
                    // When the player cannot be made, the icon and the toggle state stay as they
                    // were.
                    if (mediaPlayer == null) break;
                    mediaPlayer.start();
                    // On completion, stop releases the player and puts back the play icon, so the
                    // next click starts again from the beginning.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            stop();
                        }
                    });
                    mDataBinding.ivNoiseResultPlay.setImageResource(R.drawable.aazant);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void stop() {
        if (mediaPlayer != null) {
            // The player is stopped, released and dropped. Setting it to null is what resets the
            // toggle state.
            mediaPlayer.seekTo(0);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mDataBinding.ivNoiseResultPlay.setImageResource(R.drawable.aaks);
        }
    }


    @Override
    public int onCreate() {
        return R.layout.activity_noise_result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop checks for null, so running it on pause and again on destroy does nothing the
        // second time.
        stop();
    }

    /**
     * Pausing the screen ends playback and releases the player, and resuming does not restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop();
    }
}
