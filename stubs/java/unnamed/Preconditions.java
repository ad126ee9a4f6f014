// Stand-in for two helpers under one renamed name: ExoPlayer Assertions (checkArgument, in Span) and gms Preconditions (also seen as Checks, NullChecks, r70).
package unnamed;

import android.text.TextUtils;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
