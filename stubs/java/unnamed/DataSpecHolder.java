// Stand-in for ExoPlayer DataSpec: names the data a DataSourceContext opens.
package unnamed;

import android.net.Uri;

public final class DataSpecHolder {
    public final Uri uri;

    public DataSpecHolder(Uri uri) {
        this.uri = uri;
    }
}
