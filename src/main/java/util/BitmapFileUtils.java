/*
 * decodeBitmap loads a file into a Bitmap. saveBitmap inserts a MediaStore image row, writes the
 * compressed bitmap into it and resolves the row back to a file path.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Reads a picture file and saves a bitmap to the phone's album (Pictures).
 */
public class BitmapFileUtils {

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Adds the bitmap to the album; returns its file, or null when it could not be written.
     */
    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        // The name is the current millis plus .png for PNG and .jpg for any other format.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the row is placed under Pictures; earlier versions leave the
            // path unset.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            // Quality 100; PNG ignores it because it is lossless.
            if (!bitmap.compress(format, 100, os)) {
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            // The row is removed so a failed write leaves no empty album entry.
            resolver.delete(uri, null, null);
            return null;
        }
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // The DATA column gives the file path; a missing row or cursor returns null.
            return cursor != null && cursor.moveToFirst() ? new File(cursor.getString(0)) : null;
        }
    }
}
