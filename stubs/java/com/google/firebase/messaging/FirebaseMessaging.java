// Stand-in for Firebase FirebaseMessaging: a topic subscription completes at once; nothing is sent or arrives.
package com.google.firebase.messaging;

import unnamed.Task;
import unnamed.TaskCompletionSource;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Task<FirebaseMessaging> topicsSubscriberTask;

    private FirebaseMessaging() {
        TaskCompletionSource<FirebaseMessaging> source = new TaskCompletionSource<>();
        source.setResult(this);
        topicsSubscriberTask = source.getTask();
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Completes at once without contacting any server, unlike Firebase, which finishes once the
     * subscription is sent.
     */
    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.getTask();
    }
}
