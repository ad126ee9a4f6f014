package unnamed;

/**
 * Reports uncaught exceptions and then passes them on to the previously installed handler.
 */
public final class ReportingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    /** ExceptionReporter for reporting the stacktrace. */
    public final ExceptionReporter reporter;

    /** Default uncaught exception handler. */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ReportingUncaughtExceptionHandler(
            ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure in reporting is caught, so the default handler still runs and the process
        // dies as it normally would.
        try {

            // Report the stacktrace.
            reporter.report(throwable);
        } catch (Throwable t) {

            // Log that the reporting failed.
            LogUtils.error("AdMob exception reporter failed reporting the exception.");
        } finally {

            // Call the default exception handler.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
