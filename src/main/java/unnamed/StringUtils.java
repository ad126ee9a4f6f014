package unnamed;

/**
 * String-builder helpers for paths and messages.
 */
public class StringUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the parts to builder and returns its whole text.
     */
    public static String buildPath(StringBuilder builder, String... parts) {
        // The caller's builder is changed in place. With no parts, its text comes back unchanged.
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
