/*
 * Sets the text size so that the whole text, measured as one line, fits across the view's width,
 * staying within a minimum and a maximum size in pixels. onMeasure refits when the measured width
 * or height differs from the last fitted pair, onSizeChanged refits on a width change, and
 * onTextChanged refits on new text. refitText binary-searches sizes on a private measuring paint
 * and applies the result in pixels. The typeface named by the jsaTypeface attribute is loaded
 * during construction.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import nz.co.meldavia.android.util.JSALogUtil;

public class JSAFontFitTextView extends AppCompatTextView {

    /**
     * Marks that no size has been fitted yet; mFittedTextSize holds this value until refitText
     * first applies a size.
     */
    private static final float FITTED_TEXT_SIZE_UNSET = -1;

    /**
     * Lower and upper text sizes, in pixels, that refitText searches between; initialise raises
     * the upper one to the starting text size.
     */
    protected float mTextScaleMin = 1, mTextScaleMax = 1;

    protected float mFittedTextSize = FITTED_TEXT_SIZE_UNSET;
    /**
     * View width and height used for the last fit; onMeasure refits only when one of them changes,
     * so repeated measure passes at the same size do no extra work.
     */
    protected float mFittedViewWidth = 0, mFittedViewHeight = 0;

    /**
     * Copy of the view's paint used only for measuring, so trial sizes never change the paint that
     * draws the text.
     */
    private Paint mTestPaint;

    public JSAFontFitTextView(Context context) {

        super(context);

        initialise();

    }

    public JSAFontFitTextView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // initialise must run first, because it sets mTextScaleMax from the inherited text size
        // and initialiseAttributes uses that value as the default maximum.
        initialise();
        initialiseAttributes(context, attrs);

    }

    public JSAFontFitTextView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        initialise();
        initialiseAttributes(context, attrs);

    }

    protected void initialiseAttributes(Context context, AttributeSet attrs) {

        // retrieve attributes
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.JSAFontTextView);

        String typefaceName = attrArray.getString(R.styleable.JSAFontTextView_jsaTypeface);

        // The size attributes are read as dimensions and then the scale attributes as floats, each
        // defaulting to the value just set, so a scale attribute wins when both are given; the
        // minimum is never below 0.1 and the maximum is never below the minimum.
        mTextScaleMin = Math.max(0.1f, attrArray.getDimension(R.styleable.JSAFontTextView_jsaTextSizeMin, 1));
        mTextScaleMax = Math.max(mTextScaleMin, attrArray.getDimension(R.styleable.JSAFontTextView_jsaTextSizeMax, mTextScaleMax));
        mTextScaleMin = Math.max(0.1f, attrArray.getFloat(R.styleable.JSAFontTextView_jsaTextScaleMin, mTextScaleMin));
        mTextScaleMax = Math.max(mTextScaleMin, attrArray.getFloat(R.styleable.JSAFontTextView_jsaTextScaleMax, mTextScaleMax));

        // retrieve font from cache
        initialiseTypeface(context, typefaceName);

        // recycle the attributes
        attrArray.recycle();

    }

    protected void initialiseTypeface(Context context, String typefaceName) {

        // With no typeface name, or inside the layout editor, the inherited typeface is kept.
        if (context != null
                && typefaceName != null
                && !this.isInEditMode()) {

            // get the application context
            Context applicationContext = context.getApplicationContext();

            try {

                Typeface typeface = null;

                // When the application object implements JSAFontCache, the typeface comes from its
                // getTypeFace; otherwise the name is treated as an asset path and a new Typeface
                // is created from it.
                if (applicationContext instanceof JSAFontCache) {

                    typeface = ((JSAFontCache)applicationContext).getTypeFace(context, typefaceName);

                }
                else {

                    typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);

                }

                if (typeface != null) {

                    this.setTypeface(typeface);

                }

            }
            catch (Exception ex) {

                // A failure such as a missing asset is logged, and construction carries on with
                // the current typeface.
                JSALogUtil.e("error assigning font to " + this.getClass().getSimpleName() + ": " + typefaceName, ex);

            }

        }

    }

    private void initialise() {

        mTestPaint = new Paint();
        mTestPaint.set(this.getPaint());
        // With no attributes the text can shrink but never grows past the size it started with.
        mTextScaleMax = Math.max(mTextScaleMin, this.getTextSize());

    }

    /*
    Re size the font so the specified text fits in the text box
    assuming the text box is the specified width.
     */
    private void refitText(String text, int textWidth) {

        // A zero width, as before the first layout, or empty text leaves the size unchanged.
        if (textWidth > 0
                && !TextUtils.isEmpty(text)) {

            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            float trySize = mTextScaleMax;

            mTestPaint.set(this.getPaint());

            float minScale = mTextScaleMin;
            float maxScale = mTextScaleMax;

            // The search stops once the gap is at most half a pixel. Example: min 1, max 41, 100
            // px available; if 21 px measures 120 the max becomes 21, if 11 px then measures 63
            // the min becomes 11, and so on.
            while((maxScale - minScale) > 0.5f) {

                trySize = (maxScale + minScale) / 2.0f;

                mTestPaint.setTextSize(trySize);

                float measureWidth = mTestPaint.measureText(text);

                // A width equal to the available width counts as too wide, so minScale only ever
                // holds the starting minimum or a size that measured strictly narrower.
                if (measureWidth >= availableWidth) {

                    maxScale = trySize;

                }
                else {

                    minScale = trySize;

                }

            }

            // The lower bound is applied instead of the last midpoint, because the last midpoint
            // may have overflowed.
            trySize = minScale;
            mFittedTextSize = trySize;

            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        int height = getMeasuredHeight();
        if (height != mFittedViewHeight
                || widthSize != mFittedViewWidth) {

            mFittedViewHeight = height;
            mFittedViewWidth = widthSize;

            refitText(this.getText().toString(), widthSize);

        }

        // The view takes the full width from the spec whatever its mode, so the text is fitted to
        // the same width the view occupies.
        this.setMeasuredDimension(widthSize, height);

    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {

        // getWidth is zero before the first layout; refitText then does nothing, and the fit
        // happens in onMeasure.
        refitText(text.toString(), this.getWidth());

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Height changes are ignored here because the fit depends only on width.
        if (w != oldw) {

            refitText(this.getText().toString(), w);

        }

    }

}
