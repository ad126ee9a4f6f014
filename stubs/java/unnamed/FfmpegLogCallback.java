// Stand-in for mobile-ffmpeg's LogCallback: given each line ffmpeg prints, on the main thread.
package unnamed;

public interface FfmpegLogCallback {
    void onProgress(FfmpegLogMessage message);
}
