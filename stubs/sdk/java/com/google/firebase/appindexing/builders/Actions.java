// Stand-in for com.google.firebase.appindexing.builders.Actions (firebase-appindexing, not served).
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {

    private static final String TYPE_VIEW = "ViewAction";

    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new Action(TYPE_VIEW, name, url);
    }
}
