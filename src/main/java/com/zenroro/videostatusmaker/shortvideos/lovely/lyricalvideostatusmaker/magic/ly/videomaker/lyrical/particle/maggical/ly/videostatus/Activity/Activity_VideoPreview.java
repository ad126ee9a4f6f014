/*
 * Full-screen preview that plays the intent's video URL through the application's
 * HttpProxyCacheServer in a looping AGVideo player. When ColorPalette.adType is 0 it shows a
 * native ad; for any other value it shows an adaptive banner. A coin image that opens a custom tab
 * appears only when AppConfig.qurekaActive is true. The activity listens to the player for its
 * button events. Pause, resume and destroy are passed on to Jzvd's static playback controls, and
 * the next, cast, parts and speed callbacks do nothing.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.danikula.videocache.HttpProxyCacheServer;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Custom.AGVideo;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Custom.JZMediaExo;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdClientProvider;
import unnamed.AppConfig;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilderCall;
import unnamed.AdLoaderBuilderDelegate;
import unnamed.AdRequestBuilder;
import unnamed.RequestConfiguration;
import unnamed.AdRequest;
import unnamed.AdClientRegistry;
import unnamed.MobileAds;
import unnamed.AdapterCreator;
import unnamed.BannerAdListener;
import unnamed.BannerRequest;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.Preconditions;
import unnamed.ColorPalette;
import unnamed.AppCompatActivity;
import unnamed.LogUtils;
import unnamed.NativeAdEventListener;
import unnamed.NativeAdLoadedListenerWrapper;
import unnamed.NativeAdLoadedHandler;
import unnamed.AdLoader;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsParcel;
import unnamed.AdRequestParcels;
import unnamed.VideoOptions;

public class Activity_VideoPreview extends AppCompatActivity implements AGVideo.JzVideoListener {
    public Activity activity;
    public LinearLayout adContainer;
    public AGVideo videoPlayer;
    /**
     * Taken from the "name" extra and used as the player's title.
     */
    public String videoName;
    /**
     * Taken from the "videoUrl" extra and passed through the cache proxy before playback.
     */
    public String videoUrl;

    /**
     * Player button callbacks with no action in this screen.
     */
    @Override
    public void onNextClick() {
    }

    @Override
    public void onCastClick() {
    }

    @Override
    public void onPartsClick() {
    }

    @Override
    public void onSpeedClick() {
    }

    @Override
    public void onVideoBackPressed() {
        // Lets Jzvd leave its current player state before the activity closes.
        Jzvd.backPress();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Runs BackPressHandler.handle, finishes, then applies the same open/close animation pair
        // as the splash screen.
        BackPressHandler.handle();
        finish();
        overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_videopreview);
        this.activity = this;
        this.adContainer = (LinearLayout) findViewById(R.id.fl_adplaceholder);
        // The container stays hidden until the native ad handler shows it.
        this.adContainer.setVisibility(View.GONE);
        // Only adType 0 loads the native ad into the hidden container; any other value builds a
        // banner in R.id.adView.
        if (ColorPalette.adType == 0) {
            loadNativeAd(this.adContainer);
        } else {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adView);
            AdView bannerView = new AdView(this);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // The width in dp is widthPixels / density, truncated to an int; for example, 1080 px
            // at density 3.0 gives 360 dp. The banner height is then derived from that width.
            bannerView.setAdSize(AdSize.anchoredAdaptiveSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
            bannerView.setAdUnitId(AppConfig.bannerAdUnitId);
            bannerView.setAdListener(new BannerAdListener(this, linearLayout, bannerView, this));
            // These device ids are copied into the request configuration set before the banner
            // request is built; the -1 and null arguments are passed as given.
            ArrayList testDevices = new ArrayList();
            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDevices.add("38D75725C72451EDF9202332A8674AD1");
            ArrayList deviceIds = new ArrayList();
            deviceIds.addAll(testDevices);
            MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, deviceIds, null));
            BannerRequest.Builder requestBuilder = new BannerRequest.Builder();
            bannerView.loadAd(new BannerRequest(requestBuilder));
            // Clears the banner container after loading has started; the container and the AdView
            // are handed to BannerAdListener above.
            if (linearLayout != null) {
                linearLayout.removeAllViews();
            }
        }
        // getExtras() must be non-null, so this screen has to be started with extras that include
        // "videoUrl" and "name".
        this.videoUrl = getIntent().getExtras().getString("videoUrl");
        getIntent().getExtras().getString("webmUrl");
        this.videoName = getIntent().getExtras().getString("name");
        ImageView imageView = (ImageView) findViewById(R.id.ivqcoin);
        if (AppConfig.qurekaActive) {
            // The coin shows only once the config fetch has set qurekaActive.
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConfig.openCustomTab(Activity_VideoPreview.this);
                }
            });
        }
        this.videoPlayer = (AGVideo) findViewById(R.id.jz_video);
        this.videoPlayer.setJzVideoListener(this);
        LoveLifeApp app = (LoveLifeApp) getApplicationContext();
        // Reuse the application's cache proxy, creating it on first use.
        HttpProxyCacheServer proxy = app.proxy;
        // The proxy is created on first use and stored on the application, so later previews share
        // the same cache server.
        if (proxy == null) {
            proxy = app.newProxy();
            app.proxy = proxy;
        }
        // The player is given the proxy's local URL instead of the remote one, so the stream goes
        // through the cache.
        String proxyUrl = proxy.getProxyUrl(this.videoUrl);
        JZDataSource dataSource = new JZDataSource(proxyUrl, this.videoName);
        dataSource.looping = true;
        this.videoPlayer.batteryTimeLayout.setVisibility(View.VISIBLE);
        this.videoPlayer.bottomProgressBar.setVisibility(View.VISIBLE);
        // Uses JZMediaExo as the playback engine, and startVideo begins playing as soon as the
        // screen is created.
        this.videoPlayer.setUp(dataSource, 1, JZMediaExo.class);
        this.videoPlayer.startVideo();
    }

    /**
     * Builds a native ad loader for AppConfig.nativeAdUnitId with video muted at start. Each setup
     * step logs and continues if it throws RemoteException.
     */
    public void loadNativeAd(LinearLayout linearLayout) {
        Activity activity = this.activity;
        String nativeAdUnitId = AppConfig.nativeAdUnitId;
        // The activity must be non-null before the loader is built for it.
        Preconditions.checkNotNull(activity, "context cannot be null");
        AdClientProvider clientFactory = AdClientRegistry.instance.clientProvider;
        AdapterCreator adapterCreator = new AdapterCreator();
        Objects.requireNonNull(clientFactory);
        // Creates the loader builder for the native unit id; every listener and option below is
        // attached to this builder.
        AdLoaderBuilderDelegate builderService = (AdLoaderBuilderDelegate) new AdLoaderBuilderCall(clientFactory, activity, nativeAdUnitId, adapterCreator).create(activity, false);
        // When a native ad loads, this handler gets the container so it can fill it and make it
        // visible.
        NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(this, linearLayout);
        try {
            builderService.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(loadedHandler));
        } catch (RemoteException e) {
            LogUtils.warn("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
        // Native video ads start muted.
        videoBuilder.startMuted = true;
        optionsBuilder.videoOptions = videoBuilder.build();
        NativeAdOptions nativeOptions = optionsBuilder.build();
        try {
            builderService.setNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
        } catch (RemoteException e) {
            LogUtils.warn("Failed to specify native ad options", e);
        }
        NativeAdEventListener eventListener = new NativeAdEventListener(this);
        try {
            builderService.setAdListener(new AdListenerWrapper(eventListener));
        } catch (RemoteException e) {
            LogUtils.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, builderService.build());
        } catch (RemoteException e) {
            LogUtils.error("Failed to build AdLoader.", e);
            // If build fails, adLoader stays null and no ad is loaded below.
            adLoader = null;
        }
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        // Only this one device id is marked as a test device for the native request.
        adRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest requestData = new AdRequest(adRequestBuilder);
        if (adLoader != null) try {
            adLoader.delegate.loadAd(AdRequestParcels.create(adLoader.context, requestData));
        } catch (RemoteException e) {
            LogUtils.error("Failed to load ad.", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees every Jzvd player when the activity is destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("temptest", "   onPause");
        // Hands pausing to Jzvd after the activity pauses; onResume resumes playback before
        // calling super.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        Jzvd.goOnPlayOnResume();
        Log.e("temptest", "   onResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
