/*
 * Splash screen that starts two background POSTs to the same endpoint on creation: type "0" fills
 * the static AppConfig ad settings and type "2" loads an optional popup. It also requests the
 * trending and latest video lists while their static caches are empty, then asks for storage
 * permissions. Once they are granted, it prepares storage and copies a watermark asset. With a
 * network it fills the progress bar on a worker thread and opens Activity_NewApp or
 * Activity_MainVideos; without one it shows a refresh dialog. The popup reaches the countdown only
 * through the volatile fields, and only if it arrives before the countdown ends.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AdItem;
import unnamed.AdsInitListener;
import unnamed.AdsInitializer;
import unnamed.NetworkUtil;
import unnamed.LatestVideosCallback;
import unnamed.ColorPalette;
import unnamed.AppCompatActivity;
import unnamed.CompatDialog;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.TrendingVideosCallback;
import unnamed.RefreshClickListener;
import unnamed.RetrofitClient;
import unnamed.VideoResponse;
import unnamed.ThemeApiService;

public class Activity_Splesh extends AppCompatActivity {
    /**
     * Self-reference, used by the permission check and the no-network dialog.
     */
    public Activity activity;
    /**
     * Reassigned by each video request in onCreate that is still needed.
     */
    public ThemeApiService apiService;
    /**
     * Static so a filled list survives re-creating this activity; the trending and latest video
     * requests below run only while these lists are still empty.
     */
    public static ArrayList<VideoResponse.VideoItem> cachedTrendingVideos = new ArrayList<>();
    public static ArrayList<VideoResponse.VideoItem> cachedLatestVideos = new ArrayList<>();
    /**
     * Holds the intent of the screen launched last by the countdown thread.
     */
    public Intent intent;
    public ProgressBar progressBar;
    /**
     * Gets one AdItem per platform entry in the ad config, recognized or not; this code sets no
     * fields on those items.
     */
    public ArrayList<AdItem> adConfigList = new ArrayList<>();
    /**
     * Written by FetchPopupTask on its worker thread and read by the countdown thread, hence
     * volatile. All three stay null unless a popup arrives, and a null or empty imageUrl sends the
     * user to the main videos screen.
     */
    public volatile String imageUrl, description, linkUrl;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splesh);
        this.activity = this;
        // Both tasks run in parallel with the permission flow and the countdown. Nothing waits for
        // them, so their results only count if they finish in time.
        new FetchAdConfigTask().execute();
        new FetchPopupTask().execute();
        if (cachedTrendingVideos.size() == 0) {
            apiService = RetrofitClient.getInstance().create(ThemeApiService.class);
            apiService.getTrendingVideos().enqueue(new TrendingVideosCallback(this));
        }
        if (cachedLatestVideos.size() == 0) {
            apiService = RetrofitClient.getInstance().create(ThemeApiService.class);
            apiService.getLatestVideos().enqueue(new LatestVideosCallback(this));
        }
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Installs a VM policy with no detections enabled, replacing any VM policy set earlier in
        // the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionHelper.Options options = new PermissionHelper.Options();
        options.warningTitle = "Warning!";
        options.infoTitle = "Info";
        // Everything after the permission request, including navigation, runs inside onGranted.
        PermissionHelper.check(activity, permissions, "storage permissions are required because...", options, new PermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    // A storage preparation failure is only logged; the watermark copy and
                    // navigation still go ahead.
                    LoveLifeApp.instance.prepareStorage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Activity activity = Activity_Splesh.this;
                String watermarkPath = activity.getFilesDir().getAbsolutePath() + "/watermark.png";
                AssetManager assets = activity.getApplicationContext().getAssets();
                File file = new File(watermarkPath);
                // Copy the bundled watermark into internal storage once.
                if (!file.exists()) {
                    try {
                        InputStream input = assets.open("watermark.png");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        byte[] buffer = new byte[input.available()];
                        // Copies in chunks until read returns -1, writing only the bytes each read
                        // returned, then closes both streams.
                        while (true) {
                            int read = input.read(buffer);
                            if (read != -1) {
                                fileOutputStream.write(buffer, 0, read);
                            } else {
                                fileOutputStream.close();
                                input.close();
                                break;
                            }
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                // Network availability picks the path: the countdown thread and navigation, or the
                // blocking no-internet dialog.
                if (NetworkUtil.isNetworkAvailable()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i;
                            Activity_Splesh splash = Activity_Splesh.this;
                            splash.progressBar.setProgress(0);
                            splash.progressBar.setMax(300);
                            // Fill the progress bar over about three seconds before moving on.
                            for (i = 0; i < 300; i++) {
                                try {
                                    Thread.sleep(10);
                                    splash.progressBar.setProgress(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Activity_Splesh current = Activity_Splesh.this;
                            // Set before leaving the splash; onStart sets it back to false
                            // whenever this activity starts again.
                            ColorPalette.isSplashDone = true;
                            try {
                                // If FetchPopupTask has not finished by now, imageUrl is still
                                // null and the main screen opens. Because imageUrl is written
                                // last, a non-null value means description and linkUrl are already
                                // set.
                                if (current.imageUrl == null || current.imageUrl.isEmpty()) {
                                    current.intent = new Intent(current, Activity_MainVideos.class);
                                    current.startActivity(current.intent);
                                    current.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                                    current.finish();
                                    return;
                                }
                                current.intent = new Intent(current, Activity_NewApp.class);
                                current.intent.putExtra("image", current.imageUrl);
                                current.intent.putExtra("desc", current.description);
                                current.intent.putExtra("link", current.linkUrl);
                                current.startActivity(current.intent);
                                current.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                                current.finish();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                current.intent = new Intent(current, Activity_MainVideos.class);
                                current.startActivity(current.intent);
                                current.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                                current.finish();
                            }
                        }
                    }).start();
                    // Returning here keeps the no-internet dialog below from being built when a
                    // network is available.
                    return;
                }
                Activity owner = Activity_Splesh.this.activity;
                CompatDialog.Builder builder = new CompatDialog.Builder(owner);
                builder.setView(owner.getLayoutInflater().inflate(R.layout.dialog_no_internet, null));
                // The dialog cannot be cancelled, so the refresh card is its only control.
                builder.params.cancelable = false;
                CompatDialog dialog = builder.create();
                dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
                // A transparent background, so only the inflated layout is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                CardView cardView = (CardView) dialog.findViewById(R.id.btrefresh);
                cardView.setOnClickListener(new RefreshClickListener(dialog, true, owner));
            }
        });
    }

    @Override
    public void onStart() {
        // Cleared before super.onStart so the flag reads false while the splash is visible.
        ColorPalette.isSplashDone = false;
        super.onStart();
    }

    /**
     * Inner AsyncTask that keeps a reference to the activity; it posts type "0" and fills the
     * static AppConfig fields from the response.
     */
    @SuppressLint({"StaticFieldLeak"})
    public class FetchAdConfigTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The endpoint, the app id and the API key all come from CipherClient, as in
            // FetchPopupTask; only the type parameter differs.
            String adsApi = CipherClient.Adsapi();
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(adsApi);
            try {
                ArrayList params = new ArrayList(3);
                params.add(new BasicNameValuePair("app_id", CipherClient.Appid()));
                params.add(new BasicNameValuePair("type", "0"));
                httpPost.setHeader("X-API-KEY", CipherClient.Apikey());
                httpPost.setEntity(new UrlEncodedFormEntity(params));
                String responseBody = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
                // A null body or success=false leaves AppConfig unchanged and skips SDK
                // initialization.
                if (responseBody == null) {
                    return null;
                }
                JSONObject response = new JSONObject(responseBody);
                if (!response.getBoolean("success")) {
                    return null;
                }
                JSONObject data = response.getJSONObject("data");
                // "type1" is required: if it is missing, a JSONException ends parsing and
                // AppConfig keeps its previous values. "type4" is read in its own try, so a
                // missing privacy section does not stop the ad setup.
                JSONArray platforms = data.getJSONArray("type1");
                try {
                    JSONObject settings = data.getJSONObject("type4");
                    if (settings != null) {
                        AppConfig.privacyPolicyUrl = settings.getString("privacy_policy");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (platforms.length() != 0) {
                    // Route each platform entry's ids into the shared ad config.
                    for (int i = 0; i < platforms.length(); i++) {
                        JSONObject entry = platforms.getJSONObject(i);
                        // The value is discarded, but a missing or non-integer id throws and ends
                        // parsing of all remaining entries.
                        entry.getInt("id");
                        String appId = entry.getString("appid");
                        String adsId = entry.getString("adsid");
                        String platformName = entry.getString("platform_name");
                        String platformType = entry.getString("platform_type");
                        AdItem adItem = new AdItem();
                        // 65535 (char -1) marks an unknown platform.
                        char platformCase;
                        switch (platformName) {
                            case "Ad Mediation":
                                platformCase = 0;
                                break;
                            case "Qureka":
                                platformCase = 1;
                                break;
                            case "StartApps":
                                platformCase = 2;
                                break;
                            default:
                                platformCase = 65535;
                                break;
                        }
                        // Example: platform_name "Ad Mediation" with platform_type "Interstitial
                        // Mediation" gives typeCase 1, which sets adAppId from appid and
                        // interstitialAdUnitId from adsid. App-open and rewarded entries set only
                        // their unit id. When several entries share a type, the last one wins, and
                        // adAppId ends up with the appid of the last banner, interstitial or
                        // native entry.
                        if (platformCase == 0) {
                            char typeCase;
                            switch (platformType) {
                                case "Banner Mediation":
                                    typeCase = 0;
                                    break;
                                case "Interstitial Mediation":
                                    typeCase = 1;
                                    break;
                                case "Native Mediation":
                                    typeCase = 2;
                                    break;
                                case "App Open Mediation":
                                    typeCase = 3;
                                    break;
                                case "Rewarded Mediation":
                                    typeCase = 4;
                                    break;
                                default:
                                    typeCase = 65535;
                                    break;
                            }
                            if (typeCase == 0) {
                                AppConfig.adAppId = appId;
                                AppConfig.bannerAdUnitId = adsId;
                            } else if (typeCase == 1) {
                                AppConfig.adAppId = appId;
                                AppConfig.interstitialAdUnitId = adsId;
                            } else if (typeCase == 2) {
                                AppConfig.adAppId = appId;
                                AppConfig.nativeAdUnitId = adsId;
                            } else if (typeCase == 3) {
                                AppConfig.appOpenAdUnitId = adsId;
                            } else if (typeCase == 4) {
                                AppConfig.rewardedAdUnitId = adsId;
                            }
                        } else if (platformCase == 1) {
                            char typeCase;
                            switch (platformType) {
                                case "Qureka Link":
                                    typeCase = 0;
                                    break;
                                case "IsActive":
                                    typeCase = 1;
                                    break;
                                default:
                                    typeCase = 65535;
                                    break;
                            }
                            if (typeCase == 0) {
                                AppConfig.url = adsId;
                            } else if (typeCase == 1 && adsId.equals("true")) {
                                AppConfig.qurekaActive = true;
                            }
                        } else if (platformCase == 2 && platformType.equals("Start APP ID")) {
                            AppConfig.startAppId = adsId;
                            StartAppSDK.init(Activity_Splesh.this, adsId, true);
                            StartAppAd.disableSplash();
                        }
                        Activity_Splesh.this.adConfigList.add(adItem);
                    }
                    // Runs only when the platforms array is non-empty. It initializes twice: first
                    // with the final adAppId and no listener, then with a null id and an
                    // AdsInitListener.
                    AdsInitializer.getInstance().initialize(Activity_Splesh.this, AppConfig.adAppId, null);
                    AdsInitializer.getInstance().initialize(Activity_Splesh.this, null, new AdsInitListener(this));
                }
                return null;
            } catch (IOException | JSONException e2) {
                // Network and JSON failures are only logged; the splash continues with whatever
                // AppConfig already holds.
                e2.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Posts type "2" to the same endpoint and copies the first entry of the "data" array into the
     * activity's popup fields, which the countdown thread reads.
     */
    @SuppressLint({"StaticFieldLeak"})
    public class FetchPopupTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            String adsApi = CipherClient.Adsapi();
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(adsApi);
            try {
                ArrayList params = new ArrayList(3);
                params.add(new BasicNameValuePair("app_id", CipherClient.Appid()));
                params.add(new BasicNameValuePair("type", "2"));
                httpPost.setHeader("X-API-KEY", CipherClient.Apikey());
                httpPost.setEntity(new UrlEncodedFormEntity(params));
                String responseBody = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
                // Logs the raw popup response body.
                Log.i("Response AdPopup: ", "" + responseBody);
                if (responseBody == null) {
                    return null;
                }
                JSONObject response = new JSONObject(responseBody);
                if (!response.getBoolean("success")) {
                    return null;
                }
                JSONArray data = response.getJSONArray("data");
                if (data == null) {
                    return null;
                }
                try {
                    // An empty array, or a missing field in the first entry, throws here. The
                    // exception is logged, and any field not yet assigned stays null; if imageUrl
                    // is null, the main screen opens instead of the popup.
                    JSONObject popup = data.getJSONObject(0);
                    // The image URL, which the progress thread checks first, is set last.
                    Activity_Splesh.this.description = popup.getString("description");
                    Activity_Splesh.this.linkUrl = popup.getString("link");
                    Activity_Splesh.this.imageUrl = popup.getString("image_path");
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } catch (IOException | JSONException e2) {
                e2.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
