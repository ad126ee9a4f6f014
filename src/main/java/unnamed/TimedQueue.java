/*
 * FIFO queue whose entries expire after maxAgeMs, measured on the global clock. Expired head
 * entries are dropped before each size or poll, and the stats record polls, hits and expirations.
 */
package unnamed;

import java.util.LinkedList;

public final class TimedQueue {
    public final int maxAgeMs;
    public final int maxCount;
    public final LinkedList<TimedItem<?>> queue;
    public final QueueStats stats = new QueueStats();

    public TimedQueue(int capacity, int timeoutMs) {
        this.queue = new LinkedList<>();
        this.maxCount = capacity;
        this.maxAgeMs = timeoutMs;
    }

    public final int size() {
        evictExpired();
        return queue.size();
    }

    public final TimedItem<?> poll() {
        // Poll time and count are recorded even when the queue turns out to be empty.
        stats.lastPollTime = Globals.INSTANCE.clock.nowMillis();
        ++stats.pollCount;
        evictExpired();
        if (queue.isEmpty()) return null;
        TimedItem item = queue.remove();
        if (item != null) {
            ++stats.hitCount;
            stats.sample.hit = true;
        }
        return item;
    }

    public final void evictExpired() {
        while (!queue.isEmpty()) {
            TimedItem first = queue.getFirst();
            // Only the head is examined on each pass, so an expired entry behind a live one stays
            // until it reaches the head. With maxAgeMs 500, an item stamped at 1000 is dropped
            // from 1500 onward.
            boolean isExpired = Globals.INSTANCE.clock.nowMillis() - first.timestamp >= maxAgeMs;
            if (!isExpired) return;
            ++stats.expiredCount;
            ++stats.sample.expired;
            queue.remove();
        }
    }
}
