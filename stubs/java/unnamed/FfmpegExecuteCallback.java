// Stand-in for mobile-ffmpeg's ExecuteCallback: told on the main thread how an ffmpeg run ended.
package unnamed;

public interface FfmpegExecuteCallback {
    /** returnCode is ffmpeg's exit code: 0 success, 255 cancelled. */
    void onCommandFinished(long executionId, int returnCode);
}
