// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the real
// one wraps an image held by Google Play services. This one keeps the image source the code gave.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }
}
