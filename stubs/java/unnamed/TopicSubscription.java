// Stand-in for Firebase's subscribeToTopic step: subscribes the messaging instance to one topic.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicSubscription implements SuccessContinuation<FirebaseMessaging, Void> {
    private final String topic;

    public TopicSubscription(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return messaging.subscribeToTopic(topic);
    }
}
