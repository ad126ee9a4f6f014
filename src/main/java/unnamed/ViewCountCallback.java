/*
 * A Retrofit callback that writes the count the server answers with into a TextView, formatted by
 * the adapter's formatCount. It is generic, so one class serves any response type extending
 * ViewsListResponse.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.TextView;

/** Shows the count (views, shares or downloads) the server answers with after counting. */
public class ViewCountCallback<T extends ViewsListResponse> implements Callback<T> {
    public final VideoAdapter adapter;
    public final TextView countText;

    public ViewCountCallback(VideoAdapter adapter, TextView countText) {
        this.adapter = adapter;
        this.countText = countText;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A missing body or a missing count leaves the current text as it is.
        if (response.body() != null && response.body().count != null) {
            countText.setText(adapter.formatCount(Double.parseDouble(response.body().count)));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
    }
}
