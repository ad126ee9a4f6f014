/*
 * Robolectric tests that launch the app from its launcher intent against a fresh local
 * BackendServer, then check which screen the splash ends on and what it stored. The splash's
 * static video caches and ad unit ids are reset before each test, so the assertions see only what
 * this launch fetched. The cases cover the normal route to the main screen, a server popup that
 * leads to the promo screen, a server that refuses the app's key, and a device with no network.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import backend.BackendServer;
import launcher.AppLauncher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppConfig;

/** The splash's job: ad config, popup and video caches from the back end, then its route. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer().start();
        Activity_Splesh.cachedTrendingVideos.clear();
        Activity_Splesh.cachedLatestVideos.clear();
        // Blank ad unit ids let the tests tell whether the splash replaced them with the server's
        // values.
        AppConfig.interstitialAdUnitId = "";
        AppConfig.bannerAdUnitId = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void reachesTheMainScreenWithTheServersVideosAndAdConfig() throws Exception {
        // With the popup turned off, the splash goes straight on to the main screen.
        server.popupEnabled = false;
        Activity shown = AppLauncher.run(AppLauncher.launcherIntent());

        assertTrue(shown instanceof Activity_MainVideos);
        assertEquals(5, Activity_Splesh.cachedTrendingVideos.size());
        assertEquals(5, Activity_Splesh.cachedLatestVideos.size());
        assertEquals("local-interstitial-unit", AppConfig.interstitialAdUnitId);
        assertEquals("local-banner-unit", AppConfig.bannerAdUnitId);
        // The describe text doubles as the failure message, so a failed check shows what was on
        // screen.
        assertTrue(AppLauncher.describe(shown), AppLauncher.describe(shown).contains("Best Friends"));
    }

    @Test
    public void opensThePromoScreenWhenTheServerHasAPopup() throws Exception {
        // The popup is left on here, so this launch ends on the promo screen.
        Activity shown = AppLauncher.run(AppLauncher.launcherIntent());

        assertTrue(shown instanceof Activity_NewApp);
        assertTrue(shown.getIntent().getStringExtra("image").endsWith("/media/popup.png"));
        assertTrue(AppLauncher.describe(shown).contains("New app from the same makers"));
    }

    @Test
    public void aRefusedKeyLeavesTheAdConfigUnchanged() throws Exception {
        // The server now expects another key and refuses the splash's request; the app still
        // reaches the main screen, with the ad ids left blank.
        server.settings.setProperty("apikey", "another-key");
        Activity shown = AppLauncher.run(AppLauncher.launcherIntent());

        assertTrue(shown instanceof Activity_MainVideos);
        assertEquals("", AppConfig.interstitialAdUnitId);
    }

    @Test
    public void offlineItShowsTheNoInternetDialog() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the app treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity shown = AppLauncher.run(AppLauncher.launcherIntent());

        assertTrue(shown instanceof Activity_Splesh);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so its retry button is the only way on.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(dialog.findViewById(R.id.btrefresh) != null);
    }
}
