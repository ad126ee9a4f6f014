package unnamed;

import android.view.View;

import android.app.Activity;

/**
 * Makes a view click act like the system back press on its screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
