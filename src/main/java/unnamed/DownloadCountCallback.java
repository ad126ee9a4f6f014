package unnamed;

import android.widget.TextView;

/** Shows the download count the server answers with after counting this download. */
public class DownloadCountCallback implements ApiCallback<DownloadListResponse> {
    public final VideoAdapter adapter;
    public final TextView countText;

    public DownloadCountCallback(VideoAdapter adapter, TextView countText) {
        this.adapter = adapter;
        this.countText = countText;
    }

    @Override
    public void onResponse(ApiCall<DownloadListResponse> call, ApiResponse<DownloadListResponse> response) {
        if (response.body != null && response.body.count != null) {
            countText.setText(adapter.formatCount(Double.parseDouble(response.body.count)));
        }
    }

    @Override
    public void onFailure(ApiCall<DownloadListResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
