package nz.co.meldavia.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Provides utility methods for Android {@link android.graphics.Bitmap} related objects.
 * 
 */
public class JSABitmapUtil {

  /**
   * Loads and returns a {@link BitmapDrawable} from the given view.  The given view does not need to have
   * been parented or maintain a reference to the drawable in any way for the loaded drawable to be
   * valid.
   * 
   * @param context the Context
   * @param view the view to load the drawable from
   * @return a BitmapDrawable loaded from the given view
   * @see #loadBitmapFromView(View)
   * @see #loadUnparentedBitmapFromView(View)
   */
  public static BitmapDrawable loadBitmapDrawableFromView(Context context, View view) {
    // Parented views are drawn at their current bounds. Unparented ones go through the zero-spec
    // overload, which also replaces the view's layout params with WRAP_CONTENT ones.
    Bitmap bitmap;
    if (view.getParent() != null){
      bitmap = loadBitmapFromView(view);
    }else{
      bitmap = loadUnparentedBitmapFromView(view);
    }
    // The drawable wraps the bitmap just drawn, so it does not depend on the view being kept or
    // attached.
    return new BitmapDrawable(context.getResources(), bitmap);
  }
  
  /**
   * Returns the bitmap of the given parented view with the same attributes.
   * 
   * <p>
   * If the given view is not already parented, use {@link #loadUnparentedBitmapFromView(View, int, int)} instead. 
   * </p>  
   * @param view the View to draw to load from
   * @return a {@link android.graphics.Bitmap} containing the bitmap of the given View
   * @throws IllegalArgumentException if the given view does not have a parent or layout parameters
   */
  public static Bitmap loadBitmapFromView(View view) throws IllegalArgumentException{
    
    //check the view is attached and valid
    if (view.getParent() == null) {
      // Only parented views are accepted here. Unparented views go through
      // loadUnparentedBitmapFromView, which measures them itself.
      throw new IllegalArgumentException("view: " + view + " does not have a parent");
    }
    
    // Layout params are required, although only the existing bounds are reused below. Those bounds
    // must be non-zero, since Bitmap.createBitmap rejects a zero width or height.
    if (view.getLayoutParams() == null) {
      throw new IllegalArgumentException("view: " + view + " does not have layout params");
    }    
    
    //do the layout
    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    
    //create and return bitmap
    Bitmap bitmap = Bitmap.createBitmap(
        view.getWidth(), 
        view.getHeight(), 
        Bitmap.Config.ARGB_8888);
    // The view draws in its own coordinates, so the bitmap's origin is the view's top-left corner
    // wherever it sits in its parent.
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
  }

  /**
   * Returns the bitmap of the given parentless view with the same attributes.
   * 
   * <p>
   * If the given view is already parented, use {@link #loadBitmapFromView(View)} instead. 
   * </p>
   *   
   * @param view the View to load the bitmap from
   * @return a {@link android.graphics.Bitmap} containing the bitmap of the given View
   * @throws IllegalArgumentException if the given view has a parent
   * @deprecated the view is measured with zero-valued measure specs; use
   *             {@link #loadUnparentedBitmapFromView(View, int, int)} instead
   * @see #loadUnparentedBitmapFromView(View, int, int)
   */
  @Deprecated
  public static Bitmap loadUnparentedBitmapFromView(View view) throws IllegalArgumentException{
    // A zero measure spec has mode UNSPECIFIED and size 0, so the view is measured at whatever
    // size it asks for, with no cap.
    return loadUnparentedBitmapFromView(view, 0, 0);
  }

