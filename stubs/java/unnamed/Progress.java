// Stand-in for PRDownloader's Progress: bytes written so far and the total (-1 when the server gives none).
package unnamed;

public final class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
