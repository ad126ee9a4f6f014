/*
 * Runs the home screen, which has a three-page swiper of video lists plus search, settings and
 * favourites buttons. onCreate also loads an interstitial ad, checks for app updates, may show a
 * rating prompt, creates a notification channel and subscribes to push topics. The settings and
 * favourites clicks share the stored "adcount2" counter and interstitialAd: when the counter is 0
 * and an ad is loaded, the ad shows after a one-second loading dialog; otherwise the target screen
 * opens directly. Sort choices from a dialog fragment reach the first page through onSortSelected.
 * onPause cancels pending downloads, and onDestroy closes open dialogs.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Updater.UpdateManager;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Utils.UpdateChecker;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import unnamed.AppCompatActivity;
import unnamed.Task;
import unnamed.TaskExecutors;
import unnamed.ThemeApiService;
import unnamed.PagerAdapterBase;
import unnamed.InAppUpdateListener;
import unnamed.InstanceIdResult;
import unnamed.MainInterstitialListener;
import unnamed.UpdateStateListener;
import unnamed.AppUpdateInfo;
import unnamed.AppConfig;
import unnamed.TopicSubscription;
import unnamed.TaskManager;
import unnamed.InstanceIdListener;
import unnamed.CategoryVideosFragment;
import unnamed.ColorPalette;
import unnamed.InterstitialAd;
import unnamed.UpdateTask;
import unnamed.DownloadTask;
import unnamed.VideoStyle;
import unnamed.RatingDialog;
import unnamed.RequestConfiguration;
import unnamed.MobileAds;
import unnamed.CancelEventRunnable;
import unnamed.BaseDialogFragment;
import unnamed.FirebaseApp;
import unnamed.AppOpenAdListener;
import unnamed.TaskStatus;
import unnamed.TempFileDeleteRunnable;
import unnamed.ThreadPoolManager;
import unnamed.AppSettings;
import unnamed.AdRequestBuilder;
import unnamed.FragmentManager;
import unnamed.AdRequest;
import unnamed.FontUtils;
import unnamed.CategoriesFragment;

/**
 * Implements BaseDialogFragment.SortListener so a sort dialog can report its choice back to this
 * activity through onSortSelected.
 */
public class Activity_MainVideos extends AppCompatActivity implements BaseDialogFragment.SortListener {
    public SearchView searchView;
    /**
     * Preference wrapper created in onCreate; its sharedPreferences hold the "adcount2" counter
     * that both icon listeners read and write.
     */
    public AppSettings prefManager;
    public ArrayList<String> pageTitles = new ArrayList<>();
    public ThemeApiService apiService;
    public InterstitialAd interstitialAd;
    /**
     * Static and written just before an interstitial is shown: 1 when the settings icon triggered
     * it, 0 when the favourites icon did.
     */
    public static int pendingAction;
    public RatingDialog ratingDialog;
    /**
     * Event time of the last back press that showed the exit toast; it starts at 0, so the first
     * press is compared against 0.
     */
    public long lastBackPressTime;
    /**
     * adLoadingDialog is the transparent, non-cancellable animation shown for the one second
     * before an interstitial appears.
     */
    public Dialog adLoadingDialog,loadingDialog;
    /**
     * Working copy of the stored "adcount2" value, reloaded at the start of every icon click.
     */
    public int adClickCount = 0;


    // Declare ViewPager
    public ViewPager viewPager;
    // Declare SlidingTabLayout
    public SlidingTabLayout tabLayout;

    // Tab Titles
    public String[] tabTitles = {"New","Trending","Categories"};

    // Declare Fragment ArrayList
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the last query submitted in the search view; it is forwarded to the search screen as
     * the "query" extra.
     */
    public String searchQuery;


    /**
     * Checks for null and isShowing first, so it can be called from the delayed ad runnable and
     * from onDestroy whether or not the dialog was created or shown.
     */
    public void dismissAdDialog() {
        if (adLoadingDialog != null && adLoadingDialog.isShowing())
            adLoadingDialog.dismiss();
    }



