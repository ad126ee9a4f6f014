package unnamed;

public class WrappedException extends RuntimeException {
    /**
     * Carries a message and the underlying cause as an unchecked exception.
     */
    public WrappedException(String errount, Throwable errount2) {
        super(errount, errount2);
    }
}
