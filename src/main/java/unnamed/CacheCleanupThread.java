/*
 * Background thread that deletes each entry listed directly inside the .Images folder; the
 * constructor ignores its trigger argument.
 */
package unnamed;

import java.io.File;

public class CacheCleanupThread extends Thread {
    public CacheCleanupThread(CleanupTrigger cleanupTrigger) {
    }

    @Override
    public void run() {
        File file = new File(NetworkUtil.getFolderPath(".Images"));
        if (file.isDirectory()) {
            for (String name : file.list()) {
                new File(file, name).delete();
            }
        }
    }
}
