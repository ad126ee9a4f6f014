// Stand-in for the ads SDK / datatransport Clock: the system clocks.
package unnamed;

import android.os.SystemClock;

public class Clock {
    public long now() { return System.currentTimeMillis(); }
    public long currentTimeMillis() { return System.currentTimeMillis(); }
    public long nowMillis() { return System.currentTimeMillis(); }
    public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
}
