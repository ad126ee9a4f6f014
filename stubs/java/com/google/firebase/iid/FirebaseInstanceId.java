// Stand-in for Firebase FirebaseInstanceId: no server to issue an id, so getInstanceId() never completes.
package com.google.firebase.iid;

import unnamed.FirebaseApp;
import unnamed.InstanceIdResult;
import unnamed.Task;
import unnamed.TaskImpl;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final TaskImpl<InstanceIdResult> instanceId = new TaskImpl<>();

    /**
     * app is ignored; one instance serves every app.
     */
    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return instanceId;
    }
}
