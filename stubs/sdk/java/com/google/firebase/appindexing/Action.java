// Stand-in for com.google.firebase.appindexing.Action (firebase-appindexing, not served): a user
// action (such as viewing) on a piece of the app's content, by name and URL.
package com.google.firebase.appindexing;

public final class Action {

    private final String mType;
    private final String mName;
    private final String mUrl;

    public Action(String type, String name, String url) {
        mType = type;
        mName = name;
        mUrl = url;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }
}
