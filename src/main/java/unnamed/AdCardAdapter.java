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

/**
 * Each item in the list is expected to be a FavoriteRecord; its isAd flag decides whether the row
 * binds as a template card or as a native ad slot.
 */
public class AdCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public FavoriteStore fileManager;
    public int viewTypeAd = 1;
    public ArrayList<Object> items;
    public ItemActionListener listener;

    public AdCardAdapter(Context context, ArrayList<Object> arraylist, ItemActionListener listener2) {
        this.context = context;
        items = arraylist;
        fileManager = new FavoriteStore(context);
        listener = listener2;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any data arrives.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The cast throws ClassCastException if any element is not a FavoriteRecord.
        if (((FavoriteRecord) items.get(i)).isAd) {
            return viewTypeAd;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int viewType = getItemViewType(i);
        if (viewType == 0) {
            TemplateViewHolder adapter = (TemplateViewHolder) holder;
            FavoriteRecord item = (FavoriteRecord) items.get(i);
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            adapter.itemCard.setAnimation(loadAnimation);
            ImageRequestOptions diskCacheStrategy = new ImageRequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_placeholder);
            ImageRequestBuilder<Drawable> requestBuilder = ImageLoader.with(context).load(item.thumbUrl);
            requestBuilder.thumbnail(0.09f);
            requestBuilder.apply(diskCacheStrategy)
                    .into(adapter.thumbImage);
            adapter.themeName.setText(item.name);
            // parseDouble throws on a null or non-numeric count, and that would abort the bind.
            // formatCount only catches its own exceptions, not this one.
            adapter.viewCount.setText(formatCount(Double.parseDouble(item.viewCount)));
            adapter.downloadCount.setText(formatCount(Double.parseDouble(item.downloadCount)));
            // The share count is filled from downloadCount, so the share and download labels
            // always show the same figure.
            adapter.shareCount.setText(formatCount(Double.parseDouble(item.downloadCount)));
            // This is assigned on every bind, so after scrolling it holds the path of the last row
            // bound, not the row that was clicked.
            LoveLifeApp.currentThemePath = StringUtils.buildPath(new StringBuilder().append(NetworkUtil.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.name, ".webm");
            adapter.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemActionListener itemactionlistener = listener;
                    TemplateFragment.ItemListener templatefrag = (TemplateFragment.ItemListener) itemactionlistener;
                    TemplateFragment fragment = templatefrag.fragment;
                    fragment.selectedItem = item;
                    // The counter is reloaded from preferences before each click, so it survives
                    // restarts and is shared with the other holder instances.
                    fragment.adCount6 = fragment.prefs.sharedPreferences.getInt("adcount6", 0);
                    TemplateFragment fragment2 = templatefrag.fragment;
                    int count = fragment2.adCount6;
                    // The cycle is 0, then 1, then 2: an ad shows at 0 and at 2. After the 2 step
                    // the stored value is -1, but the in-memory field keeps 2 until the next click
                    // reloads it as -1. That -1 falls into the else branch and becomes 0, so the
                    // following click shows an ad again.
                    if (count == 0) {
                        InterstitialAd mg = fragment2.adManager;
                        // When the native ad is not loaded, the code falls back to a StartApp
                        // interstitial and advances the counter before showing it.
                        if (mg == null || !mg.isLoaded()) {
                            TemplateFragment fragment3 = templatefrag.fragment;
                            int count2 = fragment3.adCount6 + 1;
                            fragment3.adCount6 = count2;
                            fragment3.prefs.putInt("adcount6", count2);
                            templatefrag.fragment.reloadAdAndOpenPreview();
                            StartAppAd.showAd(templatefrag.fragment.activityContext);
                        } else {
                            templatefrag.fragment.showInterstitial(1);
                            TemplateFragment fragment4 = templatefrag.fragment;
                            int count3 = fragment4.adCount6 + 1;
                            fragment4.adCount6 = count3;
                            fragment4.prefs.putInt("adcount6", count3);
                        }
                    } else if (count == 2) {
                        InterstitialAd mg2 = fragment2.adManager;
                        if (mg2 == null || !mg2.isLoaded()) {
                            // Only the preference is written here. The in-memory adCount6 stays at
                            // 2 until the next click reloads it.
                            templatefrag.fragment.prefs.putInt("adcount6", -1);
                            templatefrag.fragment.reloadAdAndOpenPreview();
                            StartAppAd.showAd(templatefrag.fragment.activityContext);
                        } else {
                            templatefrag.fragment.showInterstitial(1);
                            templatefrag.fragment.prefs.putInt("adcount6", -1);
                        }
                    } else {
                        // Any stored value above 2 resets to 0, but the increment below uses the
                        // in-memory field rather than that 0.
                        if (fragment2.prefs.sharedPreferences.getInt("adcount6", 0) > 2) {
                            templatefrag.fragment.prefs.putInt("adcount6", 0);
                        }
                        TemplateFragment fragment5 = templatefrag.fragment;
                        int count4 = fragment5.adCount6 + 1;
                        fragment5.adCount6 = count4;
                        fragment5.prefs.putInt("adcount6", count4);
                        templatefrag.fragment.reloadAdAndOpenPreview();
                    }
                }
            });
            adapter.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This builds the same themed .webm path as the bind step, but evaluates it at
                    // click time for this row's item.
                    String videoPath = StringUtils.buildPath(new StringBuilder().append(NetworkUtil.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.name, ".webm");
                    LoveLifeApp.videoName = item.name;
                    LoveLifeApp.currentThemePath = videoPath;
                    try {
                        // If themeId is not numeric, the exception is printed and currentId is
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
                    // not audioPath.
                    String audioPath = StringUtils.buildPath(builder, item.imagePath, ".png");
                    File fille = new File(audioPath);
                    if (fille.exists()) {
                        LoveLifeApp.currentImagePath = builder.toString();
                    } else
                        LoveLifeApp.currentImagePath = "";
                    TemplateFragment.ItemListener templatefrag = (TemplateFragment.ItemListener) listener;
                    TemplateFragment fragment = templatefrag.fragment;
                    // This is the same 0/1/2 cycle as the card click, but it is kept under
                    // "adcount5" and uses native slot 0.
                    fragment.adCount5 = fragment.prefs.sharedPreferences.getInt("adcount5", 0);
                    TemplateFragment fragment2 = templatefrag.fragment;
                    int count = fragment2.adCount5;
                    if (count == 0) {
                        InterstitialAd mg = fragment2.adManager;
                        if (mg == null || !mg.isLoaded()) {
                            TemplateFragment fragment3 = templatefrag.fragment;
                            int count2 = fragment3.adCount5 + 1;
                            fragment3.adCount5 = count2;
                            fragment3.prefs.putInt("adcount5", count2);
                            templatefrag.fragment.reloadAdAndOpenPicker();
                            StartAppAd.showAd(templatefrag.fragment.activityContext);
                        } else {
                            templatefrag.fragment.showInterstitial(0);
                            TemplateFragment fragment4 = templatefrag.fragment;
                            int count3 = fragment4.adCount5 + 1;
                            fragment4.adCount5 = count3;
                            fragment4.prefs.putInt("adcount5", count3);
                        }
                    } else if (count == 2) {
                        InterstitialAd mg2 = fragment2.adManager;
                        if (mg2 == null || !mg2.isLoaded()) {
                            templatefrag.fragment.prefs.putInt("adcount5", -1);
                            templatefrag.fragment.reloadAdAndOpenPicker();
                            StartAppAd.showAd(templatefrag.fragment.activityContext);
                        } else {
                            templatefrag.fragment.showInterstitial(0);
                            templatefrag.fragment.prefs.putInt("adcount5", -1);
                        }
                    } else {
                        if (fragment2.prefs.sharedPreferences.getInt("adcount5", 0) > 2) {
                            templatefrag.fragment.prefs.putInt("adcount5", 0);
                        }
                        TemplateFragment fragment5 = templatefrag.fragment;
                        int count4 = fragment5.adCount5 + 1;
                        fragment5.adCount5 = count4;
                        fragment5.prefs.putInt("adcount5", count4);
                        templatefrag.fragment.reloadAdAndOpenPicker();
                    }
                }
            });
            adapter.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured position i can be stale once earlier rows have been removed,
                    // and a stale index makes remove throw or drop the wrong row.
                    // notifyDataSetChanged rebinds every row so the positions are refreshed.
                    if (items.size() != 0) {
                        // The favourite is removed from the store by its imagePath before it is
                        // removed from the list.
                        fileManager.delete(item.imagePath);
                        items.remove(i);
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (viewType == viewTypeAd) {
            NativeAdViewHolder adapter1 = (NativeAdViewHolder) holder;
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            adapter1.adCard.startAnimation(animation);
            FavoriteRecord listItem = (FavoriteRecord) items.get(i);
            // The container is hidden first. If the load throws synchronously, the ad layout is
            // hidden too, so the row shows no ad at all.
            adapter1.nativeAdContainer.setVisibility(View.GONE);
            try {
                adapter1.adRelativeLayout.setVisibility(View.VISIBLE);
                loadNativeAd(adapter1);
            } catch (Exception localException) {
                adapter1.adRelativeLayout.setVisibility(View.GONE);
                localException.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates a template card and viewTypeAd inflates an ad row. Any other type
        // returns null, which RecyclerView does not accept.
        return i != 0 ? i != viewTypeAd ? null : new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_native_ad, viewGroup, false)) : new TemplateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_templates, viewGroup, false));
    }

    /**
     * A new ad request is made every time an ad row is bound. The loaded view then replaces
     * whatever the holder's layout showed before, even if the holder has since been reused.
     */
    public void loadNativeAd(NativeAdViewHolder viewholder) {
        try {
            Context adContext = context;
            String adUnitId = AppConfig.nativeAdUnitId;
            Preconditions.checkNotNull(adContext, "context cannot be null");
            AdClientProvider clientFactory = AdClientRegistry.instance.clientProvider;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderCall(clientFactory, adContext, adUnitId, adapterCreator).create(adContext, false);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.ad_unified_adpt, (ViewGroup) null);
                    try {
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
                        if (nativeAd.getBody() == null) {
                            // INVISIBLE keeps the view's space in the layout, while the missing
                            // icon uses GONE and collapses it.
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
                        // setNativeAd is called after all the asset views are registered and
                        // filled.
                        adView.setNativeAd(nativeAd);
                        VideoController media = nativeAd.getVideoController();
                        if (media.hasVideoContent()) {
                            media.setVideoLifecycleCallbacks(new AdVideoCallbacks(AdCardAdapter.this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewholder.adRelativeLayout.removeAllViews();
                    viewholder.adRelativeLayout.addView((View) adView);
                }
            };
            try {
                builder.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(adListener));
            } catch (RemoteException e) {
                LogUtils.warnFailure("Failed to add google native ad listener", e);
            }
            NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
            VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
            // Video ads start muted.
            videoBuilder.startMuted = true;
            builder2.videoOptions = videoBuilder.build();
            NativeAdOptions nativeAdSettings = builder2.build();
            try {
                builder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdSettings));
            } catch (RemoteException e) {
                LogUtils.warnFailure("Failed to specify native ad options", e);
            }
            AdListener adEventListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int v) {
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adEventListener));
            } catch (RemoteException e) {
                LogUtils.warnFailure("Failed to set AdListener.", e);
            }
            AdLoader build;
            try {
                // If building fails, build is null and the loadAd call below throws a
                // NullPointerException. The outer catch absorbs it.
                build = new AdLoader(adContext, builder.build());
            } catch (RemoteException e) {
                LogUtils.error("Failed to build AdLoader.", e);
                build = null;
            }
            AdRequestBuilder requestConfig = new AdRequestBuilder();
            requestConfig.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(requestConfig);
            try {
                build.delegate.loadAd(AdRequestParcels.create(build.context, adRequest));
            } catch (RemoteException e) {
                LogUtils.error("Failed to load ad.", e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * This divides by the largest power of 1000 not above the value and appends a suffix. For
     * example, 12345 has log10 4, which gives group 1, so 12.345 formats as "12.3" plus "K",
     * giving "12.3K". A result longer than 4 characters drops its fraction: 1234567 becomes
     * "1.2M", and 123456 becomes "123.5K", which becomes "123K".
     */
    public final String formatCount(double d2) {
        try {
            NumberFormat formater = new DecimalFormat("#,###.#");
            char[] valueOf = " KMBT".toCharArray();
            // Values below 1, 0 among them, take group 0 and print as they are.
            int b2 = (int) StrictMath.log10(Math.max(d2, 1));
            String s = new StringBuilder().append(formater.format(d2 / Math.pow(10.0d, (double) (b2 / 3 * 3)))).append(valueOf[b2 / 3]).toString();
            return s.length() > 4 ? s.replaceAll("\\.[0-9]+", "") : s;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the method returns a random figure from 1000 to 3000 inclusive.
            return String.valueOf(new Random().nextInt(2001) + 1000);
        }
    }

    public interface ItemActionListener {
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public CardView adCard;
        public RelativeLayout adRelativeLayout;
        public LinearLayout nativeAdContainer;

        public NativeAdViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tvLabel);
            adRelativeLayout = (RelativeLayout) view.findViewById(R.id.mRelativeFBAdmob);
            nativeAdContainer = (LinearLayout) view.findViewById(R.id.native_ad_container);
            adCard = (CardView) view.findViewById(R.id.adcard);
        }
    }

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
            thumbImage = (ImageView) view.findViewById(R.id.imgthumb);
            themeName = (TextView) view.findViewById(R.id.themename);
            itemCard = (CardView) view.findViewById(R.id.itemvideo);
            viewCount = (TextView) view.findViewById(R.id.tvView);
            downloadCount = (TextView) view.findViewById(R.id.tvDownload);
            ImageView top = (ImageView) view.findViewById(R.id.lottiview);
            ImageView topdown = (ImageView) view.findViewById(R.id.lottidownload);
            ImageView topshare = (ImageView) view.findViewById(R.id.lottishare);
            shareCount = (TextView) view.findViewById(R.id.tvShare);
            RelativeLayout progresslay = (RelativeLayout) view.findViewById(R.id.progresslay);
            downloadButton = (ImageView) view.findViewById(R.id.btndownload);
            deleteButton = (ImageView) view.findViewById(R.id.ivbtndelete);
        }
    }
}
