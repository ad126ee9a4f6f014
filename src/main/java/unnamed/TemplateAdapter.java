/*
 * Binds a mixed list of template rows and native-ad rows for a RecyclerView, picking the holder
 * type from each item's isAd flag. Template rows load a thumbnail and formatted counts, and each
 * bind of an ad row requests a fresh native ad. A click on a template card or its download button
 * passes through a four-step counter kept in preferences under adcount7 and adcount8. That counter
 * decides whether showInterstitial runs before the preview or image picker opens. The delete
 * button removes the item's files, its database row and its list entry.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoPreview;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows a list of templates with native ad rows mixed in, and opens the preview or image picker
 * behind an interstitial gate driven by counters kept in preferences.
 */
public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Object> items;
    public TemplateDbHelper dbHelper;
    public TemplateItem selectedItem;
    /**
     * Template rows use type 0 and ad rows use adViewType (1); both onCreateViewHolder and
     * onBindViewHolder compare against these two values.
     */
    private static final int ITEM_VIEW_TYPE = 0;
    public int adViewType = 1;
    public InterstitialAd adLoader;
    /**
     * This field is static, so every adapter instance shares it. showInterstitial writes 1 for the
     * preview path and 0 for the image-picker path just before the interstitial is shown.
     */
    public static int lastShownSlot = 0;
    /**
     * These are working copies of the preference counters adcount8 (picker) and adcount7
     * (preview). Each click reloads them from prefs, so the stored values are the real state.
     */
    public int pickerAdCount = 0, previewAdCount = 0;
    /**
     * This is the modal overlay shown during the one-second wait in showInterstitial. It stays
     * null only if creating the Dialog itself threw.
     */
    public Dialog loadingDialog;
    public AppSettings prefs;

    public TemplateAdapter(Context context, ArrayList<Object> lists) {
        this.context = context;
        items = lists;
        dbHelper = new TemplateDbHelper(context);

        prefs = new AppSettings(context);

        // Errors while setting up the dialog are only printed, so the adapter still works without
        // the overlay, and showInterstitial checks for null before using it.
        try {
            loadingDialog = new Dialog(this.context);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            LottieAnimationView lottianim =  loadingDialog.findViewById(R.id.lottianim);
            lottianim.setAnimation("adloading.json");
            lottianim.loop(true);
            // The animation loops and is started once here, so it is already running whenever the
            // dialog is shown later.
            lottianim.playAnimation();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created outside the try, so adLoader is set whenever the constructor completes; only the
        // unit id, the listener and the first request are guarded.
        adLoader = new InterstitialAd(this.context);
        try {
            adLoader.setAdUnitId(AppConfig.interstitialAdUnitId);
            adLoader.setAdListener(new TemplateInterstitialListener(this));
            // Called last, so the unit id and the listener are in place before the first
            // interstitial request is sent.
            initAds();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of items must be a TemplateItem, ad placeholders included, or this cast
        // throws ClassCastException.
        if (((TemplateItem) items.get(position)).isAd) {
            return adViewType;
        }
        return ITEM_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_VIEW_TYPE) {
            TemplateViewHolder myViewHolder = (TemplateViewHolder) holder;
            TemplateItem item = (TemplateItem) items.get(position);

            // Item Animation
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            myViewHolder.itemCard.setAnimation(animation);

            // Glide Code for loading the thumbnail
            ImageRequestOptions myOptions = new ImageRequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_placeholder);


            ImageRequestBuilder<Drawable> imageRequestBuilder = ImageLoader.with(context).load(item.thumbUrl);
            imageRequestBuilder.thumbnail(0.09f);
            imageRequestBuilder
                    .apply(myOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(myViewHolder.thumb);

            // Getting Template Name
            myViewHolder.name.setText(item.name);
            // Both counts must be numeric strings. parseDouble runs before formatCount, so its
            // NumberFormatException is not caught by formatCount's fallback.
            myViewHolder.viewsText.setText(formatCount(Double.parseDouble(item.views)));
            myViewHolder.downloadsText.setText(formatCount(Double.parseDouble(item.downloads)));

            // Current template video path
            LoveLifeApp.currentThemePath = StringUtils.buildPath(new StringBuilder().append(NetworkUtil.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.name, ".webm");

            myViewHolder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The handler captures the bound item. openPreview reads selectedItem for its
                    // intent extras, so it must be set before either path runs.
                    selectedItem = item;

                    // The counter cycle, traced from 0: at 0 an ad branch runs and 1 is stored; at
                    // 1 the else branch stores 2 and opens the preview; at 2 an ad branch runs and
                    // -1 is stored; at -1 the else branch stores 0. So two of every four clicks
                    // take an ad branch.
                    previewAdCount = prefs.sharedPreferences.getInt("adcount7", 0);

                    if (previewAdCount == 0) {

                        // When the interstitial is loaded, this branch opens nothing itself and
                        // only starts showInterstitial with slot 1. Otherwise the preview opens at
                        // once and StartAppAd.showAd is called instead.
                        if (adLoader != null && adLoader.isLoaded()) {

                            showInterstitial(1);
                            previewAdCount++;
                            prefs.putInt("adcount7", previewAdCount);

                        } else {
                            previewAdCount++;
                            prefs.putInt("adcount7", previewAdCount);
                            openPreview(myViewHolder);

                            StartAppAd.showAd(context);
                        }
                    } else if (previewAdCount == 2) {
                        if (adLoader != null && adLoader.isLoaded()) {

                            showInterstitial(1);

                            // The counter is stored as -1 rather than 0, so the next click falls
                            // into the else branch, which raises it back to 0 and opens the
                            // preview without an ad.
                            prefs.putInt("adcount7", -1);

                        } else {

                            prefs.putInt("adcount7", -1);
                            openPreview(myViewHolder);

                            StartAppAd.showAd(context);
                        }
                    } else {
                        // reset the counter when it has run past the cycle
                        if (prefs.sharedPreferences.getInt("adcount7", 0) > 2)
                        {
                            prefs.putInt("adcount7", 0);
                        }
                        previewAdCount++;
                        prefs.putInt("adcount7", previewAdCount);
                        openPreview(myViewHolder);
                    }
                }
            });

            myViewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Recomputed here because every bind overwrites the static path, so otherwise
                    // it would hold whichever row was bound last.
                    LoveLifeApp.currentThemePath = StringUtils.buildPath(new StringBuilder().append(NetworkUtil.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.name, ".webm");
                    LoveLifeApp.videoName = item.name;
                    try {
                        // Only the image-limit parse can fail; if it does, themeOrder keeps its
                        // previous value because the assignment after it is skipped.
                        LoveLifeApp.imageLimit = Integer.parseInt(item.imageLimit);
                        LoveLifeApp.themeOrder = item.themeOrder;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StringBuilder pathBuilder = StringUtils.newBuilder(NetworkUtil.getFolderPath(context, context.getString(R.string.Lygradimgfolder)));
                    pathBuilder.append(item.name);
                    String imgPath = StringUtils.buildPath(pathBuilder, item.id, ".png");
                    File imageFile = new File(imgPath);

                    // currentImagePath gets pathBuilder's text when this item's png exists, and an
                    // empty string otherwise.
                    if (imageFile.exists()) {
                        LoveLifeApp.currentImagePath = pathBuilder.toString();
                    } else {
                        LoveLifeApp.currentImagePath = "";

                    }

                    // This is the same four-click cycle as the preview counter, kept separately
                    // under adcount8 and using slot 0 for showInterstitial and openImagePicker as
                    // the destination.
                    pickerAdCount = prefs.sharedPreferences.getInt("adcount8", 0);

                    if (pickerAdCount == 0) {

                        if (adLoader != null && adLoader.isLoaded()) {

                            showInterstitial(0);
                            pickerAdCount++;
                            prefs.putInt("adcount8", pickerAdCount);

                        } else {
                            pickerAdCount++;
                            prefs.putInt("adcount8", pickerAdCount);
                            openImagePicker(myViewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else if (pickerAdCount == 2) {
                        if (adLoader != null && adLoader.isLoaded()) {

                            showInterstitial(0);

                            prefs.putInt("adcount8", -1);

                        } else {

                            prefs.putInt("adcount8", -1);
                            openImagePicker(myViewHolder);

                            StartAppAd.showAd(context);
                        }
                    } else {
                        // reset the counter when it has run past the cycle
                        if (prefs.sharedPreferences.getInt("adcount8", 0) > 2)
                        {
                            prefs.putInt("adcount8", 0);
                        }
                        pickerAdCount++;
                        prefs.putInt("adcount8", pickerAdCount);
                        openImagePicker(myViewHolder);
                    }
                }
            });
            myViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the .webm theme file and the name-plus-id png, then the
                    // tablemytemplate row whose vidid matches, then calls deleteById. Finally it
                    // drops the list entry at this row's bound position.
                    if (items.size() != 0) {
                        String filepath = NetworkUtil.getFolderPath(context, context.getString(R.string.Lythemefolder));
                        String fileName = item.name;

                        String imgFolder = NetworkUtil.getFolderPath(context, context.getString(R.string.Lygradimgfolder));
                        String imgName = item.name + item.id + ".png";
                        deleteFile(StringUtils.newBuilder(filepath).append(fileName + ".webm").toString());
                        deleteFile(StringUtils.newBuilder(imgFolder).append(imgName).toString());
                        TemplateDbHelper helper = dbHelper;
                        String videoId = item.id;
                        // The opened database is kept in helper.database, so the same field can be
                        // closed right after the delete.
                        SQLiteDatabase database = helper.database = helper.openHelper.getWritableDatabase();
                        database.delete("tablemytemplate", "vidid= ?", new String[]{videoId});
                        helper.database.close();
                        dbHelper.deleteById(item.id);
                        items.remove(position);
                        // A full refresh rebinds every visible row, so each click handler is
                        // recreated with the position its row now holds.
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (viewType == adViewType) {

            NativeAdViewHolder myViewHolder = (NativeAdViewHolder) holder;
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            myViewHolder.adCard.startAnimation(animation);

            // The container is hidden and adLayout shown before the request. A loaded ad replaces
            // adLayout's children, and if loadNativeAd throws, the layout is hidden again.
            myViewHolder.adContainer.setVisibility(View.GONE);
            try {
                myViewHolder.adLayout.setVisibility(View.VISIBLE);
                loadNativeAd(myViewHolder);
            } catch (Exception e) {
                myViewHolder.adLayout.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE) {
            return new TemplateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_templates, parent, false));
        }

        if (viewType == adViewType) {
            return new NativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_native_ad, parent, false));

        }
        // getItemViewType only returns 0 or adViewType, so this null is not reached for items in
        // the list.
        return null;
    }

    // ViewHolder for Template Items and creating tags to the UI Design and attaching them to the variable
    public class TemplateViewHolder extends RecyclerView.ViewHolder {

        /**
         * Template Displays Variables Here
         */
        public ImageView thumb;
        public TextView name, viewsText, downloadsText;
        public CardView itemCard;
        public ImageView downloadButton, deleteButton;

        public TemplateViewHolder(View item) {
            super(item);
            thumb = item.findViewById(R.id.imgthumb);
            name = item.findViewById(R.id.themename);
            itemCard = item.findViewById(R.id.itemvideo);
            viewsText = item.findViewById(R.id.tvView);
            downloadsText = item.findViewById(R.id.tvDownload);
            downloadButton = item.findViewById(R.id.btndownload);
            deleteButton = item.findViewById(R.id.ivbtndelete);

        }

    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public CardView adCard;
        public RelativeLayout adLayout;
        public LinearLayout adContainer;

        public NativeAdViewHolder(View item) {
            super(item);
            // adLayout receives the inflated native ad view, while adContainer is only hidden
            // during binding.
            adLayout = item.findViewById(R.id.mRelativeFBAdmob);
            adContainer = item.findViewById(R.id.native_ad_container);
            adCard = item.findViewById(R.id.adcard);
        }
    }

    /**
     * Passes no extras. The download click has already written the theme path, name, image limit,
     * order and image path into LoveLifeApp before this runs.
     */
    public void openImagePicker(final TemplateViewHolder myViewHolder) {

        Intent intent = new Intent(context, Activity_ImagePicker.class);
        context.startActivity(intent);
        // The transition override needs an Activity context. With any other context the cast
        // fails, the error is only printed, and the default transition stays.
        try {
            ((Activity) myViewHolder.itemView.getContext()).overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads selectedItem, so the card click must set it first; name, videoUrl and webmUrl travel
     * as intent extras.
     */
    public void openPreview(final TemplateViewHolder myViewHolder) {

        Intent intent = new Intent(context, Activity_VideoPreview.class);

        intent.putExtra("name", selectedItem.name);
        intent.putExtra("videoUrl", selectedItem.videoUrl);
        intent.putExtra("webmUrl", selectedItem.webmUrl);

        context.startActivity(intent);
        try {
            ((Activity) myViewHolder.itemView.getContext()).overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new loader on every call, so each bind of an ad row sends its own request. Each
     * setup step that can throw RemoteException is logged, and the remaining steps still run.
     */
    public void loadNativeAd(NativeAdViewHolder holder) {

        try {
            Context adContext = context;
            String adUnitId = AppConfig.nativeAdUnitId;
            Preconditions.checkNotNull(adContext, "context cannot be null");
            AdClientProvider adClientManager = AdClientRegistry.instance.clientProvider;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilderDelegate loaderBuilder = new AdLoaderBuilderCall(adClientManager, adContext, adUnitId, adapterCreator).create(adContext, false);
            // Runs when an ad arrives. It inflates the unified layout, registers each asset view,
            // fills or hides the views, attaches the ad, and then swaps the view into
            // holder.adLayout.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified_adpt, null);
                    try {
                        // Register the view used for each individual asset.
                        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                        adView.setHeadlineView( adView.findViewById(R.id.ad_headline));
                        adView.setBodyView( adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView( adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView( adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView( adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView( adView.findViewById(R.id.ad_stars));
                        adView.setStoreView( adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView( adView.findViewById(R.id.ad_advertiser));

                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        // A missing body, call to action, rating or advertiser becomes INVISIBLE
                        // and keeps its space; a missing icon becomes GONE and frees its space.
                        if (nativeAd.getBody() == null) {
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        // The icon is read through the UnifiedAdImpl field, so nativeAd must be of
                        // that type, or the cast throws into the surrounding catch, which only
                        // prints.
                        if (((UnifiedAdImpl) nativeAd).icon == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(((UnifiedAdImpl) nativeAd).icon.drawable);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        adView.setNativeAd(nativeAd);
                        VideoController videoController = nativeAd.getVideoController();
                        // Video lifecycle callbacks are attached only to ads that carry video
                        // content.
                        if (videoController.hasVideoContent()) {
                            videoController.setVideoLifecycleCallbacks(new AdVideoCallbacks(TemplateAdapter.this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sits outside the try, so the view is added even when filling an asset failed
                    // partway, possibly with some assets left unfilled.
                    holder.adLayout.removeAllViews();
                    holder.adLayout.addView(adView);

                }

            };
            try {
                loaderBuilder.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(loadedListener));
            } catch (RemoteException listenerError) {
                LogUtils.warn("Failed to add google native ad listener", listenerError);
            }

            NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video ads start with sound off.
            videoOptionsBuilder.startMuted = true;
            builder.videoOptions = videoOptionsBuilder.build();
            NativeAdOptions nativeAdOptions = builder.build();
            try {
                loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e1) {
                LogUtils.warn("Failed to specify native ad options", e1);
            }

            // The failure callback does nothing, so a failed load leaves adLayout visible with
            // whatever children it already held.
            AdListener failureListener =
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int reason) {
                        }
                    };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(failureListener));
            } catch (RemoteException e1) {
                LogUtils.warn("Failed to set AdListener.", e1);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(adContext, loaderBuilder.build());
            } catch (RemoteException e1) {
                LogUtils.error("Failed to build AdLoader.", e1);
                adLoader = null;
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest nativeAdRequest = new AdRequest(requestBuilder);
            try {
                adLoader.delegate.loadAd(AdRequestParcels.create(adLoader.context, nativeAdRequest));
            } catch (RemoteException e1) {
                LogUtils.error("Failed to load ad.", e1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * value is the slot stored in lastShownSlot: 1 from the preview click and 0 from the picker
     * click. The loading dialog is shown first and dismissed 1000 ms later on the calling thread's
     * looper, right before adLoader.show() runs.
     */
    public void showInterstitial(int value) {

        try {
            final int slot = value;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set before show(), so the slot is already recorded when the interstitial
                    // appears.
                    lastShownSlot = slot;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    adLoader.show();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method For Deleting the files
     */

    public void deleteFile(String filePath) {
        // A missing file is skipped silently. For an existing file the result of delete() is only
        // logged and never returned to the caller.
        File removeFile = new File(filePath);
        if (removeFile.exists()) {
            boolean fileDeleted = removeFile.delete();
            if (fileDeleted) {
                Log.e("-->", "file Deleted :" + filePath);

            } else {
                Log.e("-->", "file not Deleted :" + filePath);
            }
        }
    }


    /**
     * Shortens a count to at most one decimal with a K, M, B or T suffix for each group of three
     * digits. For example, 1234567 gives magnitude 6 and 1.234567, which formats as 1.2M.
     */
    public final String formatCount(double count) {
        try {
            // Counts below 1, zero among them, take magnitude 0 and print as they are.
            int magnitude = (int) StrictMath.log10(Math.max(count, 1));
            NumberFormat df = new DecimalFormat("#,###.#");
            // Divides by 1000 per whole group. Magnitude 4 gives (4/3)*3 = 3, so 12345 becomes
            // 12.345, which formats as 12.3.
            String formatted = df.format(count / Math.pow(10, (magnitude / 3) * 3));
            // suffix per group of three digits: none (a space), K, M, B, T
            formatted += " KMBT".charAt(magnitude / 3);
            // Results longer than four characters drop their decimals, so 12.3K becomes 12K, while
            // 1.2M and 500 with its trailing space stay as they are.
            return formatted.length() > 4 ? formatted.replaceAll("\\.[0-9]+", "") : formatted;
        } catch (Exception e) {
            e.printStackTrace();
            Random rand = new Random();
            // On any failure the result is random: nextInt(2001) + 1000 gives a value from 1000 to
            // 3000 inclusive.
            return String.valueOf(rand.nextInt((3000 - 1000) + 1) + 1000);
        }

    }

    /**
     * Registers two test device ids in the global request configuration, then sends the first
     * interstitial request through adLoader's inner loader, with one of the ids also added to that
     * request.
     */
    public final void initAds() {
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("38D75725C72451EDF9202332A8674AD1");

        List<String> requestTestDeviceIds = new ArrayList<>();
        requestTestDeviceIds.clear();
        requestTestDeviceIds.addAll(testDeviceIds);

        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, requestTestDeviceIds, null));
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");

        AdRequest adRequest = new AdRequest(requestBuilder);
        adLoader.adLoader.loadAd(adRequest);
    }


}
