// Stand-in for com.google.firebase.appindexing.Indexable (firebase-appindexing, not served): a
// piece of the app's content, by name and URL, for the on-device index.
package com.google.firebase.appindexing;

public final class Indexable {

    private final String mName;
    private final String mUrl;

    public Indexable(String name, String url) {
        mName = name;
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
