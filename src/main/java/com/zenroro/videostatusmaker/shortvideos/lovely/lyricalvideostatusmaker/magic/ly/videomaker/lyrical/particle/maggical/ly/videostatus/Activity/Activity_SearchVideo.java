/*
 * Searches for videos by a text query and lists the results with ad placeholders mixed in, while
 * gating clicks behind interstitial ads. The query comes from the "query" extra or from the search
 * box. searchVideos posts it as a multipart form field, and the Retrofit callback either shows the
 * empty-state layout or interleaves ad items and builds a fresh VideoAdapter. Item and apply
 * clicks go through itemListener, which reads and writes per-action counters in AppSettings so
 * that an ad is tried on alternate clicks, falling back to StartAppAd when no interstitial is
 * loaded. When one is loaded, showAdThenOpen shows a loading dialog for one second before showing
 * the ad, and onDestroy cancels that pending step.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;
import unnamed.AppCompatActivity;
import retrofit2.Callback;
import unnamed.NetworkUtil;
import unnamed.RetrofitClient;
import unnamed.ThemeApiService;
import unnamed.VideoAdapter;
import unnamed.AppConfig;
import unnamed.InterstitialAd;
import unnamed.SearchInterstitialListener;
import retrofit2.Call;
import unnamed.MobileAds;
import unnamed.RequestConfiguration;
import unnamed.AdRequestBuilder;
import unnamed.AdRequest;
import unnamed.VideoResponse;
import unnamed.AppSettings;
import unnamed.FontUtils;
import unnamed.TemplateItem;
import okhttp3.MultipartBody;

public class Activity_SearchVideo extends AppCompatActivity {
    /**
     * Last search text: set from the intent extra, replaced on each submit and emptied on back.
     */
    public String query;

    public Context context;
    /**
     * Non-cancelable overlay shown during the one-second wait in showAdThenOpen; it stays null
     * only if the Dialog constructor throws, which the null checks where it is used cover.
     */
    public Dialog adLoadingDialog;

    public TextView txtsearch;
    public LottieAnimationView lottisearch;
    public RelativeLayout nodatalayout;

    public ArrayList<TemplateItem> videos = new ArrayList<>();
    public LoveLifeApp loveLifeApp;
    /**
     * Working copies of the stored "adcount1" and "adcount3" counters for apply and item clicks;
     * each is reread from preferences before use, so the stored value is what counts.
     */
    public int adcount1, adcount3;
    public AppSettings prefs;

    // Type passed to showAdThenOpen: 0 from an item click, 1 from an apply click
    public static int pendingAdType = 0;
    /**
     * Created while the activity is constructed on the main thread, so its delayed runnables run
     * there too; onDestroy removes them.
     */
    public final Handler adHandler = new Handler();
    public RecyclerView videorecycler;

    // ===== API =====
    public ThemeApiService apiService;
    public VideoAdapter adapter;
    public VideoResponse.VideoItem selectedVideo;

    // ===== Ads =====
    public InterstitialAd adManager;
    /**
     * After a search, listItems and displayedItems point to the same list, so clearing one empties
     * the other.
     */
    public ArrayList<Object> listItems = new ArrayList<>();
    public ArrayList<Object> displayedItems = new ArrayList<>();
    /**
     * Kept across calls to interleaveAds, so the fbad/gad alternation carries on from one search
     * to the next instead of restarting.
     */
    public boolean useFbAd = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchvideo);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            query = extras.getString("query");
        context = this;
        prefs = new AppSettings(this);
        loveLifeApp = LoveLifeApp.instance;

        try {
            adLoadingDialog = new Dialog(context);
            // The transparent window background leaves only the dialog layout visible;
            // requireNonNull throws into the catch if the dialog has no window.
            Objects.requireNonNull(adLoadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adLoadingDialog.setContentView(R.layout.dialog_adloading);
            // Neither back nor outside taps can close it, so only showAdThenOpen or onDestroy
            // dismiss it.
            adLoadingDialog.setCancelable(false);
            adLoadingDialog.setCanceledOnTouchOutside(false);
            LottieAnimationView lottieAnimationView = adLoadingDialog.findViewById(R.id.lottianim);
            lottieAnimationView.setAnimation("adloading.json");
            lottieAnimationView.loop(true);
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Init Ad Manager
        adManager = new InterstitialAd(context);
        // initAds runs after the listener is attached, so the first load already reports to
        // SearchInterstitialListener.
        try {
            adManager.setAdUnitId(AppConfig.interstitialAdUnitId);
            adManager.setAdListener(new SearchInterstitialListener(Activity_SearchVideo.this));
            initAds();
        } catch (Exception e) {
            e.printStackTrace();
        }

        nodatalayout = findViewById(R.id.nodatalayout);
        lottisearch = findViewById(R.id.lottisearch);
        txtsearch = findViewById(R.id.txtsearch);
        nodatalayout.setVisibility(View.GONE);
        findViewById(R.id.ivbtnback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ImageView iv_qcoin = findViewById(R.id.ivqcoin);
        if (AppConfig.qurekaActive) {
            iv_qcoin.setVisibility(View.VISIBLE);
            Animation animscalezoom = AnimationUtils.loadAnimation(this, R.anim.scalein_out);
            iv_qcoin.startAnimation(animscalezoom);
            iv_qcoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConfig.openCustomTab((Activity_SearchVideo) context);
                }
            });
        }

        SearchView searchView = findViewById(R.id.edsearchtxt);
        AutoCompleteTextView searchAutoComplete = searchView.findViewById(cn.jzvd.R.id.search_src_text);
        // setQuery runs before the listener is attached, so its submit flag cannot reach
        // onQueryTextSubmit; the initial search is started further down instead.
        searchView.setQuery(query, true);
        searchAutoComplete.setTypeface((FontUtils.getFont(this, R.font.theme_semibold)));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String submittedText) {
                query = submittedText;
                // Results are stored in listItems and displayedItems rather than videos, and those
                // keep their old contents until the response arrives.
                if (videos != null && videos.size() != 0)
                    videos.clear();
                // The empty-state layout doubles as the searching indicator until the callback
                // hides it or switches it to the no-results text.
                nodatalayout.setVisibility(View.VISIBLE);
                lottisearch.setAnimation("animsearch.json");
                lottisearch.loop(true);
                lottisearch.playAnimation();
                txtsearch.setText("Searching...");
                searchVideos(query);
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Reads the view's current text rather than newText; only an emptied box clears
                // the shown list, and other edits wait for a submit.
                if (searchView.getQuery().length() == 0) {
                    try {
                        if (displayedItems != null && adapter != null) {
                            // Clears the shared list in place, which also empties listItems, and
                            // refreshes the adapter that holds it.
                            displayedItems.clear();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });

        // Without a query extra, the screen stays blank with the empty-state layout hidden until
        // the user submits.
        if (query != null) {
            if (videos != null && videos.size() != 0)
                videos.clear();
            nodatalayout.setVisibility(View.VISIBLE);
            lottisearch.setAnimation("animsearch.json");
            lottisearch.loop(true);
            lottisearch.playAnimation();
            txtsearch.setText("Searching...");
            searchVideos(query);
        }
        // Assigned after the search is enqueued; Retrofit delivers the callback on the main thread
        // after onCreate returns, so the recycler is set before onResponse uses it.
        videorecycler = findViewById(R.id.videorecycler);
    }

    // ===== Ad Logic =====

    public ArrayList<Object> interleaveAds(ArrayList<VideoResponse.VideoItem> videos) {
        // pos counts videos since the last ad: it rises 0, 1, 2, 3 over four videos, and the
        // fourth triggers an ad and a reset. For 9 videos the result is v1 to v4, ad, v5 to v8,
        // ad, v9, eleven items in all. Fewer than four videos get no ad, and a multiple of four
        // ends with an ad.
        ArrayList<Object> result = new ArrayList<>();
        int pos = 0;

        for (int i = 0; i < videos.size(); i++) {
            result.add(videos.get(i));
            if (pos == 3) {
                // Alternate between Facebook & Google Ad
                if (!useFbAd) {
                    // Ad slots are VideoItem objects built with true and a tag, "fbad" or "gad",
                    // rather than a separate type.
                    result.add(new VideoResponse.VideoItem(true, "fbad"));
                    useFbAd = true;
                } else {
                    result.add(new VideoResponse.VideoItem(true, "gad"));
                    useFbAd = false;
                }
                pos = 0;
            } else {
                pos++;
            }
        }
        return result;
    }

    // ===== Apply Ad Logic =====

    public void showAdThenOpen(int adType) {
        // Shows the overlay right away; the interstitial itself appears only after the 1000 ms
        // delay below.
        if (null != adLoadingDialog) adLoadingDialog.show();
        adHandler.postDelayed(new Runnable() {
            public void run() {
                // Set only when the runnable runs, so a call cancelled by onDestroy leaves the
                // previous value; the field is static and shared by every instance.
                pendingAdType = adType;
                if (null != adLoadingDialog && adLoadingDialog.isShowing()) {
                    adLoadingDialog.dismiss();
                }
                // The loaded state was checked by the caller before the one-second wait, not here.
                adManager.show();
            }
        }, 1000L);
    }

    public void openVideoPreview(VideoResponse.VideoItem video) {
        // Passes the name and both URLs as extras; the VideoItem itself is not sent.
        Intent intent = new Intent(context, Activity_VideoPreview.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", video.getName());
        intent.putExtra("videoUrl", video.getVideoUrl());
        intent.putExtra("webmUrl", video.getWebmUrl());
        context.startActivity(intent);
        try {
            overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===== API Call =====

    @SuppressLint("WrongConstant")
    public void searchVideos(String query) {

        // A new service proxy is created on every search from the shared Retrofit instance.
        apiService = RetrofitClient.getInstance().create(ThemeApiService.class);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The query is sent as the "search_name" field of a multipart form, not as a URL
        // parameter.
        builder.addFormDataPart("search_name", query);
        MultipartBody params = builder.build();

        Call<VideoResponse> call = apiService.search(params);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call,
                          Response<VideoResponse> response) {
                try {
                    // body() is null for a non-success HTTP response, so this line throws and the
                    // catch shows the no-videos state.
                    ArrayList<VideoResponse.VideoItem> videoList = response.body().items;

                    // An empty or missing items list ends the search with the no-videos text and
                    // leaves any earlier adapter in the recycler.
                    if (videoList == null || videoList.size() == 0) {
                        showNoVideos();
                        return;
                    }

                    nodatalayout.setVisibility(View.GONE);

                    // ===== Interleave Ads =====
                    listItems = interleaveAds(videoList);
                    displayedItems = listItems;

                    // ===== Setup RecyclerView =====
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(LoveLifeApp.instance);
                    videorecycler.setLayoutManager(mLayoutManager);

                    adapter = new VideoAdapter(
                            Activity_SearchVideo.this,
                            displayedItems,
                            itemListener);
                    videorecycler.setAdapter(adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                    showNoVideos();
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                // A failed request tells why, in the words the lists use for a failed load.
                showNoVideos();
                // Runs after showNoVideos so it replaces that message; the title tells a missing
                // connection apart from other failures.
                txtsearch.setText(NetworkUtil.isNetworkAvailable() ? R.string.maintantitle : R.string.nonettitle);
            }
        });
    }

    /**
     * Reuses the search animation with a different message, so one layout serves both the
     * searching and the empty states.
     */
    public void showNoVideos() {
        try {
            nodatalayout.setVisibility(View.VISIBLE);
            lottisearch.setAnimation("animsearch.json");
            lottisearch.loop(true);
            lottisearch.playAnimation();
            txtsearch.setText("No Videos Found !!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===== Ad initialization =====

    public final void initAds() {
        try {

            // The same device ids go into the global request configuration, and the first also
            // goes into this request; setRequestConfiguration runs before loadAd, so the load
            // already uses it.
            ArrayList<String> testDeviceIds = new ArrayList<String>();
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDeviceIds.add("38D75725C72451EDF9202332A8674AD1");
            List<String> deviceIds = new ArrayList<String>();
            deviceIds.addAll(testDeviceIds);
            RequestConfiguration configuration =
                    new RequestConfiguration(-1, -1, null, deviceIds, null);

            MobileAds.setRequestConfiguration(configuration);

            // Load an ad request registered with the test device
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(requestBuilder);
            // The only load call shown; it runs once per onCreate.
            adManager.adLoader.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===== Item Click Listener =====

    public VideoAdapter.VideoActionListener itemListener =
            new VideoAdapter.VideoActionListener() {

                @Override
                public void onThumbnailBound(ImageView thumbnailView) {
                }

                @Override
                public void onItemClick(VideoResponse.VideoItem item) {
                    // Stored before the ad branch so the clicked item is kept even when this
                    // method does not open the preview itself.
                    selectedVideo = item;
                    // The stored counter cycles 0, 1, 2, -1, 0: at 0 and 2 an ad is tried, and at
                    // 1 and -1 the preview opens straight away. Starting from 0, clicks one and
                    // three go through an ad, while clicks two and four do not.
                    adcount3 = prefs.sharedPreferences.getInt("adcount3", 0);
                    if (adcount3 == 0) {
                        if (adManager != null && adManager.isLoaded()) {
                            // The preview is not opened here; only the counter is advanced.
                            showAdThenOpen(0);
                            adcount3 += 1;
                            prefs.putInt("adcount3", adcount3);
                        } else {
                            adcount3 += 1;
                            prefs.putInt("adcount3", adcount3);
                            openVideoPreview(item);
                            StartAppAd.showAd(context);
                        }
                    } else if (adcount3 == 2) {
                        if (adManager != null && adManager.isLoaded()) {
                            showAdThenOpen(0);
                            // -1 sends the next click through the plain branch, whose increment
                            // brings the counter back to 0.
                            prefs.putInt("adcount3", -1);
                        } else {
                            prefs.putInt("adcount3", -1);
                            openVideoPreview(item);
                            StartAppAd.showAd(context);
                        }
                    } else {
                        adcount3 = prefs.sharedPreferences.getInt("adcount3", 0);
                        if (adcount3 > 2) {
                            prefs.putInt("adcount3", 0);
                        }
                        adcount3 += 1;
                        prefs.putInt("adcount3", adcount3);
                        openVideoPreview(item);
                    }
                }

                @Override
                public void onApplyClick(VideoResponse.VideoItem item) {
                    Integer.parseInt(item.getId());
                    loveLifeApp.getClass();
                    // Same 0, 1, 2, -1 cycle as onItemClick, kept under its own key so item and
                    // apply clicks are counted apart; the destination here is the image picker
                    // rather than the preview.
                    adcount1 = prefs.sharedPreferences.getInt("adcount1", 0);
                    if (adcount1 == 0) {
                        if (adManager != null && adManager.isLoaded()) {
                            showAdThenOpen(1);
                            adcount1 += 1;
                            prefs.putInt("adcount1", adcount1);
                        } else {
                            adcount1 += 1;
                            prefs.putInt("adcount1", adcount1);
                            context.startActivity(new Intent(context, Activity_ImagePicker.class));
                            try {
                                overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            StartAppAd.showAd(context);
                        }
                    } else if (adcount1 == 2) {
                        if (adManager != null && adManager.isLoaded()) {
                            showAdThenOpen(1);
                            prefs.putInt("adcount1", -1);
                        } else {
                            prefs.putInt("adcount1", -1);
                            context.startActivity(new Intent(context, Activity_ImagePicker.class));
                            try {
                                overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            StartAppAd.showAd(context);
                        }
                    } else {
                        adcount1 = prefs.sharedPreferences.getInt("adcount1", 0);
                        if (adcount1 > 2) {
                            prefs.putInt("adcount1", 0);
                        }
                        adcount1 += 1;
                        prefs.putInt("adcount1", adcount1);
                        context.startActivity(new Intent(context, Activity_ImagePicker.class));
                        try {
                            overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            };

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy avoids leaking the dialog window if the activity
        // closes during the one-second delay; the delayed ad is dropped with it.
        adHandler.removeCallbacksAndMessages(null);
        if (null != adLoadingDialog && adLoadingDialog.isShowing()) {
            adLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // query is emptied before the handler runs; super.onBackPressed is not called, and finish
        // closes the screen instead.
        query = "";
        BackPressHandler.handle();
        overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        finish();
    }
}
