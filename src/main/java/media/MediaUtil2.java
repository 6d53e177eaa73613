package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's pictures from the media store.
 */
public class MediaUtil2 {

    /**
     * Returns the pictures, newest first, for type 1 (images, the only type asked for); never
     * null: an empty list when there are none or reading is not allowed.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only the path column is read, so getString(0) is the file path.
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor even when reading throws; a null cursor is skipped
        // when closing.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query may return null; the loop then never runs and the list stays empty.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        } catch (SecurityException e) {
            // Without the read permission (before Android 10) the query throws; the caller shows
            // its no-permission picture.
        }
        // Rows come in DATE_ADDED descending order, which puts the newest first.
        return list;
    }
}
