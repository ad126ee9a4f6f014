/*
 * Shows a push message as a high-importance notification on the "Lyrical" channel. A tap launches
 * the app's start screen.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Posts push messages as notifications on channel "Lyrical"; a tap opens the app.
 */
public class NotificationHelper {
    /**
     * The channel id also identifies the channel in the system settings.
     */
    private static final String CHANNEL_ID = "Lyrical";
    /**
     * One helper exists per process and is created on the first getInstance call.
     */
    private static NotificationHelper instance;

    private final Context context;
    private int nextId = 1;

    private NotificationHelper(Context context) {
        // The application context is kept, so the singleton holds no reference to an activity or
        // service.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized, so that two threads calling it first cannot create two helpers with separate
     * id counters.
     */
    public static synchronized NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * largeIcon may be null.
     */
    public void showNotification(String title, String body, Bitmap largeIcon) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later, a notification needs a channel. Creating a channel that
            // already exists with the same id does nothing, so calling this on every post is
            // harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Lyrical Notification", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // This can be null if the package has no launcher activity. The notification is then
        // posted without a tap action.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
            // notification. All of them point at the same launch intent anyway.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        if (largeIcon != null) {
            // A large icon also enables the expanded picture style. Without one, the notification
            // shows only text.
            builder.setLargeIcon(largeIcon)
                    .setStyle(new Notification.BigPictureStyle().bigPicture(largeIcon));
        }
        // Each post gets the next id, starting at 1, so new notifications add to the earlier ones
        // instead of replacing them.
        manager.notify(nextId++, builder.build());
    }
}
