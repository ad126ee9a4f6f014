// Stand-in for PRDownloader's cancel delivery: a cancelled task tells its listeners nothing more.
package unnamed;

public final class DownloadRunnable implements Runnable {
    private final DownloadTask task;

    public DownloadRunnable(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.progressListener = null;
        task.downloadListener = null;
    }
}
