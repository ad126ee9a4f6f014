// Stand-in for PRDownloader's OnDownloadListener: told on the main thread when a download ends.
package unnamed;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Exception error);
}
