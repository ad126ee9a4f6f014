package unnamed;

import android.widget.TextView;

/** Shows the share count the server answers with after counting this share. */
public class ShareCountCallback implements ApiCallback<ShareListResponse> {
    public final VideoAdapter adapter;
    public final TextView countText;

    public ShareCountCallback(VideoAdapter adapter, TextView countText) {
        this.adapter = adapter;
        this.countText = countText;
    }

    @Override
    public void onResponse(ApiCall<ShareListResponse> call, ApiResponse<ShareListResponse> response) {
        if (response.body != null && response.body.count != null) {
            countText.setText(adapter.formatCount(Double.parseDouble(response.body.count)));
        }
    }

    @Override
    public void onFailure(ApiCall<ShareListResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
