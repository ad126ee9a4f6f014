// Stand-in for material BaseTransientBottomBar: only its inner listener type h (implemented by SnackbarCallback) is used.
package com.google.android.material.snackbar;

public abstract class BaseTransientBottomBar {
    /** Inner listener type of the bar, known only by its obfuscated name. */
    public interface h {
    }
}
