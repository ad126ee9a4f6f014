package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Video callbacks of a native ad shown in a list adapter; the list does nothing on video events. */
public class AdVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    /**
     * Kept by the callbacks; no video event is overridden here, so the base class handles them.
     */
    public final RecyclerView.Adapter<?> adapter;

    public AdVideoCallbacks(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
