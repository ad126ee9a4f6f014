/*
 * Immutable pair of long values, start and end, with value equality. DEFAULT and ZERO both refer
 * to one (0, 0) instance.
 */
package unnamed;

public final class SeekParameters {

    public static final SeekParameters DEFAULT = new SeekParameters(0, 0);

    public static final SeekParameters ZERO;

    public final long start;

    public final long end;

    static {
        // Always-true argument checks.
        Assertions.checkArgument(Long.MAX_VALUE >= 0L);
        Assertions.checkArgument(Long.MAX_VALUE >= 0L);
        Assertions.checkArgument(Long.MAX_VALUE >= 0L);
        Assertions.checkArgument(0L >= 0L);
        Assertions.checkArgument(0L >= 0L);
        Assertions.checkArgument(Long.MAX_VALUE >= 0L);
        // ZERO is the same object as DEFAULT, so comparing them with == is true.
        ZERO = DEFAULT;
    }

    public SeekParameters(long start, long end) {
        Assertions.checkArgument(start >= 0);
        Assertions.checkArgument(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SeekParameters that = (SeekParameters) o;

        return this.start == that.start && this.end == that.end;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits, so (4294967296, 0) and (0, 0) both hash to 0 while
        // staying unequal.
        int result = (int) this.start;
        result = 31 * result + (int) this.end;
        return result;
    }
}
