package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * New file paths in the app's own storage.
 */
public class FileUtil {

    /**
     * Returns "<app files dir><subDir>/<millis><ext>" and creates the folder.
     */
    public static String generateFilePath(String subDir, String ext) {
        // Null when shared storage is unavailable.
        File root = Utils.getApp().getExternalFilesDir(null);
        if (root == null) {
            root = Utils.getApp().getFilesDir();
        }
        // subDir is appended as-is, so it must start with a separator, e.g. "/record".
        File dir = new File(root.getPath() + subDir);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ext).getPath();
    }
}
