/*
 * Holds process-wide static settings (share strings, a promo url, ad ids and an output directory)
 * that other code sets and reads directly. openCustomTab builds a VIEW intent for url, adds Custom
 * Tabs extras under their raw string keys and launches it with a custom start animation.
 * initOutputDir must run before outputDir is read, because outputDir stays null until then.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import java.io.File;

public class AppConfig {

  public static String appPackage = "";
  public static String appLabel = "";
  public static String shareImage = "";
  public static String shareText = "";
  public static String shareTitle = "";
  public static String shareSubject = "";
  public static String url = "";
  public static String shareMessage = "";
  public static String shareLink = "";
  /**
   * Null until initOutputDir runs. It then points at an "outputs" folder inside the app's external
   * pictures directory.
   */
  public static File outputDir;

  public static boolean customTabsReady;

  // Ad configuration fetched by the splash screen.
  public static String adAppId = "";
  public static String bannerAdUnitId = "";
  public static String interstitialAdUnitId = "";
  public static String nativeAdUnitId = "";
  public static String appOpenAdUnitId = "";
  public static String rewardedAdUnitId = "";
  public static String startAppId = "";
  public static String privacyPolicyUrl = "";
  // Whether the promo link (url) is offered; openCustomTab opens it.
  public static boolean qurekaActive;

  public static void openCustomTab(Context context) {
    // An empty url launches nothing. A null url would throw here, since isEmpty is called on it.
    if (!url.isEmpty()) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      String color = "#2D2C34";
      // ORing in 0xff000000 forces full opacity, so a color string given without an alpha channel
      // can never make the toolbar translucent.
      Integer intColor = Color.parseColor(color) | 0xff000000;
      Bitmap backIcon =
          BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_back);
      intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", backIcon);

      // This bundle animates the launch itself at startActivity. The exit bundle below is built
      // separately and is the one the tab uses on close.
      Bundle startAnimation =
          ActivityOptions.makeCustomAnimation(
                  context, R.anim.fragment_open_enter, R.anim.fragment_close_exit)
              .toBundle();

      intent.putExtra(
          "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
          ActivityOptions.makeCustomAnimation(
                  context, R.anim.fragment_open_enter, R.anim.fragment_close_exit)
              .toBundle());

      // The session key marks the intent as a Custom Tabs request to browsers that support the
      // protocol, even though it carries a null binder.
      if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(bundle);
      }

      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

      Bundle standardToolbarColor = new Bundle();
      if (intColor != null) {
        standardToolbarColor.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", intColor);
      }
      intent.putExtras(standardToolbarColor);

      intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
      intent.setData(Uri.parse(url));
      // startActivity throws ActivityNotFoundException if no installed app handles VIEW for this
      // url.
      context.startActivity(intent, startAnimation);
    }
  }

  public static void initOutputDir(Context context) {
    // getExternalFilesDir can return null when shared storage is unavailable, and File then
    // resolves "outputs" as a relative path. The folder itself is not created here.
    outputDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "outputs");
  }
}
