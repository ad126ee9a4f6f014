package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Loads an entire data spec into one growable byte array, 16 KB at a time.
 */
public abstract class DataLoadable extends Loadable {
    
    public volatile boolean loadCanceled;
    public byte[] data;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param data An optional recycled array that can be used as a holder for the data.
     */
    public DataLoadable(DataSourceContext dataSource, DataSpecHolder dataSpec, int type,
                        TrackFormat format, int formatEvaluatorTrigger, Object formatEvaluatorData, byte[] data) {
        // Both time arguments are Long.MIN_VALUE plus one.
        super(dataSource, dataSpec, type, format, formatEvaluatorTrigger, formatEvaluatorData, -9223372036854775807L, -9223372036854775807L);
        this.data = data;
    }

    @Override public final void cancelLoad() {
        loadCanceled = true;
    }

    @Override public final void load() throws IOException, InterruptedException {
        try {
            dataReader.open(dataSpec);
            int bytesLoaded = 0;
            int bytesRead = 0;
            while (bytesRead != -1 && !loadCanceled) {
                if (data == null) {
                    // The recycled array passed in is reused when present.
                    data = new byte[16 * 1024]; // Buffer size: 16 KB
                } else if (data.length < bytesLoaded + 16 * 1024) {
                    data = Arrays.copyOf(data, data.length + 16 * 1024);
                }
                bytesRead = dataReader.read(data, bytesLoaded, 16 * 1024);
                if (bytesRead != -1) bytesLoaded += bytesRead;
            }
            // On cancel no result is stored; otherwise the array is trimmed to the bytes actually
            // read.
            if (!loadCanceled) ((DataChunkSource.LoadedChunk) this).result = Arrays.copyOf(data, bytesLoaded);
        } finally {
            if (dataReader != null) {
                try {
                    // Close errors are swallowed so they cannot hide an exception thrown while
                    // reading.
                    dataReader.close();
                } catch (IOException e) {}
            }
        }
    }
}