    /**
     * Opens Activity_CreatedVideos with "actname" set to "Favourite Videos", then applies the open
     * and close fragment animations.
     */
    public void openFavouritesScreen() {
        Intent favintent = new Intent(Activity_MainVideos.this, Activity_CreatedVideos.class);
        favintent.putExtra("actname", "Favourite Videos");

        startActivity(favintent);
        overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);

    }


    /**
     * Registers the two listed test device IDs globally through MobileAds. It then builds a
     * request naming the first ID and passes it to interstitialAd's loader. interstitialAd must
     * already exist, which is why onCreate calls this only after constructing it.
     */
    public final void loadAds() {

        ArrayList<String> list = new ArrayList<>();
        list.add("B3EEABB8EE11C2BE770B684D95219ECB");
        list.add("382F68C1AA05CE79574E0DEF39604705");
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.addAll(list);
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, testDeviceIds, null);
        MobileAds.setRequestConfiguration(requestConfiguration);
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = new AdRequest(requestBuilder);
        interstitialAd.adLoader.loadAd(request);
    }

    /**
     * The value must be an Integer and only reaches the first tab; index 0 of fragments must stay
     * a CategoryVideosFragment or this cast fails.
     */
    @Override
    public void onSortSelected(Object value) {
        ((CategoryVideosFragment) fragments.get(0)).onSortChanged((Integer) value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainvideo);
        // The shared video style is set before any page fragment is created further down.
        LoveLifeApp.videoStyle = VideoStyle.LYRICAL;
        prefManager = new AppSettings(this);

        // Each setup block sits in its own try, so a failure is printed and the rest of onCreate
        // still runs.
        try {
            adLoadingDialog = new Dialog(this);
            adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adLoadingDialog.setContentView(R.layout.dialog_adloading);
            adLoadingDialog.setCancelable(false);
            adLoadingDialog.setCanceledOnTouchOutside(false);
            LottieAnimationView lottianim = adLoadingDialog.findViewById(R.id.lottianim);
            lottianim.setAnimation("adloading.json");
            lottianim.loop(true);
            lottianim.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The constructor is outside the try, so once onCreate passes this line, interstitialAd is
        // non-null even if the unit ID, listener or load step throws.
        interstitialAd = new InterstitialAd(this);
        try {
            interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
            interstitialAd.setAdListener(new MainInterstitialListener(this));
            loadAds();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lollipop and above use the UpdateManager singleton with task listeners; older releases
        // fall back to UpdateChecker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // The instance is created once per process and reused by later onCreate calls.
                if (UpdateManager.instance == null) {
                    UpdateManager.instance = new UpdateManager(this);
                }
                Log.d("InAppUpdateManager", "Instance created");
                UpdateManager updateManager = UpdateManager.instance;
                UpdateManager.UpdateCallback updateCallback = new UpdateManager.UpdateCallback() {};
                UpdateTask<AppUpdateInfo> appUpdateInfoTask = updateManager.appUpdateInfoTask;
                UpdateStateListener updateStateListener = new UpdateStateListener(updateManager, updateCallback);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // When appUpdateInfoTask succeeds, both success listeners run on the main thread.
                // The callback given to UpdateStateListener overrides nothing.
                appUpdateInfoTask.addOnSuccessListener(executor, updateStateListener);
                Log.d("InAppUpdateManager", "Set update mode to : " + "FLEXIBLE");
                // 0 is the mode that the log line above calls FLEXIBLE.
                updateManager.updateMode = 0;
                updateManager.appUpdateManager.registerListener(updateManager.installStateListener);
                Log.d("InAppUpdateManager", "Checking for updates");
                updateManager.appUpdateInfoTask.addOnSuccessListener(executor, new InAppUpdateListener(updateManager));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Pre-Lollipop path: runs UpdateChecker with an empty completion listener.
            UpdateChecker checker = new UpdateChecker(this);
            checker.setOnTaskCompleteListener(new UpdateChecker.OnTaskCompleteListener() {});
            checker.execute();
        }

        // RATING DIALOG
        if (!ColorPalette.ratingDialogShown) {
            // The rating dialog shows at start-up only while ColorPalette.ratingDialogShown is false.
            // Cancelling it sets the flag, so later start-ups in the same process skip it.
            try {
                RatingDialog.Builder builder = new RatingDialog.Builder(this);
                builder.session = 20;
                ratingDialog = new RatingDialog(builder.context, builder);
                // The cancel listener is attached after show(). A dismissal that is not a cancel
                // leaves the flag false, so the prompt returns on the next onCreate.
                ratingDialog.show();
                ratingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ColorPalette.ratingDialogShown = true;
                    }
                });
                // Copies the window's current attributes so that only the size changes: the width
                // fills the screen and the height wraps the content.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(ratingDialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ratingDialog.getWindow().setAttributes(layoutParams);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /////firebase

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O. Creating one with an existing ID
            // does not reset the user's settings for it, so this can run on every start.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            String CHANNEL_ID = "Lyrical";
            String CHANNEL_DESCRIPTION = "Lyrical APP";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Lyrical Notification", android.app.NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            mChannel.setDescription(CHANNEL_DESCRIPTION);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Android reads the pattern as alternating off and on durations in milliseconds: wait
            // 100, vibrate 200, pause 300, and so on.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }

        try {
            FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new TopicSubscription("lovelifely"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new TopicSubscription("NewTopic_V1_3"));
        // Requests the instance ID and passes the result to InstanceIdListener on the main thread.
        Task<InstanceIdResult> instanceIdTask = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getInstanceId();
        instanceIdTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new InstanceIdListener(this));


        // viewpager and slidingtablayout
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.cattab);


        // getPageTitle in the adapter reads this list, which gets two entries; the three labels in
        // the tab strip come from tabTitles.
        pageTitles.add(getString(R.string.app_name));
        pageTitles.add("My Creation");
        // Page order is fixed: the "18" list first, then the "3" list, then the categories page.
        fragments.add(CategoryVideosFragment.newInstance("18"));
        fragments.add(CategoryVideosFragment.newInstance("3"));
        fragments.add(new CategoriesFragment());

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        // Select first page
        viewPager.setCurrentItem(0);
        // Keeps every page within two of the current one attached, which with three pages is all
        // of them, so each page keeps its loaded state.
        viewPager.setOffscreenPageLimit(2);
        // Tab labels come from the tabTitles array passed here, not from the adapter.
        tabLayout.setViewPager(viewPager, tabTitles);

        ImageView quizTab = findViewById(R.id.ivquize);
        // Visibility is decided once at creation, so a later change to qurekaActive is not
        // picked up.
        if (AppConfig.qurekaActive) {
            quizTab.setVisibility(View.VISIBLE);
            quizTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.openCustomTab(Activity_MainVideos.this);
                }
            });
        } else {
            quizTab.setVisibility(View.GONE);
        }
        searchView = findViewById(R.id.edsearchtxt);
        // Finds the SearchView's inner text field by its library resource ID so the semibold font
        // can be applied to it.
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(cn.jzvd.R.id.search_src_text);
        searchTextView.setTypeface(FontUtils.getFont(this, R.font.theme_semibold));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                Intent intent = new Intent(Activity_MainVideos.this, Activity_SearchVideo.class);
                intent.putExtra("query", searchQuery);
                startActivity(intent);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

        });



        ///////////settings icon
        ImageView ivsettings = findViewById(R.id.ivsettings);
        ivsettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored counter is reloaded on every click, so the settings and favourites
                // icons advance one shared sequence.
                adClickCount = prefManager.sharedPreferences.getInt("adcount2", 0);
                // When the counter is 0 and an interstitial is loaded, the loading dialog shows,
                // and a second later the ad shows and 0 is stored. With no ad loaded, settings
                // opens at once along with a StartApp ad. In both cases the stored value stays 0.
                if (adClickCount == 0) {

                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        if (adLoadingDialog != null)
                            adLoadingDialog.show();

                        // The Handler is created on the UI thread during the click, so the
                        // runnable runs there after 1000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //  showing the ad
                                pendingAction = 1;
                                dismissAdDialog();
                                interstitialAd.show();
                                prefManager.putInt("adcount2", 0);

                            }
                        }, 1000);
                    } else {

                        Intent settingsintent = new Intent(Activity_MainVideos.this, Activity_Settings.class);

                        startActivity(settingsintent);
                        StartAppAd.showAd(Activity_MainVideos.this);
                    }

                } else {
                    // Above 1 the counter restarts: the increment below stores 0, so the next
                    // click takes the interstitial route again.
                    if (prefManager.sharedPreferences.getInt("adcount2", 0) > 1) {
                        adClickCount = -1;
                    }

                    // Example: a stored 1 becomes 2 and settings opens with no ad; the next click
                    // reads 2, and the step above turns it into 0.
                    adClickCount++;
                    prefManager.putInt("adcount2", adClickCount);

                    Intent settingsintent = new Intent(Activity_MainVideos.this, Activity_Settings.class);
                    startActivity(settingsintent);
                    overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);

                }

            }
        });



        ///////////favourite icon
        ImageView ivfavourite = findViewById(R.id.iv_favourite);
        ivfavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adClickCount = prefManager.sharedPreferences.getInt("adcount2", 0);
                // Same counter rules as the settings icon, except that the destination is the
                // favourites screen and pendingAction is 0.
                if (adClickCount == 0) {

                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        if (adLoadingDialog != null)
                            adLoadingDialog.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //  showing the ad
                                pendingAction = 0;
                                dismissAdDialog();
                                interstitialAd.show();
                                prefManager.putInt("adcount2", 0);


                            }
                        }, 1000);
                    } else {
                        openFavouritesScreen();
                        StartAppAd.showAd(Activity_MainVideos.this);
                    }

                } else {
                    if (prefManager.sharedPreferences.getInt("adcount2", 0) > 1) {
                        adClickCount = -1;
                    }

                    adClickCount++;
                    prefManager.putInt("adcount2", adClickCount);
                    openFavouritesScreen();


                }

            }
        });

        // All three callbacks are empty, so page changes trigger nothing here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // The object is not stored; whatever it does comes from its constructor, which receives
        // this activity.
        new AppOpenAdListener(this);

    }



    @Override
    public void onDestroy() {
        // Each dialog is dismissed before super.onDestroy so that its window does not outlive the
        // activity.
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        dismissAdDialog();


        super.onDestroy();
    }


    /**
     * Serves the prebuilt fragments list by index, so the list's order is the tab order and its
     * size is the page count.
     */
    public class FragmentAdapter extends PagerAdapterBase {
        @SuppressLint("WrongConstant")
        public FragmentAdapter(FragmentManager fm) {
            // Passes 0 as the second constructor argument; the lint suppression above covers that
            // constant.
            super(fm, 0);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled, and it is consumed by returning true.
        // Example: a press at 50000 ms shows the toast and stores 50000; a press at 51200 ms is
        // 1200 ms later, under 2000, so the activity finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getDownTime() - lastBackPressTime < 2 * 1000) {
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = event.getEventTime();
                }
                return true;
            }
        }
        // All other keys and actions get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels each non-null download task: it marks the task CANCELLED, interrupts its future,
        // queues a cancel event and temp-file deletion, and removes it from the manager's map.
        TaskManager taskManager = TaskManager.getInstance();
        for (Map.Entry<Integer, DownloadTask> taskMap : taskManager.tasks.entrySet()) {
            DownloadTask task = taskMap.getValue();
            if (task != null) {
                task.status = TaskStatus.CANCELLED;
                Future future = task.future;
                if (future != null) {
                    future.cancel(true);
                }
                // The cancel event goes to the callback executor and the partial-file deletion to
                // the background executor, so neither blocks onPause.
                ThreadPoolManager.getInstance().executorSupplier.callbackExecutor.execute(new CancelEventRunnable(task));
                String path = DownloadTask.getTempPath(task.dirPath, task.fileName);
                ThreadPoolManager.getInstance().executorSupplier.backgroundExecutor.execute(new TempFileDeleteRunnable(task.id, path));

                taskManager.tasks.remove(task.id);
            }
        }

    }
}
