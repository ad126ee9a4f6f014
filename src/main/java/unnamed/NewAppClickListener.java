/*
 * On a tap, opens the promoted app's link with a view intent. Whichever app handles the link's
 * scheme receives it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_NewApp;

/** Opens the promoted app's link. */
public class NewAppClickListener implements View.OnClickListener {
    public final Activity_NewApp activity;
    public final String link;

    public NewAppClickListener(Activity_NewApp activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // Starting the activity throws ActivityNotFoundException if no installed app can handle
        // the parsed link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
