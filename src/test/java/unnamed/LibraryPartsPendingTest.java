package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Library parts whose files do not compile yet (PiecewiseInterpolator: androidx-interpolator;
 * TimedQueue: gms-ads). pom.xml leaves this class out of test compilation until they do.
 */
public class LibraryPartsPendingTest {

    @Test
    public void interpolatesLinearlyBetweenEvenlySpacedValues() {
        PiecewiseInterpolator interpolator = new PiecewiseInterpolator(new float[] {0f, 0.8f, 1f}) {};
        assertEquals(0.4f, interpolator.getInterpolation(0.25f), 1e-5f);
        assertEquals(0.9f, interpolator.getInterpolation(0.75f), 1e-5f);
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }

    @Test
    public void pollDropsExpiredItemsAndReturnsTheOldestLiveOne() {
        TimedQueue queue = new TimedQueue(10, 60000);
        long now = System.currentTimeMillis();
        TimedItem<String> stale = new TimedItem<>();
        stale.timestamp = now - 120000;
        TimedItem<String> fresh = new TimedItem<>();
        fresh.timestamp = now;
        queue.queue.add(stale);
        queue.queue.add(fresh);

        assertSame(fresh, queue.poll());
        assertEquals(1, queue.stats.expiredCount);
        assertNull(queue.poll());
    }
}
