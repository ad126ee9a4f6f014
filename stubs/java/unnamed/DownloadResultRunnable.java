// Stand-in for PRDownloader's temp-file cleanup: deletes the partial file of a cancelled download.
package unnamed;

import java.io.File;

public final class DownloadResultRunnable implements Runnable {
    private final String tempPath;

    /** The task id names the download; only its file is kept on disk, so only the file goes. */
    public DownloadResultRunnable(int taskId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
