/*
 * Binds an EventLogger to one level and two flags set once in the constructor, so callers pass
 * only a message and up to three arguments. Each overload calls write with the same fixed values
 * and fills the unused argument slots with null.
 */
package unnamed;

/**
 * Forwards messages to an EventLogger with a fixed level and flags.
 */
public final class LogWrapper {
    public final EventLogger writer;
    public final int level;
    public final boolean enabled;
    public final boolean stackTrace;

    public final void log(final String message) {
        // write takes its seven arguments in a fixed order: level, enabled, stackTrace, message,
        // then three argument slots.
        this.writer.write(this.level, this.enabled, this.stackTrace, message, null, null, null);
    }

    public final void logWith(final String message, final Object param) {
        this.writer.write(this.level, this.enabled, this.stackTrace, message, param, null, null);
    }

    public final void logWith(final String message, final Object param1, final Object param2) {
        this.writer.write(this.level, this.enabled, this.stackTrace, message, param1, param2, null);
    }

    public final void logWith(final String message, final Object param1, final Object param2, final Object param3) {
        this.writer.write(this.level, this.enabled, this.stackTrace, message, param1, param2, param3);
    }

    public LogWrapper(final EventLogger writer, final int level, final boolean enabled, final boolean stackTrace) {
        this.writer = writer;
        this.level = level;
        this.enabled = enabled;
        this.stackTrace = stackTrace;
    }
}
