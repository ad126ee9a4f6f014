/*
 * Lets the user pick images from albums for a video and then starts making it. The selection is
 * kept in the static LoveLifeApp.selectedItems. The item listeners and onResume read its size
 * again and refresh the lists. onCreate loads a native ad or a banner depending on
 * ColorPalette.adType, sets up three recycler views and builds a full-screen loading dialog. Next
 * needs at least three images. It then returns to the preview caller, opens Activity_VideoCreate,
 * or fills ten paths and starts Activity_VideoRender.RenderTask. Back either returns RESULT_OK to
 * the preview or clears the shared picking state.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import unnamed.AppCompatActivity;
import unnamed.AdClientProvider;
import unnamed.AdClientRegistry;
import unnamed.AdLoaderBuilderDelegate;
import unnamed.AdLoaderBuilderCall;
import unnamed.AdapterCreator;
import unnamed.AppConfig;
import unnamed.CancelListener;
import unnamed.BackClickListener;
import unnamed.AlbumAdapter;
import unnamed.NativeAdLoadedHandler;
import unnamed.NativeAdLoadedListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsParcel;
import unnamed.VideoOptions;
import unnamed.AdListenerWrapper;
import unnamed.NativeAdEventListener;
import unnamed.AdLoader;
import unnamed.AdRequestParcels;
import unnamed.AdView;
import unnamed.AdSize;
import unnamed.BannerRequest;
import unnamed.BannerAdListener;
import unnamed.RequestConfiguration;
import unnamed.ColorPalette;
import unnamed.ImageItem;
import unnamed.SelectedImagesAdapter;
import unnamed.ImageAdapter;
import unnamed.ItemClickListener;
import unnamed.Preconditions;
import unnamed.MobileAds;
import unnamed.AdRequestBuilder;
import unnamed.AdRequest;
import unnamed.LogUtils;
import unnamed.StringUtils;

public class Activity_ImagePicker extends AppCompatActivity implements View.OnClickListener {
    // Declare variables
    public TextView imageCountText;
    public RecyclerView albumRecycler, imageAlbumRecycler, selectedImagesRecycler;
    public LinearLayout adPlaceholder;
    public Button nextButton, clearButton;
    public View defaultPanel;
    public LoveLifeApp app;
    public Dialog loadingDialog;
    /**
     * True when the intent carries the "extra_from_preview" extra. In that case Next and Back just
     * return RESULT_OK to the caller.
     */
    public boolean fromPreview = false;
    /**
     * Set in onPause, so onResume refreshes the lists only after a real pause and not on the first
     * start after onCreate.
     */
    public boolean paused = false;
    public Activity activity;
    public AlbumAdapter albumAdapter;
    public ImageAdapter imageAdapter;
    public SelectedImagesAdapter selectedAdapter;

    /**
     * In the Next handler this field is pointed at LoveLifeApp.selectedItems itself, not filled
     * from it.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Gets the image paths cycled into ten slots, which are handed to the render task.
     */
    public List<String> selectedPaths = new ArrayList<>();

    /**
     * Builds a native ad loader for AppConfig.nativeAdUnitId. NativeAdLoadedHandler gets the
     * loaded ad together with adcontainer, and NativeAdEventListener gets the ad events. Each
     * builder call has its own try, so a RemoteException is only logged and the later steps still
     * run.
     */
    public void loadNativeAd(final LinearLayout adcontainer) {
        Activity owner = activity;
        String adUnitId = AppConfig.nativeAdUnitId;

        // This fails at once if activity is unset. onCreate assigns activity = this before it
        // calls this method.
        Preconditions.checkNotNull(owner, "context cannot be null");
        AdClientProvider clientProvider = AdClientRegistry.instance.clientProvider;
        AdapterCreator adapterCreator = new AdapterCreator();
        Objects.requireNonNull(clientProvider);
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderCall(clientProvider, owner, adUnitId, adapterCreator).create(owner, false);
        final NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(this, adcontainer);
        try {
            NativeAdLoadedListenerWrapper nativeAdCallback = new NativeAdLoadedListenerWrapper(loadedHandler);
            builder.addNativeAdLoadedListener(nativeAdCallback);
        } catch (RemoteException e) {
            LogUtils.warn("Failed to add google native ad listener", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video content in the native ad starts muted.
        videoOptionsBuilder.startMuted = true;
        optionsBuilder.videoOptions = videoOptionsBuilder.build();
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            LogUtils.warn("Failed to specify native ad options", e);
        }

        NativeAdEventListener eventListener = new NativeAdEventListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(eventListener));
        } catch (RemoteException e) {
            LogUtils.warn("Failed to set AdListener.", e);
        }

        // If building the loader fails, adLoader stays null and no ad is loaded below.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(owner, builder.build());
        } catch (RemoteException e) {
            LogUtils.error("Failed to build AdLoader.", e);
        }
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(requestBuilder);
        if (adLoader != null) try {
            adLoader.delegate.loadAd(AdRequestParcels.create(adLoader.context, adRequest));
        } catch (RemoteException e) {
            LogUtils.error("Failed to load ad.", e);
        }

    }

    @Override
    public void onBackPressed() {
        // Coming from the preview, this returns RESULT_OK without touching the shared selection,
        // so the preview screen keeps it.
        if (fromPreview) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Otherwise the temp list, the app state and ImageCache are all cleared before the picker
        // closes with its transition animation.
        LoveLifeApp.tempList.clear();
        app.resetState();
        ImageCache.clear();
        finish();
        overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClear:
                Objects.requireNonNull(app);
                // Counts down from the last index to 0 and calls removeImageAt once for each
                // selected item. If each call shrinks the list, the lower indices still left stay
                // valid.
                for (int i = LoveLifeApp.selectedItems.size() - 1; i >= 0; i--) {
                    app.removeImageAt(i);
                }
                imageCountText.setText("0");
                // After clearing, both the selected strip and the image grid are redrawn.
                selectedAdapter.adapter.notifyDataChanged();
                imageAdapter.adapter.notifyDataChanged();
                break;
            case R.id.btnNext:
                Objects.requireNonNull(app);
                ArrayList<ImageItem> items = LoveLifeApp.selectedItems;

                // Stops here with a toast when fewer than three images are selected. This also
                // means the list is never empty in the cycling loop below.
                if (items.size() < 3) {
                    Toast.makeText(this, "Select atleast 3 images to create video.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opened from the preview, this skips to the setResult/finish at the end of the
                // case.
                if (!fromPreview) {

                    // With imageLimit of 10 or less, the selection goes straight to
                    // Activity_VideoCreate and the picker finishes. Above 10, the render path
                    // below runs and the picker stays open.
                    if (LoveLifeApp.imageLimit <= 10) {
                        startActivity(new Intent(this, Activity_VideoCreate.class));
                        overridePendingTransition(R.anim.fragment_open_enter,
                                R.anim.fragment_close_exit);
                        finish();
                        return;
                    } else {
                        // themeOrder is split on commas into a mutable list that the render task
                        // receives. For example, "a,b,c" becomes [a, b, c].
                        String[] orderEntries = LoveLifeApp.themeOrder.split(",");
                        List<String> orderList = Arrays.asList(orderEntries);
                        ArrayList<String> gradientList = new ArrayList<String>(orderList);
                        int counter = -1;
                        if (app != null) {
                            // Get all the selectedItems
                            selectedImages = LoveLifeApp.selectedItems;
                            Log.e("Originals", String.valueOf(selectedImages.size()));

                            // Fill ten slots by cycling through the selected images
                            for (int i = 0; i < 10; i++) {
                                // counter runs from 0 to size-1 and is then reset to -1, so the
                                // next slot starts again at 0. With 4 images the slots take
                                // indices 0,1,2,3,0,1,2,3,0,1. With 3 images they take
                                // 0,1,2,0,1,2,0,1,2,0.
                                counter++;
                                if (counter == selectedImages.size() - 1) {
                                    selectedPaths.add(selectedImages.get(counter).path);
                                    counter = -1;
                                } else {
                                    selectedPaths.add(selectedImages.get(counter).path);
                                }


                            }
                            // loadingDialog is null if its constructor threw in onCreate, so it is
                            // shown only when it exists.
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                        List<String> paths = selectedPaths;
                        Dialog dialog = loadingDialog;
                        // The static isStarted flag is set to true just before the task runs. Once
                        // it is set, later Next taps only log and start no second task.
                        if (Activity_VideoRender.isStarted) {
                            Log.d("Activity_VideoRender", "VideoGenerateActivity started already, no need!");
                        } else {
                            Log.e("imagesize", String.valueOf(paths.size()));
                            Activity_VideoRender.isStarted = true;
                            // The task gets this activity, the ten paths, the loading dialog and
                            // the theme order list.
                            new Activity_VideoRender.RenderTask(this, paths, 6, dialog, gradientList).execute();
                        }
                        return;
                    }
                }
                setResult(RESULT_OK);
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flag set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_imagepicker);
        activity = this;
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // The ad placeholder starts hidden. loadNativeAd hands it to NativeAdLoadedHandler.
        adPlaceholder.setVisibility(View.GONE);

        // adType 0 loads a native ad into the placeholder; any other value shows an adaptive
        // banner.
        if (ColorPalette.adType == 0) {
            loadNativeAd(adPlaceholder);
        } else {
            LinearLayout adcontainer = findViewById(R.id.adView);
            AdView bannerAd = new AdView(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            // The banner width in dp is the display width in pixels divided by density. For
            // example, 1080 px at density 3.0 gives a 360 dp anchored adaptive banner.
            bannerAd.setAdSize(AdSize.anchoredAdaptiveSize(this, (int) (widthPixels / outMetrics.density)));
            bannerAd.setAdUnitId(AppConfig.bannerAdUnitId);
            bannerAd.setAdListener(new BannerAdListener(this, adcontainer, bannerAd, this));
            List<String> testDevices = new ArrayList();
            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDevices.add("38D75725C72451EDF9202332A8674AD1");

            List<String> testDeviceIds = new ArrayList<String>();
            testDeviceIds.addAll(testDevices);
            // Installs the test device list as the global request configuration through MobileAds
            // before the banner is loaded.
            RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDeviceIds, null);
            MobileAds.setRequestConfiguration(configuration);

            BannerRequest.Builder requestBuilder = new BannerRequest.Builder();
            BannerRequest adRequest = new BannerRequest(requestBuilder);

            bannerAd.loadAd(adRequest);
            // The container may not be in the layout, so it is cleared only when found.
            if (adcontainer != null) {
                adcontainer.removeAllViews();
            }
        }
        app = LoveLifeApp.instance;
        // Only whether the extra is present matters, not its value.
        fromPreview = getIntent().hasExtra("extra_from_preview");

        ImageView ivqcoin = findViewById(R.id.ivqcoin);
        if (AppConfig.qurekaActive) {
            ivqcoin.setVisibility(View.VISIBLE);
            // When the flag is on, the coin icon is shown with the scale animation and opens a
            // custom tab when tapped.
            Animation scalein_out = AnimationUtils.loadAnimation(this, R.anim.scalein_out);
            ivqcoin.startAnimation(scalein_out);
            ivqcoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AppConfig.openCustomTab(Activity_ImagePicker.this);
                }
            });
        }
        imageCountText = (TextView) findViewById(R.id.tvImageCount);
        albumRecycler = (RecyclerView) findViewById(R.id.mRecyclerViewAlbum);
        imageAlbumRecycler = (RecyclerView) findViewById(R.id.mRecyclerViewImageAlbum);
        selectedImagesRecycler = (RecyclerView) findViewById(R.id.rvSelectedImagesList);
        ImageView backButton = (ImageView) findViewById(R.id.imgback);
        defaultPanel = findViewById(R.id.mLinearLayoutDefault_Panel);

        nextButton = (Button) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        clearButton = (Button) findViewById(R.id.btnClear);

        albumAdapter = new AlbumAdapter(this);
        imageAdapter = new ImageAdapter(this);
        selectedAdapter = new SelectedImagesAdapter(this);

        albumRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        albumRecycler.setItemAnimator(null);
        albumRecycler.setAdapter(albumAdapter);

        // The album's images show in a three-column grid, while albums and selected images scroll
        // horizontally.
        imageAlbumRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        imageAlbumRecycler.setItemAnimator(null);
        imageAlbumRecycler.setAdapter(imageAdapter);

        selectedImagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedImagesRecycler.setItemAnimator(null);
        selectedImagesRecycler.setAdapter(selectedAdapter);
        // The count is shown as "Image(n)". For example, 5 selected images give "Image(5)".
        imageCountText.setText(StringUtils.newBuilder("Image(").append(String.valueOf(LoveLifeApp.selectedItems.size())).append(")").toString());

        backButton.setOnClickListener(new BackClickListener(this));
        clearButton.setOnClickListener(this);
        // The listeners are wired across adapters. Album clicks redraw the image grid. Grid clicks
        // update the count and the selected strip. Clicks in the selected strip update the count
        // and the grid.
        albumAdapter.listener = new AlbumItemListener();
        imageAdapter.listener = new SelectedImageListener();
        selectedAdapter.listener = new ImageListener();

        // Any exception here is only printed. If the Dialog constructor throws, loadingDialog
        // stays null, which Next and onDestroy both check.
        try {
            loadingDialog = new Dialog(this, R.style.FullScreenDialogStyle);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_imageload);
            LottieAnimationView loadingAnimation = loadingDialog.findViewById(R.id.lottianim);
            loadingAnimation.setAnimation("adloading.json");
            loadingAnimation.loop(true);
            loadingAnimation.playAnimation();
            loadingDialog.setOnCancelListener(new CancelListener(this));

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copies the dialog's current window attributes and then sets width and height to
            // MATCH_PARENT, so the dialog covers the whole window.
            params.copyFrom(loadingDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            loadingDialog.getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, str, context, attributeSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A loading dialog still showing is dismissed when the activity is destroyed, so its
        // window is not left attached.
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // After a pause, the shared selection may have changed on another screen. The count and
        // both lists are redrawn from LoveLifeApp.selectedItems.
        if (paused) {
            paused = false;
            imageCountText.setText(StringUtils.newBuilder("Image(").append(String.valueOf(LoveLifeApp.selectedItems.size())).append(")").toString());
            imageAdapter.adapter.notifyDataChanged();
            selectedAdapter.adapter.notifyDataChanged();
        }
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(str, context, attributeSet);
    }

    /**
     * Attached to selectedAdapter. A click there updates the count and redraws the image grid so
     * both views match the shared selection.
     */
    public class ImageListener implements ItemClickListener<Object> {

        @Override
        public void onItemClick(View view, Object obj) {
            imageCountText.setText(StringUtils.newBuilder("Image(").append(String.valueOf(LoveLifeApp.selectedItems.size())).append(")").toString());
            imageAdapter.adapter.notifyDataChanged();
        }
    }

    /**
     * Attached to imageAdapter. A click in the grid updates the count and redraws the
     * selected-images strip.
     */
    public class SelectedImageListener implements ItemClickListener<Object> {

        @Override
        public void onItemClick(View view, Object obj) {
            imageCountText.setText(StringUtils.newBuilder("Image(").append(String.valueOf(LoveLifeApp.selectedItems.size())).append(")").toString());
            selectedAdapter.adapter.notifyDataChanged();
        }
    }

    /**
     * Attached to albumAdapter. Choosing an album only redraws the image grid. The count and the
     * selected strip are left as they are.
     */
    public class AlbumItemListener implements ItemClickListener<Object> {

        @Override
        public void onItemClick(View view, Object obj) {
            imageAdapter.adapter.notifyDataChanged();
        }
    }
}
