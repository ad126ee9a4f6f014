/*
 * Loads the category list from a remote service and shows it as a two-column grid of tappable
 * cards, with an empty-state panel when loading fails. onCreateView inflates the layout and keeps
 * the root view. onViewCreated then builds a non-cancelable loading dialog, requests an
 * interstitial ad, wires the views, and calls loadCategories(false) only when the network is
 * available. loadCategories enqueues an asynchronous Retrofit call whose callbacks clear the
 * progress indicators and either install a fresh adapter or show the empty-state layout.
 * openCategory starts Activity_FragContainer for one category, and onDestroy dismisses the dialog
 * if it is still showing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iitr.kaishu.nsidedprogressbar.NSidedProgressBar;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_FragContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesFragment extends Fragment {
    public RecyclerView categoryList;
    public View rootView;
    public InterstitialAd adLoader;
    public Context context;
    public Dialog loadingDialog;
    public CategoryResponse.Category selectedCategory;
    public LinearLayout noVideoLayout;
    public ThemeApiService apiService;
    public NSidedProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    ArrayList<CategoryResponse.Category> categories = new ArrayList<>();
    public int pageIndex = 0;
    public AppSettings prefs;
    public FloatingActionButton scrollUpButton;
    public static int sessionCount = 0;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; rootView is
        // kept so onViewCreated can find the flipper views through it.
        rootView = inflater.inflate(R.layout.fragment_themes, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The dialog is created in onViewCreated, so it may still be null here if the view was
        // never created; a dialog left showing after its host goes away would leak its window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // This context is reused for AppSettings, the ad loader and the loading dialog, so
        // onViewCreated must run before any of them is used.
        context = getContext();
        prefs = new AppSettings(context);

        //Loading Dialog

        try {
            // The dialog setup sits in a try block, so a failure here only prints a stack trace
            // and the screen still loads; loadingDialog may then be only partly set up.
            loadingDialog = new Dialog(getContext());
            // The transparent window background lets only the dialog_adloading layout show, and
            // the two cancel flags stop back presses and outside taps from closing it.
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            LottieAnimationView lottianim = loadingDialog.findViewById(R.id.lottianim);
            // The animation file is loaded by asset name and loops until the dialog is dismissed.
            lottianim.setAnimation("adloading.json");
            lottianim.loop(true);
            lottianim.playAnimation();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //Initialize AdLoader

        adLoader = new InterstitialAd(context);

        try {
            // The listener receives this fragment, and setupAds then sends the first ad request;
            // any exception is printed and the fragment carries on without an ad.
            adLoader.setAdUnitId(AppConfig.interstitialAdUnitId);
            adLoader.setAdListener(new CategoriesInterstitialListener(this));
            setupAds();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // The same color is passed four times, so the refresh spinner stays one color through its
        // whole cycle.
        swipeRefresh.setColorSchemeResources(R.color.gradcolor3,
                R.color.gradcolor3,
                R.color.gradcolor3,
                R.color.gradcolor3);

        //Initialize Views
        progressBar = view.findViewById(R.id.progress_video_list);
        categoryList = view.findViewById(R.id.cate_recycle);
        scrollUpButton = view.findViewById(R.id.fabscrollup);
        // The scroll-up button starts hidden.
        scrollUpButton.setVisibility(View.GONE);

        //Flipper


        CardView laycardmain = rootView.findViewById(R.id.laycardmain);
        ViewFlipper disflipper = rootView.findViewById(R.id.disflipperid);

        // The flipper card is only made visible and started when AppConfig.qurekaActive is set;
        // otherwise it keeps its layout visibility.
        if (AppConfig.qurekaActive) {
            // Both the card and the flipper are shown, and the flipper starts cycling its child
            // views; a tap on the flipper calls AppConfig.openCustomTab.
            laycardmain.setVisibility(View.VISIBLE);
            disflipper.setVisibility(View.VISIBLE);
            disflipper.startFlipping();
            disflipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConfig.openCustomTab(getContext());
                }
            });
        }

        scrollUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });

        noVideoLayout = view.findViewById(R.id.no_video);

        ImageView ivmainimg = view.findViewById(R.id.ivmainimg);
        TextView tvtitle = view.findViewById(R.id.tvtitle);
        TextView tvdesc = view.findViewById(R.id.tvdesc);

        CardView btrefresh = view.findViewById(R.id.btrefresh);

        // The empty-state content is chosen once, when the view is created. With a network, it
        // shows the maintenance image and texts, so an empty state then points to a server-side
        // failure. Offline, it shows img_nointernet with the nonet title and description.
        if (NetworkUtil.isNetworkAvailable()) {
            ivmainimg.setImageResource(R.drawable.img_maintainance);
            tvtitle.setText(getString(R.string.maintantitle));
            tvdesc.setText(getString(R.string.maintaindesc));
        } else {
            ivmainimg.setImageResource(R.drawable.img_nointernet);
            tvtitle.setText(getString(R.string.nonettitle));
            tvdesc.setText(getString(R.string.nonetdesc));
        }

        // The retry card is handled by RetryClickListener, which is given this fragment.
        btrefresh.setOnClickListener(new RetryClickListener(this));

        //Check Network Connection And Call APIs

        if (NetworkUtil.isNetworkAvailable()) {
            // With a network, the empty state is hidden and the first load runs in non-refresh
            // mode, so the centered progress bar shows instead of the swipe spinner.
            noVideoLayout.setVisibility(View.GONE);
            loadCategories(false);
        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The receiving activity reads the category through the "catid" and "catname" extras, so these
     * keys must match on both sides.
     */
    public void openCategory(CategoryResponse.Category subCat) {
        Intent i = new Intent(getContext(), Activity_FragContainer.class);
        i.putExtra("catid", subCat.id);
        i.putExtra("catname", subCat.name);
        startActivity(i);
    }

    @SuppressLint("WrongConstant")
    public void loadCategories(boolean isRefresh) {

        // isRefresh picks the loading indicator. true shows the swipe spinner and false shows the
        // progress bar. Both callbacks clear both indicators, so either mode ends in the same
        // state.
        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh)
            swipeRefresh.setRefreshing(true);
        else
            progressBar.setVisibility(View.VISIBLE);

        // A new service is created from the shared RetrofitClient instance on each call. enqueue
        // returns at once, and on Android the callbacks run on the main thread, so they can touch
        // views directly.
        apiService = RetrofitClient.getInstance().create(ThemeApiService.class);
        Call<CategoryResponse> call = apiService.getCategories();
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                try {

                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    // A non-successful response has a null body, so reading its categories throws
                    // and the catch below shows the empty-state layout.
                    CategoryResponse resp = response.body();

                    ArrayList<CategoryResponse.Category> newCats = resp.categories;

                    // Each successful load replaces both the layout manager and the adapter: a
                    // vertical grid with 2 columns, so the items at positions 0 and 1 share the
                    // first row.
                    categoryList.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
                    CategoryAdapter categoryAdapter = new CategoryAdapter(getContext(), newCats);
                    // The RecyclerView holds the AdWrapperAdapter, which wraps the category
                    // adapter, so that wrapper is the adapter the list uses.
                    AdWrapperAdapter adWrapperAdapter = new AdWrapperAdapter(categoryAdapter);
                    categoryList.setAdapter(adWrapperAdapter);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any exception while building the list, including a null body or null
                    // context, leaves the list as it was and shows the empty-state layout.
                    noVideoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // A network failure clears both indicators and shows the empty-state layout.
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * This is an inner class, so each adapter keeps a reference to its fragment. It binds one
     * Category to each item_themecategory card.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<CategoryResponse.Category> categories;

        public CategoryAdapter(Context context, List<CategoryResponse.Category> categories) {
            this.categories = categories;
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {

            // Every row uses the single view type 0, so each holder is a CategoryViewHolder and
            // the cast in onBindViewHolder holds.
            return 0;

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, so onBindViewHolder is never called for it.
            return categories == null ? 0 : categories.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The child views are looked up once per holder here, so rebinding a recycled holder
            // needs no findViewById calls.
            View v = LayoutInflater.from(context).inflate(R.layout.item_themecategory, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(v);
            viewHolder.cardLayout = v.findViewById(R.id.cardgf);
            viewHolder.thumbnail = v.findViewById(R.id.catthumb);
            viewHolder.nameText = v.findViewById(R.id.tvcatnames);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

            final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            final CategoryResponse.Category subCat = categories.get(position);

            // The thumbnail is cached on disk under DiskCacheStrategy.ALL and fades in over 300
            // ms.
            ImageRequestOptions options = new ImageRequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

            ImageRequestBuilder builder = ImageLoader.with(context)
                    .load(subCat.thumbnailUrl)
                    .apply(options);
            builder.transition(DrawableTransitionOptions.withCrossFade(300));
            builder.into(holder.thumbnail);

            // The tint is taken from ColorPalette.colors at the same index as the item; for
            // example, position 3 uses colors[3].
            holder.thumbnail.setColorFilter(context.getResources().getColor(ColorPalette.colors[position]));
            holder.nameText.setText(subCat.name);

            // Selecting the text view lets it scroll as a marquee when its layout sets marquee
            // ellipsizing.
            holder.nameText.setSelected(true);

            // The listener gets this adapter and the category bound to this position.
            holder.cardLayout.setOnClickListener(new CategoryClickListener(this, subCat));
        }

        /**
         * The holder's fields are filled in onCreateViewHolder, not in the constructor, so they
         * stay null for holders created any other way.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public RelativeLayout cardLayout;
            public TextView nameText;

            public CategoryViewHolder(View itemView) {
                super(itemView);
            }
        }
    }


    /**
     * setupAds registers a list of test device ids globally through MobileAds, then builds one
     * request marked with a test device and loads it on the inner loader of adLoader. Any
     * exception is printed and swallowed, so a failed ad never stops the fragment.
     */
    public final void setupAds() {
        try {
            List<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDeviceIds.add("38D75725C72451EDF9202332A8674AD1");

            List<String> testDeviceId = new ArrayList<>();
            testDeviceId.clear();
            testDeviceId.addAll(testDeviceIds);
            RequestConfiguration requestConfiguration
                    = new RequestConfiguration(-1, -1, null, testDeviceId, null);
            MobileAds.setRequestConfiguration(requestConfiguration);

            AdRequestBuilder adBuilder = new AdRequestBuilder();
            adBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = new AdRequest(adBuilder);

            // The request goes to the adLoader field inside the InterstitialAd wrapper, which must
            // already have its ad unit id and listener set in onViewCreated.
            this.adLoader.adLoader.loadAd(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
