/*
 * Robolectric tests for the picture tools: choosing from the album, the colour filter, grid
 * cutting and free cropping. Test pictures are red on the left and blue on the right, and they are
 * saved into the album through BitmapFileUtils. Each test lists the album before saving and
 * decodes only the new entries, so saved output is checked by its pixels and size. await
 * alternates real sleeps with looper runs, because loading and saving run off the main thread and
 * post back to it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AlbumSelBinding;
import app.binding.ActivityPicGridBinding;
import app.binding.ActivityPictureTailorBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.wuai.sheng.R;

import flc.ast.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import media.MediaUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.BitmapFileUtils;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    // Runs the main looper until the background work (Rx io thread, Glide) has delivered
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep and 20 ms of looper time, about five seconds of wall
        // clock. The final assertion fails the test if the condition never became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the text of the newest toast's message view, after the looper has run so a posted
        // toast exists.
        TextView view = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return view.getText().toString();
    }

    // A picture in the album: left half red, right half blue
    private static String albumPicture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Blue starts at column width / 2, so for an odd width the blue half is one column wider.
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        return BitmapFileUtils.saveBitmap(bitmap, Bitmap.CompressFormat.PNG).getPath();
    }

    private static List<String> album() {
        List<String> paths = new ArrayList<>();
        // Paths in the order loadMedia returns them. Each path is compared as a string by
        // savedSince.
        for (SelectMediaEntity entity : MediaUtil2.loadMedia(RuntimeEnvironment.getApplication(), 1)) {
            paths.add(entity.getPath());
        }
        return paths;
    }

    // The pictures saved since the album held the given ones
    private static List<Bitmap> savedSince(List<String> before) {
        List<Bitmap> saved = new ArrayList<>();
        for (String path : album()) {
            if (!before.contains(path)) {
                // Decoded from the file, so the assertions check the saved pixels rather than the
                // bitmap that was shown.
                saved.add(BitmapFactory.decodeFile(path));
            }
        }
        return saved;
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same, with no meta state; each call sends a single
        // event.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void homeOpensTheAlbumWhichOpensTheChosenTool() throws Exception {
        String path = albumPicture(40, 30);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.btnPicFilter.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AlbumSelActivity.class.getName(), intent.getComponent().getClassName());
        // The home button is expected to set these static fields on AlbumSelActivity before it
        // starts; sEnterType 110 is what routes the confirm to PicFilterActivity here.
        assertEquals(Boolean.TRUE, AlbumSelActivity.sHasPermission);
        assertEquals(110, AlbumSelActivity.sEnterType);

        AlbumSelActivity albumSel = Robolectric.buildActivity(AlbumSelActivity.class, intent).setup().get();
        AlbumSelBinding b = albumSel.mDataBinding;
        // The album holds only the picture made above, so one row means loading has finished.
        await(() -> b.rvAlbum.getChildCount() == 1);
        b.ivConfirm.performClick();
        assertEquals("请先选择图片", toast());
        b.rvAlbum.getChildAt(0).performClick();
        b.ivConfirm.performClick();
        assertEquals(PicFilterActivity.class.getName(), shadowOf(albumSel).getNextStartedActivity().getComponent().getClassName());
        // The chosen path reaches the filter screen through its static field, not through the
        // intent.
        assertEquals(path, PicFilterActivity.sPicPath);
    }

    @Test
    public void albumShowsWhyItIsEmpty() throws Exception {
        AlbumSelActivity.sHasPermission = Boolean.TRUE;
        AlbumSelBinding b = Robolectric.setupActivity(AlbumSelActivity.class).mDataBinding;
        // An empty album with permission granted shows the no-data image, compared here by its
        // colour.
        await(() -> b.ivEmpty.getVisibility() == View.VISIBLE);
        int empty = ((ColorDrawable) b.ivEmpty.getDrawable()).getColor();
        assertEquals(((ColorDrawable) RuntimeEnvironment.getApplication().getDrawable(R.drawable.zanwushuju)).getColor(), empty);

        albumPicture(4, 4);
        AlbumSelActivity.sHasPermission = Boolean.FALSE;
        // A picture now exists, but with permission denied the list stays hidden and the empty
        // image uses art that differs from the no-data image.
        AlbumSelBinding denied = Robolectric.setupActivity(AlbumSelActivity.class).mDataBinding;
        await(() -> denied.ivEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, denied.rvAlbum.getVisibility());
        assertNotEquals(empty, ((ColorDrawable) denied.ivEmpty.getDrawable()).getColor());
    }

    @Test
    public void filterAppliesAndSaves() throws Exception {
        PicFilterActivity.sPicPath = albumPicture(40, 30);
        PicFilterActivity activity = Robolectric.setupActivity(PicFilterActivity.class);
        RecyclerView list = activity.mDataBinding.d;
        // Waits for both the loaded preview and the filter rows, so index 2 below is already laid
        // out.
        await(() -> activity.mDataBinding.b.getDrawable() != null && list.getChildCount() > 2);
        assertEquals(12, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick(); // black and white
        await(() -> {
            Bitmap shown = ((BitmapDrawable) activity.mDataBinding.b.getDrawable()).getBitmap();
            // The top-left pixel starts red, so any other colour means the filtered preview has
            // arrived.
            return shown.getPixel(0, 0) != Color.RED;
        });
        List<String> before = album();
        activity.mDataBinding.c.performClick();
        assertEquals("保存成功", toast());
        List<Bitmap> saved = savedSince(before);
        assertEquals(1, saved.size());
        int grey = saved.get(0).getPixel(0, 0);
        // Equal red, green and blue in the saved pixel show that the grey filter reached the saved
        // file.
        assertEquals(Color.red(grey), Color.blue(grey));
        assertEquals(Color.red(grey), Color.green(grey));
    }

    @Test
    public void gridCutsFourAndNineSquareTiles() throws Exception {
        PicGridActivity.sGridPath = albumPicture(90, 60);
        PicGridActivity activity = Robolectric.setupActivity(PicGridActivity.class);
        ActivityPicGridBinding b = activity.mDataBinding;
        // The crop frame is empty until the picture has loaded.
        await(() -> !b.a.getCropRect().isEmpty());
        assertTrue(b.c.isSelected());
        List<String> before = album();
        b.f.performClick();
        await(() -> savedSince(before).size() == 4);
        assertEquals("裁剪成功，已保存到相册中", ShadowToast.getTextOfLatestToast());
        for (Bitmap tile : savedSince(before)) {
            // A 90 × 60 picture gets a square frame 60 on a side. Four tiles are 60 / 2 = 30 wide,
            // with a tolerance of 1 for rounding.
            assertEquals(30, tile.getWidth(), 1);
            assertEquals(tile.getWidth(), tile.getHeight());
        }

        b.d.performClick();
        assertTrue(b.d.isSelected() && !b.c.isSelected());
        List<String> four = album();
        b.f.performClick();
        await(() -> savedSince(four).size() == 9);
        for (Bitmap tile : savedSince(four)) {
            // Nine tiles are 60 / 3 = 20 wide, still square.
            assertEquals(20, tile.getWidth(), 1);
            assertEquals(tile.getWidth(), tile.getHeight());
        }
    }

    @Test
    public void cropSavesThePixelsInTheFrame() throws Exception {
        PictureTailorActivity.sTailorPath = albumPicture(100, 50);
        PictureTailorActivity activity = Robolectric.setupActivity(PictureTailorActivity.class);
        ActivityPictureTailorBinding b = activity.mDataBinding;
        await(() -> !b.a.getCropRect().isEmpty());
        RectF frame = b.a.getCropRect();
        // The frame starts out covering the whole displayed picture.
        assertEquals(b.d.getBitmapRect(), frame);
        // Drag the top left corner to the middle of the picture: the right half (blue) stays
        touch(b.a, MotionEvent.ACTION_DOWN, frame.left, frame.top);
        touch(b.a, MotionEvent.ACTION_MOVE, frame.centerX(), frame.top);
        touch(b.a, MotionEvent.ACTION_UP, frame.centerX(), frame.top);
        // Only the left edge follows the drag; the tolerance absorbs float rounding.
        assertEquals(frame.centerX(), b.a.getCropRect().left, 0.01f);
        List<String> before = album();
        b.c.performClick();
        await(() -> savedSince(before).size() == 1);
        assertEquals("保存成功", toast());
        Bitmap saved = savedSince(before).get(0);
        // The right half of a 100 × 50 picture is 50 × 50, and pixel (1, 1) comes from the blue
        // side.
        assertEquals(50, saved.getWidth(), 1);
        assertEquals(50, saved.getHeight(), 1);
        assertEquals(Color.BLUE, saved.getPixel(1, 1));
    }

    @Test
    public void squareFrameIsCentredAndStaysSquareInsideThePicture() {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication(), null);
        view.setRatioCropRect(new RectF(0, 0, 200, 100), 1f);
        // With ratio 1 on a 200 × 100 area, the square takes the full height of 100 and is
        // centred: x from 50 to 150.
        assertEquals(new RectF(50, 0, 150, 100), view.getCropRect());
        touch(view, MotionEvent.ACTION_DOWN, 150, 100);
        touch(view, MotionEvent.ACTION_MOVE, 120, 90);
        // Dragging the bottom-right corner from (150, 100) to (120, 90) gives width 70. The frame
        // keeps its 1:1 ratio by setting the bottom to 70 rather than 90.
        assertEquals(new RectF(50, 0, 120, 70), view.getCropRect());
        touch(view, MotionEvent.ACTION_MOVE, 300, 300);
        // A move to (300, 300) would leave the 200 × 100 area, so the frame stays as it was rather
        // than changing.
        assertEquals(new RectF(50, 0, 120, 70), view.getCropRect());
        touch(view, MotionEvent.ACTION_UP, 300, 300);
    }
}
