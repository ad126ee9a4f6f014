/*
 * Backs a RecyclerView of FavoriteRecord rows, where each row is either a saved theme card or a
 * native ad slot, chosen by its isAd flag. Theme cards load a thumbnail, show formatted counts and
 * wire three buttons: one opens a preview, one sets shared LoveLifeApp fields before picking
 * media, and one deletes the record from FavoriteStore and the list. Card and download taps step
 * counters kept in preferences, so that, starting from 0, an interstitial or a StartApp fallback
 * appears on every second tap. Ad rows request a fresh native ad on each bind and place the
 * rendered view in the row.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Built from the context in the constructor; delete clicks remove records from it by
     * imagePath.
     */
    public FavoriteStore favoriteStore;
    /**
     * View type for ad rows. Theme rows use 0, and onCreateViewHolder and onBindViewHolder both
     * compare against this field.
     */
    public int viewTypeAd = 1;
    /**
     * The caller's list is held by reference, not copied. Every entry must be a FavoriteRecord,
     * because getItemViewType and binding cast each one.
     */
    public ArrayList<Object> items;
    /**
     * Clicks cast this to TemplateFragment.ItemListener to reach the hosting fragment, so any
     * other implementation makes clicks throw ClassCastException.
     */
    public ItemActionListener listener;

    public FavoriteAdapter(Context context, ArrayList<Object> arraylist, ItemActionListener actionListener) {
        this.context = context;
        items = arraylist;
        favoriteStore = new FavoriteStore(context);
        listener = actionListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the FavoriteAdapter can be built before any data arrives.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int itemPosition) {
        if (((FavoriteRecord) items.get(itemPosition)).isAd) {
            return viewTypeAd;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int itemPosition) {
        int viewType = getItemViewType(itemPosition);
        if (viewType == 0) {
            TemplateViewHolder cardHolder = (TemplateViewHolder) holder;
            FavoriteRecord item = (FavoriteRecord) items.get(itemPosition);
            // The theme card has its animation set, while the ad row below starts its own with
            // startAnimation.
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            cardHolder.itemCard.setAnimation(loadAnimation);
            // Caches all image versions on disk and shows img_placeholder until the thumbnail
            // loads.
            ImageRequestOptions diskCacheStrategy = new ImageRequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_placeholder);
            ImageRequestBuilder<Drawable> requestBuilder = ImageLoader.with(context).load(item.thumbUrl);
            requestBuilder.thumbnail(0.09f);
            requestBuilder.apply(diskCacheStrategy)
                    .into(cardHolder.thumbImage);
            cardHolder.themeName.setText(item.name);
            // viewCount and downloadCount must be numeric strings, because a parse failure here
            // happens outside formatCount's own catch and aborts the bind.
            cardHolder.viewCount.setText(formatCount(Double.parseDouble(item.viewCount)));
            cardHolder.downloadCount.setText(formatCount(Double.parseDouble(item.downloadCount)));
            cardHolder.shareCount.setText(formatCount(Double.parseDouble(item.downloadCount)));
            // Every bind overwrites this shared path, so it holds the path of the last bound row
            // until a download click sets it for the tapped one.
            LoveLifeApp.currentThemePath = StringUtils.buildPath(new StringBuilder().append(NetworkUtil.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.name, ".webm");
            cardHolder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TemplateFragment.ItemListener itemListener = (TemplateFragment.ItemListener) listener;
                    TemplateFragment fragment = itemListener.fragment;
                    // The tapped record is stored on the fragment before the ad decision, in every
                    // branch.
                    fragment.selectedItem = item;
                    // The counter is reread from preferences on each tap, so the cycle survives
                    // restarts and the field follows the stored value.
                    fragment.adCount6 = fragment.prefs.sharedPreferences.getInt("adcount6", 0);
                    int count = fragment.adCount6;
                    // Stored values cycle 0 → 1 → 2 → -1 → 0. Taps that read 0 or 2 show an ad,
                    // and taps that read 1 or -1 only call reloadAdAndOpenPreview.
                    if (count == 0) {
                        InterstitialAd manager = fragment.adManager;
                        // When the interstitial is not loaded, the code falls back to a StartApp
                        // ad and advances the counter before showing it.
                        if (manager == null || !manager.isLoaded()) {
                            int newCount = fragment.adCount6 + 1;
                            fragment.adCount6 = newCount;
                            fragment.prefs.putInt("adcount6", newCount);
                            fragment.reloadAdAndOpenPreview();
                            StartAppAd.showAd(fragment.activityContext);
                        } else {
                            // When the interstitial is loaded, reloadAdAndOpenPreview is not
                            // called here; the counter advances after showInterstitial.
                            fragment.showInterstitial(1);
                            int newCount = fragment.adCount6 + 1;
                            fragment.adCount6 = newCount;
                            fragment.prefs.putInt("adcount6", newCount);
                        }
                    } else if (count == 2) {
                        InterstitialAd manager = fragment.adManager;
                        if (manager == null || !manager.isLoaded()) {
                            // -1 is written only to preferences, not to adCount6. The next tap
                            // therefore reads -1, takes the else branch, and stores -1 + 1 = 0.
                            fragment.prefs.putInt("adcount6", -1);
                            fragment.reloadAdAndOpenPreview();
                            StartAppAd.showAd(fragment.activityContext);
                        } else {
                            fragment.showInterstitial(1);
                            fragment.prefs.putInt("adcount6", -1);
                        }
                    } else {
                        if (fragment.prefs.sharedPreferences.getInt("adcount6", 0) > 2) {
                            fragment.prefs.putInt("adcount6", 0);
                        }
                        int newCount = fragment.adCount6 + 1;
                        fragment.adCount6 = newCount;
                        fragment.prefs.putInt("adcount6", newCount);
                        fragment.reloadAdAndOpenPreview();
                    }
                }
            });
            cardHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilds the .webm path that bind wrote and stores it again, because binds
                    // of other rows may have overwritten currentThemePath in the meantime.
                    String videoPath = StringUtils.buildPath(new StringBuilder().append(NetworkUtil.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.name, ".webm");
                    LoveLifeApp.videoName = item.name;
                    LoveLifeApp.currentThemePath = videoPath;
                    try {
                        // If themeId is not numeric, the exception is printed and themeOrder is
                        // left unchanged, because the parse fails before that assignment.
                        LoveLifeApp.imageLimit = Integer.parseInt(item.themeId);
                        LoveLifeApp.themeOrder = item.fileId;
                    } catch (Exception localException) {
                        localException.printStackTrace();
                    }
                    StringBuilder builder = StringUtils.newBuilder(NetworkUtil.getFolderPath(context, context.getString(R.string.Lygradimgfolder)));
                    builder.append(item.name);
                    // The existence check looks at name + imagePath + ".png", but builder may
                    // still hold only name + folder; what is stored below is builder's contents,
                    // not gradientImagePath.
                    String gradientImagePath = StringUtils.buildPath(builder, item.imagePath, ".png");
                    File imageFile = new File(gradientImagePath);
                    // currentImagePath is cleared when the file is missing, so a path from an
                    // earlier tap never carries over.
                    if (imageFile.exists()) {
                        LoveLifeApp.currentImagePath = builder.toString();
                    } else
                        LoveLifeApp.currentImagePath = "";
                    TemplateFragment.ItemListener itemListener = (TemplateFragment.ItemListener) listener;
                    TemplateFragment fragment = itemListener.fragment;
                    // This is the same 0/1/2 cycle as the card click, but it is kept under
                    // "adcount5" and uses slot 0.
                    fragment.adCount5 = fragment.prefs.sharedPreferences.getInt("adcount5", 0);
                    int count = fragment.adCount5;
                    if (count == 0) {
                        InterstitialAd manager = fragment.adManager;
                        if (manager == null || !manager.isLoaded()) {
                            int newCount = fragment.adCount5 + 1;
                            fragment.adCount5 = newCount;
                            fragment.prefs.putInt("adcount5", newCount);
                            fragment.reloadAdAndOpenPicker();
                            StartAppAd.showAd(fragment.activityContext);
                        } else {
                            fragment.showInterstitial(0);
                            int newCount = fragment.adCount5 + 1;
                            fragment.adCount5 = newCount;
                            fragment.prefs.putInt("adcount5", newCount);
                        }
                    } else if (count == 2) {
                        InterstitialAd manager = fragment.adManager;
                        if (manager == null || !manager.isLoaded()) {
                            // As with adcount6, -1 goes only to preferences, and the following tap
                            // turns it into 0.
                            fragment.prefs.putInt("adcount5", -1);
                            fragment.reloadAdAndOpenPicker();
                            StartAppAd.showAd(fragment.activityContext);
                        } else {
                            fragment.showInterstitial(0);
                            fragment.prefs.putInt("adcount5", -1);
                        }
                    } else {
                        if (fragment.prefs.sharedPreferences.getInt("adcount5", 0) > 2) {
                            fragment.prefs.putInt("adcount5", 0);
                        }
                        int newCount = fragment.adCount5 + 1;
                        fragment.adCount5 = newCount;
                        fragment.prefs.putInt("adcount5", newCount);
                        fragment.reloadAdAndOpenPicker();
                    }
                }
            });
            cardHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured itemPosition can be stale once earlier rows have been removed,
                    // and a stale index makes remove throw or drop the wrong row.
                    // notifyDataSetChanged rebinds every row so the positions are refreshed.
                    if (items.size() != 0) {
                        // The record leaves FavoriteStore, keyed by imagePath, before it leaves
                        // the list; both steps happen only when the list is non-empty.
                        favoriteStore.delete(item.imagePath);
                        items.remove(itemPosition);
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (viewType == viewTypeAd) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            adHolder.adCard.startAnimation(animation);
            // nativeAdContainer is always hidden. Ads appear only inside adRelativeLayout, which
            // is made visible before loading and hidden if the setup throws.
            adHolder.nativeAdContainer.setVisibility(View.GONE);
            try {
                adHolder.adRelativeLayout.setVisibility(View.VISIBLE);
                // Each bind of an ad row starts a new ad request, so a recycled ad row that
                // scrolls back into view loads another ad.
                loadNativeAd(adHolder);
            } catch (Exception localException) {
                adHolder.adRelativeLayout.setVisibility(View.GONE);
                localException.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Type 0 inflates item_templates into a TemplateViewHolder, viewTypeAd inflates
        // list_item_native_ad into a NativeAdViewHolder, and any other type returns null.
        return itemType != 0 ? itemType != viewTypeAd ? null : new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_native_ad, viewGroup, false)) : new TemplateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_templates, viewGroup, false));
    }

    /**
     * Builds an ad loader for AppConfig.nativeAdUnitId step by step. Each RemoteException is
     * logged and the next step still runs, while the outer catch prints anything else, so no
     * Exception escapes to onBindViewHolder.
     */
    public void loadNativeAd(NativeAdViewHolder viewholder) {
        try {
            Context adContext = context;
            String adUnitId = AppConfig.nativeAdUnitId;
            // A null context throws here, and the outer catch ends the load.
            Preconditions.checkNotNull(adContext, "context cannot be null");
            AdClientProvider clientFactory = AdClientRegistry.instance.clientProvider;
            AdapterCreator adapterCreator = new AdapterCreator();
            // create(adContext, false) returns the delegate that every later listener, option and
            // build call goes through.
            AdLoaderBuilderDelegate builder = new AdLoaderBuilderCall(clientFactory, adContext, adUnitId, adapterCreator).create(adContext, false);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // The ad view is inflated without a parent and is attached to the row only at
                    // the end of this callback.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_unified_adpt, null);
                    try {
                        // Every asset view is registered with the ad view before its content is
                        // filled in.
                        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        // A missing body, call to action, rating or advertiser uses INVISIBLE, so
                        // the layout keeps its space, while a missing icon uses GONE and
                        // collapses.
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
                        // The icon is read through UnifiedAdImpl, so the loaded ad must be of that
                        // class; otherwise the cast throws and the catch below prints it.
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
                        // setNativeAd is called only after the asset views are registered and
                        // filled.
                        adView.setNativeAd(nativeAd);
                        VideoController media = nativeAd.getVideoController();
                        if (media.hasVideoContent()) {
                            // Video lifecycle callbacks are attached only when the ad actually
                            // carries video content.
                            media.setVideoLifecycleCallbacks(new AdVideoCallbacks(FavoriteAdapter.this));
                        }
                    } catch (Exception e) {
                        // A failure while filling assets is only printed, and the partly filled
                        // view is still added below.
                        e.printStackTrace();
                    }
                    // Clearing first drops any ad from an earlier bind, so the container holds
                    // exactly one ad view.
                    viewholder.adRelativeLayout.removeAllViews();
                    viewholder.adRelativeLayout.addView(adView);
                }
            };
            try {
                builder.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(adListener));
            } catch (RemoteException e) {
                LogUtils.warn("Failed to add google native ad listener", e);
            }
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
            // Video ads in this slot start with sound muted.
            videoBuilder.startMuted = true;
            optionsBuilder.videoOptions = videoBuilder.build();
            NativeAdOptions nativeAdOptions = optionsBuilder.build();
            try {
                builder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                LogUtils.warn("Failed to specify native ad options", e);
            }
            // Load failures are ignored, so the visible adRelativeLayout keeps whatever it held
            // before this bind.
            AdListener adEventListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int v) {
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adEventListener));
            } catch (RemoteException e) {
                LogUtils.warn("Failed to set AdListener.", e);
            }
            AdLoader build;
            try {
                build = new AdLoader(adContext, builder.build());
            } catch (RemoteException e) {
                LogUtils.error("Failed to build AdLoader.", e);
                build = null;
            }
            // One test device id is registered on the request before it is wrapped in an
            // AdRequest.
            AdRequestBuilder requestConfig = new AdRequestBuilder();
            requestConfig.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(requestConfig);
            try {
                // The request is turned into a parcel with the loader's context, and a loaded ad
                // then arrives through the loaded listener registered above.
                build.delegate.loadAd(AdRequestParcels.create(build.context, adRequest));
            } catch (RemoteException e) {
                LogUtils.error("Failed to load ad.", e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Divides by the largest power of 1000 not above the value and appends the matching suffix.
     * For example, 1234 has magnitude 3 and gives 1.234, printed as "1.2K". 123456 has magnitude 5
     * and gives "123.5K", which is longer than four characters, so its decimals are stripped to
     * "123K".
     */
    public final String formatCount(double number) {
        try {
            NumberFormat formatter = new DecimalFormat("#,###.#");
            char[] suffixes = " KMBT".toCharArray();
            // Values below 1, 0 among them, take group 0 and print as they are.
            int magnitude = (int) StrictMath.log10(Math.max(number, 1));
            // Group 0 appends the space at suffixes[0], so 500 prints as "500 ".
            String s = new StringBuilder().append(formatter.format(number / Math.pow(10.0d, (magnitude / 3 * 3)))).append(suffixes[magnitude / 3]).toString();
            return s.length() > 4 ? s.replaceAll("\\.[0-9]+", "") : s;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a value of 10^15 or more indexing past "T", returns a random
            // number from 1000 to 3000 inclusive.
            return String.valueOf(new Random().nextInt(2001) + 1000);
        }
    }

    public interface ItemActionListener {
    }

    /**
     * Holds the ad card, the layout that receives the rendered ad, and a native container that
     * binding always hides.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public CardView adCard;
        public RelativeLayout adRelativeLayout;
        public LinearLayout nativeAdContainer;

        public NativeAdViewHolder(View view) {
            super(view);
            adRelativeLayout = view.findViewById(R.id.mRelativeFBAdmob);
            nativeAdContainer = view.findViewById(R.id.native_ad_container);
            adCard = view.findViewById(R.id.adcard);
        }
    }

    /**
     * Looks up the theme-card views once at creation, so each bind reuses them instead of
     * searching again.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public TextView downloadCount;
        public ImageView downloadButton;
        public ImageView thumbImage;
        public CardView itemCard;
        public TextView themeName;
        public TextView viewCount;
        public TextView shareCount;

        public TemplateViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.imgthumb);
            themeName = view.findViewById(R.id.themename);
            itemCard = view.findViewById(R.id.itemvideo);
            viewCount = view.findViewById(R.id.tvView);
            downloadCount = view.findViewById(R.id.tvDownload);
            shareCount = view.findViewById(R.id.tvShare);
            downloadButton = view.findViewById(R.id.btndownload);
            deleteButton = view.findViewById(R.id.ivbtndelete);
        }
    }
}
