package unnamed;

public final class Span {

    public static final Span DEFAULT = new Span(0, 0);

    public static final Span ZERO;

    public final long start;

    public final long end;

    static {
        // Always-true argument checks.
        Preconditions.checkArgument(Long.MAX_VALUE >= 0L);
        Preconditions.checkArgument(Long.MAX_VALUE >= 0L);
        Preconditions.checkArgument(Long.MAX_VALUE >= 0L);
        Preconditions.checkArgument(0L >= 0L);
        Preconditions.checkArgument(0L >= 0L);
        Preconditions.checkArgument(Long.MAX_VALUE >= 0L);
        // ZERO is the same instance as DEFAULT, not a separate (0, 0) span.
        ZERO = DEFAULT;
    }

    /**
     * Both ends must be non-negative. Start is not required to be at most end.
     */
    public Span(long start, long end) {
        Preconditions.checkArgument(start >= 0);
        Preconditions.checkArgument(end >= 0);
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

        Span that = (Span) o;

        return this.start == that.start && this.end == that.end;
    }

    @Override
    public int hashCode() {
        // The int cast keeps only the low 32 bits, so (1L << 32, 0) hashes like (0, 0). Equals
        // still tells them apart.
        int result = (int) this.start;
        result = 31 * result + (int) this.end;
        return result;
    }
}
