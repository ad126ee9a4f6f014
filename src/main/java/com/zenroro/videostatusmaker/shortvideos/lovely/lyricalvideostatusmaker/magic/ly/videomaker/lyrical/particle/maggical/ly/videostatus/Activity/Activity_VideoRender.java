/*
 * Drives the render of a long image list. RenderTask writes scaled src%02d.jpg copies and then
 * opens this activity, passing the paths and the frame rate through static fields rather than
 * intent extras. onCreate builds the clip list, shows the first clip with taps to browse clips and
 * choose transitions, then runs the ffmpeg step that turns the copies into img%02d frames, with
 * VideoRenderCallback receiving its result. isStarted links the two: onDestroy clears it, and a
 * cleared flag keeps RenderTask from opening the screen.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AppCompatActivity;
import unnamed.ColorPhaseTransition;
import unnamed.Ffmpeg;
import unnamed.InterstitialAd;
import unnamed.ImageEffectManager;
import unnamed.NetworkUtil;
import unnamed.SquaresTransition;
import unnamed.TransitionItem;
import unnamed.TransitionPopupWindow;
import unnamed.TransitionRenderer;
import unnamed.RenderNativeAdLoader;
import unnamed.VideoRenderCallback;
import unnamed.VideoRenderTransitionCallback;

/**
 * Renders more than 10 images in three steps: RenderTask copies the images (1/3), ffmpeg turns
 * them into the img%02d frames (2/3), and VideoRenderCallback lays the template over the frames
 * (3/3).
 */
public class Activity_VideoRender extends AppCompatActivity {
    /**
     * RenderTask opens this screen only while this is true; onDestroy clears it.
     */
    public static boolean isStarted;
    /**
     * Handed from RenderTask.onPostExecute to onCreate: the image paths and the output frames per
     * image.
     */
    public static List<String> imagePaths = new ArrayList<>();
    public static int framesPerImage;

    public InterstitialAd interstitialAd;
    public int durationMs;
    public String videoPath;
    public TextView statusText, transitionText, freeAppText;
    public Dialog loadingDialog;
    public Context context, activity;
    public View nativeAdLayout;
    public StartAppNativeAd startAppNativeAd;
    public NativeAdDetails nativeAdDetails;
    public ImageView freeAppImage, previewImage;
    /**
     * Index of the clip in the preview; it starts at 0 and only the wrapping tap handler changes
     * it.
     */
    public int imageCount;
    public ThumbnailList thumbnailList = new ThumbnailList();

    public static class ImageGroup {
        public String path;
        public String transitionName;
    }

    /** The clips in order; the current one is the clip at imageCount. */
    public class ThumbnailList extends ArrayList<ImageGroup> {
        public ImageGroup getCurImageGroup() {
            return get(imageCount);
        }
    }

    /** Step 1/3: copies each chosen image, scaled down, to src%02d.jpg in the frames folder. */
    public static class RenderTask extends AsyncTask<Void, Void, Void> {
        public final Context context;
        public final List<String> paths;
        public final int framesPerImage;
        public final Dialog dialog;

        public RenderTask(Context context, List<String> paths, int framesPerImage, Dialog dialog, ArrayList<String> gradientList) {
            this.context = context;
            // Copies the list, so later changes to the caller's list reach neither the background
            // loop nor imagePaths.
            this.paths = new ArrayList<>(paths);
            this.framesPerImage = framesPerImage;
            this.dialog = dialog;
        }

