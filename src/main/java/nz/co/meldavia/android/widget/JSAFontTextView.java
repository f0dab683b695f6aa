/*
 * Fits text into the view's inner area by adjusting the horizontal text scale and the text size
 * around a base size, each within its own configured range. mTextSize holds that base: the public
 * setTextSize updates it, while setTextSizePixels changes the drawn size without touching it, so
 * each refit starts from the same base. Refits run from onTextChanged, and from onLayout when the
 * layout changed or onSizeChanged flagged a new size. updateTextScale tries the direct cases
 * first, then binary-searches the scale with getScaleForWidth and the size with getSizeForWidth,
 * measuring on a paint copy in getMeasuredWidth.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import nz.co.meldavia.android.util.JSALogUtil;

public class JSAFontTextView extends AppCompatTextView {

    private final static boolean DEBUG = false;

    protected static final int MAX_MEASURE_SIZE = 1024*1024;

	private static final int MAX_SEARCH_ITERATIONS = 10;

    protected TextPaint mTextPaint = new TextPaint();
    protected Rect mTextBounds = new Rect();

    /**
     * Range for the horizontal text scale factor, where 1 is the font's normal width.
     */
    protected float mTextScaleMin = 1, mTextScaleMax = 1;
    /**
     * Range for the text size as multiples of mTextSize, for example 0.5 to 1.5 on a 40 px base
     * gives 20 to 60 px.
     */
    protected float mTextSizeScaleMin = 1, mTextSizeScaleMax = 1;

    /**
     * Set by onSizeChanged and cleared by onLayout once the refit for the new size has run.
     */
    protected boolean mResizeRequired;
    /**
     * Base size in pixels that every refit scales from.
     */
    protected float mTextSize;

    public JSAFontTextView(Context context) {

        super(context);

        // The base is read after the superclass constructor, so it reflects any text size the
        // style or theme set.
        this.mTextSize = getTextSize();

    }

    public JSAFontTextView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initialiseAttributes(context, attrs);

        this.mTextSize = getTextSize();

    }

    public JSAFontTextView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        initialiseAttributes(context, attrs);

        this.mTextSize = getTextSize();

    }

    public JSAFontTextView(Context context, String typefaceName) {

        super(context);

        this.mTextSize = getTextSize();

        initialiseTypeface(context, typefaceName);

    }

    protected void initialiseAttributes(Context context, AttributeSet attrs){

        // retrieve attributes
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.JSAFontTextView);

        String typefaceName = attrArray.getString(R.styleable.JSAFontTextView_jsaTypeface);

        // Defaults of 1 mean no scaling and no size change; every minimum is at least 0.1 and
        // every maximum at least its minimum.
        mTextScaleMin = Math.max(0.1f, attrArray.getFloat(R.styleable.JSAFontTextView_jsaTextScaleMin, 1));
        mTextScaleMax = Math.max(mTextScaleMin, attrArray.getFloat(R.styleable.JSAFontTextView_jsaTextScaleMax, 1));

        mTextSizeScaleMin = Math.max(0.1f, attrArray.getFloat(R.styleable.JSAFontTextView_jsaTextSizeScaleMin, 1));
        mTextSizeScaleMax = Math.max(mTextSizeScaleMin, attrArray.getFloat(R.styleable.JSAFontTextView_jsaTextSizeScaleMax, 1));

        // recycle the attributes
        attrArray.recycle();

        // retrieve font from cache
        initialiseTypeface(context, typefaceName);

    }

    protected void initialiseTypeface(Context context, String typefaceName) {

        if (context != null
                && typefaceName != null
                && !this.isInEditMode()) {

            // get the application context
            Context applicationContext = context.getApplicationContext();

            try {

                Typeface typeface = null;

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

                JSALogUtil.e("error assigning font to " + this.getClass().getSimpleName() + ": " + typefaceName, ex);

            }

        }

    }

    public float getTextScaleMin() { return this.mTextScaleMin; }
    public float getTextScaleMax() { return this.mTextScaleMax; }

    public void setTextScaleMin(float textScaleMin) {

        // Negative values throw; 0 up to 0.1 becomes 0.1, and the maximum is raised if needed,
        // e.g. setTextScaleMin(1.5) with a maximum of 1 sets both to 1.5.
        if (textScaleMin < 0) {

            throw new IllegalArgumentException();

        }

        this.mTextScaleMin = Math.max(0.1f, textScaleMin);
        this.mTextScaleMax = Math.max(this.mTextScaleMin, this.mTextScaleMax);

    }

    public void setTextScaleMax(float textScaleMax) {

        if (textScaleMax < 0) {

            throw new IllegalArgumentException();

        }

        // The minimum is lowered when needed so that minimum ≤ maximum still holds; requestLayout
        // asks for a new layout pass.
        this.mTextScaleMax = Math.max(0.1f, textScaleMax);
        this.mTextScaleMin = Math.min(this.mTextScaleMin, this.mTextScaleMax);

        this.requestLayout();

    }

    public float getTextSizeScaleMin() { return this.mTextSizeScaleMin; }
    public float getTextSizeScaleMax() { return this.mTextSizeScaleMax; }

    public void setTextSizeScaleMin(float textScaleMin) {

        if (textScaleMin < 0) {

            throw new IllegalArgumentException();

        }

        // Same bounds as the scale setters, applied to the size multipliers.
        this.mTextSizeScaleMin = Math.max(0.1f, textScaleMin);
        this.mTextSizeScaleMax = Math.max(this.mTextSizeScaleMin, this.mTextSizeScaleMax);

    }

    public void setTextSizeScaleMax(float textScaleMax) {

        if (textScaleMax < 0) {

            throw new IllegalArgumentException();

        }

        this.mTextSizeScaleMax = Math.max(0.1f, textScaleMax);
        this.mTextSizeScaleMin = Math.min(this.mTextSizeScaleMin, this.mTextSizeScaleMax);

    }

    @Override
    public void setTextSize(int unit, float size) {

        super.setTextSize(unit, size);

        // Read back through getTextSize so the base is in pixels whatever unit the caller gave.
        this.mTextSize = getTextSize();

    }

    /**
     * The area excludes compound padding, which covers any compound drawables as well as the
     * padding; before the first layout the width is zero and nothing changes.
     */
    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {

        // re-compute text scaling
        updateTextScale(
                this.getWidth()
                        - this.getCompoundPaddingLeft()
                        - this.getCompoundPaddingRight(),
                this.getHeight()
                        - this.getCompoundPaddingTop()
                        - this.getCompoundPaddingBottom()
        );

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw
                || h != oldh) {

            // The refit waits for onLayout, when the new bounds are final.
            this.mResizeRequired = true;

        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        // re-compute text scale
        if (changed || this.mResizeRequired) {

            // Uses the new bounds passed to onLayout, because getWidth and getHeight may not
            // reflect them yet.
            updateTextScale(
                    right
                            - left
                            - this.getCompoundPaddingLeft()
                            - this.getCompoundPaddingRight(),
                    bottom
                            - top
                            - this.getCompoundPaddingBottom()
                            - this.getCompoundPaddingTop()
            );

            this.mResizeRequired = false;

        }

    }

    /**
     * Chooses a scale and size so the text's one-line width matches the given width as closely as
     * the ranges allow, and applies them.
     */
    protected void updateTextScale(int width, int height) {

        // Empty text or a non-positive area leaves the scale and size unchanged.
        if (this.getText() != null
                && this.getText().length() != 0
                && height > 0
                && width > 0) {

            float textSizeMin = this.mTextSize * this.mTextSizeScaleMin;
            float textSizeMax = this.mTextSize * this.mTextSizeScaleMax;

            // test the text scale: will it fit within the min text scale?
            if (this.mTextScaleMin == this.mTextScaleMax
                    && this.mTextSizeScaleMin == this.mTextSizeScaleMax) {

                // Both ranges are single values, so there is nothing to search; the minimum scale
                // is applied at the base size.
                setTextScaleX(this.mTextScaleMin);
                setTextSizePixels(this.mTextSize);

                return;

            }

            // test the text size: will it fit within the min text size?
            if (getMeasuredWidth(textSizeMin, this.mTextScaleMin) >= width) {

                // Even the smallest size at the narrowest scale fills or exceeds the width, so
                // that smallest combination is applied.
                setTextScaleX(this.mTextScaleMin);
                setTextSizePixels(textSizeMin);

                return;

            }

            // test the text scale: will it fit within the max text scale?
            if (getMeasuredWidth(this.mTextSize, this.mTextScaleMax) <= width) {

                // At the base size the widest scale still fits, so the text is widened instead of
                // enlarged.
                setTextScaleX(this.mTextScaleMax);
                setTextSizePixels(this.mTextSize);

                return;

            }

            // If the base size is too wide even at the narrowest scale, the size search runs from
            // textSizeMin up to the base instead of from the base up to textSizeMax.
            float size = this.mTextSize;

            // test the text scale: will it fit within the base text size?
            if (getMeasuredWidth(this.mTextSize, this.mTextScaleMin) > width) {

                size = textSizeMin;
                textSizeMax = this.mTextSize;

            }

            setTextSizePixels(size);

            // getScaleForWidth measures at the base size mTextSize, not at the size just applied.
            float scale = getScaleForWidth(width, this.mTextScaleMin, this.mTextScaleMax);

            setTextScaleX(scale);

            // An exact pixel match at the base size ends the fit; otherwise the size is searched
            // with the scale just set.
            if (getMeasuredWidth(this.mTextSize, scale) == width) {

                return;

            }

            float textSize = getSizeForWidth(width, size, textSizeMax);

            setTextSizePixels(textSize);

        }

    }

	/**
	 *  Returns the scale factor which gives the largest scale useable by the View
	 *	(used to get the highest legible scale factor between min and max
	 */
	protected float getScaleForWidth(int width, float scaleMin, float scaleMax) {

		// Ten halvings narrow a 0.5 to 1.0 range to about 0.0005. An exact integer width match
		// returns at once; otherwise the lower bound is returned, which is either scaleMin or the
		// last scale that measured narrower than the width.
		for(int iteration = 0; iteration < JSAFontTextView.MAX_SEARCH_ITERATIONS; iteration++) {

			float tryScale = (scaleMin + scaleMax) / 2;

			float measureWidth = getMeasuredWidth(this.mTextSize, tryScale);

			if (measureWidth == width) {

				return tryScale;

			}

			if (measureWidth < width) {

				scaleMin = tryScale;

			}
			else
			if (measureWidth > width) {

				scaleMax = tryScale;

			}

		}

        return scaleMin;

	}

    /**
     *  Returns the text size which gives the largest scale useable by the View
     *	(used to get the highest legible size between min and max scales
     */
    protected float getSizeForWidth(int width, float sizeMin, float sizeMax) {

        // Measures with the view's current scale, so this must run after setTextScaleX; returns
        // the lower bound like getScaleForWidth.
        for (int iteration = 0; iteration < JSAFontTextView.MAX_SEARCH_ITERATIONS; iteration++) {

            float trySize = (sizeMin + sizeMax) / 2;

            float measureWidth = getMeasuredWidth(trySize, this.getTextScaleX());

            if (measureWidth == width) {

                return trySize;

            }

            if (measureWidth < width) {

                sizeMin = trySize;

            }
            else if (measureWidth > width) {

                sizeMax = trySize;

            }

        }

        return sizeMin;

    }

    protected void setTextSizePixels(float size) {

        // Calls the superclass directly so the fitted size does not overwrite the base size in
        // mTextSize.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

    }

    protected int getMeasuredWidth(float textSize, float textScale) {

        // A copy of the view's paint keeps trial sizes and scales off the drawing paint; the width
        // is truncated to whole pixels, so comparisons with the target width are in integers.
        TextPaint testPaint = new TextPaint(this.getPaint());

        testPaint.setTextSize(textSize);
        testPaint.setTextScaleX(textScale);

        return (int)Layout.getDesiredWidth(this.getText(), testPaint);

    }

}
