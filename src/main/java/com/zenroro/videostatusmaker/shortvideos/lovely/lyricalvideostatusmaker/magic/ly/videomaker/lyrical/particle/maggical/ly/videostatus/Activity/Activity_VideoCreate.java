/*
 * Renders the video in a single ffmpeg run while a slideshow of the chosen images plays. onCreate
 * starts an interstitial load, then the one-second preview loop on the main-thread handler, and
 * then the async ffmpeg command, whose completion and progress go to FfmpegCommandCallback and
 * FfmpegProgressCallback. Closing the ad leads to openResult, which opens Activity_FinalVideo with
 * outputPath. Back cancels ffmpeg, and onDestroy stops the preview loop and the loading dialog.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.AppCompatActivity;
import unnamed.BackClickListener;
import unnamed.Ffmpeg;
import unnamed.FfmpegCommandCallback;
import unnamed.FfmpegProgressCallback;
import unnamed.ImageItem;
import unnamed.AdListener;
import unnamed.InterstitialAd;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.NetworkUtil;
import unnamed.VideoStyle;

/**
 * Creates the video from up to 10 selected images: the images play as a preview while ffmpeg puts
 * them, one after another, under the template's overlay video.
 */
public class Activity_VideoCreate extends AppCompatActivity {
    public Handler handler = new Handler();
    public Runnable playbackTask;
    public ContentLoadingProgressBar progressIndicator;
    public InterstitialAd adLoader;
    public Dialog adLoadingDialog;
    public Context activity;
    public String outputPath;
    public int videoDuration;
    public TextView percentageText;
    public int previewIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocreate);
        activity = this;
        percentageText = findViewById(R.id.tvpercentage);
        progressIndicator = findViewById(R.id.pbrender);
        findViewById(R.id.ivback).setOnClickListener(new BackClickListener(this));
        adLoadingDialog = new Dialog(this);
        adLoadingDialog.setContentView(R.layout.dialog_adloading);
        // The user cannot close it with back; dismissAdLoadingDialog closes it.
        adLoadingDialog.setCancelable(false);
        adLoader = new InterstitialAd(this);
        // A failure while setting up the ad is only logged, so the render still starts.
        try {
            adLoader.setAdUnitId(AppConfig.interstitialAdUnitId);
            adLoader.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    openResult();
                }
            });
            adLoader.adLoader.loadAd(new AdRequest(new AdRequestBuilder()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final List<String> paths = new ArrayList<>();
        for (ImageItem item : LoveLifeApp.selectedItems) {
            paths.add(item.path);
        }
        // The selected images take turns in the preview, one a second, until ffmpeg finishes.
        final ImageView preview = findViewById(R.id.ivpreview);
        playbackTask = new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                // inSampleSize 4 decodes at a quarter of the width and height, which is enough for
                // a preview; the index wraps, so with 3 images the preview shows 0, 1, 2, 0, and
                // so on.
                preview.setImageBitmap(BitmapFactory.decodeFile(paths.get(previewIndex++ % paths.size()), options));
                // Reposts itself every 1000 ms until removeCallbacks in onBackPressed or onDestroy
                // stops it.
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(playbackTask);

        videoDuration = templateDuration(LoveLifeApp.currentThemePath);
        // The name is the template name followed by day-month-year, the hour (kk, 01-24), minutes
        // and seconds, so renders of the same template differ down to the second.
        outputPath = NetworkUtil.getFolderPath(getString(R.string.Lysavefolder)) + LoveLifeApp.videoName
                + new SimpleDateFormat("dd-MM-yyyy-kkmmss").format(new Date()) + ".mp4";
        // Each image stands for an equal share of the template; the images are fitted into a
        // 720x1280 frame, joined, and the template is laid over them until it ends.
        String seconds = String.format(Locale.US, "%.3f", videoDuration / 1000f / paths.size());
        // seconds is formatted with Locale.US so ffmpeg always gets a dot; for example, a 30000 ms
        // template over 3 images gives "10.000".
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        // Each image is one input looped for that many seconds, so inputs 0..n-1 are the images
        // and the template becomes input n.
        for (int i = 0; i < paths.size(); i++) {
            args.add("-loop"); args.add("1"); args.add("-t"); args.add(seconds); args.add("-i"); args.add(paths.get(i));
            // concat needs every segment at one size and SAR, so each image is fitted inside
            // 720x1280 keeping its aspect ratio, padded centred to exactly 720x1280 and given
            // square pixels.
            filter.append('[').append(i).append(":v]scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1[v").append(i).append("];");
            joined.append("[v").append(i).append(']');
        }
        // For 2 images the graph ends
        // "[v0][v1]concat=n=2:v=1:a=0[bg];[bg][2:v]overlay=shortest=1": the joined images are the
        // background, the template (input 2) is drawn on top, and the output stops when the
        // shorter stream ends.
        filter.append(joined).append("concat=n=").append(paths.size()).append(":v=1:a=0[bg];[bg][").append(paths.size()).append(":v]overlay=shortest=1");
        // -vcodec comes before the template's -i, so it picks the decoder that reads the template,
        // not the output encoder: libvpx-vp9 for the SPECTRUM style and libvpx otherwise.
        String codec = LoveLifeApp.videoStyle == VideoStyle.SPECTRUM ? "libvpx-vp9" : "libvpx";
        String[] tail = {"-vcodec", codec, "-i", LoveLifeApp.currentThemePath, "-filter_complex", filter.toString(),
                "-pix_fmt", "yuv420p", "-preset", "ultrafast", "-y", outputPath};
        for (String s : tail) {
            args.add(s);
        }
        String[] command = args.toArray(new String[0]);
        Ffmpeg.enableLogCallback(new FfmpegProgressCallback(this));
        Ffmpeg.executeAsync(command, new FfmpegCommandCallback(this, command));
    }

    /** The template's length in ms; 30 s when the file gives none. */
    public static int templateDuration(String path) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // extractMetadata gives null when the file reports no duration, and parseInt then
            // throws, so that case falls back to 30000 just as an unreadable path does.
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 30000;
        }
    }

    public void dismissAdLoadingDialog() {
        if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
            adLoadingDialog.dismiss();
        }
    }

    /** Opens the finished video; the ad path comes here once the interstitial is closed. */
    public void openResult() {
        Intent intent = new Intent(activity, Activity_FinalVideo.class);
        intent.putExtra("vidname", LoveLifeApp.videoName);
        intent.putExtra("videoPath", outputPath);
        intent.putExtra("fromhome", true);
        startActivity(intent);
        overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Stops the render; ffmpeg then reports 255, which the callback logs as a cancel.
        Ffmpeg.cancel();
        handler.removeCallbacks(playbackTask);
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the preview loop so that it does not keep decoding images and holding this
        // activity after finish.
        handler.removeCallbacks(playbackTask);
        dismissAdLoadingDialog();
        super.onDestroy();
    }
}
