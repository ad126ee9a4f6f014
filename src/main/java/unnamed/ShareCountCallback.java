package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.TextView;

/** Shows the share count the server answers with after counting this share. */
public class ShareCountCallback implements Callback<ShareListResponse> {
    public final VideoAdapter adapter;
    public final TextView countText;

    public ShareCountCallback(VideoAdapter adapter, TextView countText) {
        this.adapter = adapter;
        this.countText = countText;
    }

    @Override
    public void onResponse(Call<ShareListResponse> call, Response<ShareListResponse> response) {
        if (response.body() != null && response.body().count != null) {
            countText.setText(adapter.formatCount(Double.parseDouble(response.body().count)));
        }
    }

    @Override
    public void onFailure(Call<ShareListResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
