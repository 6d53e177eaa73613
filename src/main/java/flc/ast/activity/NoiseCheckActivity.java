/*
 * Measures the ambient sound level from the microphone and saves each session as a record. A click
 * on the start button records to a new .mp3 file. While hasRecord is true, mTaskUpdateTime reads
 * the recorder's peak amplitude once a second, converts it to decibels and updates the live value,
 * the circle bar and the max, min and average. A second click stops sampling, picks a description
 * band from the average, appends a RecordBean with the location text to the stored list and opens
 * NoiseResultActivity with it. The location comes from an AMap client started in initData and shut
 * down in onDestroy.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wuai.sheng.R;

import bean.RecordBean;
import app.binding.NoiseCheckBinding;
import flc.ast.BaseAc;
import flc.ast.view.CircleBarView;
import recorder.AudioRecorder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.SPUtil;

public class NoiseCheckActivity extends BaseAc<NoiseCheckBinding> {
    private Handler mHandler;
    private AudioRecorder mRecorder;//录音器
    public float volume = 10000;
    private long currentTime;
    /**
     * Set only by startListenAudio after a successful start and cleared on stop. The tick task
     * checks it first and stops rescheduling itself once it is false.
     */
    private boolean hasRecord;
    /**
     * Decibel samples of the current session, cleared at each start; max, min and the average are
     * computed over all of them.
     */
    private ArrayList<Integer> dbValues;
    /**
     * Truncated average of dbValues, reset to 0 at each start.
     */
    private int middle;
    private AMapLocationClient mLocClient;
    /**
     * Filled by the location listener. It stays null until a successful fix, and in that case null
     * is stored in the record.
     */
    private String location;
    /**
     * True when the next accepted click on the start button should start a session, false when it
     * should stop one.
     */
    private boolean mClickAction = true;
    private List<RecordBean> mRecorderBeans = new ArrayList<>();

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (!hasRecord) {
                return;
            }
            // 更新时间
            currentTime = currentTime + 1000;

            // Stays 5 when there is no MediaRecorder, which gives 13 dB below.
            float amplitude = 5f;
            if (mRecorder.mediaRecorder != null) {
                try {
                    amplitude = mRecorder.mediaRecorder.getMaxAmplitude();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    amplitude = 0.0f;
                }
            }
            volume = amplitude;
            // Zero is skipped because log10(0) is negative infinity; such ticks add no sample but
            // still reschedule below.
            if (volume > 0 && volume < 1000000) {

                // Converts amplitude to decibels and truncates: 1000 gives 20 * 3 = 60, and 32767
                // gives about 90.3, shown as 90.
                int db = (int) (20 * (float) Math.log10(volume));
                dbValues.add(db);
                mDataBinding.tvDecibel.setText(db + "");
                CircleBarView circleBarView = mDataBinding.circleBarView;
                circleBarView.progressNum = db;
                // A zero duration makes the bar jump to the new value without animating.
                circleBarView.anim.setDuration(0);
                circleBarView.startAnimation(circleBarView.anim);

                setView();
            }


            // Reposting from inside run gives one tick per second until stopTime removes it or
            // hasRecord turns false.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivNoiseCheckStart:
                if (FastClickUtil.isFastClick()) return;
                // mClickAction switches between start and stop on every accepted click; a start
                // that fails switches it back.
                if (mClickAction) {
                    mClickAction = false;
                    getPermission();
                } else {
                    mClickAction = true;
                    // Sampling is cut off before the on-screen max, min and average are read, so
                    // no later tick changes them during the save.
                    hasRecord = false;
                    stopTime();

                    String description = "";
                    // Uses the average as of the last valid tick. If there were no samples, middle
                    // stays 0 and gives an empty description.
                    if (middle > 0 && middle <= 20) {
                        description = "0-20分贝,很静，几乎感觉不到";
                    } else if (middle > 20 && middle <= 40) {
                        description = "20-40分贝,安静，犹如轻声语";
                    } else if (middle > 40 && middle <= 60) {
                        description = "40-60分贝,一般普通室内谈话";
                    } else if (middle > 60 && middle <= 70) {
                        description = "60-70分贝,吵闹，有损神经";
                    } else if (middle > 70 && middle <= 90) {
                        description = "70-90分贝,很吵，神经细胞受到破坏";
                    } else if (middle > 90 && middle <= 100) {
                        description = "90-100分贝,吵闹加剧，听力受损";
                    } else if (middle > 100 && middle <= 120) {
                        description = "100-120分贝,难以忍受，几分钟就可暂时致聋";
                    } else {
                        description = "";
                    }
                    // The stored list is reloaded right before the append, so records cleared or
                    // added elsewhere since initData are not overwritten by a stale copy.
                    getRecordData();
                    mRecorder.stop();

                    mDataBinding.ivNoiseCheckStart.setVisibility(View.VISIBLE);

                    // Max, min and average are taken from the text views, so a session without any
                    // valid sample stores "--" for each.
                    RecordBean recorderBean = new RecordBean(new Date(), location, description,
                            mDataBinding.tvMax.getText().toString(),
                            mDataBinding.tvMin.getText().toString(),
                            mDataBinding.tvAverage.getText().toString(), mRecorder.file);

                    mRecorderBeans.add(recorderBean);
                    SPUtil.putObject(mContext, mRecorderBeans, new TypeToken<List<RecordBean>>() {
                    }.getType());

                    Intent intent = new Intent(mContext, NoiseResultActivity.class);
                    intent.putExtra("bean", recorderBean);
                    startActivity(intent);

                    //数据归零
                    mDataBinding.ivNoiseCheckStart.setImageResource(R.drawable.aaksjc);
                    mDataBinding.tvMin.setText("--");
                    mDataBinding.tvAverage.setText("--");
                    mDataBinding.tvMax.setText("--");
                    mDataBinding.tvDecibel.setText("0.0");
                    mDataBinding.tvMin.setTextColor(Color.parseColor("#999999"));
                    mDataBinding.tvAverage.setTextColor(Color.parseColor("#999999"));
                    mDataBinding.tvMax.setTextColor(Color.parseColor("#999999"));

                }
                break;
            case R.id.ivRecord:
                startActivity(HistoryRecordActivity.class);
                break;

        }
    }

    /**
     * The recorder must have its file set before start(). Failures only show a toast.
     */
    public void startRecord(File file) {
        try {
            mRecorder.file = file;
            boolean started = mRecorder.start();
            // 录音成功更新界面
            if (started) {
                startListenAudio();
            } else {
                ToastUtils.showLong("启动录音失败，请重新再次点击尝试");
            }
        } catch (Exception e) {
            ToastUtils.showLong("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }

    private void getPermission() {
        // Each session writes to a new generated .mp3 path under /audio.
        String recordPath = FileUtil.generateFilePath("/audio", ".mp3");
        startRecord(new File(recordPath));
        // hasRecord becomes true only through startListenAudio, so false here means the start
        // failed or threw. mClickAction is set back so that the next click tries to start again.
        if (!hasRecord) {
            mClickAction = true;
            return;
        }
        mDataBinding.tvMin.setTextColor(Color.parseColor("#333333"));
        mDataBinding.tvAverage.setTextColor(Color.parseColor("#333333"));
        mDataBinding.tvMax.setTextColor(Color.parseColor("#333333"));
        mDataBinding.ivNoiseCheckStart.setImageResource(R.drawable.aajcjs);
    }


    private void getRecordData() {
        mRecorderBeans.clear();
        List<RecordBean> beans = (List<RecordBean>) SPUtil.getObject(this, new TypeToken<List<RecordBean>>() {
        }.getType());
        if (beans != null && beans.size() != 0) {
            mRecorderBeans.addAll(beans);
        }
    }

    @Override
    public void initData() {
        getRecordData();
        handleClick();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.eventContainer);
        mRecorder = new AudioRecorder();
        dbValues = new ArrayList<>();
        mHandler = new Handler();
        hasRecord = false;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivNoiseCheckStart.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }


    private void handleClick() {
        startLoc();//定位相关

    }


    private void setView() {
        // dbValues is not empty here because setView runs only right after a sample is added;
        // Collections.max and min throw on an empty list.
        int max = Collections.max(dbValues);
        int min = Collections.min(dbValues);
        // For samples 50, 55 and 61 the mean is 55.33, which is stored as 55.
        middle = (int) dbValues.stream().mapToInt(Integer::intValue).average().getAsDouble();

        //设置当前值
        mDataBinding.tvMax.setText(max + "");
        mDataBinding.tvMin.setText(min + "");
        mDataBinding.tvAverage.setText(middle + "");
    }

    // 开始监听录音
    private void startListenAudio() {
        // The previous session's samples and average are cleared before the first tick, which
        // keeps them out of the new statistics.
        dbValues.clear();
        middle = 0;
        currentTime = 0;
        hasRecord = true;
        startTime();
    }

    // 开始启动定位
    private void startLoc() {
        //监测定位是否开始 ，开始则跳出方法
        if (mLocClient != null) return;
        // 开启定位
        //声明AMapLocationClient类对象
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            // If construction throws, mLocClient stays null and no location is ever delivered on
            // this path.
            mLocClient = new AMapLocationClient(this);
        } catch (Exception e) {
            return;
        }
        //声明AMapLocationClientOption对象
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 给定位客户端对象设置定位参数
        option.setInterval(5000);
        //设置返回地址信息
        option.setNeedAddress(true);
        // Updates are requested every 5000 ms with address data, so the location text can change
        // during a session, and each record takes the latest value.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocClient.setLocationOption(option);
        // 设置定位回调 监听
        mLocClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null) {
                    return;
                }
                if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                String province = aMapLocation.getProvince();
                String city = aMapLocation.getCity();
                String area = aMapLocation.getDistrict();
                location = province + city + area;
                mDataBinding.tvLocation.setText(location);
            }
        });
        // 开始定位
        mLocClient.startLocation();

    }

    // 开始记录
    private void startTime() {
        // post runs the first tick right away, so the first reading comes without a one-second
        // wait.
        mHandler.post(mTaskUpdateTime);
    }

    // 结束定位 ，关闭定位 取消定位
    private void stopLoc() {
        if (mLocClient != null) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
            mLocClient = null;
        }
    }

    // 结束计时任务
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_noise_check;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tick task is stopped first, so no tick reads the recorder after it has been stopped.
        stopTime();//关闭计时任务
        mRecorder.stop();
        // 结束定位 ，关闭定位 取消定位
        stopLoc();
    }
}
