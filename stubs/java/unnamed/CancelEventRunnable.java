// Stand-in for PRDownloader's cancel delivery: a cancelled task tells its listeners nothing more.
package unnamed;

public final class CancelEventRunnable implements Runnable {
    private final DownloadTask task;

    public CancelEventRunnable(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.progressListener = null;
        task.downloadListener = null;
    }
}
