package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.io.File;

/**
 * Connectivity check and the app's folders. Every folder path returned ends with a separator and
 * the folder exists.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager =
                (ConnectivityManager) LoveLifeApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network or a network still connecting all count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A folder under the app's own files storage (downloaded templates and their images).
     */
    public static String getFolderPath(Context context, String folderName) {
        // getExternalFilesDir returns null when shared storage is unavailable. Internal files
        // storage is used then.
        File root = context.getExternalFilesDir(null);
        return folder(new File(root != null ? root : context.getFilesDir(), folderName));
    }

    /**
     * A folder under LoveLifeApp.basePath (saved and shared videos, frame cache).
     */
    public static String getFolderPath(String folderName) {
        return folder(new File(LoveLifeApp.basePath, folderName));
    }

    /**
     * A folder under the app's cache storage (frames made for one render).
     */
    public static String getCachePath(Context context, String folderName) {
        return folder(new File(context.getCacheDir(), folderName));
    }

    public static void deleteFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because File.delete fails on a non-empty folder. Failures are
        // not reported.
        file.delete();
    }

    private static String folder(File dir) {
        // Missing parent folders are created too, and an existing folder is left as it is. A
        // folder named frames under root r gives r/frames followed by the separator.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
