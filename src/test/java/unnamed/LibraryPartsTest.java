/*
 * Each test builds one part directly, sets its public fields or feeds it fixed bytes, times or
 * values, and checks the result against numbers worked by hand. The Robolectric runner lets View
 * and Matrix work on the JVM. Every test makes its own objects, and only the provider test starts
 * threads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Library parts that compute on their own: audio stretching, varints, seeking, spans, interpolation,
 * timed queues, cached providers, invalidation callbacks, view transforms.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void stretchingAtSpeedTwoHalvesTheFrames() {
        AudioStretcher stretcher = new AudioStretcher(44100, 1);
        int frames = 44100;
        stretcher.ensureInputCapacity(frames);
        for (int i = 0; i < frames; i++) {
            // One second of a 220 Hz mono sine at amplitude 8000 is written straight into the
            // buffer, so inputCount has to be set by hand afterwards.
            stretcher.inputBuffer[i] = (short) (8000 * Math.sin(2 * Math.PI * 220 * i / 44100.0));
        }
        stretcher.inputCount = frames;
        stretcher.speed = 2f;
        stretcher.processInput();
        // At speed 2 about half of the 44100 frames should come out, which means strictly between
        // 19845 and 24255.
        assertTrue("output " + stretcher.outputCount,
                stretcher.outputCount > frames * 45 / 100 && stretcher.outputCount < frames * 55 / 100);
    }

    @Test
    public void varintIsReadBackAndZeroLeadByteRejected() throws Exception {
        VarintReader reader = new VarintReader();
        DefaultByteInput input = new DefaultByteInput(
                new ByteArrayInputStream(new byte[] {0x41, 0x05, (byte) 0x81}));
        // The first read takes 0x41 and 0x05. With its 0x40 marker cleared, 0x41 leaves 0x01, and
        // joined with 0x05 that gives 0x105. Then 0x81 alone reads as 1, and the third call, with
        // its first flag true, expects -1 at the end of input.
        assertEquals(0x105, reader.readVarint(input, false, true, 8));
        assertEquals(1, reader.readVarint(input, false, true, 8));
        assertEquals(-1, reader.readVarint(input, true, true, 8));

        // A zero lead byte carries no length marker, so the read is expected to throw.
        DefaultByteInput zero = new DefaultByteInput(new ByteArrayInputStream(new byte[] {0, 1}));
        assertThrows(IllegalStateException.class, () -> reader.readVarint(zero, false, true, 8));
    }

    @Test
    public void timeMapsToBlockAlignedBytePosition() {
        // 16-bit stereo at 44100 Hz: 176400 bytes per second in 4-byte blocks, 2 s of data after a
        // 44-byte header.
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(1411200, 44100, 176400, 4, 2, 16);
        map.dataStart = 44;
        map.dataSize = 352800;
        assertEquals(2000000, map.getDurationUs());

        SeekMap.SeekPoints half = map.getSeekPoints(500000);
        // 0.5 s at 176400 bytes per second is 88200 bytes. That is already a multiple of 4, so the
        // point lands exactly there, past the 44-byte header.
        assertEquals(44 + 88200, half.first.position);
        assertEquals(500000, half.first.timeUs);

        // 10 µs more adds about 1.76 bytes, so the time falls inside the block at 88200, and the
        // second point is the next block, 4 bytes on.
        SeekMap.SeekPoints between = map.getSeekPoints(500010);
        assertEquals(44 + 88200, between.first.position);
        assertEquals(44 + 88204, between.second.position);

        // Past the 2 s end, the position clamps to the last whole block, 4 bytes before the data's
        // end.
        SeekMap.SeekPoints past = map.getSeekPoints(9000000);
        assertEquals(44 + 352800 - 4, past.first.position);
    }

    @Test
    public void spanRejectsNegativeEndsAndComparesByValue() {
        assertThrows(IllegalArgumentException.class, () -> new SeekParameters(-1, 0));
        assertThrows(IllegalArgumentException.class, () -> new SeekParameters(0, -1));
        assertEquals(new SeekParameters(3, 4), new SeekParameters(3, 4));
        assertNotEquals(new SeekParameters(3, 4), new SeekParameters(3, 5));
    }

    @Test
    public void interpolatesLinearlyBetweenEvenlySpacedValues() {
        PiecewiseInterpolator interpolator = new PiecewiseInterpolator(new float[] {0f, 0.8f, 1f}) {};
        // The three values sit at inputs 0, 0.5 and 1. So 0.25 is halfway from 0 to 0.8, giving
        // 0.4, and 0.75 is halfway from 0.8 to 1, giving 0.9. Inputs outside 0 to 1 are expected
        // to clamp exactly.
        assertEquals(0.4f, interpolator.getInterpolation(0.25f), 1e-5f);
        assertEquals(0.9f, interpolator.getInterpolation(0.75f), 1e-5f);
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }

    @Test
    public void pollDropsExpiredItemsAndReturnsTheOldestLiveOne() {
        // Both items go straight into the inner queue field. The stale one is 120000 ms old, twice
        // the 60000 given to the constructor.
        TimedQueue queue = new TimedQueue(10, 60000);
        long now = System.currentTimeMillis();
        TimedItem<String> stale = new TimedItem<>();
        stale.timestamp = now - 120000;
        TimedItem<String> fresh = new TimedItem<>();
        fresh.timestamp = now;
        queue.queue.add(stale);
        queue.queue.add(fresh);

        // The first poll should drop the stale item, count it once, and return the fresh one. The
        // second poll finds nothing and gives null.
        assertSame(fresh, queue.poll());
        assertEquals(1, queue.stats.expiredCount);
        assertNull(queue.poll());
    }

    @Test
    public void callersAtOnceGetTheOneValueTheDelegateMade() throws Exception {
        AtomicInteger made = new AtomicInteger();
        // The latch lets both threads call get together, and the 200 ms sleep keeps the first
        // delegate call running while the second arrives.
        CountDownLatch bothAsking = new CountDownLatch(2);
        DoubleCheckProvider<Object> provider = new DoubleCheckProvider<>(() -> {
            made.incrementAndGet();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new Object();
        });
        Object[] got = new Object[2];
        Thread[] callers = new Thread[2];
        for (int i = 0; i < 2; i++) {
            int n = i;
            callers[i] = new Thread(() -> {
                bothAsking.countDown();
                try {
                    bothAsking.await();
                } catch (InterruptedException e) {
                    return;
                }
                got[n] = provider.get();
            });
            callers[i].start();
        }
        for (Thread caller : callers) {
            caller.join();
        }
        // One delegate call and one shared object show that the second caller waited for the first
        // one's value.
        assertEquals(1, made.get());
        assertSame(got[0], got[1]);
    }

    @Test
    public void anInvalidationSentThroughTheProxyReachesTheCallback() throws Exception {
        String[][] invalidated = new String[1][];
        MultiInstanceInvalidationCallback.Stub callback = new MultiInstanceInvalidationCallback.Stub() {
            @Override
            public void onInvalidated(String[] tables) {
                invalidated[0] = tables;
            }
        };
        assertSame(callback, MultiInstanceInvalidationCallback.Stub.asInterface(callback));
        // The proxy uses the stub as its binder, so the call comes back into onInvalidated. The
        // check compares contents, since the array may arrive as a copy.
        new MultiInstanceInvalidationCallback.Stub.Proxy(callback).onInvalidated(new String[] {"tablemytemplate"});
        assertArrayEquals(new String[] {"tablemytemplate"}, invalidated[0]);
    }

    @Test
    public void inverseMatrixTakesTheViewOffsetOff() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        root.addView(child);
        child.layout(10, 20, 40, 60);
        Matrix inverse = new Matrix();
        new ViewTransformHelper().computeInverseMatrix(child, inverse);
        float[] point = {15, 25};
        // The root is never laid out, so only the child's offset of (10, 20) applies, mapping (15,
        // 25) to exactly (5, 5).
        inverse.mapPoints(point);
        assertArrayEquals(new float[] {5, 5}, point, 0f);
    }
}
