/*
 * Renders a scrolling feed in which each entry is either a video theme card or a native ad row,
 * choosing the row layout from the entry's ad flag. Binding a card fills its counts, relative
 * update time and local file state, then wires clicks that report views, shares and downloads to
 * the server, start file downloads with progress rings, and open a share sheet. A downloaded theme
 * file on disk changes the download button into an apply action that passes the item back through
 * the listener. Download paths are kept in static fields of LoveLifeApp, which every card bind and
 * download tap overwrite, so the last card touched decides their value. Ad rows build and fire a
 * new native ad request each time they are bound.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.varunest.sparkbutton.SparkButton;
import com.varunest.sparkbutton.SparkEventListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import okhttp3.MultipartBody;

/**
 * RecyclerView adapter that renders a feed of video theme cards and native ad rows.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the first card's download button and all card and apply taps; it is called without
     * a null check, so it must be set before binding or clicking.
     */
    public VideoActionListener actionListener;
    /**
     * Each entry is cast to VideoData.VideoItem in getItemViewType and onBindViewHolder, ad rows
     * included, so entries of any other type fail the cast; a null list reports zero rows.
     */
    public ArrayList<Object>   items;
    /**
     * Used for layout inflation, string resources, folder paths and starting the share chooser, so
     * it must stay valid for as long as the feed is shown.
     */
    public Context             context;
    /**
     * Checked on every card bind to set the like button and changed by the like button's event
     * listener.
     */
    public FavoriteStore       favoriteStore;
    /**
     * View type for video cards; ad rows use 0, so this must stay different from 0 or ad entries
     * would be bound as cards.
     */
    public int                 videoViewType = 1;

    // API service used to report view, share and download counts
    public ThemeApiService apiService;

    /**
     * Builds the adapter over the caller's list without copying it, so later changes to that list
     * show up once the adapter is notified.
     */
    public VideoAdapter(Context context, ArrayList<Object> items, VideoActionListener listener) {
        this.items      = items;
        this.context    = context;
        // A null context falls back to the application instance so resource and folder lookups
        // still have a context.
        if (this.context == null) {
            this.context = LoveLifeApp.instance;
        }
        // The store is created from the constructor argument rather than the field, so it receives
        // the caller's context as given.
        favoriteStore = new FavoriteStore(context);
        this.actionListener = listener;
        new AppSettings(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry, ad or not, must be a VideoItem; the isAd flag alone selects the layout.
        final VideoData.VideoItem item = (VideoData.VideoItem) items.get(position);
        // Flagged items render a native ad block
        if (item.isAd) {
            return 0;
        }
        // Non-ad entries share one view type, so every theme card is recycled from the same pool
        // of holders.
        return videoViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the item rather than read from the holder, so the
        // holder cast below relies on onCreateViewHolder having made a holder for the same type.
        if (getItemViewType(position) == videoViewType) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            final VideoData.VideoItem videoItem = (VideoData.VideoItem) items.get(position);
            // The holder is marked with its item; one that now shows another item drops the
            // earlier item's download rings, whose listeners then leave this card alone.
            if (videoViewHolder.itemView.getTag() != videoItem) {
                // The tag compare is by reference, so rebinding the same item object keeps any
                // download ring in progress, while a different object, even with equal data,
                // resets the ring and buttons.
                videoViewHolder.itemView.setTag(videoItem);
                videoViewHolder.downloadProgressLayout.setVisibility(View.GONE);
                videoViewHolder.downloadButton.setVisibility(View.VISIBLE);
                videoViewHolder.shareProgressLayout.setVisibility(View.GONE);
                videoViewHolder.shareButton.setVisibility(View.VISIBLE);
            }

            // Play entry animation on the card
            Animation entryAnim = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            // setAnimation attaches the animation without starting it here, unlike the ad branch
            // below, which calls startAnimation.
            videoViewHolder.itemCard.setAnimation(entryAnim);

            // Hand the first item's download button to the listener
            if (position == 0) {
                // Fires on every rebind of position 0, not only the first, so the listener may
                // receive the same or a newer button more than once.
                actionListener.onThumbnailBound(videoViewHolder.downloadButton);
            }

            // Every downloaded size is kept in the disk cache and the placeholder shows until the
            // image arrives.
            ImageRequestOptions options = new ImageRequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_placeholder);
            ImageRequestBuilder<Drawable> thumbRequest = ImageLoader
                    .with(context)
                    .load(videoItem.getThumbnailUrl());
            // The builder returned by thumbnail is not kept; later steps call apply on
            // thumbRequest and then use what apply returns.
            thumbRequest.thumbnail(0.09f);
            // The crossfade and target are set on the builder that apply returns, so the
            // placeholder and cache options travel with the load.
            ImageRequestBuilder<Drawable> styledRequest = thumbRequest.apply(options);
            styledRequest.transition(DrawableTransitionOptions.withCrossFade(300));
            styledRequest.into(videoViewHolder.thumbnail);

            videoViewHolder.themeName.setText(videoItem.getName());
            videoViewHolder.hashtagText.setText(videoItem.getHashtag());
            // The count strings are parsed before formatCount runs, so its try covers only the
            // formatting; for example "1234" is shown as "1.2K".
            videoViewHolder.viewCount.setText(
                    formatCount(Double.parseDouble(videoItem.getViewCount())));
            videoViewHolder.downloadCount.setText(
                    formatCount(Double.parseDouble(videoItem.getDownloadCount())));

            // Format the "updated" timestamp as a human-readable relative time string
            String updateTime = null;
            String storedDate = videoItem.getCreatedAt();
            try {
                // The pattern has no time zone, so the stored string is read in the device's
                // default zone; a string that does not match throws ParseException.
                SimpleDateFormat inputFmt =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date parsedDate =  inputFmt.parse(storedDate);
                Date now = new Date();

                // Each unit below is the whole difference truncated to that unit, so a 90 second
                // gap gives seconds 90 and minutes 1, which picks "1 Minutes Ago".
                long diffMs = now.getTime() - parsedDate.getTime();
                long seconds = TimeUnit.MILLISECONDS.toSeconds(diffMs);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diffMs);
                long hours   = TimeUnit.MILLISECONDS.toHours(diffMs);
                long days    = TimeUnit.MILLISECONDS.toDays(diffMs);

                // Branches are tried from the smallest unit up; a date in the future gives a
                // negative difference and lands in the first branch, for example "-5 Seconds Ago".
                if (seconds < 60)       updateTime = seconds + " Seconds Ago";
                else if (minutes < 60)  updateTime = minutes + " Minutes Ago";
                else if (hours < 24)    updateTime = hours   + " Hours Ago";
                else if (days >= 7) {
                    // Years and months are counted as 360 and 30 days: 400 days gives "1 Year
                    // Ago", 45 days gives "1 Month Ago", and 10 days falls to the last branch as
                    // "1 Week Ago".
                    if (days > 360)     updateTime = (days / 360 == 1) ? days / 360 + " Year Ago"
                                                                        : days / 360 + " Years Ago";
                    else if (days > 30) updateTime = (days / 30 == 1)  ? days / 30  + " Month Ago"
                                                                        : days / 30  + " Months Ago";
                    else if (days > 21) updateTime = (days / 7 == 1)   ? days / 7   + " Weeks Ago"
                                                                        : days / 7   + " Weeks Ago";
                    else if (days > 14) updateTime = (days / 7 == 1)   ? days / 7   + " Weeks Ago"
                                                                        : days / 7   + " Weeks Ago";
                    else                updateTime = (days / 7 == 1)   ? days / 7   + " Week Ago"
                                                                        : days / 7   + " Week Ago";
                } else if (days < 7) {
                    // Covers 1 to 6 days; 0 days cannot reach here because a gap under a day
                    // already matched the hours branch.
                    updateTime = (days == 1) ? days + " Day Ago" : days + " Days Ago";
                }
            } catch (ParseException e) {
                // When parsing fails updateTime stays null, so the text view below is set to null
                // and shows nothing.
                e.printStackTrace();
                Log.e("ConvTimeE", e.getMessage());
            }

            // Set after the try so a parse failure still clears any text left from an earlier item
            // in this recycled holder.
            videoViewHolder.updatedText.setText(updateTime);
            videoViewHolder.shareCount.setText(
                    formatCount(Double.parseDouble(videoItem.getShareCount())));

            // Check whether the theme video is already downloaded
            LoveLifeApp.currentThemePath = NetworkUtil.getFolderPath(context,
                    context.getString(R.string.Lythemefolder)) + videoItem.getName() + ".webm";

            // The shared path written just above is what this check reads; an existing theme file
            // shows the apply image and reveals the like button, so only downloaded themes can be
            // liked.
            if (new File(LoveLifeApp.currentThemePath).exists()) {
                videoViewHolder.downloadButton.setImageResource(R.drawable.btn_applyimg);
                videoViewHolder.likeButton.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.downloadButton.setImageResource(R.drawable.btn_create);
                videoViewHolder.likeButton.setVisibility(View.GONE);
            }

            // Check whether a shareable copy exists on disk
            String sharePath = NetworkUtil.getFolderPath(
                    context.getString(R.string.Lysharefolder)) + videoItem.getName() + ".webm";
            // This path uses the single-argument folder lookup, while the theme path uses the one
            // with a context; the share button image shows whether a share copy is already on
            // disk.
            if (new File(sharePath).exists()) {
                videoViewHolder.shareButton.setImageResource(R.drawable.btn_share);
            } else {
                videoViewHolder.shareButton.setImageResource(R.drawable.btn_shareborder);
            }

            // Card tap — report a view and notify the listener
            videoViewHolder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ping the API to record a view for this theme
                    apiService = RetrofitClient.getInstance().create(ThemeApiService.class);
                    // A multipart form with a single video_id field identifies the theme to the
                    // count endpoint; the same form shape is used for shares and downloads.
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("video_id", videoItem.getId());
                    MultipartBody requestBody = formBuilder.build();
                    // The call is queued asynchronously and the callback is handed the view count
                    // label of this holder, so the reply can reach the card that was tapped.
                    apiService.updateViewCount(requestBody)
                            .enqueue(new ViewCountCallback<>(VideoAdapter.this, videoViewHolder.viewCount));
                    // The listener is notified right away without waiting for the view count
                    // reply.
                    actionListener.onItemClick(videoItem);
                }
            });

            // Highlight favorites if item is in the local favorites store
            favoriteStore.getFavorites();
            // getFavorites is called again on every loop pass. The like button starts unchecked,
            // so a recycled holder does not keep the checked state of an earlier item.
            videoViewHolder.likeButton.setChecked(false);
            // Every stored favourite is compared against this item's id; any match checks the
            // button, and an empty store leaves it unchecked.
            if (favoriteStore.getFavorites().size() != 0) {
                for (int i = 0; i < favoriteStore.getFavorites().size(); i++) {
                    FavoriteRecord storeRecord = favoriteStore.getFavorites().get(i);
                    // The item id is the receiver, so a null id on the item throws here while a
                    // null stored id simply does not match.
                    if (videoItem.getId().equals(storeRecord.videoId)) {
                        videoViewHolder.likeButton.setChecked(true);
                    }
                }
            }

            // The like button adds the video to the favourites, or takes it out again
            videoViewHolder.likeButton.setEventListener(new SparkEventListener() {
                @Override
                public void onEvent(ImageView imageView, boolean isChecked) {
                    // Unchecking removes the favourite by id and returns before a record is built.
                    if (!isChecked) {
                        favoriteStore.delete(videoItem.getId());
                        return;
                    }
                    // The record copies the card's fields at the moment of liking, so later count
                    // changes on the server are not seen in the stored favourite.
                    FavoriteRecord record = new FavoriteRecord();
                    record.videoId = videoItem.getId();
                    record.thumbUrl = videoItem.getThumbnailUrl();
                    record.name = videoItem.getName();
                    record.viewCount = videoItem.getViewCount();
                    record.downloadCount = videoItem.getDownloadCount();
                    // The sort order and source are stored unchanged in themeId and fileId.
                    record.themeId = videoItem.getSortOrder();
                    record.fileId = videoItem.getSource();
                    // The gradient image is named name + id + ".png"; the favourites list finds it by this id.
                    record.imagePath = videoItem.getId();
                    favoriteStore.add(record);
                }

                @Override
                public void onEventAnimationEnd(ImageView imageView, boolean isChecked) {}

                @Override
                public void onEventAnimationStart(ImageView imageView, boolean isChecked) {}
            });

            // Each share tap reports a share to the server first, whether or not a local copy
            // already exists.
            videoViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is built again at tap time from the item's name, matching the check
                    // made during binding.
                    String shareFilePath = NetworkUtil.getFolderPath(context.getString(R.string.Lysharefolder))
                            + videoItem.getName() + ".webm";

                    // Record the share interaction on the server
                    apiService = RetrofitClient.getInstance().create(ThemeApiService.class);
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("video_id", videoItem.getId());
                    MultipartBody requestBody = formBuilder.build();
                    // The callback is given this holder's share count label so the reply can
                    // update the card that was tapped.
                    apiService.updateShareCount(requestBody)
                            .enqueue(new ShareCountCallback(VideoAdapter.this, videoViewHolder.shareCount));

                    // An existing copy goes straight to the share sheet; otherwise the video is
                    // downloaded and the download listener takes over.
                    if (new File(shareFilePath).exists()) {
                        shareVideo("Share", shareFilePath);
                    } else {
                        // Download the video into the share folder first
                        videoViewHolder.shareProgressLayout.setVisibility(View.VISIBLE);
                        // Hiding the button while the ring shows keeps a second tap from starting
                        // another download for this card.
                        videoViewHolder.shareButton.setVisibility(View.GONE);
                        // The ring is reset to 0 of 100 so progress from an earlier item does not
                        // carry over in a recycled holder.
                        videoViewHolder.shareProgress.setProgress(0.0f);
                        videoViewHolder.shareProgress.setProgressMax(100.0f);
                        String videoUrl = videoItem.getShareVideoUrl();
                        String shareFolder = NetworkUtil.getFolderPath(
                                context.getString(R.string.Lysharefolder));
                        StringBuilder fileName = new StringBuilder();
                        fileName.append(videoItem.getName());
                        fileName.append(".webm");
                        String shareFileName = fileName.toString();
                        // The download is saved as the item's name plus ".webm" in the share
                        // folder, the same path checked above, so a finished download turns the
                        // next tap into a direct share.
                        DownloadTaskBuilder downloadBuilder = new DownloadTaskBuilder(videoUrl, shareFolder, shareFileName);
                        DownloadTask downloadRequest = new DownloadTask(downloadBuilder);
                        // The progress listener is attached through progressListener before start() begins
                        // the request, so the first progress updates reach it.
                        downloadRequest.progressListener = new ShareProgressListener(VideoAdapter.this, videoViewHolder);
                        // The listener receives the folder and the name builder so it can locate
                        // the saved file when the download finishes.
                        downloadRequest.start(new ShareDownloadListener(VideoAdapter.this, videoViewHolder,
                                shareFolder, fileName));
                    }
                }
            });

            // The download button either applies an already saved theme or starts fetching both
            // its video and its gradient image.
            videoViewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reassigned at tap time because binding any other card overwrites this shared
                    // static path, so the value left over from binding may belong to another card.
                    LoveLifeApp.currentThemePath = NetworkUtil.getFolderPath(context,
                            context.getString(R.string.Lythemefolder)) + videoItem.getName() + ".webm";
                    LoveLifeApp.videoName = videoItem.getName();
                    // Sets the shared values the editor reads for this theme before deciding
                    // whether to download.
                    try {
                        // If the sort order is not numeric, the parse throws and themeOrder is
                        // left as it was, because both assignments sit in the same try.
                        LoveLifeApp.imageLimit = Integer.parseInt(videoItem.getSortOrder());
                        LoveLifeApp.themeOrder = videoItem.getSource();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The gradient image path is the folder followed by name, id and ".png", for
                    // example name "Rain" with id "12" gives "Rain12.png".
                    String folderPath = NetworkUtil.getFolderPath(context,
                            context.getString(R.string.Lygradimgfolder));
                    StringBuilder fileName = StringUtils.newBuilder(folderPath)
                            .append(videoItem.getName())
                            .append(videoItem.getId())
                            .append(".png");

                    String savePath = fileName.toString();
                    // An image already on disk becomes the current image path; otherwise the path
                    // is cleared so a value from another theme is not reused.
                    if (new File(savePath).exists()) {
                        LoveLifeApp.currentImagePath = fileName.toString();
                    } else {
                        // An empty string, not null, marks that no gradient image is saved yet.
                        LoveLifeApp.currentImagePath = "";
                    }

                    // Only the theme video decides between apply and download; a missing gradient
                    // image alone does not trigger a download.
                    if (new File(LoveLifeApp.currentThemePath).exists()) {
                        // Theme already downloaded — jump straight to the editor
                        actionListener.onApplyClick(videoItem);
                    } else {
                        // Download the theme video
                        videoViewHolder.downloadProgressLayout.setVisibility(View.VISIBLE);
                        // The ring replaces the button for the length of the download and starts
                        // at 0 of 100.
                        videoViewHolder.downloadButton.setVisibility(View.GONE);
                        videoViewHolder.downloadProgress.setProgress(0.0f);
                        videoViewHolder.downloadProgress.setProgressMax(100.0f);
                        String videoUrl = videoItem.getThemeVideoUrl();
                        String themeFolder = NetworkUtil.getFolderPath(context,
                                context.getString(R.string.Lythemefolder));
                        String themeFileName = videoItem.getName() + ".webm";
                        DownloadTaskBuilder themeBuilder = new DownloadTaskBuilder(videoUrl, themeFolder, themeFileName);
                        DownloadTask themeRequest = new DownloadTask(themeBuilder);
                        // The progress listener is attached before start, the same order used for
                        // the share download.
                        themeRequest.progressListener = new ThemeProgressListener(VideoAdapter.this, videoViewHolder);
                        themeRequest.start(new ThemeDownloadListener(VideoAdapter.this, videoViewHolder, videoItem));

                        // Record the download on the server
                        apiService = RetrofitClient.getInstance().create(ThemeApiService.class);
                        // The download count is reported only when a download starts, not when an
                        // already saved theme is applied.
                        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                        formBuilder.setType(MultipartBody.FORM);
                        formBuilder.addFormDataPart("video_id", videoItem.getId());
                        MultipartBody requestBody = formBuilder.build();
                        // The callback is handed this holder's download count label so the reply
                        // can reach the card that was tapped.
                        apiService.updateDownloadCount(requestBody)
                                .enqueue(new DownloadCountCallback(VideoAdapter.this, videoViewHolder.downloadCount));

                        // Download the gradient image that belongs to the theme
                        String imageUrl = videoItem.getGradientImageUrl();
                        // The gradient image is fetched together with the theme video, and its
                        // file name is built the same way as the path checked above so later taps
                        // find it.
                        String imageFolder = NetworkUtil.getFolderPath(context,
                                context.getString(R.string.Lygradimgfolder));
                        StringBuilder imageName = new StringBuilder();
                        imageName.append(videoItem.getName());
                        imageName.append(videoItem.getId());
                        imageName.append(".png");
                        String imageFileName = imageName.toString();
                        // The gradient download has no holder, so its progress is not shown on the
                        // card.
                        DownloadTaskBuilder imageBuilder = new DownloadTaskBuilder(imageUrl, imageFolder, imageFileName);
                        DownloadTask imageRequest = new DownloadTask(imageBuilder);
                        imageRequest.progressListener = new GradientProgressListener(VideoAdapter.this);
                        // The listener receives the folder and the name builder so it can find the
                        // saved image.
                        imageRequest.start(new GradientDownloadListener(VideoAdapter.this, imageFolder, imageName));
                    }
                }
            });

        } else if (getItemViewType(position) == 0) {
            // Ad rows keep no per-item state in the holder, so each bind starts fresh.
            NativeAdHolder nativeAdHolder = (NativeAdHolder) holder;

            Animation entryAnim = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            // Unlike the card branch, startAnimation plays the animation at once on the ad card.
            nativeAdHolder.adCard.startAnimation(entryAnim);

            // The inner container stays hidden; the loaded ad view is placed in adContainerLayout
            // instead.
            nativeAdHolder.nativeAdContainer.setVisibility(View.GONE);

            // Show the ad container and load a native ad into it; hide it if loading fails
            try {
                // The container is shown before the ad loads, so it is visible but empty until the
                // loaded listener fills it.
                nativeAdHolder.adContainerLayout.setVisibility(View.VISIBLE);
                loadNativeAd(nativeAdHolder);
            } catch (Exception e) {
                // Only a throw reaching this point hides the container; a failed ad load leaves it
                // visible.
                nativeAdHolder.adContainerLayout.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two handled below.
        RecyclerView.ViewHolder viewHolder = null;
        // Type values must match getItemViewType: videoViewType inflates a theme card and 0
        // inflates an ad row.
        if (viewType == videoViewType) {
            View videoCard = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_videos, parent, false);
            viewHolder = new VideoViewHolder(videoCard);
        } else if (viewType == 0) {
            View bannerCard = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_native_ad, parent, false);
            viewHolder = new NativeAdHolder(bannerCard);
        }
        // The parent is passed with attachToRoot false so the RecyclerView attaches the view
        // itself.
        return viewHolder;
    }

    /** Builds an AdMob native ad loader and shows the loaded ad inside the holder. */
    public void loadNativeAd(final NativeAdHolder holder) {
        // The whole request is inside one catch, so any failure while building or sending the
        // request is printed and leaves the container as the bind left it.
        try {
            Context adContext = context;
            String adUnitId = AppConfig.nativeAdUnitId;
            Preconditions.checkNotNull(adContext, "context cannot be null");
            // The loader builder is assembled from the shared client provider, the ad unit id from
            // AppConfig and the adapter's context.
            AdClientProvider clientFactory = AdClientRegistry.instance.clientProvider;
            AdapterCreator adapterCreator = new AdapterCreator();
            // create receives false as its second argument.
            AdLoaderBuilderDelegate adLoaderBuilder = new AdLoaderBuilderCall(clientFactory, adContext, adUnitId, adapterCreator)
                    .create(adContext, false);
            // Runs once per successful load and swaps the container's content for a freshly
            // inflated ad view.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // The ad layout is inflated with no parent, so it has no layout params until
                    // it is added to the container below.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.ad_unified_adpt, null);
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
                        // A missing body or call to action becomes INVISIBLE, which keeps its
                        // space in the layout, while a missing icon below becomes GONE and frees
                        // its space.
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
                        // The icon is read from the UnifiedAdImpl implementation, so this cast
                        // requires the loaded ad to be that type.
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
                        // Called after every asset view has been registered and filled, so the ad
                        // is tied to the finished view.
                        adView.setNativeAd(nativeAd);
                        VideoController videoController = nativeAd.getVideoController();
                        // Lifecycle callbacks are attached only when the ad carries video.
                        if (videoController.hasVideoContent()) {
                            videoController.setVideoLifecycleCallbacks(new AdVideoCallbacks(VideoAdapter.this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Old children are removed first, so a rebound row shows one ad, not a stack
                    // of them.
                    holder.adContainerLayout.removeAllViews();
                    holder.adContainerLayout.addView(adView);
                }
            };
            try {
                // Each builder step has its own RemoteException catch, so a failure in one step is
                // logged and the following steps still run.
                adLoaderBuilder.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(loadedListener));
            } catch (RemoteException e) {
                LogUtils.warn("Failed to add google native ad listener", e);
            }
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video ads in the feed start without sound.
            videoOptionsBuilder.startMuted = true;
            optionsBuilder.videoOptions = videoOptionsBuilder.build();
            NativeAdOptions adOptions = optionsBuilder.build();
            try {
                adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
            } catch (RemoteException e) {
                LogUtils.warn("Failed to specify native ad options", e);
            }
            // These device ids become the test device list in the global request configuration;
            // the -1 values and nulls leave the other settings unset.
            ArrayList<String> testDevices = new ArrayList<>();
            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDevices.add("38D75725C72451EDF9202332A8674AD1");
            ArrayList<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.clear();
            testDeviceIds.addAll(testDevices);
            // The configuration is global to the ads library, so setting it here affects every ad
            // request in the app.
            MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, testDeviceIds, null));
            // The failure handler is empty, so a failed load leaves the container visible with
            // whatever it held before.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {}
            };
            try {
                // The listener is wrapped before being passed to the builder, as with the native
                // ad listener above.
                adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                LogUtils.warn("Failed to set AdListener.", e);
            }
            // A RemoteException while building leaves adLoader null.
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(adContext, adLoaderBuilder.build());
            } catch (RemoteException e) {
                LogUtils.error("Failed to build AdLoader.", e);
                adLoader = null;
            }
            // One device id is also added to this request's own test device list.
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(requestBuilder);
            try {
                // The request is sent through the loader's delegate with the loader's context; a
                // RemoteException here is logged and the row keeps its empty container.
                adLoader.delegate.loadAd(AdRequestParcels.create(adLoader.context, adRequest));
            } catch (RemoteException e) {
                LogUtils.error("Failed to load ad.", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shortens a count to at most about four characters with a K, M, B or T suffix, grouping the
     * power of ten in steps of three.
     */
    public final String formatCount(double count) {
        try {
            NumberFormat decimalFormat = new DecimalFormat("#,###.#");
            // Counts below 10, zero among them, give magnitude 0, so they are printed as they are
            // with a trailing space suffix, for example "5 ".
            int magnitude = (int) StrictMath.log10(Math.max(count, 1));
            // The divisor is 10 raised to the magnitude rounded down to a multiple of 3: 15678 has
            // magnitude 4, divides by 1000 and gives 15.678.
            double rounded = count / Math.pow(10.0, (magnitude / 3) * 3);
            // The suffix is picked by magnitude divided by 3, so index 0 is a space and index 4 is
            // T; magnitudes of 15 and above run past the end and throw into the catch.
            String suffix = " KMBT".charAt(magnitude / 3) + "";
            // Results of up to four characters keep their decimal, for example 1234 gives "1.2K".
            int pad = 4;
            String result = decimalFormat.format(rounded) + suffix;
            // Length includes the suffix, so "999 " passes while "15.7K" does not.
            if (result.length() <= pad) {
                return result;
            }
            // Longer results drop the decimal part, so 15678 becomes "15.7K" and then "15K"; the
            // grouping comma in "#,###.#" is never reached because the divided value stays below
            // 1000.
            return result.replaceAll("\\.[0-9]+", "");
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(new Random().nextInt(3000 - 1000 + 1) + 1000);
        }
    }

 

    /**
     * Scans the file into the media store first and builds the share intent only when the scan
     * completes.
     */
    public void shareVideo(final String shareText, String shareFilePath) {
        MediaScannerConnection.OnScanCompletedListener scanListener =
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // The intent is built inside the scan callback, using the path the scanner
                        // reports rather than the argument.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The wildcard video type lets any app that accepts videos appear in the
                        // chooser.
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareText);
                        shareIntent.putExtra(Intent.EXTRA_TITLE,   shareText);
                        // The message text joins the app name from resources with a promotional
                        // line that ends in this package's name.
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                "I have Use "
                                        + context.getResources().getString(R.string.app_name1)
                                        + " Application to create this Beautiful Video. Try This Application \n Download On Google Play : https://play.google.com/store/apps/details?id="
                                        + context.getPackageName());
                        // The file is exposed through a FileProvider whose authority is the
                        // package name plus ".provider", so the manifest must declare a provider
                        // with that authority covering the share folder.
                        shareIntent.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
                        // The new document flag asks for the share flow to open as its own task
                        // document.
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        // The chooser title is the fixed word "share", while shareText is used
                        // only for the subject and title extras.
                        context.startActivity(Intent.createChooser(shareIntent, "share"));
                    }
                };
        // Exactly one path is scanned and the mime type is left null, so the scanner works it out
        // from the file.
        MediaScannerConnection.scanFile(
                context,
                new String[]{shareFilePath},
                null,
                scanListener);
    }

    /** Holds references to every view inside a video card so bindings stay fast. */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view is looked up once when the holder is created and reused on each bind.
         */
        public ImageView  thumbnail;
        public TextView   themeName;
        public TextView   viewCount;
        public TextView   downloadCount;
        public TextView   shareCount;
        public TextView   updatedText;
        public TextView   downloadPercent;
        public TextView   sharePercent;
        public TextView   hashtagText;

        /**
         * Each action has a pair of views, a button and a progress layout, that the bind code
         * shows one at a time.
         */
        public CardView             itemCard;
        public RelativeLayout       downloadProgressLayout;
        public RelativeLayout       shareProgressLayout;
        public CircularProgressBar  downloadProgress;
        public CircularProgressBar  shareProgress;

        /**
         * During a download the button is hidden and its progress layout is shown; a bind of a
         * different item restores the button.
         */
        public ImageView downloadButton;
        public ImageView shareButton;
        public SparkButton likeButton;

        /**
         * Lookups use the ids of item_videos, so a missing id leaves the matching field null and
         * the bind code would throw when it uses it.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail          = itemView.findViewById(R.id.imgthumb);
            themeName          = itemView.findViewById(R.id.themename);
            itemCard           = itemView.findViewById(R.id.itemvideo);
            viewCount          = itemView.findViewById(R.id.tvView);
            downloadCount      = itemView.findViewById(R.id.tvDownload);
            shareCount         = itemView.findViewById(R.id.tvShare);

            updatedText           = itemView.findViewById(R.id.tvupdated);
            downloadProgressLayout = itemView.findViewById(R.id.progresslay);
            shareProgressLayout    = itemView.findViewById(R.id.progresslay2);
            downloadProgress       = itemView.findViewById(R.id.mprogress);
            shareProgress          = itemView.findViewById(R.id.mprogress2);
            downloadPercent        = itemView.findViewById(R.id.mpercentScore);
            sharePercent           = itemView.findViewById(R.id.mpercentScore2);
            downloadButton         = itemView.findViewById(R.id.btndownload);
            likeButton             = itemView.findViewById(R.id.likebtn);
            shareButton            = itemView.findViewById(R.id.ivbtnshare);
            hashtagText            = itemView.findViewById(R.id.tvhashtag);
        }
    }

    /** Wraps the container views for a native ad row injected into the feed. */
    public static class NativeAdHolder extends RecyclerView.ViewHolder {
        /**
         * Hidden on each bind; the ad view goes into adContainerLayout instead.
         */
        public LinearLayout nativeAdContainer;
        public RelativeLayout adContainerLayout;
        public CardView adCard;

        /**
         * Lookups use the ids of list_item_native_ad, the layout onCreateViewHolder inflates for
         * view type 0.
         */
        public NativeAdHolder(View itemView) {
            super(itemView);
            adContainerLayout  = itemView.findViewById(R.id.mRelativeFBAdmob);
            nativeAdContainer  = itemView.findViewById(R.id.native_ad_container);
            adCard             = itemView.findViewById(R.id.adcard);
        }
    }

    /** Callbacks fired by the adapter so the hosting activity can respond to user actions. */
    public interface VideoActionListener {
        /** Receives the download button of the first card. */
        void onThumbnailBound(ImageView anchorView);
        /** User tapped the card. */
        void onItemClick(VideoData.VideoItem item);
        /** User tapped Apply after the theme has been downloaded. */
        void onApplyClick(VideoData.VideoItem item);
    }
}
