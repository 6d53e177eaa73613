/*
 * Tests the measurement result screen, which receives a RecordBean through the "bean" extra.
 * Robolectric media shadows supply a 65-second duration for the metadata retriever and a 3-second
 * clip for the player. The test checks the shown fields, then taps play: play, stop, and play
 * again until the clip ends. Each player must end released, and the help dialog must open and
 * close. A record whose file has no registered media must not start playing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import app.binding.NoiseResultBinding;
import bean.RecordBean;

import com.wuai.sheng.R;

import flc.ast.dialog.NoiseMemoDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NoiseResultActivityTest {

    /**
     * Returns the drawable resource id of the image, so the play and pause icons can be compared
     * by resource.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheRecordPlaysItAndHelps() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "audio/1.mp3");
        // Registered under the file's path: 65000 ms, shown as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        // The player's media is registered under the file's Uri, with a 3000 ms length and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.MAY, 7, 14, 30);
        RecordBean record = new RecordBean(date.getTime(), "广东省深圳市南山区", "40-60分贝,一般普通室内谈话",
                "60", "40", "50", file);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoiseResultActivity.class).putExtra("bean", record);
        NoiseResultBinding b = Robolectric.buildActivity(NoiseResultActivity.class, intent).setup().get().mDataBinding;
        assertEquals("检测时间：2024/05/07 14:30", b.tvTime.getText().toString());
        assertEquals("01:05", b.tvDuration.getText().toString());
        assertEquals("广东省深圳市南山区", b.tvLocation.getText().toString());
        assertEquals("40", b.tvMin.getText().toString());
        assertEquals("50", b.tvAverage.getText().toString());
        assertEquals("60", b.tvMax.getText().toString());
        assertEquals("40-60分贝,一般普通室内谈话", b.tvDescription.getText().toString());

        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every player created from here on, so each one's final state can
        // be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The first tap plays and shows the pause art. The second stops and restores the play art.
        b.ivNoiseResultPlay.performClick();
        assertEquals(R.drawable.aazant, icon(b.ivNoiseResultPlay));
        b.ivNoiseResultPlay.performClick();
        assertEquals(R.drawable.aaks, icon(b.ivNoiseResultPlay));
        b.ivNoiseResultPlay.performClick();
        // Four seconds of looper time lets the 3-second clip finish, after which the icon returns
        // to the play art on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(R.drawable.aaks, icon(b.ivNoiseResultPlay));
        // Stopped and played-out players are both released.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());

        b.ivHelp.performClick();
        NoiseMemoDialog help = (NoiseMemoDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // Tapping the dialog's image dismisses it.
        help.mDataBinding.image.performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void aMissingRecordingDoesNotPlay() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "audio/gone.mp3");
        // No metadata or media info is registered for this file, so a tap must leave the play icon
        // unchanged.
        RecordBean record = new RecordBean(Calendar.getInstance().getTime(), "", "", "", "", "", file);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoiseResultActivity.class).putExtra("bean", record);
        NoiseResultBinding b = Robolectric.buildActivity(NoiseResultActivity.class, intent).setup().get().mDataBinding;
        b.ivNoiseResultPlay.performClick();
        assertEquals(R.drawable.aaks, icon(b.ivNoiseResultPlay));
    }
}
