/*
 * Task whose run does nothing; the video adapter argument is ignored.
 */
package unnamed;

public class NoOpTask extends TaskRunner.Task {
    public NoOpTask(VideoAdapter videoAdapter) {
    }
    @Override
    public void run() {
    }
}
