package unnamed;

import android.widget.TextView;

/** Shows the share count the server answers with after counting this share. */
public class ShareCountCallback extends ViewCountCallback<ShareListResponse> {
    /**
     * All behaviour comes from ViewCountCallback. This class only fixes the response type.
     */
    public ShareCountCallback(VideoAdapter adapter, TextView countText) {
        super(adapter, countText);
    }
}