  /**
   * Returns the bitmap of the given parentless view with the same attributes.
   * 
   * <p>
   * If the given view is already parented, use {@link #loadBitmapFromView(View)} instead. 
   * </p>
   *   
   * @param view the View to load the bitmap from
   * @param maxWidth the maximum allowable width of the view in pixels. Can be an actual size or a 
   *                 {@link android.view.View.MeasureSpec} value, such as {@link android.view.View.MeasureSpec#UNSPECIFIED}.
   * @param maxHeight the maximum allowable height of the view in pixels. Can be an actual size or a 
   *                 {@link android.view.View.MeasureSpec} value, such as {@link android.view.View.MeasureSpec#UNSPECIFIED}.
   * @return a {@link android.graphics.Bitmap} containing the bitmap of the given View
   * @throws IllegalArgumentException if the given view has a parent
   */
  public static Bitmap loadUnparentedBitmapFromView(
      View view, 
      int maxWidth,
      int maxHeight) throws IllegalArgumentException{
    // A parent would own this view's layout params and position, and both are overwritten below.
    if (view.getParent() != null) {
      throw new IllegalArgumentException("view: " + view + " has a parent: " + view.getParent());
    }
    
    //set default params
    view.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    //note the view still needs to be measured even if already been measured
    
    //by using MeasureSpec constants or MeasureSpec size values themselves, 
    //the measure() method will use and apply the desired sizes as needed
    // A plain pixel count passed as maxWidth or maxHeight has zero mode bits, so it is measured
    // as an AT_MOST spec of that size; 0 stays UNSPECIFIED and other MeasureSpec values are used
    // as given.
    view.measure(
        maxWidth > 0 && View.MeasureSpec.getMode(maxWidth) == View.MeasureSpec.UNSPECIFIED
            ? View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST) : maxWidth,
        maxHeight > 0 && View.MeasureSpec.getMode(maxHeight) == View.MeasureSpec.UNSPECIFIED
            ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) : maxHeight);
    // The view is placed at the origin at its measured size, so draw() renders it from (0, 0) of
    // the bitmap.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    
    //create and return bitmap
    Bitmap bitmap = Bitmap.createBitmap(
        view.getMeasuredWidth(), 
        view.getMeasuredHeight(), 
        Bitmap.Config.ARGB_8888);
    // The bitmap size equals the measured size, so a view that measures to zero in either
    // direction cannot be drawn; Bitmap.createBitmap rejects a zero side.
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
  }
  
  /**
   * Returns a bitmap loaded from the given resource. If the bitmap cannot be loaded, this method will 
   * return <code>null</code>.
   * 
   * @param context the Context
   * @param resId ID of the drawable resource
   * @return the bitmap loaded from the given resource, or <code>null</code> if the bitmap could not be loaded
   */
  public static Bitmap loadBitmapResource(Context context, int resId) {
    // BitmapFactory.decodeStream returns null when the stream cannot be decoded as an image, which
    // is the null case the contract promises.
    return BitmapFactory.decodeStream(context.getResources().openRawResource(resId));
  }
  
  /**
   * Returns a copy of the given bitmap with the given mask applied to its alpha.
   * <p>
   * Associating mask bitmaps with their resource IDs is recommended in order to prevent recreation
   * of the same masked bitmap.
   * </p>
   * @param bitmap the bitmap to mask
   * @param mask the mask to apply to the bitmap
   * @return a copy of the given bitmap with the given mask applied, or <code>null</code> if either
   *         given bitmap is <code>null</code>
   */
  public static Bitmap maskBitmap(Bitmap bitmap, Bitmap mask){
    
    // Both inputs are required. A null in either gives null rather than an unmasked copy.
    if (bitmap == null || mask == null) {
      return null;
    }
    
    //create bitmap the same size as the original
    Bitmap result = Bitmap.createBitmap(
        bitmap.getWidth(),
        bitmap.getHeight(),
        Bitmap.Config.ARGB_8888);
    
    // result is a fresh mutable ARGB_8888 bitmap, so the canvas can draw into it and the source
    // bitmap is never modified.
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // Filtering is off because both draws are unscaled at integer offsets, so pixels are copied
    // exactly.
    paint.setFilterBitmap(false);
    
    //draw original bitmap 
    canvas.drawBitmap(bitmap, 0, 0, paint);
    
    //set mode to use given alpha map
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    
    //draw mask bitmap
    canvas.drawBitmap(
        mask, 
        (bitmap.getWidth()-mask.getWidth())/2, 
        (bitmap.getHeight()-mask.getHeight())/2, 
        paint);
    
    // DST_IN keeps each result pixel scaled by the mask's alpha at that spot, and the mask's
    // colour is ignored. The mask is centred: a 100x100 bitmap with a 60x60 mask places it at (20,
    // 20). Pixels outside the mask's rectangle are not touched by that draw and keep the
    // original's alpha. A larger mask gets negative offsets and is clipped.
    return result;
  }
  
  /**
   * Returns a rotated copy of the given bitmap.
   * @param bitmap the Bitmap to rotate
   * @param angleDegrees the degrees to rotate the bitmap
   * @return an enlarged and rotated copy of the given bitmap, center-justified, or <code>null</code>
   *         if the given bitmap is <code>null</code>
   */
  public static Bitmap rotateBitmap(Bitmap bitmap, float angleDegrees){
    // A null bitmap gives null. Any other input is drawn onto a new bitmap.
    if (bitmap == null) {
      return null;
    }
    
    //get angle in radians
    double angleRadians = JSAMathUtil.toRadians(angleDegrees);
    
    //work out size of backing surface
    float surfaceWidth = 
        (float)(
            Math.abs(bitmap.getWidth() * Math.cos(angleRadians))
            + Math.abs(bitmap.getHeight() * Math.sin(angleRadians)));
    // Each side is the sum of the two projected lengths. For a 100x50 bitmap at 90 degrees,
    // cos is near 0 and sin is 1, so the surface is ~0 + 50 = 50 wide and 100 + ~0 = 100
    // tall.
    float surfaceHeight = 
        (float)(
            Math.abs(bitmap.getWidth() * Math.sin(angleRadians))
            + Math.abs(bitmap.getHeight() * Math.cos(angleRadians)));
    
    //get rotation matrix
    Matrix matrix = new Matrix();
    // The rotation pivots on the bitmap's centre. The int division drops half a pixel for odd
    // sizes.
    matrix.postRotate(angleDegrees, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    
    //work out translation to keep bitmap center-justified
    float dx = (surfaceWidth - bitmap.getWidth()) / 2;
    float dy = (surfaceHeight - bitmap.getHeight()) / 2;
    // This translation is applied after the rotation, so it shifts the rotated image in surface
    // coordinates and moves its centre to the surface centre. In the 100x50 example at 90 degrees,
    // dx = (50 - 100) / 2 = -25 and dy = (100 - 50) / 2 = 25.
    matrix.postTranslate(dx, dy);
    
    //create return bitmap
    Bitmap result = 
        Bitmap.createBitmap((int)surfaceWidth, (int)surfaceHeight, Bitmap.Config.ARGB_8888);
    
    //draw rotated bitmap onto it
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // Without filtering, pixels are sampled nearest-neighbour, so colours are not blended during
    // rotation.
    paint.setFilterBitmap(false);
    // Anti-aliasing is on only for angles that are not a multiple of 90, where rotated edges fall
    // between pixels. At multiples of 90, including negative ones, pixels land on the grid.
    paint.setAntiAlias((angleDegrees % 90) != 0);
    // The surface size was truncated to int, so content past that integer edge is clipped.
    canvas.drawBitmap(bitmap, matrix, paint);
    
    return result;
  }
  
  /**
   * Returns a horizontally tiled bitmap where the tiled portions are retrieved from the edges of
   * the given bitmap of the given width.
   * <p>Example:</p>
   * <code>JSABitmapUtil.tileBitmapEnds(bitmap, 100, 5) => result</code>
   * <pre>
   * [..]
   * [..]  ==>  [[..]..[..]]
   * </pre>
   * <p>
   * Default tile width of 1 is used.
   * </p>
   * @param bitmap the Bitmap to tile
   * @param outputWidth the width of the return bitmap. If this is less than <code>bitmap.getWidth()</code>,
   *                    the given bitmap is returned
   * @return a Bitmap horizontally tiled with the edges of the given bitmap
   * @see #tileBitmapEnds(Bitmap, int, int)
   */
  public static Bitmap tileBitmapEnds(Bitmap bitmap, int outputWidth){
    // A 1-pixel tile means each end is stretched from the outermost single column.
    return tileBitmapEnds(bitmap, outputWidth, 1);
  }
  
  /**
   * Returns a horizontally tiled bitmap where the tiled portions are retrieved from the edges of
   * the given bitmap of the given width.
   * <p>Example:</p>
   * <code>JSABitmapUtil.tileBitmapEnds(bitmap, 100, 5) => result</code>
   * <pre>
   * [..]
   * [..]  ==>  [[..]..[..]]
   * </pre>
   * 
   * @param bitmap the Bitmap to tile
   * @param outputWidth the width of the return bitmap. If this is less than <code>bitmap.getWidth()</code>,
   *                    the given bitmap is returned
   * @param tileWidth the width of the tiled portions to add to each end of the given bitmap
   * @return a Bitmap horizontally tiled with the edges of the given bitmap, or <code>null</code> if 
   *         the given bitmap is <code>null</code> or <code>tileWidth</code> is less than zero
   */
  public static Bitmap tileBitmapEnds(Bitmap bitmap, int outputWidth, int tileWidth){
    
    // tileWidth must lie in 0..bitmap width so that both end strips fit inside the source.
    // Otherwise the result is null.
    if (bitmap == null 
        || tileWidth < 0 
        || tileWidth > bitmap.getWidth()) {
      return null;
    }
    
    // Bitmap.createBitmap(Bitmap) may return the source itself when it is immutable, so the result
    // is not guaranteed to be a separate copy.
    if (bitmap.getWidth() >= outputWidth) {
      //return a clone
      return Bitmap.createBitmap(bitmap);
    }
    
    //dimensions
    int bitmapWidth = bitmap.getWidth();
    int bitmapHeight = bitmap.getHeight();    
    
    //create result
    Bitmap result = Bitmap.createBitmap(outputWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    
    //get ends' bitmaps
    Bitmap leftEndBitmap = Bitmap.createBitmap(bitmap, 0, 0, tileWidth, bitmapHeight);
    // The left strip is the first tileWidth columns and the right strip is the last tileWidth
    // columns, each at full height.
    Bitmap rightEndBitmap = Bitmap.createBitmap(bitmap, bitmapWidth - tileWidth, 0, tileWidth, bitmapHeight);
    
    //tiled rows of bitmap at ends
    Canvas canvas = new Canvas(result);
    // Worked example: a source 20 wide with outputWidth 100 gives overflowWidth (100 - 20) / 2 =
    // 40. The left strip covers 0..40, the source sits at 40..60 and the right strip fills
    // 60..100. With an odd difference the extra column goes right: outputWidth 101 gives a right
    // part 41 wide.
    int overflowWidth = (outputWidth - bitmapWidth) / 2;
    // Rect-to-Rect drawing scales the strip to fill the destination, so the strip is stretched,
    // not repeated.
    canvas.drawBitmap(leftEndBitmap,
      new Rect(0, 0, tileWidth, bitmapHeight),
      new Rect(0, 0, overflowWidth, bitmapHeight),
      null);
    canvas.drawBitmap(bitmap,
      new Rect(0, 0, bitmapWidth, bitmapHeight),
      new Rect(overflowWidth, 0, bitmapWidth + overflowWidth, bitmapHeight),
      null);
    // Ending at outputWidth rather than at bitmapWidth + 2 * overflowWidth is what absorbs the odd
    // column.
    canvas.drawBitmap(rightEndBitmap,
      new Rect(0, 0, tileWidth, bitmapHeight),
      new Rect(bitmapWidth + overflowWidth, 0, outputWidth, bitmapHeight),
      null);
    
    return result;
  }
  
  /**
   * Returns a new bitmap which is a resized version of the given bitmap, filtering turned on. Either
   * the output width or the output height or both can be given, but the aspect ratio of the original
   * drawable is maintained.
   * 
   * @param bitmap - the original bitmap to resize
   * @param outputWidth - desired width in pixels. Can be null.
   * @param outputHeight - desired height in pixels. Can be null.
   * @return resized bitmap, or null if the width and height were not suitably provided
   * @see #scaleBitmap(Bitmap, Integer, Integer, boolean)
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, Integer outputWidth, Integer outputHeight) {
    // Delegates with filtering turned on.
    return scaleBitmap(bitmap, outputWidth, outputHeight, true);
  }
  
  /**
   * Returns a new bitmap which is a resized version of the given bitmap. Either the output width or 
   * the output height or both can be given, but the aspect ratio of the original bitmap is 
   * maintained.
   * <p>
   * When scaling down the bitmap, it is recommended to use <code>filter = true</code> to obtain a
   * high-quality result at the expense of performance. 
   * </p>
   * @param bitmap - the original bitmap to resize
   * @param outputWidth - desired width in pixels. Can be null.
   * @param outputHeight - desired height in pixels. Can be null.
   * @param filter - passed to {@link Bitmap#createScaledBitmap(Bitmap, int, int, boolean)}; if
   * <code>true</code>, the bitmap is filtered when scaled
   * @return resized bitmap, or null if the width and height were not suitably provided
   * @see #scaleLargerBitmap(Bitmap, Integer, Integer, boolean) 
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, Integer outputWidth, Integer outputHeight, boolean filter) {
    // A zero-sized source has no aspect ratio to keep, so it gives null, as do missing or
    // non-positive targets below.
    if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
      return null;
    }
    
    if (outputWidth == null && outputHeight == null) {
      return null;
    }
    
    if (outputWidth != null && outputWidth <= 0) {
      return null;
    }
    
    if (outputHeight != null && outputHeight <= 0) {
      return null;
    }
    
    // Starting at Integer.MAX_VALUE lets the min below pick the height factor when no width is
    // given. The smaller factor wins so the result fits inside both targets: 200x100 with width 50
    // and height 40 gives min(0.25, 0.4) = 0.25, so 50x25.
    double factor = Integer.MAX_VALUE;

    if (outputWidth != null) {
      factor = outputWidth.doubleValue() / bitmap.getWidth();
    }

    if (outputHeight != null) {
      factor = Math.min(factor, 
          outputHeight.doubleValue() / bitmap.getHeight());
    }

    // The (int) cast truncates, so a side can come out short. For example, 333x100 scaled to width
    // 100 gives factor 0.3003 and height 30.
    int width = (int) (bitmap.getWidth() * factor);
    int height = (int) (bitmap.getHeight() * factor);
    
    return Bitmap.createScaledBitmap(bitmap, width, height, filter);
  }
  
  /**
   * Returns a new bitmap which is a resized version of the given bitmap, filtering turned on. Either
   * the output width or the output height or both can be given, but the aspect ratio of the original
   * bitmap is maintained.
   * 
   * @param bitmap the original bitmap to resize
   * @param outputWidth desired width in pixels. Can be null.
   * @param outputHeight desired height in pixels. Can be null.
   * @return resized bitmap, or null if the width and height were not suitably provided
   * @see #scaleLargerBitmap(Bitmap, Integer, Integer, boolean)
   */
  public static Bitmap scaleLargerBitmap(Bitmap bitmap, Integer outputWidth, Integer outputHeight) {
    return scaleLargerBitmap(bitmap, outputWidth, outputHeight, true);
  }
  
  /**
   * Returns a new bitmap which is a resized version of the given bitmap. Either the output width or 
   * the output height or both can be given, but the aspect ratio of the original bitmap is 
   * maintained.
   * <p>
   * Note: When scaling down the bitmap, it is recommended to use <code>filter = true</code> to obtain
   * a high-quality result at the expense of performance.
   * </p>
   * @param bitmap the original bitmap to resize
   * @param outputWidth desired width in pixels. Can be null.
   * @param outputHeight desired height in pixels. Can be null.
   * @param filter passed to {@link Bitmap#createScaledBitmap(Bitmap, int, int, boolean)}; if
   *               <code>true</code>, the bitmap is filtered when scaled
   * @return resized bitmap, or null if the width and height were not suitably provided
   */
  public static Bitmap scaleLargerBitmap(Bitmap bitmap, Integer outputWidth, Integer outputHeight, boolean filter) {
    if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
      return null;
    }
    
    if (outputWidth == null && outputHeight == null) {
      return null;
    }

    if (outputWidth != null && outputWidth <= 0) {
      return null;
    }

    if (outputHeight != null && outputHeight <= 0) {
      return null;
    }

    // Starting at Integer.MIN_VALUE lets the max below pick the height factor when no width is
    // given. The larger factor wins so the result covers both targets: 200x100 with width 50 and
    // height 40 gives max(0.25, 0.4) = 0.4, so 80x40.
    double factor = Integer.MIN_VALUE;

    if (outputWidth != null) {
      factor = outputWidth.doubleValue() / bitmap.getWidth();
    }

    if (outputHeight != null) {
      factor = Math.max(factor, outputHeight.doubleValue() / bitmap.getHeight());
    }

    // Truncated as in scaleBitmap, so a side may fall a pixel short of its exact scaled length.
    int width = (int) (bitmap.getWidth() * factor);
    int height = (int) (bitmap.getHeight() * factor);

    return Bitmap.createScaledBitmap(bitmap, width, height, filter);
  }
  
  /**
   * Returns a new bitmap center justified and cropped to the given ratio, such that the dimensions
   * of the return bitmap are equal to or less than the given bitmap.
   * 
   * @param bitmap the bitmap to crop
   * @param ratioWidth the numerator of the ensured ratio of the return bitmap
   * @param ratioHeight the denominator of the ensured ratio of the return bitmap
   * @return a new bitmap taken from the given bitmap which has a ratio of <code>ratioWidth / ratioHeight</code>.
   *         If the given bitmap has the same ratio, the given bitmap is returned
   * @throws IllegalArgumentException if any of the given parameters are invalid or zero-valued
   * @see #cropBitmapToRatio(Bitmap, int, int, int)
   */
  public static Bitmap cropBitmapToRatio(Bitmap bitmap, int ratioWidth, int ratioHeight) {
    return cropBitmapToRatio(bitmap, ratioWidth, ratioHeight, Gravity.CENTER);
  }
  
  /**
   * Returns a new bitmap center justified and cropped to the given ratio, recycling the given bitmap
   * if it has not been returned as a result of another operation.
   * 
   * @param bitmap the bitmap to crop
   * @param ratioWidth the numerator of the ensured ratio of the return bitmap
   * @param ratioHeight the denominator of the ensured ratio of the return bitmap
   * @return a new bitmap taken from the given bitmap which has a ratio of <code>ratioWidth / ratioHeight</code>.
   *         If the given bitmap has the same ratio, the given bitmap is returned
   * @throws IllegalArgumentException if any of the given parameters are invalid or zero-valued
   * @see #cropBitmapToRatio(Bitmap, int, int, int)
   */
  public static Bitmap cropBitmapToRatioAndRecycle(Bitmap bitmap, int ratioWidth, int ratioHeight) {
    return cropBitmapToRatioAndRecycle(bitmap, ratioWidth, ratioHeight, Gravity.CENTER);
  }
  
  /**
   * Returns a new bitmap cropped to the given ratio, such that the dimensions of the return bitmap
   * are as large as possible while still being smaller than or equal to the dimensions of the given
   * bitmap.
   * 
   * @param bitmap the bitmap to crop
   * @param ratioWidth the numerator of the ensured ratio of the return bitmap
   * @param ratioHeight the denominator of the ensured ratio of the return bitmap
   * @param gravity the gravity of alignment of how to crop the bitmap
   * @return a new bitmap taken from the given bitmap which has a ratio of <code>ratioWidth / ratioHeight</code>.
   *         If the given bitmap has the same ratio, the given bitmap is returned
   * @throws IllegalArgumentException if any of the given parameters are invalid or zero-valued
   * @see #cropBitmapToRatio(Bitmap, double, int)
   */
  public static Bitmap cropBitmapToRatio(Bitmap bitmap, int ratioWidth, int ratioHeight, int gravity){    
    // Null bitmaps and zero or negative ratio parts throw here, before the division, so
    // ratioHeight is never zero below.
    if (bitmap == null || ratioWidth <= 0 || ratioHeight <= 0) {
      throw new IllegalArgumentException();
    }
    
    // The double cast keeps the fraction: 16 and 9 give 1.777..., not the integer 1.
    return cropBitmapToRatio(bitmap, ratioWidth / (double)ratioHeight, gravity);
  }
  
  /**
   * Returns a new bitmap cropped to the given ratio such that the dimensions of the return bitmap
   * are as large as possible while still being smaller than or equal to the dimensions of the given
   * bitmap, recycling the given bitmap if it has not been returned as a result of another operation.
   * 
   * @param bitmap the bitmap to crop
   * @param ratioWidth the numerator of the ensured ratio of the return bitmap
   * @param ratioHeight the denominator of the ensured ratio of the return bitmap
   * @param gravity the gravity of alignment of how to crop the bitmap
   * @return a new bitmap taken from the given bitmap which has a ratio of <code>ratioWidth / ratioHeight</code>.
   *         If the given bitmap has the same ratio, the given bitmap is returned
   * @throws IllegalArgumentException if any of the given parameters are invalid or zero-valued
   * @see #cropBitmapToRatio(Bitmap, double, int)
   */
  public static Bitmap cropBitmapToRatioAndRecycle(Bitmap bitmap, int ratioWidth, int ratioHeight, int gravity){    
    // Same checks as the non-recycling overload, so nothing is recycled for invalid input.
    if (bitmap == null || ratioWidth <= 0 || ratioHeight <= 0) {
      throw new IllegalArgumentException();
    }
    
    return cropBitmapToRatioAndRecycle(bitmap, ratioWidth / (double)ratioHeight, gravity);
  }
  
  /**
   * Returns a new bitmap cropped to the given ratio.
   * 
   * @param bitmap the bitmap to crop.
   * @param ratio the ensured ratio of the resultant Bitmap
   * @param gravity the gravity of alignment of how to crop the bitmap
   * @return a new bitmap taken from the given bitmap which has a ratio of <code>ratio</code>.
   *         If the given bitmap has the same ratio, the given bitmap is returned
   * @throws IllegalArgumentException if bitmap or ratio are invalid or zero-valued
   * @see Gravity
   */
  public static Bitmap cropBitmapToRatio(Bitmap bitmap, double ratio, int gravity){
    return cropBitmapToRatio(bitmap, ratio, gravity, false);
  }
  
  /**
   * Returns a new bitmap cropped to the given ratio, recycling the given bitmap if it has not been
   * returned as a result of another operation.
   * 
   * @param bitmap the bitmap to crop. It will be recycled unless it is returned by this method
   * @param ratio the ensured ratio of the resultant Bitmap
   * @param gravity the gravity of alignment of how to crop the bitmap
   * @return a new bitmap taken from the given bitmap which has a ratio of <code>ratio</code>.
   *         If the given bitmap has the same ratio, the given bitmap is returned
   * @throws IllegalArgumentException if bitmap or ratio are invalid or zero-valued
   * @see #cropBitmapToRatio(Bitmap, double, int, boolean)
   * @see Gravity
   */
  public static Bitmap cropBitmapToRatioAndRecycle(Bitmap bitmap, double ratio, int gravity){
    return cropBitmapToRatio(bitmap, ratio, gravity, true);
  }
  
  /**
   * Returns a new bitmap cropped to the given ratio.
   * 
   * @param bitmap the bitmap to crop.
   * @param ratio the ensured ratio of the resultant Bitmap
   * @param gravity the gravity of alignment of how to crop the bitmap
   * @param recycle whether to recycle the given bitmap when a different bitmap is returned
   * @return a new bitmap taken from the given bitmap which has a ratio of <code>ratio</code>.
   *         If the given bitmap has the same ratio, the given bitmap is returned
   * @throws IllegalArgumentException if bitmap or ratio are invalid or zero-valued
   * @see Gravity
   */
  public static Bitmap cropBitmapToRatio(Bitmap bitmap, double ratio, int gravity, boolean recycle){    
    // A zero-sized bitmap is returned unchanged, even with a negative ratio, because the ratio is
    // only checked afterwards.
    if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
      return bitmap;
    }
    
    if (ratio < 0) {
      throw new IllegalArgumentException();
    }
    
    // bitmapRatio is a float quotient widened to double. ratio must match that exact value for the
    // uncropped bitmap to be returned.
    double bitmapRatio = bitmap.getWidth() / (float)bitmap.getHeight();
    
    if (ratio == bitmapRatio) {
      //no cropping required
      return bitmap;
    }
    
    //work out size of return bitmap
    int resultWidth = ratio > bitmapRatio 
        ?  bitmap.getWidth()
        : (int)(bitmap.getHeight() * ratio); 
    // Only the side that is too long is cut. For 400x300 (1.333) and ratio 1.0, the width becomes
    // 300 * 1.0 = 300 and the height stays 300. For ratio 2.0, the width stays 400 and the height
    // becomes 400 / 2.0 = 200.
    int resultHeight = ratio > bitmapRatio 
        ? (int)(bitmap.getWidth()/ratio)
        : bitmap.getHeight(); 
        
    //work out amount to possibly crop from left and top based on gravity
    int diffWidth = bitmap.getWidth() - resultWidth;
    // diffWidth and diffHeight start as the full cropped amounts, 100 and 0 in the 400x300, ratio
    // 1.0 example, and become the crop's x and y offsets.
    int diffHeight = bitmap.getHeight() - resultHeight;
    int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
    int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
    
    // An offset of 0 keeps the left or top edge. CENTER halves the offset, rounding down, so 100
    // becomes 50. Any other gravity keeps the full offset, which keeps the right or bottom edge.
    if (horizontal == Gravity.LEFT) {
      diffWidth = 0;
    }else if (horizontal == Gravity.CENTER_HORIZONTAL) {
      diffWidth /= 2;
    }
    
    if (vertical == Gravity.TOP) {
      diffHeight = 0;
    }else if (vertical == Gravity.CENTER_VERTICAL) {
      diffHeight /= 2;
    }
    
    //draw bitmap to result
    Bitmap result = Bitmap.createBitmap(bitmap, diffWidth, diffHeight, resultWidth, resultHeight);
    
    // createBitmap(bitmap, x, y, w, h) may return the source itself when the crop covers all of
    // it. Recycling it then would hand back a recycled bitmap.
    if (recycle && result != bitmap) {
      bitmap.recycle();
    }
    
    return result;
  }
  
  /**
   * Returns a clone of the given bitmap.
   * <p>
   * Note: Cloning bitmaps is discouraged for performance reasons, it is better to manipulate the 
   * original bitmap wherever possible.
   *  
   * @param bitmap the bitmap to clone
   * @return a duplicate of the given bitmap
   * @throws IllegalArgumentException if the given bitmap is null
   */
  public static Bitmap cloneBitmap(Bitmap bitmap){
    if (bitmap == null) {
      throw new IllegalArgumentException("bitmap cannot be null");
    }
    // A mutable bitmap of the same size and config. Drawing at (0, 0) with a default Paint copies
    // the pixels unscaled.
    Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    Canvas canvas = new Canvas(result);
    canvas.drawBitmap(bitmap, 0, 0, new Paint());
    return result;
  }
}
