// Stand-in for mobile-ffmpeg's LogMessage: one line that ffmpeg printed.
package unnamed;

public final class FfmpegLogMessage {
    public final String text;

    public FfmpegLogMessage(String text) {
        this.text = text;
    }
}
