// Stand-in for ExoPlayer (v1) chunk source: holds the chunk type whose loaded bytes DataLoadable stores.
package unnamed;

public final class DataChunkSource {
    public static class LoadedChunk extends DataLoadable {
        public byte[] result;

        public LoadedChunk(DataSourceContext dataSource, DataSpecHolder dataSpec, int type,
                           TrackFormat format, int trigger, Object triggerData, byte[] data) {
            super(dataSource, dataSpec, type, format, trigger, triggerData, data);
        }
    }
}
