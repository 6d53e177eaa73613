/*
 * Tests the noise meter screen with MediaRecorder replaced by ShadowMic, whose amplitude and
 * prepare failure the tests control. @Before resets the shadow's static fields and stores a null
 * history, because both outlive a single test. tap waits out the click guard, presses start/stop
 * and runs a second of looper time. measure runs one start and stop at a fixed amplitude and
 * returns the newest saved record. The readings fit 20·log10 of the amplitude: 1000 gives 60 and
 * 100 gives 40.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.widget.TextView;

import app.binding.NoiseCheckBinding;
import bean.RecordBean;

import com.google.gson.reflect.TypeToken;
import com.wuai.sheng.R;

import flc.ast.HomeActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoiseCheckActivityTest.ShadowMic.class)
public class NoiseCheckActivityTest {

    /** A microphone whose peak amplitude the test sets, or that cannot be prepared. */
    @Implements(MediaRecorder.class)
    public static class ShadowMic extends ShadowMediaRecorder {
        /**
         * Static, so every recorder the screen creates reads the value the test set before its
         * tap.
         */
        static int amplitude;
        static boolean busy;
        /**
         * The most recently prepared recorder, kept so its state can be checked after the screen
         * is destroyed.
         */
        static ShadowMic last;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        @Override
        @Implementation
        protected void prepare() {
            // When busy, prepare throws before last is updated, as a recorder that is in use or
            // not permitted would.
            if (busy) {
                throw new IllegalStateException("busy");
            }
            last = this;
            super.prepare();
        }
    }

    @Before
    public void noHistory() {
        ShadowMic.amplitude = 0;
        ShadowMic.busy = false;
        // A null list here makes history() return null when a test saves nothing, which the busy
        // test relies on.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), null, new TypeToken<List<RecordBean>>() {
        }.getType());
    }

    private static List<RecordBean> history() {
        return (List<RecordBean>) SPUtil.getObject(RuntimeEnvironment.getApplication(),
                new TypeToken<List<RecordBean>>() {
                }.getType());
    }

    /** Taps start/stop (past the fast-click guard, which reads the wall clock) and lets a second pass. */
    private static void tap(NoiseCheckBinding b) throws InterruptedException {
        // The guard reads the wall clock, so looper time alone would not get past it; the 550 ms
        // sleep is real time.
        Thread.sleep(550);
        b.ivNoiseCheckStart.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** One run at a fixed amplitude; returns the saved record. */
    private static RecordBean measure(NoiseCheckBinding b, int amplitude) throws InterruptedException {
        ShadowMic.amplitude = amplitude;
        tap(b);
        tap(b);
        // Takes the last entry, because earlier runs on the same screen have already added
        // records.
        List<RecordBean> saved = history();
        return saved.get(saved.size() - 1);
    }

    @Test
    public void homeEntryOpensTheMeterOncePermitted() {
        // With recording and location already granted, the home button starts the meter directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.btnNoiseCheck.performClick();
        assertEquals(NoiseCheckActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startThenStopSavesARecordAndOpensTheResult() throws InterruptedException {
        NoiseCheckActivity activity = Robolectric.setupActivity(NoiseCheckActivity.class);
        NoiseCheckBinding b = activity.mDataBinding;
        ShadowMic.amplitude = 1000;
        tap(b);
        assertEquals("60", b.tvDecibel.getText().toString());
        // The circular bar's progress matches the decibel text, 60.
        assertEquals(60, b.circleBarView.progressNum);
        ShadowMic.amplitude = 100;
        // A second second of looper time at amplitude 100 adds a 40 dB sample. Max stays 60, min
        // becomes 40, and the average is (60 + 40) / 2 = 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60", b.tvMax.getText().toString());
        assertEquals("40", b.tvMin.getText().toString());
        assertEquals("50", b.tvAverage.getText().toString());

        // The stop tap saves one record, opens the result screen and resets the live readouts to
        // "--" and "0.0".
        tap(b);
        List<RecordBean> saved = history();
        assertEquals(1, saved.size());
        RecordBean record = saved.get(0);
        assertEquals("60", record.maxValue);
        assertEquals("40", record.minValue);
        assertEquals("50", record.averageValue);
        assertEquals("40-60分贝,一般普通室内谈话", record.description);
        // No location fix arrives on this host: the record keeps no district.
        assertNull(record.location);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoiseResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the record under the "bean" extra; matching the file shows it
        // is the record just saved.
        assertEquals(record.file, ((RecordBean) next.getSerializableExtra("bean")).file);
        assertEquals("--", b.tvMax.getText().toString());
        assertEquals("0.0", b.tvDecibel.getText().toString());
    }

    @Test
    public void averageNamesItsBandWithUpperBoundsIncluded() throws InterruptedException {
        NoiseCheckBinding b = Robolectric.setupActivity(NoiseCheckActivity.class).mDataBinding;
        // 10 gives 20 dB, which still falls in 0-20. 100000 gives 100 dB, which still falls in
        // 90-100, so both upper bounds are inclusive.
        assertEquals("0-20分贝,很静，几乎感觉不到", measure(b, 10).description);
        assertEquals("90-100分贝,吵闹加剧，听力受损", measure(b, 100000).description);
        // A run with no samples names no band, whatever the run before it measured.
        assertEquals("", measure(b, 0).description);
    }

    @Test
    public void silentMicrophoneSavesDashesAndNoBand() throws InterruptedException {
        // Amplitude 0 produces no sample, so max and average are saved as "--" and the description
        // stays empty.
        RecordBean record = measure(Robolectric.setupActivity(NoiseCheckActivity.class).mDataBinding, 0);
        assertEquals("--", record.maxValue);
        assertEquals("--", record.averageValue);
        assertEquals("", record.description);
    }

    @Test
    public void busyRecorderToastsAndTheNextTapStartsAgain() throws InterruptedException {
        ShadowMic.busy = true;
        NoiseCheckActivity activity = Robolectric.setupActivity(NoiseCheckActivity.class);
        tap(activity.mDataBinding);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("录音机已被占用或录音权限被禁止", toast.getText().toString());
        // After the failed prepare the button keeps its start art, which is why the next tap
        // starts a recording again.
        assertEquals(R.drawable.aaksjc, shadowOf(activity.mDataBinding.ivNoiseCheckStart.getDrawable()).getCreatedFromResId());
        ShadowMic.busy = false;
        tap(activity.mDataBinding);
        // The second tap only starts a recording; with no stop, nothing is saved and no result
        // screen opens.
        assertNull(history());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leavingWhileRecordingReleasesTheMicrophone() throws InterruptedException {
        ActivityController<NoiseCheckActivity> screen = Robolectric.buildActivity(NoiseCheckActivity.class).setup();
        tap(screen.get().mDataBinding);
        // Destroying the screen mid-recording must leave the recorder it prepared in the released
        // state.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ShadowMic.last.getState());
    }
}
