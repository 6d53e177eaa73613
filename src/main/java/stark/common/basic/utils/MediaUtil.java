/*
 * Reads a media file's duration through MediaMetadataRetriever.
 */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

/**
 * Media file facts.
 */
public class MediaUtil {

    /**
     * Duration in ms, 0 if the file cannot be read.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // extractMetadata can give null, or the file may not open; either case throws and
            // yields 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            // Released on every path; errors from release are dropped.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