        @Override
        public Void doInBackground(Void... voids) {
            File folder = new File(NetworkUtil.getCachePath(context, context.getString(R.string.Newtransimages)));
            // Each run starts from an empty folder, so src files left by an earlier, longer
            // selection cannot join ffmpeg's numbered sequence.
            NetworkUtil.deleteFolder(folder.getPath());
            folder.mkdirs();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half the width and height, a quarter of the memory; the
            // ffmpeg step scales the frames afterwards anyway.
            options.inSampleSize = 2;
            for (int i = 0; i < paths.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(paths.get(i), options);
                // The file name comes from i, so src00.jpg, src01.jpg and so on keep the selection
                // order that the src%02d.jpg input pattern reads.
                try (FileOutputStream out = new FileOutputStream(new File(folder, String.format(Locale.US, "src%02d.jpg", i)))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so dialog and activity calls are allowed
            // here.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // A cancelled loading dialog clears isStarted, and then the render screen is not opened.
            if (!isStarted) {
                return;
            }
            imagePaths = paths;
            Activity_VideoRender.framesPerImage = framesPerImage;
            // The statics are set before startActivity so the new onCreate reads this run's list;
            // the caller is finished only when it is an Activity rather than a plain Context.
            context.startActivity(new Intent(context, Activity_VideoRender.class));
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    /** Total memory in GB, e.g. "3.75". */
    public static String formatMemory(long bytes) {
        // 1073741824 is 2^30 bytes, so 4026531840 bytes gives "3.75"; Locale.US keeps a dot so
        // that Float.parseFloat in onCreate can read the value back.
        return String.format(Locale.US, "%.2f", bytes / 1073741824f);
    }

    public long getTotalMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    public void requestAd() {
        interstitialAd.adLoader.loadAd(new AdRequest(new AdRequestBuilder()));
    }

    public TransitionRenderer createTransition(int type) {
        // Id 51 is Squares, as offered in the transition list; 27 and any other id give
        // ColorPhase.
        return type == 51 ? new SquaresTransition() : new ColorPhaseTransition();
    }

    public void runCommand(String[] args, int mode) {
        // Clears the log callback that Activity_VideoCreate may have set, so its progress handler
        // does not receive this command's output; mode tells VideoRenderCallback which command
        // finished, and onCreate passes 1.
        Ffmpeg.enableLogCallback(null);
        Ffmpeg.executeAsync(args, new VideoRenderCallback(this, args, mode));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorender);
        context = activity = this;
        statusText = findViewById(R.id.tvstatus);
        transitionText = findViewById(R.id.tvtransition);
        previewImage = findViewById(R.id.ivpreview);
        nativeAdLayout = findViewById(R.id.laynativead);
        freeAppImage = findViewById(R.id.ivfreeapp);
        freeAppText = findViewById(R.id.tvfreeapp);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_adloading);
        loadingDialog.setCancelable(false);
        startAppNativeAd = new StartAppNativeAd(this);
        new RenderNativeAdLoader(this).onAdReady(null);

        ImageEffectManager manager = ImageEffectManager.Holder.instance;
        // Cleared first so that the manager keeps exactly one clip per entry in thumbnailList, in
        // the same order.
        manager.clipList.clear();
        for (String path : imagePaths) {
            ImageGroup group = new ImageGroup();
            group.path = path;
            thumbnailList.add(group);
            manager.clipList.add(new ImageEffectManager.Clip());
        }
        showClip();
        // Tapping the preview steps to the next clip; tapping the transition text picks its
        // transition.
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps to the first clip; with 12 clips, a tap at index 11 shows index 0.
                imageCount = (imageCount + 1) % thumbnailList.size();
                showClip();
            }
        });
        final List<TransitionItem> transitions = Arrays.asList(new TransitionItem("ColorPhase", 27), new TransitionItem("Squares", 51));
        transitionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TransitionPopupWindow(Activity_VideoRender.this, transitions, new VideoRenderTransitionCallback(Activity_VideoRender.this))
                        .showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });

        durationMs = Activity_VideoCreate.templateDuration(LoveLifeApp.currentThemePath);
        // Step 2/3: each copied image becomes framesPerImage frames of the same size.
        String folder = NetworkUtil.getCachePath(this, getString(R.string.Newtransimages));
        // Devices with more than 2.0 GB of total memory get PNG frames, and all others get JPEG
        // frames.
        String frames = Float.parseFloat(formatMemory(getTotalMemory())) > 2.0F ? "img%02d.png" : "img%02d.jpg";
        // -framerate 1 reads each src image as one second of input and -r framesPerImage resamples
        // to that rate, so each image becomes framesPerImage identical frames; 12 images at 25
        // give 300 frames, img00 to img299.
        String[] args = {"-framerate", "1", "-i", folder + "src%02d.jpg", "-vf",
                "scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1",
                "-r", String.valueOf(framesPerImage), "-y", folder + frames};
        statusText.setText("Process Running (2/3)");
        runCommand(args, 1);
    }

    public void showClip() {
        ImageGroup group = thumbnailList.getCurImageGroup();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        previewImage.setImageBitmap(BitmapFactory.decodeFile(group.path, options));
        // transitionName stays null until a transition is chosen, and TextView shows null as empty
        // text.
        transitionText.setText(group.transitionName);
    }

    @Override
    public void onBackPressed() {
        // Cancels any running ffmpeg step before closing; onDestroy then clears isStarted.
        Ffmpeg.cancel();
        finish();
    }

    @Override
    public void onDestroy() {
        isStarted = false;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
