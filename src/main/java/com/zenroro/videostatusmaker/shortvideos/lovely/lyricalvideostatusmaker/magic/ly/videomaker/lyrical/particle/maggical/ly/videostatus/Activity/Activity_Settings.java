/*
 * Builds the settings screen: three entries open Activity_CreatedVideos with a title chosen by
 * index, and the other entries handle back, sharing, rating, the privacy policy and an optional
 * quiz link. The screen also shows ads: onCreate creates the loading dialog and the interstitial,
 * and initAds starts loading it before any click listener can use it. A native ad is set up
 * through a loader builder and rendered into ll_native. The three category taps share one
 * persisted counter, "adcount10", which decides whether a tap goes through showAdThenOpen or
 * straight to openCategory. The StartApp interstitial is the fallback when the main ad is not
 * loaded.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppConfig;
import unnamed.InterstitialAd;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AppSettings;
import unnamed.ImageLoader;
import unnamed.MobileAds;
import unnamed.RequestConfiguration;
import unnamed.ImageRequestOptions;
import unnamed.DiskCacheStrategy;
import unnamed.ImageRequestBuilder;
import unnamed.AppCompatActivity;
import unnamed.AdClientProvider;
import unnamed.AdLoaderBuilderDelegate;
import unnamed.NativeAdLoadedListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.LogUtils;
import unnamed.StringUtils;
import unnamed.AdLoader;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilderCall;
import unnamed.AdRequestInfo;
import unnamed.NativeAdOptionsParcel;
import unnamed.AdClientRegistry;
import unnamed.SettingsInterstitialListener;
import unnamed.AdapterCreator;
import unnamed.AdRequestParcels;
import unnamed.NativeAdLoadedHandler;
import unnamed.ImageRequestManager;
import unnamed.Preconditions;
import unnamed.NativeAdEventListener;
import unnamed.VideoOptions;

public class Activity_Settings extends AppCompatActivity {

    /**
     * Wraps the shared preferences. Each category tap reads and writes the "adcount10" counter
     * through it.
     */
    public AppSettings preferences;
    public Context context;

    public LinearLayout nativeLayout;
    public NativeAdDetails nativeAdDetails;
    /**
     * Created during field initialization with this activity as its context, which happens before
     * onCreate runs.
     */
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    public InterstitialAd interstitialAd;
    public AdRequestInfo adRequest;
    /**
     * Static, so every instance of this activity shares it. showAdThenOpen writes the tapped entry
     * index (0, 1 or 2) here just before the interstitial appears.
     */
    public static int selectedIndex;
    /**
     * An overlay with a looping animation that covers the one-second wait in showAdThenOpen.
     * showAdThenOpen null-checks it because its construction in onCreate can fail and be caught.
     */
    public Dialog loadingDialog;
    /**
     * Holds a copy of the stored counter that each tap reloads, so its value between taps has no
     * effect.
     */
    public int adCount = 0;

    public ImageView freeAppImage;
    public TextView freeAppText;

    /**
     * Forwards a tap to the native ad details when they are set. Any exception from the click is
     * printed and then ignored.
     */
    public void freeAppClick(View view) {
        try {
            NativeAdDetails nativeAdDetails = this.nativeAdDetails;
            if (nativeAdDetails != null) {
                nativeAdDetails.sendClick(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour calls need API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        setContentView(R.layout.activity_settings);

        this.context = this;
        this.preferences = new AppSettings(this);

        try {
            loadingDialog = new Dialog(this.context);
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);

            // Turning off both cancel paths keeps the user from closing the overlay before the
            // delayed ad call runs.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            LottieAnimationView loading_anim = loadingDialog.findViewById(R.id.lottianim);
            loading_anim.setAnimation("adloading.json");
            loading_anim.loop(true);
            loading_anim.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The interstitial gets its unit id and listener before initAds starts the load, so load
        // events reach the listener.
        interstitialAd = new InterstitialAd(this.context);
        try {
            interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
            interstitialAd.setAdListener(new SettingsInterstitialListener(this));
            initAds();
        } catch (Exception e) {
            e.printStackTrace();
        }

        nativeLayout = findViewById(R.id.ll_native);
        nativeLayout.setVisibility(View.VISIBLE);

        freeAppImage = findViewById(R.id.imgFreeApp);
        freeAppText = findViewById(R.id.txtFreeApp);

        String AD_UNIT_ID = AppConfig.nativeAdUnitId;

        // The loader builder is created for the native unit id from AppConfig, with this activity
        // as its context.
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClientProvider clientProvider = AdClientRegistry.instance.clientProvider;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilderDelegate loaderBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderCall(clientProvider, this, AD_UNIT_ID, adapterCreator).create(this, false);
        // Each builder step has its own catch, so one step that fails only logs an error and the
        // remaining steps still run.
        try {
            loaderBuilder.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(new NativeAdLoadedHandler(this, nativeLayout)));
        } catch (RemoteException e) {
            LogUtils.error(
                    "Failed to add google native ad listener", e);
        }

        VideoOptions.Builder builder = new VideoOptions.Builder();

        // A false startMuted makes native video ads start with sound.
        builder.startMuted = false;
        VideoOptions nativeVideoOptions = builder.build();

        NativeAdOptions.Builder nativeBuilder = new NativeAdOptions.Builder();
        nativeBuilder.videoOptions = nativeVideoOptions;
        NativeAdOptions nativeAdSettings = nativeBuilder.build();

        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdSettings));
        } catch (RemoteException e) {
            LogUtils.error("Failed to specify native ad options",
                    e);
        }

        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(new NativeAdEventListener(this)));
        } catch (RemoteException e) {
            LogUtils.error("Failed to set AdListener.", e);
        }

        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, loaderBuilder.build());
        } catch (RemoteException e) {
            LogUtils.warn("Failed to build AdLoader.", e);
        }

        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // This is the same test device id that initAds adds to the interstitial request.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");

        // This request goes to the native loader only, separate from the interstitial request
        // built in initAds.
        AdRequest nativeRequest = new AdRequest(requestBuilder);
        // A loader that failed to build loads no ad.
        if (adLoader != null) try {
            adLoader.delegate.loadAd(AdRequestParcels.create(adLoader.context, nativeRequest));
        } catch (RemoteException e) {
            LogUtils.warn("Failed to load ad.", e);
        }

        LinearLayout laycreation = (LinearLayout) findViewById(R.id.laycreation);
        LinearLayout laytemplate = (LinearLayout) findViewById(R.id.laytemplate);
        LinearLayout layfavourite = (LinearLayout) findViewById(R.id.layfavourite);
        LinearLayout layshare = (LinearLayout) findViewById(R.id.layshare);
        LinearLayout layrateus = (LinearLayout) findViewById(R.id.layrateus);
        LinearLayout layprivacy = (LinearLayout) findViewById(R.id.layprivacy);

        ImageView ib_back = findViewById(R.id.ib_back);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayout layquize = findViewById(R.id.layquize);
        View tmpview = findViewById(R.id.tmpview);

        // The quiz entry and its spacer stay hidden unless AppConfig.qurekaActive is set. Only
        // then is the animated coin loaded and the click wired to open a custom tab.
        if (AppConfig.qurekaActive) {
            tmpview.setVisibility(View.VISIBLE);
            layquize.setVisibility(View.VISIBLE);

            ImageView ivqcoin = findViewById(R.id.ivqcoin);
            ivqcoin.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scalein_out));
            ImageRequestManager glide = ImageLoader.with(this);
            Drawable coinDrawable = getResources().getDrawable(R.drawable.qrkcoin5);
            ImageRequestBuilder request = glide.asDrawable();
            // The drawable is set as the request model by hand, with the model flag set alongside
            // it, and then loaded with the automatic disk cache strategy.
            request.model = coinDrawable;
            request.isModelSet = true;
            request.apply(ImageRequestOptions.diskCacheOf(DiskCacheStrategy.AUTOMATIC)).into(ivqcoin);

            layquize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.openCustomTab(Activity_Settings.this);
                }
            });
        }

        // The stored counter decides whether this tap shows an interstitial before opening the list.
        laycreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace of the stored value when the interstitial is loaded: 0 shows the ad and
                // stores 1, then 1 opens directly and stores 2, then 2 shows the ad and stores -1,
                // then -1 opens directly and stores 0. An ad therefore appears on every other tap.
                adCount = preferences.sharedPreferences.getInt("adcount10", 0);
                if (adCount == 0) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showAdThenOpen(0);
                        // showAdThenOpen only posts a delayed task, so the counter is saved at
                        // once, before the ad appears.
                        preferences.putInt("adcount10", ++adCount);
                    } else {
                        // If the interstitial is not ready, the list opens at once with the
                        // StartApp ad, and the counter stays at 0 so the next tap tries the main
                        // ad again.
                        openCategory(0);
                        StartAppAd.showAd(context);
                    }
                } else if (adCount == 2) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showAdThenOpen(0);
                        // Storing -1 rather than 3 lets the increment in the else branch bring the
                        // cycle back to 0.
                        preferences.putInt("adcount10", -1);
                    } else {
                        openCategory(0);
                        StartAppAd.showAd(context);
                    }
                } else {
                    if (preferences.sharedPreferences.getInt("adcount10", 0) > 2)
                        preferences.putInt("adcount10", -1);
                    // A stored value of 1 becomes 2 here, and -1 becomes 0.
                    preferences.putInt("adcount10", ++adCount);
                    openCategory(0);
                }
            }

        });
        laytemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same counter cycle as the creation entry but opens category 1, and the
                // counter is shared, so taps on different entries advance the same cycle.
                adCount = preferences.sharedPreferences.getInt("adcount10", 0);
                if (adCount == 0) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showAdThenOpen(1);
                        preferences.putInt("adcount10", ++adCount);
                    } else {
                        openCategory(1);
                        StartAppAd.showAd(context);
                    }
                } else if (adCount == 2) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showAdThenOpen(1);
                        preferences.putInt("adcount10", -1);
                    } else {
                        openCategory(1);
                        StartAppAd.showAd(context);
                    }
                } else {
                    if (preferences.sharedPreferences.getInt("adcount10", 0) > 2)
                        preferences.putInt("adcount10", -1);
                    preferences.putInt("adcount10", ++adCount);
                    openCategory(1);
                }
            }
        });
        layfavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same shared counter cycle and opens category 2.
                adCount = preferences.sharedPreferences.getInt("adcount10", 0);
                if (adCount == 0) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showAdThenOpen(2);
                        preferences.putInt("adcount10", ++adCount);
                    } else {
                        openCategory(2);
                        StartAppAd.showAd(context);
                    }
                } else if (adCount == 2) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showAdThenOpen(2);
                        preferences.putInt("adcount10", -1);
                    } else {
                        openCategory(2);
                        StartAppAd.showAd(context);
                    }
                } else {
                    if (preferences.sharedPreferences.getInt("adcount10", 0) > 2)
                        preferences.putInt("adcount10", -1);
                    preferences.putInt("adcount10", ++adCount);
                    openCategory(2);
                }
            }
        });
        layshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/*");
                    // The text carries the app name and a store link built from this package name.
                    i.putExtra(Intent.EXTRA_TEXT, "I Am Using " + getResources().getString(R.string.app_name1) + "\nOpen it in Google Play Store to\nDownload the Application : https://play.google.com/store/apps/details?id=" + getPackageName());
                    // insertImage stores the banner bitmap in the media store and returns its URI
                    // string. If that step or the chooser throws, the exception is printed and no
                    // share sheet appears.
                    i.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.appsharebanner), null, null)));
                    startActivity(Intent.createChooser(i, "Share App using"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        layrateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getApplicationContext().getPackageName();
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                // NO_HISTORY keeps the store page out of the back stack. MULTIPLE_TASK together
                // with NEW_DOCUMENT opens it in a task of its own.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    // Devices with no handler for market: links get the same page as a web URL
                    // instead.
                    StringBuilder url = StringUtils.newBuilder("http://play.google.com/store/apps/details?id=")
                            .append(getApplicationContext().getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url.toString())));
                }
            }
        });
        // Opens the privacy policy in a custom tab styled by hand through intent extras.
        layprivacy.setOnClickListener(v -> {
            String privacy_url = AppConfig.privacyPolicyUrl;

            // An empty policy URL makes the tap do nothing.
            if (!privacy_url.isEmpty()) {
                Intent intentBuilder = new Intent(Intent.ACTION_VIEW);

                // OR-ing 0xff into the top byte forces the alpha to be fully opaque. Because the
                // value is boxed from an int, the null check further down always passes.
                Integer colorInt = Color.parseColor("#2D2C34") | 0xff << 24;

                intentBuilder.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_back));
                // This bundle supplies the start animation to startActivity below, and an equal
                // bundle built on the next line is stored as the exit animation extra.
                Bundle bundle = ActivityOptions.makeCustomAnimation(Activity_Settings.this, R.anim.fragment_open_enter, R.anim.fragment_close_exit).toBundle();
                intentBuilder.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(Activity_Settings.this, R.anim.fragment_open_enter, R.anim.fragment_close_exit).toBundle());
                // The custom tabs protocol requires the session key to be present, even with a
                // null binder, for the intent to be treated as a custom tab.
                if (!intentBuilder.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intentBuilder.putExtras(extras);
                }
                intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Bundle extras = new Bundle();
                if (colorInt != null) {
                    extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                }
                intentBuilder.putExtras(extras);
                // A share state of 0 leaves the browser's share-action default in place.
                intentBuilder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                intentBuilder.setData(Uri.parse(privacy_url));

                startActivity(intentBuilder, bundle);
            }
        });
    }

    /**
     * Indices 0, 1 and 2 choose the title extra. Any other value starts the activity without an
     * "actname" extra.
     */
    public void openCategory(int type){
        Intent intent = new Intent(this, Activity_CreatedVideos.class);
        if (type == 0)
            intent.putExtra("actname", "Created Videos");
        else if (type == 1)
            intent.putExtra("actname", "My Templates");
        else if (type == 2)
            intent.putExtra("actname", "Favourite Videos");
        startActivity(intent);
        // The same enter and exit animations are used as for the privacy tab.
        overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
    }

    public void showAdThenOpen(int choice){
        if (loadingDialog != null)
            loadingDialog.show();
        // Handler() binds to the looper of the calling thread. This method is called from click
        // listeners, so that is the main thread, and the ad is shown there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The choice is recorded before the ad appears. This path does not call
                // openCategory itself.
                selectedIndex = choice;
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // This is called without checking isLoaded again. The callers check it only at tap
                // time, one second earlier.
                interstitialAd.show();
            }
        }, 1000);
    }

    // Registers the test devices and starts loading the interstitial ad.
    public final void initAds() {
        try {
            List testDeviceList = new ArrayList();
            testDeviceList.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDeviceList.add("38C99FE03679FA6A9DA5CBD37AF5F267");

            // Copies the raw list into a typed List<String> for the request configuration.
            List<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.addAll(testDeviceList);

            // The test device ids are registered globally before the interstitial request is sent.
            MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, testDeviceIds, null));

            AdRequestBuilder builder = new AdRequestBuilder();
            builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(builder);
            // Any exception during setup or loading is printed. The interstitial then never
            // reports loaded, so every tap takes the StartApp fallback branch.
            interstitialAd.adLoader.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
