// Stand-in for ExoPlayer (v1) Chunk, a Loader.Loadable: data loaded from a data source for a data spec.
package unnamed;

import java.io.IOException;

public abstract class Loadable {
    public final DataSourceContext dataReader;
    public final DataSpecHolder dataSpec;

    public Loadable(DataSourceContext dataSource, DataSpecHolder dataSpec, int type, TrackFormat format,
                    int trigger, Object triggerData, long startTimeUs, long endTimeUs) {
        // Type, format, trigger and times are dropped, unlike ExoPlayer's Chunk, which keeps them.
        this.dataReader = dataSource;
        this.dataSpec = dataSpec;
    }

    public abstract void cancelLoad();

    public abstract void load() throws IOException, InterruptedException;
}
