// Stand-in for PRDownloader's DownloadRequest: downloads the URL to dirPath/fileName through a ".temp" file.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadTask {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /**
     * Ids come from a counter here; PRDownloader derives a request's id from a hash of its URL,
     * folder and file name, so repeats of one download share an id.
     */
    public final int id = NEXT_ID.getAndIncrement();
    public final String url;
    public final String dirPath;
    public final String fileName;
    public volatile TaskStatus status;
    public Future future;
    public volatile OnProgressListener progressListener;
    volatile OnDownloadListener downloadListener;

    public DownloadTask(DownloadTaskBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    /** The partial file of a download to dirPath/fileName. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }

    public void start(OnDownloadListener listener) {
        downloadListener = listener;
        status = TaskStatus.RUNNING;
        TaskManager.getInstance().tasks.put(id, this);
        future = ThreadPoolManager.getInstance().executorSupplier.backgroundExecutor.submit(this::download);
    }

    private void download() {
        File temp = new File(getTempPath(dirPath, fileName));
        try {
            URLConnection connection = new URL(url).openConnection();
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode() + " for " + url);
            }
            long total = connection.getContentLengthLong();
            temp.getParentFile().mkdirs();
            // The temp file is always rewritten from its start; PRDownloader resumes a partial
            // temp file with a Range request.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                long reported = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (status == TaskStatus.CANCELLED) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (System.nanoTime() - reported < 50_000_000L) {
                        continue;
                    }
                    reported = System.nanoTime();
                    Progress progress = new Progress(done, total);
                    callback(() -> {
                        OnProgressListener l = progressListener;
                        if (l != null) {
                            l.onProgress(progress);
                        }
                    });
                }
            }
            File file = new File(dirPath, fileName);
            if (status == TaskStatus.CANCELLED || !temp.renameTo(file)) {
                throw new IOException("cannot move " + temp + " to " + file);
            }
            finish(TaskStatus.COMPLETED, null);
        } catch (Exception e) {
            if (status != TaskStatus.CANCELLED) {
                temp.delete();
                finish(TaskStatus.FAILED, e);
            }
        }
    }

    private void finish(TaskStatus end, Exception error) {
        status = end;
        TaskManager.getInstance().tasks.remove(id);
        callback(() -> {
            OnDownloadListener l = downloadListener;
            progressListener = null;
            downloadListener = null;
            if (l == null) {
                return;
            }
            if (error == null) {
                l.onDownloadComplete();
            } else {
                l.onError(error);
            }
        });
    }

    private static void callback(Runnable r) {
        ThreadPoolManager.getInstance().executorSupplier.callbackExecutor.execute(r);
    }
}
