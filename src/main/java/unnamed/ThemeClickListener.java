/*
 * Click handler for one theme item in a theme adapter. Clicking a theme other than the current one
 * starts cache cleanup, clears the cached items, and stores the new theme in the app and in
 * preferences. It then notifies the host, starts the theme maker service with the selected theme,
 * and reports the selection. Clicking the current theme does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Service.ThemeMakerService;

public class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The comparison is by reference, so only the same theme object counts as already
        // selected.
        if (this.adapter.themes.get(this.position) != this.adapter.app.currentTheme) {
            this.adapter.app.currentTheme.toString();
            new CacheCleanupThread(this.adapter).start();
            LoveLifeApp.cachedItems.clear();
            this.adapter.app.currentTheme = this.adapter.themes.get(this.position);
            LoveLifeApp app = this.adapter.app;
            SharedPreferences.Editor edit = app.getSharedPreferences("theme", Context.MODE_PRIVATE).edit();
            edit.putString("current_theme", app.currentTheme.toString());
            // commit writes synchronously, so the saved theme is stored before the service starts.
            edit.commit();
            this.adapter.host.onThemeChanged();
            Intent intent = new Intent(this.adapter.app, ThemeMakerService.class);
            intent.putExtra("selected_theme", this.adapter.app.getSelectedTheme());
            this.adapter.app.startService(intent);
            this.adapter.callback.onThemeSelected();
        }
    }
}
