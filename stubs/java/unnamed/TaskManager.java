// Stand-in for PRDownloader's DownloadRequestQueue: the running download tasks by id.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    public final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }
}
