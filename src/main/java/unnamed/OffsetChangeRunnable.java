/*
 * Runnable that passes a stored x/y offset to the web host's offset listener when it runs.
 */
package unnamed;

public final class OffsetChangeRunnable implements Runnable {
    public final int offsetX;
    public final int offsetY;
    public final int param;
    public final float fraction;
    public final Controller controller;

    public OffsetChangeRunnable(Controller controller, int offsetX, int offsetY, int param, float fraction) {
        this.controller = controller;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.param = param;
        this.fraction = fraction;
    }

    public final void run() {
        // The controller's host must be a WebHost. The listener is read at run time, so if none is
        // set when the runnable executes, the update is skipped.
        OffsetListener listener = ((WebHost) controller.host).offsetListener;
        if (listener != null) {
            listener.onOffsetChanged(this.offsetX, this.offsetY);
        }
    }
}
