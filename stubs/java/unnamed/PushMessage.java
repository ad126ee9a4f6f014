// Stand-in for Firebase RemoteMessage: a data map and an optional notification part.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    public static class Notification {
        public String title;
        public String body;
        /**
         * This stub holds a string, while RemoteMessage.Notification gives the image URL as a Uri.
         */
        public String imageUrl;
    }

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public PushMessage(Map<String, String> data, Notification notification) {
        if (data != null) this.data.putAll(data);
        this.notification = notification;
    }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }
}
