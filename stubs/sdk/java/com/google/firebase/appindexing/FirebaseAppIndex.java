// Stand-in for com.google.firebase.appindexing.FirebaseAppIndex (firebase-appindexing, not
// served). The real index lives in Google Play services; this one keeps the app's indexables in
// memory, by URL.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAppIndex {

    private static FirebaseAppIndex sInstance;

    private final Map<String, Indexable> mIndex = new LinkedHashMap<>();

    private FirebaseAppIndex() {
    }

    public static synchronized FirebaseAppIndex getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAppIndex();
        }
        return sInstance;
    }

    public synchronized Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            mIndex.put(indexable.getUrl(), indexable);
        }
        // The task has already succeeded on return, while the library's update task completes only
        // after Google Play services takes the indexables.
        return Tasks.forResult(null);
    }
}
