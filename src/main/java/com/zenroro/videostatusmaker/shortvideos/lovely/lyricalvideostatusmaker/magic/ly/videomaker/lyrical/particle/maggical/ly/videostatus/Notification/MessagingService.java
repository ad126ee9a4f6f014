/*
 * Turns incoming push messages into notifications with an optional large-icon bitmap. Data
 * payloads take precedence: title, body and image come from the "ntitle", "nbody" and "nimage"
 * keys. When an image key exists, a NotificationImageTask loads the bitmap in the background and
 * shows the notification in onPostExecute. Otherwise, and for notification payloads, loadBitmap is
 * called directly before showing. Exceptions are printed and discarded, so a bad message yields no
 * notification rather than a crash.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Notification;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import unnamed.CallbackExecutors;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.NotificationHelper;
import unnamed.PushMessage;
import unnamed.RequestFuture;

public class MessagingService extends FirebaseMessagingService {
    public static final String TAG = "TAG " + MessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(PushMessage remoteMessage) {
        Log.e(TAG, "onMessageReceived: ");
        try {
            // The notification payload is read only when the data map is empty, so a message
            // carrying both uses the data values.
            if (remoteMessage.getData().size() > 0) {
                Map<String, String> dataMap = remoteMessage.getData();
                Log.e(TAG, "onMessageReceived:  >>>> " + dataMap);
                String title = dataMap.get("ntitle");
                String message = dataMap.get("nbody");
                String image = dataMap.get("nimage");

                if (image != null) {
                    new MessagingService.NotificationImageTask(title, message, image).execute();
                } else {
                    // Reached only when image is null, so loadBitmap receives null here.
                    Bitmap largeIcon = loadBitmap(image);
                    NotificationHelper.getInstance(getApplicationContext()).showNotification(title, message, largeIcon);

                }
            }

            else if (remoteMessage.getNotification() != null) {
                String title = remoteMessage.getNotification().title;
                String message = remoteMessage.getNotification().body;
                Uri imageUri = remoteMessage.getNotification().imageUrl != null ? Uri.parse(remoteMessage.getNotification().imageUrl): null;
                // A null imageUri becomes the text "null" through String.valueOf, and that string
                // is what reaches loadBitmap and the log.
                String imageLink = String.valueOf(imageUri);
                Bitmap bitmap = loadBitmap(imageLink);
                Log.e("notidata",imageLink);
                NotificationHelper.getInstance(getApplicationContext()).showNotification(title, message, bitmap);
                Log.e("notidata",String.valueOf(remoteMessage.getData().size()));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNewToken(String s) {
        Log.e("token",s);
    }

    /**
     * Inner, not static, so it can use the service's getApplicationContext and loadBitmap.
     */
    @SuppressLint("StaticFieldLeak")
    public class NotificationImageTask extends AsyncTask<Void, Void, Void> {

        public String title;
        public String body;
        public String imageUrl;
        /**
         * Written in doInBackground and read in onPostExecute; null when loading threw.
         */
        public Bitmap bitmap;

        public NotificationImageTask(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        @Override
        public Void doInBackground(Void... voids) {
            bitmap = loadBitmap(imageUrl);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // AsyncTask runs onPostExecute on the main thread after doInBackground finishes.
            NotificationHelper.getInstance(getApplicationContext()).showNotification(title, body, bitmap);

        }
    }

    /**
     * Synchronous: the caller waits for the load, and any exception, including an interrupted
     * wait, is printed and yields null.
     */
    public Bitmap loadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            ImageRequestBuilder<Bitmap> request = ImageLoader.with(getApplicationContext()).asBitmap();
            request.model = url;
            request.isModelSet = true;
            RequestFuture<Bitmap> future = new RequestFuture<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.into(future, future, request, CallbackExecutors.DEFAULT);
            // blocks until the image has been loaded
            bitmap = future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }


}
