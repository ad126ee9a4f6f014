// Stand-in for Firebase FirebaseMessaging: topic subscriptions are kept here; nothing is sent or arrives.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.Task;
import unnamed.TaskSource;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Task<FirebaseMessaging> topicsSubscriberTask;
    final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
        TaskSource<FirebaseMessaging> source = new TaskSource<>();
        source.setResult(this);
        topicsSubscriberTask = source.getTask();
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        TaskSource<Void> done = new TaskSource<>();
        done.setResult(null);
        return done.getTask();
    }
}
