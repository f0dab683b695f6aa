package nz.co.zenleren.property.util;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.Transformation;

import kotlin.coroutines.Continuation;

/**
 * A {@link Transformation} that crops an image from its top, keeping the full width and at most a square height.
 */
public class BARTopCropTransformation implements Transformation {

    @Override
    public String getCacheKey() {
        // The transformation takes no parameters, so one constant key lets all instances share
        // cached results.
        return "TopCropTransformation()";
    }

    @Override
    public Object transform(Bitmap bitmap, Size size, Continuation<? super Bitmap> continuation) {
        // If the source height is greater than the width, crop to [width x width].
        // Otherwise keep the full bitmap size.

        int cropWidth = bitmap.getWidth();
        // Example: an 800x1200 source becomes 800x800 taken from the top, while an 800x600 source
        // keeps its full size.
        int cropHeight = Math.min(cropWidth, bitmap.getHeight());

        Bitmap  croppedBitmap = Bitmap.createBitmap(
                bitmap,                 // source
                0,                      // x
                0,                      // y
                cropWidth,              // width
                cropHeight              // height
        );

        // createBitmap can return the source itself when the crop covers the whole bitmap.
        // Recycling it then would return a recycled bitmap.
        if (croppedBitmap != bitmap) {
            // Recycle the supplied bitmap as it's no longer needed.
            bitmap.recycle();
        }

        // Return the cropped bitmap.
        return croppedBitmap;
    }
}
