/*
 * Stores the snackbar it was created for, as an implementation of the bar's h interface.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarCallback implements BaseTransientBottomBar.h {
    public final BaseTransientBottomBar bar;

    public SnackbarCallback(BaseTransientBottomBar snackbar) {
        this.bar = snackbar;
    }
}
