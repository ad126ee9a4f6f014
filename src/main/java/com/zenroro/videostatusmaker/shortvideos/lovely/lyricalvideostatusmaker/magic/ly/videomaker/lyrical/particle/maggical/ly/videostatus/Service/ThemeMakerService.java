/*
 * Each start command runs a background thread that decodes every selected image and writes it as a
 * quality-90 JPEG named by its position in the selection. When the loop ends, the service stops
 * itself for that start id.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ImageItem;
import unnamed.NetworkUtil;

/**
 * Remakes the theme frames after a theme change: each selected image is written again as
 * img%02d.jpg into the .Images folder, which the theme change has just emptied.
 */
public class ThemeMakerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The snapshot is taken on the main thread, so edits to selectedItems during the loop do
        // not change what is written.
        final ArrayList<ImageItem> items = new ArrayList<>(LoveLifeApp.selectedItems);
        new Thread() {
            @Override
            public void run() {
                File folder = new File(NetworkUtil.getFolderPath(".Images"));
                for (int i = 0; i < items.size(); i++) {
                    // No inSampleSize is set, so the image is decoded at full resolution.
                    Bitmap bitmap = BitmapFactory.decodeFile(items.get(i).path);
                    try (FileOutputStream out = new FileOutputStream(new File(folder, String.format(Locale.US, "img%02d.jpg", i)))) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // stopSelf(startId) stops the service only if no newer start command has arrived
                // since this one.
                stopSelf(startId);
            }
        }.start();
        // The system does not restart the service if it is killed mid-run.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
