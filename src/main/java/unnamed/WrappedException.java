/*
 * Unchecked exception that carries a message and its causing Throwable.
 */
package unnamed;

public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
