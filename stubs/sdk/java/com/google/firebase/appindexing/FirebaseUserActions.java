// Stand-in for com.google.firebase.appindexing.FirebaseUserActions (firebase-appindexing, not
// served). The real log lives in Google Play services; this one keeps the actions that have
// started and not yet ended, in memory.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUserActions {

    private static FirebaseUserActions sInstance;

    private final List<Action> mStartedActions = new ArrayList<>();

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseUserActions();
        }
        return sInstance;
    }

    public synchronized Task<Void> start(Action action) {
        mStartedActions.add(action);
        // The task has already succeeded on return, while the library's task completes only after
        // Google Play services logs the action.
        return Tasks.forResult(null);
    }

    /** Ends the started action with the same type and URL. */
    public synchronized Task<Void> end(Action action) {
        for (int i = 0; i < mStartedActions.size(); i++) {
            Action started = mStartedActions.get(i);
            if (started.getType().equals(action.getType()) && started.getUrl().equals(action.getUrl())) {
                mStartedActions.remove(i);
                break;
            }
        }
        return Tasks.forResult(null);
    }
}
