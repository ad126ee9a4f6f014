// Stand-in for the Google Mobile Ads call that builds a native ad loader builder.
package unnamed;

import android.content.Context;

public final class AdLoaderBuilderCall {
    public AdLoaderBuilderCall(AdClientProvider client, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public AdLoaderBuilderDelegate create(Context context, boolean remote) {
        return new AdLoaderBuilderDelegate();
    }
}
