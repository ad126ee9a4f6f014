package unnamed;

import android.widget.TextView;

/** Shows the download count the server answers with after counting this download. */
public class DownloadCountCallback extends ViewCountCallback<DownloadListResponse> {
    /**
     * All behaviour comes from ViewCountCallback; only the response type differs.
     */
    public DownloadCountCallback(VideoAdapter adapter, TextView countText) {
        super(adapter, countText);
    }
}
