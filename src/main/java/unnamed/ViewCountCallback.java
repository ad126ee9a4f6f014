package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.TextView;

/** Shows the view count the server answers with after counting this view. */
public class ViewCountCallback implements Callback<ViewsListResponse> {
    public final VideoAdapter adapter;
    public final TextView countText;

    public ViewCountCallback(VideoAdapter adapter, TextView countText) {
        this.adapter = adapter;
        this.countText = countText;
    }

    @Override
    public void onResponse(Call<ViewsListResponse> call, Response<ViewsListResponse> response) {
        if (response.body() != null && response.body().count != null) {
            countText.setText(adapter.formatCount(Double.parseDouble(response.body().count)));
        }
    }

    @Override
    public void onFailure(Call<ViewsListResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
