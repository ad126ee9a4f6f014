/*
 * Shows the videos of one category as a scrolling list, taking them from the lists cached in
 * Activity_Splesh when those are filled and otherwise fetching them through Retrofit. Each load
 * sorts the list by the choice saved under "sortedpos", inserts ad placeholder items and hands the
 * result to a new VideoAdapter. Category "3" uses the trending list and is capped at 26 videos,
 * "18" takes the whole latest list, and any other value keeps only latest videos whose category
 * matches it. Item taps, the apply action and search submits each advance a counter saved in
 * AppSettings that decides whether an interstitial plays first. onViewCreated must run before any
 * load, sort or click, because it assigns the views, prefs, dialog and ad those paths read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iitr.kaishu.nsidedprogressbar.NSidedProgressBar;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_SearchVideo;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoPreview;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryVideosFragment extends Fragment implements BaseDialogFragment.SortListener {
    public Context context;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public NSidedProgressBar progressBar;

    public FloatingActionButton scrollUpButton, filterButton;

    public SearchView searchView;
    public ThemeApiService videoService;
    public AppSettings prefs;

    public SortDialog sortDialog;

    /**
     * The default "18" stands for the unfiltered latest list. newInstance overwrites this field
     * directly, not through a Bundle, so an instance built by the no-argument constructor keeps
     * "18".
     */
    public String category = "18";
    public String searchQuery;

    /**
     * The source list for sorting. It may be the very list cached in Activity_Splesh, so
     * reordering it reorders that cache as well.
     */
    public ArrayList<VideoData.VideoItem> videos;
    /**
     * The videos list with ad placeholder items inserted, as handed to the adapter.
     */
    public ArrayList<Object> displayItems = new ArrayList<>();


    public VideoData.VideoItem selectedVideo;
    /**
     * Holds the last value read from "adcount3" for item taps, or from "adcount4" for search
     * submits.
     */
    public int previewAdCount = 0;
    /**
     * Holds the last value read from "adcount1" for the apply action.
     */
    public int pickerAdCount = 0;

    public LoveLifeApp app;

    public LinearLayout noVideoLayout;

    public Dialog loadingDialog;

    public InterstitialAd interstitialAd;
    /**
     * Picks which of the two placeholder kinds is inserted next. It is an instance field, so
     * alternation carries over from one list build to the next.
     */
    public boolean insertAdToggle;
    /**
     * Static, so the value is shared by all instances. It is written just before the interstitial
     * shows: 0 for a preview tap, 1 for apply, 2 for search.
     */
    public static int pendingAdType;


    public static CategoryVideosFragment newInstance(String category) {
        CategoryVideosFragment fragment = new CategoryVideosFragment();
        fragment.category = category;
        return fragment;
    }

    public CategoryVideosFragment() {
        videos = new ArrayList<>();
    }

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trending, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // A Dialog still showing when its window goes away leaks that window, so it is dismissed
        // while the view is torn down.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @SuppressLint({"RestrictedApi"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context = getContext();
        prefs = new AppSettings(context);
        app = LoveLifeApp.instance;

        // Any failure here is only logged, so later uses check loadingDialog for null and whether
        // it is showing.
        try {
            loadingDialog = new Dialog(context);
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            LottieAnimationView animationView = loadingDialog.findViewById(R.id.lottianim);
            animationView.setAnimation("adloading.json");
            animationView.loop(true);
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created outside the try block, so interstitialAd is non-null after this line even if the
        // setup below throws. initAds starts the asynchronous load.
        interstitialAd = new InterstitialAd(context);
        try {
            interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
            interstitialAd.setAdListener(new CategoryVideosInterstitialListener(this));
            initAds();
        } catch (Exception e) {
            e.printStackTrace();
        }

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        filterButton = view.findViewById(R.id.ivfilter);

        // One dialog instance is reused for every filter tap.
        sortDialog = new SortDialog();
        sortDialog.anchorButton = filterButton;

        RelativeLayout laysearch = view.findViewById(R.id.laysearch);
        swipeRefresh.setColorSchemeResources(R.color.gradcolor3, R.color.gradcolor3, R.color.gradcolor3, R.color.gradcolor3);

        progressBar = view.findViewById(R.id.progress_video_list);

        recyclerView = view.findViewById(R.id.videorecycler);
        scrollUpButton = view.findViewById(R.id.fabscrollup);
        // Hidden at first. onScrolled shows it once the list has moved down.
        scrollUpButton.setVisibility(View.GONE);

        // Scroll listener for ScrollUp FAB
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The filter button stays hidden while the list moves and reappears when scrolling
                // goes idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    filterButton.show(null, true);
                } else {
                    filterButton.hide(null, true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any upward step hides the button. A downward step must exceed 30 px to show it,
                // so a drift of 12 px changes nothing. The visibility checks stop show or hide
                // from firing again on every frame.
                if (dy < 0 && scrollUpButton.getVisibility() == View.VISIBLE) {
                    scrollUpButton.hide(null, true);
                } else if (dy > 30 && scrollUpButton.getVisibility() == View.GONE) {
                    scrollUpButton.show(null, true);
                }
            }
        });

        scrollUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only clears the spinner and starts no request. Reloads go through
                // btrefresh.
                swipeRefresh.setRefreshing(false);
            }
        });

        try {
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set again on every click, because the same SortDialog
                    // instance is shown each time.
                    sortDialog.listener = CategoryVideosFragment.this;
                    sortDialog.show(getActivity().getSupportFragmentManager(), sortDialog.fragmentTag);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        noVideoLayout = view.findViewById(R.id.no_video);

        ImageView ivmainimg = view.findViewById(R.id.ivmainimg);
        TextView tvtitle = view.findViewById(R.id.tvtitle);
        TextView tvdesc = view.findViewById(R.id.tvdesc);
        CardView btrefresh = view.findViewById(R.id.btrefresh);

        // The empty-state picture and text are chosen once, from the network state at view
        // creation.
        if (!NetworkUtil.isNetworkAvailable()) {
            ivmainimg.setImageResource(R.drawable.img_nointernet);
            tvtitle.setText(getString(R.string.nonettitle));
            tvdesc.setText(getString(R.string.nonetdesc));
        } else {
            ivmainimg.setImageResource(R.drawable.img_maintainance);
            tvtitle.setText(getString(R.string.maintantitle));
            tvdesc.setText(getString(R.string.maintaindesc));
        }

        btrefresh.setOnClickListener(new ReloadVideosClickListener(this));

        // When offline, only the empty layout shows and no load starts.
        if (NetworkUtil.isNetworkAvailable()) {
            noVideoLayout.setVisibility(View.GONE);
            // Category "3" reads the trending cache and builds a capped list. Every other category
            // reads the latest cache and builds an uncapped one.
            if (category.equals("3")) {
                if (Activity_Splesh.cachedTrendingVideos.size() != 0) {
                    // videos becomes the shared cache itself, not a copy, so the sort below also
                    // reorders Activity_Splesh.cachedTrendingVideos.
                    videos = Activity_Splesh.cachedTrendingVideos;
                    sortVideos(prefs.sharedPreferences.getInt("sortedpos", 0));

                    displayItems = buildLimitedAdList(videos);
                    showVideos(displayItems);
                } else {
                    loadTrendingVideos(false);
                }
            } else {
                if (Activity_Splesh.cachedLatestVideos.size() != 0) {
                    // Matching uses category.equals, so an item whose category is null is simply
                    // skipped.
                    ArrayList<VideoData.VideoItem> categoryVideos = new ArrayList<>();
                    if (!category.equals("18")) {
                        for (int i = 0; i < Activity_Splesh.cachedLatestVideos.size(); i++) {
                            VideoData.VideoItem item = Activity_Splesh.cachedLatestVideos.get(i);
                            if (category.equals(item.getCategory())) {
                                categoryVideos.add(item);
                            }
                        }
                    } else {
                        // For "18" the cached list itself is used, so the sort below reorders
                        // Activity_Splesh.cachedLatestVideos too.
                        categoryVideos = Activity_Splesh.cachedLatestVideos;
                    }
                    videos = categoryVideos;
                    sortVideos(prefs.sharedPreferences.getInt("sortedpos", 0));

                    displayItems = buildAdList(categoryVideos);
                    showVideos(displayItems);
                } else {
                    loadVideosByCategory(false, category);
                }
            }
        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
        }

        searchView = view.findViewById(R.id.edsearchtxt);

        // The text field inside the SearchView is looked up by id only to set its font.
        AutoCompleteTextView searchTextView = searchView.findViewById(cn.jzvd.R.id.search_src_text);
        Typeface font = FontUtils.getFont(context, R.font.theme_semibold);
        searchTextView.setTypeface(font);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                // The previewAdCount field is reused here for the "adcount4" counter. Stored 0:
                // the else branch stores 1 and opens search. Stored 1: if the interstitial is
                // loaded it plays and the counter goes back to 0. If it is not loaded, search
                // opens with the other ad and the counter stays 1, so the next submit tries the
                // interstitial again.
                previewAdCount = prefs.sharedPreferences.getInt("adcount4", 0);
                if (previewAdCount == 1) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showLoadingThenAd(2);
                        prefs.putInt("adcount4", 0);
                    } else {
                        openSearchActivity();
                        StartAppAd.showAd(context);
                    }
                } else {
                    if (prefs.sharedPreferences.getInt("adcount4", 0) > 2) {
                        prefs.putInt("adcount4", 0);
                    }
                    ++previewAdCount;
                    prefs.putInt("adcount4", previewAdCount);
                    openSearchActivity();
                }

                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Called by SortDialog through SortListener. The choice is saved under "sortedpos" and
     * reused on later loads. The list is rebuilt as a load builds it: "3" capped, the others
     * uncapped.
     */
    @Override
    public void onSortSelected(Object position) {
        Log.e("Results", String.valueOf(position));
        // The value must be an Integer, or the cast throws ClassCastException.
        int sortedpos = (Integer) position;
        prefs.putInt("sortedpos", sortedpos);
        sortVideos(sortedpos);
        displayItems = category.equals("3") ? buildLimitedAdList(videos) : buildAdList(videos);
        showVideos(displayItems);
    }

    /**
     * originalItems must be non-null. At most 26 videos are kept, and a list of 10 gives a limit
     * of 10. j counts 0 to 3, so a placeholder follows every fourth video. With 26 videos,
     * placeholders come after the 4th, 8th and so on up to the 24th, which gives 6 placeholders
     * and 32 entries.
     */
    public ArrayList<Object> buildLimitedAdList(ArrayList<VideoData.VideoItem> originalItems) {
        ArrayList<Object> modifiedItems = new ArrayList<>();
        int j, i;
        int limit = 26;
        if (originalItems != null && originalItems.size() < 27)
            limit = originalItems.size();
        for (i = 0, j = 0; i < limit; i++) {
            modifiedItems.add(originalItems.get(i));

            if (j == 3) {
                if (!insertAdToggle) {
                    modifiedItems.add(new VideoData.VideoItem(true, "fbad"));
                    insertAdToggle = true;
                } else {
                    modifiedItems.add(new VideoData.VideoItem(true, "gad"));
                    insertAdToggle = false;
                }
                j = 0;
            } else {
                j++;
            }
        }
        return modifiedItems;
    }

    /**
     * Uses the same every-fourth-video placeholder pattern with no cap. For example, 9 videos gain
     * placeholders after the 4th and 8th, giving 11 entries. An empty list gives an empty result.
     */
    public ArrayList<Object> buildAdList(ArrayList<VideoData.VideoItem> originalItems) {
        ArrayList<Object> modifiedItems = new ArrayList<>();
        int j, i;
        for (i = 0, j = 0; i < originalItems.size(); i++) {
            modifiedItems.add(originalItems.get(i));

            if (j == 3) {
                if (!insertAdToggle) {
                    modifiedItems.add(new VideoData.VideoItem(true, "fbad"));
                    insertAdToggle = true;
                } else {
                    modifiedItems.add(new VideoData.VideoItem(true, "gad"));
                    insertAdToggle = false;
                }
                j = 0;
            } else {
                j++;
            }
        }

        return modifiedItems;
    }

    public void openSearchActivity() {
        Intent i = new Intent(context, Activity_SearchVideo.class);
        i.putExtra("query", searchQuery);
        startActivity(i);
    }

    /**
     * Callers check isLoaded first. The dialog covers a one-second pause, then the pending action
     * type is stored and the ad is shown. The Handler posts to the looper of the calling thread,
     * which is the main thread for these UI callbacks.
     */
    public void showLoadingThenAd(final int adType) {
        if (loadingDialog != null) loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pendingAdType = adType;
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                interstitialAd.show();
            }
        }, 1000);
    }

    /**
     * Positions 0 to 3 mean shuffle, most views, newest and oldest. Any other value leaves the
     * order unchanged. The list is sorted in place, so every list that videos aliases changes too.
     */
    public void sortVideos(int position) {
        if (position == 0) {
            // The shuffle is seeded with the current time, so each load gives a different order.
            Collections.shuffle(videos, new Random(System.currentTimeMillis()));
        } else if (position == 1) {
            Collections.sort(videos, new Comparator<VideoData.VideoItem>() {
                public int compare(VideoData.VideoItem v1, VideoData.VideoItem v2) {
                    // Views must parse as integers, or NumberFormatException is thrown out of the
                    // sort. The order is descending: 500 views comes before 20.
                    int v1Views = Integer.parseInt(v1.getViews());
                    int v2Views = Integer.parseInt(v2.getViews());
                    return v2Views - v1Views;
                }
            });
        } else if (position == 2) {
            Collections.sort(videos, new Comparator<VideoData.VideoItem>() {
                public int compare(VideoData.VideoItem v1, VideoData.VideoItem v2) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    int result = 0;
                    try {
                        // The date text must contain a space. Only the part before the first space
                        // is parsed as yyyy-MM-dd, so two items from the same day compare equal.
                        // The stable sort then keeps their previous relative order.
                        String fromdt = v1.getDate().substring(0, v1.getDate().indexOf(" "));
                        String todt = v2.getDate().substring(0, v2.getDate().indexOf(" "));

                        Date date1 = simpleDateFormat.parse(fromdt);
                        Date date2 = simpleDateFormat.parse(todt);

                        result = date2.compareTo(date1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return result;
                }
            });
        } else if (position == 3) {
            Collections.sort(videos, new Comparator<VideoData.VideoItem>() {
                public int compare(VideoData.VideoItem v1, VideoData.VideoItem v2) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    int result = 0;
                    try {
                        String fromdt = v1.getDate().substring(0, v1.getDate().indexOf(" "));
                        String todt = v2.getDate().substring(0, v2.getDate().indexOf(" "));

                        Date date1 = simpleDateFormat.parse(fromdt);
                        Date date2 = simpleDateFormat.parse(todt);

                        // The operands are reversed from position 2, so the oldest comes first.
                        result = date1.compareTo(date2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return result;
                }
            });
        }
    }

    /**
     * Works like onSortSelected but always rebuilds with the uncapped builder, even for category
     * "3".
     */
    public void onSortChanged(int position) {
        Log.e("Results", String.valueOf(position));
        int sortedpos = position;
        prefs.putInt("sortedpos", sortedpos);
        sortVideos(sortedpos);
        displayItems = buildAdList(videos);
        showVideos(displayItems);
    }

    /**
     * The parameter hides the videos field. A fresh layout manager and adapter are installed on
     * every call, so the list starts again at the top.
     */
    public void showVideos(ArrayList<Object> videos) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(getContext(), videos, itemListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Click and bind callbacks from VideoAdapter. The two click paths use the same counter cycle,
     * each with its own key.
     */
    public VideoAdapter.VideoActionListener itemListener = new VideoAdapter.VideoActionListener() {

        @Override
        public void onItemClick(VideoData.VideoItem item) {
            selectedVideo = item;
            // The "adcount3" cycle is 0, 1, 2, -1, 0. At 0 and 2, a loaded interstitial plays and
            // the counter moves on to 1 or -1. At 1 and -1, the counter is incremented and the
            // preview opens directly. If the interstitial is not loaded at 0 or 2, the preview
            // opens with the other ad and the counter stays put. On the interstitial path the
            // preview is not opened here; only selectedVideo keeps the item.
            previewAdCount = prefs.sharedPreferences.getInt("adcount3", 0);
            if (previewAdCount == 0) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    showLoadingThenAd(0);
                    ++previewAdCount;
                    prefs.putInt("adcount3", previewAdCount);
                } else {
                    openVideoPreview(item);
                    StartAppAd.showAd(context);
                }
            } else if (previewAdCount == 2) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    showLoadingThenAd(0);
                    prefs.putInt("adcount3", -1);
                } else {
                    openVideoPreview(item);
                    StartAppAd.showAd(context);
                }
            } else {
                if (prefs.sharedPreferences.getInt("adcount3", 0) > 2) {
                    prefs.putInt("adcount3", -1);
                }
                ++previewAdCount;
                prefs.putInt("adcount3", previewAdCount);
                openVideoPreview(item);
            }
        }


        @Override
        public void onApplyClick(VideoData.VideoItem item) {
            // The parsed value is discarded, but a non-numeric id throws NumberFormatException
            // before any counter changes.
            Integer.parseInt(item.getId());
            // Follows the same 0, 1, 2, -1 cycle as item taps, using "adcount1" and opening the
            // image picker.
            pickerAdCount = prefs.sharedPreferences.getInt("adcount1", 0);
            if (pickerAdCount == 0) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    showLoadingThenAd(1);
                    ++pickerAdCount;
                    prefs.putInt("adcount1", pickerAdCount);
                } else {
                    context.startActivity(new Intent(context, Activity_ImagePicker.class));
                    getActivity().overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                    StartAppAd.showAd(context);
                }
            } else if (pickerAdCount == 2) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    showLoadingThenAd(1);
                    prefs.putInt("adcount1", -1);
                } else {
                    context.startActivity(new Intent(context, Activity_ImagePicker.class));
                    getActivity().overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
                    StartAppAd.showAd(context);
                }
            } else {
                if (prefs.sharedPreferences.getInt("adcount1", 0) > 2) {
                    prefs.putInt("adcount1", -1);
                }
                ++pickerAdCount;
                prefs.putInt("adcount1", pickerAdCount);
                context.startActivity(new Intent(context, Activity_ImagePicker.class));
                getActivity().overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
            }
        }

        @Override
        public void onThumbnailBound(ImageView view) {
            // Runs on every thumbnail bind in category "18" until "introshown" is saved, so each
            // such bind can add a prompt.
            if (category.equals("18") && !prefs.sharedPreferences.getBoolean("introshown", false)) {
                doTutorial(view);
            }
        }
    };

    /**
     * Builds an overlay prompt around the bound thumbnail. It throws IllegalArgumentException when
     * the font or the activity is null. Both the target click and the dismissal save "introshown",
     * so either one stops later prompts.
     */
    private void doTutorial(ImageView view) {
        Typeface mediumFont = FontUtils.getFont(context, R.font.theme_semibold);
        Activity activity = getActivity();
        PromptOptions options = new PromptTarget(view, "Download Template", "Download template to make video with your photos");
        options.outerCircleColor = R.color.gradcolor3;
        options.outerCircleAlpha = 0.86f;
        options.targetCircleColor = R.color.white;
        options.titleTextSize = 22;
        options.titleTextColor = R.color.white;
        options.descriptionTextSize = 16;
        if (mediumFont == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        options.titleTypeface = mediumFont;
        options.descriptionTypeface = mediumFont;
        options.descriptionTextColor = R.color.black;
        options.drawShadow = true;
        options.cancelable = true;
        options.tintTarget = true;
        options.transparentTarget = true;
        options.targetRadius = 50;

        PromptView.Listener promptViewListener = new PromptView.Listener() {
            @Override
            public void onTargetClick(PromptView promptView) {
                promptView.dismiss(true);
                prefs.sharedPreferences.edit().putBoolean("introshown", true).apply();
            }

            @Override
            public void onTargetDismissed(PromptView promptView, boolean clicked) {
                prefs.sharedPreferences.edit().putBoolean("introshown", true).apply();
            }
        };
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }
        // The prompt is drawn as an overlay on top of the activity's decor view
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup content = decorView.findViewById(android.R.id.content);
        decorView.addView(new PromptView(activity, decorView, content, options, promptViewListener), params);
    }

    @SuppressLint("WrongConstant")
    public void loadVideosByCategory(final boolean isSwiped, final String targetCategory) {
        noVideoLayout.setVisibility(View.GONE);
        if (isSwiped) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        videoService = RetrofitClient.getInstance().create(ThemeApiService.class);
        videoService.getLatestVideos().enqueue(new Callback<VideoData>() {
            @Override
            public void onResponse(Call<VideoData> call, Response<VideoData> response) {
                try {

                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    // A non-success response has a null body, so this line throws and the catch
                    // shows the empty layout.
                    ArrayList<VideoData.VideoItem> newvideos = response.body().items;
                    // Tests the parameter, not the category field, so a caller can load a category
                    // other than the fragment's own.
                    if (targetCategory.equals("18")) {
                        videos = newvideos;
                        sortVideos(prefs.sharedPreferences.getInt("sortedpos", 0));
                        displayItems = buildAdList(newvideos);
                        showVideos(displayItems);
                    } else {

                        ArrayList<VideoData.VideoItem> tmpvideos = new ArrayList<>();

                        for (int i = 0; i < newvideos.size(); i++) {
                            VideoData.VideoItem theme = newvideos.get(i);
                            if (targetCategory.equals(theme.getCategory())) {
                                tmpvideos.add(theme);
                            }
                        }

                        videos = tmpvideos;
                        sortVideos(prefs.sharedPreferences.getInt("sortedpos", 0));
                        displayItems = buildAdList(tmpvideos);
                        showVideos(displayItems);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<VideoData> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void loadTrendingVideos(final boolean isSwiped) {
        noVideoLayout.setVisibility(View.GONE);
        if (isSwiped) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        videoService = RetrofitClient.getInstance().create(ThemeApiService.class);
        videoService.getTrendingVideos().enqueue(new Callback<VideoData>() {
            @Override
            public void onResponse(Call<VideoData> call, Response<VideoData> response) {
                try {

                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);

                    VideoData themeData = response.body();
                    ArrayList<VideoData.VideoItem> newvideos = themeData.items;
                    videos = newvideos;
                    sortVideos(prefs.sharedPreferences.getInt("sortedpos", 0));
                    displayItems = buildLimitedAdList(newvideos);
                    showVideos(displayItems);

                } catch (Exception e) {
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<VideoData> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Passes the item's name and both video URLs as extras. FLAG_ACTIVITY_NEW_TASK lets the start
     * work from a plain Context.
     */
    public void openVideoPreview(VideoData.VideoItem videoItem) {
        Intent intent = new Intent(context, Activity_VideoPreview.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", videoItem.getName());
        intent.putExtra("videoUrl", videoItem.getVideoUrl());
        intent.putExtra("webmUrl", videoItem.getWebmUrl());
        context.startActivity(intent);
        try {
            // getActivity returns null once the fragment is detached. The resulting exception is
            // caught so the preview launch still stands.
            getActivity().overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers test devices with the ads SDK and starts loading the interstitial. Loading is
     * asynchronous, so isLoaded stays false until it completes, and the click handlers fall back
     * to opening their target directly until then.
     */
    public final void initAds() {
        try {
            ArrayList<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDeviceIds.add("38D75725C72451EDF9202332A8674AD1");
            List<String> currentTestDevices = new ArrayList<>();
            currentTestDevices.clear();
            currentTestDevices.addAll(testDeviceIds);

            // The listed ids are passed as test devices for every later ad request.
            MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, currentTestDevices, null));

            AdRequestBuilder builder = new AdRequestBuilder();
            builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = new AdRequest(builder);
            // Any failure while building or sending the request is only logged, and the
            // interstitial then stays unloaded.
            interstitialAd.adLoader.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
