// Stand-in for PRDownloader's OnProgressListener: told on the main thread how far a download has got.
package unnamed;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
