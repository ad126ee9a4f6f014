// Stand-in for PRDownloader's Status: the state of a download task.
package unnamed;

public enum TaskStatus {
    /**
     * PRDownloader's Status also has QUEUED, PAUSED and UNKNOWN; this stub has none of them.
     */
    RUNNING, COMPLETED, FAILED, CANCELLED
}
