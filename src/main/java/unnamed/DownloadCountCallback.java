package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.TextView;

/** Shows the download count the server answers with after counting this download. */
public class DownloadCountCallback implements Callback<DownloadListResponse> {
    public final VideoAdapter adapter;
    public final TextView countText;

    public DownloadCountCallback(VideoAdapter adapter, TextView countText) {
        this.adapter = adapter;
        this.countText = countText;
    }

    @Override
    public void onResponse(Call<DownloadListResponse> call, Response<DownloadListResponse> response) {
        if (response.body() != null && response.body().count != null) {
            countText.setText(adapter.formatCount(Double.parseDouble(response.body().count)));
        }
    }

    @Override
    public void onFailure(Call<DownloadListResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
