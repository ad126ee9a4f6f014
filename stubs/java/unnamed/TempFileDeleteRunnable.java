// Stand-in for PRDownloader's temp-file cleanup: deletes the partial file of a cancelled download.
package unnamed;

import java.io.File;

public final class TempFileDeleteRunnable implements Runnable {
    private final String tempPath;

    /** The task id names the download; only its file is kept on disk, so only the file goes. */
    public TempFileDeleteRunnable(int taskId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
