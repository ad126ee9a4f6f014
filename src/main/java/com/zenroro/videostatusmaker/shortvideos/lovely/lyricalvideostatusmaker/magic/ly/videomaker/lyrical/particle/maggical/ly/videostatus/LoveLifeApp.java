package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import com.danikula.videocache.HttpProxyCacheServer;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImageItem;
import unnamed.NetworkUtil;
import unnamed.VideoStyle;

/**
 * The Application. Holds the picked template, the selected images and the theme for all screens.
 */
public class LoveLifeApp extends Application implements Application.ActivityLifecycleCallbacks {
    public static LoveLifeApp instance;
    // Root of the app's public folders; ends with a separator.
    public static String basePath;
    public static VideoStyle videoStyle = VideoStyle.LYRICAL;

    // Images the user selected, in order; an image may appear more than once.
    public static ArrayList<ImageItem> selectedItems = new ArrayList<>();
    public static ArrayList<String> tempList = new ArrayList<>();
    // Frames made for the current theme.
    public static ArrayList<String> cachedItems = new ArrayList<>();

    // The template picked for the next video.
    public static String videoName;
    public static String currentThemePath;
    public static String currentImagePath;
    public static int imageLimit;
    public static String themeOrder;

    public HttpProxyCacheServer proxy;
    public Object currentTheme;
    // The screen in front, for the back hook.
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only the path is built here; the folders are made in prepareStorage once permission is
        // granted.
        basePath = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name))
                .getAbsolutePath() + File.separator;
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Creates the app's folders; called once storage permission is granted.
     */
    public void prepareStorage() {
        NetworkUtil.getFolderPath(this, getString(R.string.Lythemefolder));
        NetworkUtil.getFolderPath(this, getString(R.string.Lygradimgfolder));
        NetworkUtil.getFolderPath(getString(R.string.Lysavefolder));
        NetworkUtil.getFolderPath(getString(R.string.Bitsavefolder));
        NetworkUtil.getFolderPath(getString(R.string.Lysharefolder));
        NetworkUtil.getFolderPath(".Images");
        NetworkUtil.getCachePath(this, getString(R.string.Newtransimages));
    }

    public HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public String getSelectedTheme() {
        // With nothing stored and no currentTheme, the fallback is the string "null".
        return getSharedPreferences("theme", MODE_PRIVATE).getString("current_theme", String.valueOf(currentTheme));
    }

    /**
     * Drops the whole image selection.
     */
    public void resetState() {
        for (ImageItem item : selectedItems) {
            // An image can appear several times, so counts go to 0 here; clear alone would leave
            // counts on the picker's items.
            item.selectCount = 0;
        }
        selectedItems.clear();
    }

    public void removeImageAt(int index) {
        // The index must be in range or remove throws; each removed entry takes one off the count,
        // never below 0.
        ImageItem item = selectedItems.remove(index);
        if (item.selectCount > 0) {
            item.selectCount--;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The check keeps the pause of a screen that is no longer in front from clearing the one
        // that is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
