package nz.co.zenleren.property.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.util.BARArrayUtil;

/**
 * The BAR label view will draw its text labels, evenly spaced along the width
 * dimension of the view, and aligned within the view according
 * to its specified {@link #setGravity(int) gravity}.
 * <p>
 * The BAR label view can be specified as <code>wrap_content</code> to occupy
 * the amount of vertical space required to display the text using the specified
 * text size, or it can be specified with a fixed height to occupy that amount
 * of screen space.
 * <p>
 * The BAR label view may also be configured to hard-anchor the first label
 * to the left edge of the view and the last label to the right edge of the
 * view, positioning the labels in between equally distant to one another.
 * This can be done by setting the {@link #setAnchorToEdge(boolean) anchor-to-edge}
 * bit.
 */
public class BARLabelView extends View {

    /**
     * Used as a raw pixel size, not scaled.
     */
    private static final int DEFAULT_TEXT_SIZE = 12;
    private static final int DEFAULT_TEXT_COLOR = 0xFF676F77;

    public static final String CUSTOM_FONT_PATH = "fonts/nexa/Nexa-Bold.ttf";

    private static final int SANS = 1;
    private static final int SERIF = 2;
    private static final int MONOSPACE = 3;
    /**
     * Owned copy of the labels. setLabels replaces its contents.
     */
    private final List<String> mLabels = new ArrayList<>();
    private final TextPaint mTextPaint = new TextPaint();
    private final Rect mTextBounds = new Rect();
    /**
     * Scratch rect reused for every label so onDraw does not allocate.
     */
    private final Rect mTemp = new Rect();
    private int mGravity;
    private boolean mAnchorToEdge;
    /**
     * The labels joined with no separator. Only its bounds are used, both to size the view and to
     * place the baseline.
     */
    private String mJoinedText;

    /**
     * The BAR label view may be instantiated either by the layout system or in
     * application code.
     *
     * @param context the activity context in which this view will be
     *                instantiated.
     */
    public BARLabelView(Context context) {
        this(context, null);
    }

    /**
     * The BAR label view may be instantiated either by the layout system or in
     * application code.
     *
     * @param context the activity context in which this view will be
     *                instantiated.
     * @param attrs   the attributes with which to instantiate this view.
     */
    public BARLabelView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setAntiAlias(true);

        // set the selected values from the stylable attributes
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BARLabelView);
        // Attribute index 1 is the colour and index 0 the pixel text size.
        setTextColor(a.getColor(1, DEFAULT_TEXT_COLOR));
        setTextSize(a.getDimensionPixelSize(0, DEFAULT_TEXT_SIZE));

        // always use the bundled custom font
        final Typeface tf = Typeface.createFromAsset(getContext().getAssets(), CUSTOM_FONT_PATH);
        if (tf != null) {
            setTypeface(tf);
        }

        // Default -1 has every bit set. After masking it matches no horizontal case and no
        // vertical case, so labels draw left and bottom aligned.
        setGravity(a.getInt(4, -1));
        setAnchorToEdge(a.getBoolean(6, false));
        a.recycle();
    }

    private void setTypefaceFromAttrs(final String typefaceAsset, final int typefaceFamily, final int typefaceStyle) {
        // Any custom font name selects the bundled custom font.
        if (typefaceAsset != null) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), CUSTOM_FONT_PATH);

            if (tf != null) {
                setTypeface(tf);
                return;
            }
        }

        switch (typefaceFamily) {
            case SANS:
                setTypeface(Typeface.SANS_SERIF, typefaceStyle);
            case SERIF:
                setTypeface(Typeface.SERIF, typefaceStyle);
                break;

            case MONOSPACE:
                setTypeface(Typeface.MONOSPACE, typefaceStyle);
                break;

            default:
                break;
        }
    }

    /**
     * @return the labels to draw along the width of the view.
     */
    public List<? extends String> getLabels() {
        // Returns the internal list itself, not a copy.
        return mLabels;
    }

    /**
     * @param labels the labels to draw along the width of the view.  <code>null</code>
     *               clears the labels.
     * @see #getLabels()
     */
    public void setLabels(final String... labels) {
        setLabels(BARArrayUtil.toArrayList(labels));
    }

    /**
     * @param labels the labels to draw along the width of the view.  <code>null</code>
     *               clears the labels.
     * @see #getLabels()
     */
    public void setLabels(final List<? extends String> labels) {
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
        }

        // The list is copied, so later changes to the caller's list have no effect. A null
        // argument leaves mJoinedText null, which measures as zero.
        mJoinedText = labels == null ? null : BARArrayUtil.join(mLabels, "");

        // Layout is requested because wrap_content size depends on the joined text.
        requestLayout();
        invalidate();
    }

    /**
     * @return the text size in pixels, derived by
     * {@link TextPaint#getTextSize() getTextSize()}.
     * @see #setTextSize(float)
     */
    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    /**
     * Sets the text size in pixels.
     *
     * @param textSizePx the text size in pixels.  Caller is responsible for converting
     *                   to scaled pixels.
     * @see android.util.TypedValue#applyDimension(int, float, android.util.DisplayMetrics)
     * @see #getTextSize()
     */
    public void setTextSize(final float textSizePx) {
        // Returns early on an equal size to avoid a needless layout pass.
        if (mTextPaint.getTextSize() == textSizePx) {
            return;
        }

        mTextPaint.setTextSize(textSizePx);
        requestLayout();
        invalidate();
    }

    /**
     * @return the color of the text.
     * @see #setTextColor(int)
     */
    public int getTextColor() {
        return mTextPaint.getColor();
    }

    /**
     * Sets the color of the text.
     *
     * @param color the color of the text.
     * @see #getTextColor()
     */
    public void setTextColor(final int color) {
        if (mTextPaint.getColor() == color) {
            return;
        }

        mTextPaint.setColor(color);
        invalidate();
    }

    /**
     * @return the typeface of the text.
     * @see #setTypeface(android.graphics.Typeface, int)
     * @see #setTypeface(android.graphics.Typeface)
     */
    Typeface getTypeface() {
        return mTextPaint.getTypeface();
    }

    /**
     * Sets a typeface with the given {@link Typeface} style value.
     * <p>
     * If there is no typeface, a default typeface for the style is used;
     * otherwise the bundled custom font is used in its place.
     *
     * @param typeface the typeface, or <code>null</code> if this method should
     *                 use the default.
     * @param style    the {@link Typeface} style value, or -1 if this
     *                 method should not apply any modifications.
     * @see #getTypeface()
     * @see #setTypeface(android.graphics.Typeface)
     */
    public void setTypeface(Typeface typeface, final int style) {
        // A positive style replaces a non-null typeface with the bundled font and a null one with
        // the platform default. Fake bold and skew then supply any style that font lacks. For
        // example, BOLD (1) on a plain font gives ~0 & 1 & 1 = 1, so fake bold is on.
        if (style > 0) {
            if (typeface == null) {
                typeface = Typeface.defaultFromStyle(style);

            } else {
                typeface = Typeface.createFromAsset(getContext().getAssets(), CUSTOM_FONT_PATH);
            }

            setTypeface(typeface);

            // now compute what (if any) algorithmic styling is needed
            final int typefaceStyle = typeface != null ? typeface.getStyle() : 0;
            // Check if style is bold (0x1) and typeface is not bold (0x0)
            final boolean needsBold = (~typefaceStyle & style & Typeface.BOLD) != 0;
            mTextPaint.setFakeBoldText(needsBold);
            // Check if style is italic (0x2) and typeface is not italic (0x0)
            final boolean needsItalic = (~typefaceStyle & style & Typeface.ITALIC) != 0;
            // A skew of -0.25 gives the synthetic italic slant.
            mTextPaint.setTextSkewX(needsItalic ? -0.25f : 0);

        } else {
            // Style 0 or -1 clears any synthetic styling and uses the typeface as given.
            mTextPaint.setFakeBoldText(false);
            mTextPaint.setTextSkewX(0);
            setTypeface(typeface);
        }
    }

    /**
     * Sets the typeface of the text.
     *
     * @param typeface the typeface.
     * @see #getTypeface()
     */
    public void setTypeface(final Typeface typeface) {
        // Compares by reference. Equal typeface objects that are not the same instance still
        // trigger layout.
        if (mTextPaint.getTypeface() == typeface) {
            return;
        }

        mTextPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    /**
     * @return whether drawn text is anti-aliased.
     * @see #setAntiAlias(boolean)
     */
    public boolean isAntiAlias() {
        return mTextPaint.isAntiAlias();
    }

    /**
     * @param antiAlias whether drawn text should be anti-aliased.
     * @see #isAntiAlias()
     */
    public void setAntiAlias(final boolean antiAlias) {
        // Anti-aliasing does not change text size, so only a redraw is needed.
        mTextPaint.setAntiAlias(antiAlias);
        invalidate();
    }

    /**
     * @return the alignment of the labels within the view.
     * @see #setGravity(int)
     */
    public int getGravity() {
        return mGravity;
    }

    /**
     * @param gravity the alignment of the labels within the view.
     * @see #getGravity()
     */
    public void setGravity(final int gravity) {
        if (gravity == mGravity) {
            return;
        }

        // Gravity only moves the text within the measured size, so no layout is requested.
        mGravity = gravity;
        invalidate();
    }

    /**
     * @return whether the first label in the list is hard-anchored to the left
     * edge of the view, and the last label anchored to the right edge.
     * <p>
     * The default is <code>false</code>.
     * @see #setAnchorToEdge(boolean)
     */
    public boolean isAnchorToEdge() {
        return mAnchorToEdge;
    }

    /**
     * @param anchorToEdge whether the first label in the list is hard-anchored
     *                     to the left edge of the view, and the last label
     *                     anchored to the right edge.
     * @see #isAnchorToEdge()
     */
    public void setAnchorToEdge(final boolean anchorToEdge) {
        if (anchorToEdge == mAnchorToEdge) {
            return;
        }

        mAnchorToEdge = anchorToEdge;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compute the bounding box for the joined text.
        if (mJoinedText != null) {
            // Bounds of the joined text are kept for onDraw, which derives the baseline from them.
            mTextPaint.getTextBounds(mJoinedText, 0, mJoinedText.length(), mTextBounds);
        } else {
            mTextBounds.set(0, 0, 0, 0);
        }

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * EXACTLY uses the spec size and AT_MOST caps the content size. Otherwise, text width plus
     * padding is used. For example, 120 + 8 + 8 = 136 is capped to 100 under AT_MOST 100.
     */
    private int measureWidth(final int measureSpec) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;

        } else {
            final int size = mTextBounds.width() + getPaddingLeft() + getPaddingRight();
            return specMode == MeasureSpec.AT_MOST ? Math.min(size, specSize) : size;
        }
    }

    private int measureHeight(final int measureSpec) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;

        } else {
            final int size = mTextBounds.height() + getPaddingTop() + getPaddingBottom();
            return specMode == MeasureSpec.AT_MOST ? Math.min(size, specSize) : size;
        }
    }

    /**
     * Draw the labels within the view.
     * <p>
     * The text is evenly-spaced along the horizontal (X) axis, and aligned
     * according to the gravity of the view vertically.  If the view is configured
     * to anchor the labels at the edges of the view, then the first and last
     * labels are hard-anchored to the left and right edges of the view respectively.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing when there are no labels.
        if ((mLabels.size() == 0) || (mTextBounds == null)) {
            return;
        }

        if (mAnchorToEdge) {
            onDrawTextAnchored(canvas);

        } else {
            onDrawTextNotAnchored(canvas);
        }
    }

    private void onDrawTextNotAnchored(final Canvas canvas) {
        // Each label gets an equal column and is placed inside it by horizontal gravity. For
        // example, width 300 with 3 labels gives w = 100. A 40 px label with centre gravity then
        // starts at i * 100 + 30.
        final float w = (float) getWidth() / mLabels.size();
        // Baseline = bounds height - bounds bottom, which puts the glyph tops at y 0. The spare
        // height times the vertical factor moves the text down. For example, top -20 and bottom 5
        // give baseline 20. A view height of 45 leaves 20 spare, so centring puts the baseline at
        // 30.
        final float remainder = getHeight() - mTextBounds.height();
        final float hf = getRemainderWidthMultiplier();
        final float vf = getRemainderHeightMultiplier();
        for (int i = 0; i < mLabels.size(); i++) {
            final String label = mLabels.get(i);
            mTextPaint.getTextBounds(label, 0, label.length(), mTemp);
            canvas.drawText(label, (i * w) + ((w - mTemp.width()) * hf), (mTextBounds.height() - mTextBounds.bottom) + (remainder * vf), mTextPaint);
        }
    }

    private void onDrawTextAnchored(final Canvas canvas) {
        // A single label cannot be anchored to both edges, so it uses the column layout.
        if (mLabels.size() == 1) {
            onDrawTextNotAnchored(canvas);

        } else {
            mTextPaint.getTextBounds(mLabels.get(0), 0, mLabels.get(0).length(), mTemp);
            final int w0 = mTemp.width();
            mTextPaint.getTextBounds(mLabels.get(mLabels.size() - 1), 0, mLabels.get(mLabels.size() - 1).length(), mTemp);
            final int w1 = mTemp.width();
            // First label starts at x 0 and last label ends at the right edge. The middle labels
            // share equal columns of width dw, centred by w2. For example, width 400, 4 labels, w0
            // 30 and w1 50 give dw = 370 / 3 ≈ 123.3 and w2 ≈ 76.7.
            final float w = Math.min(w0, w1);
            float dw;
            // With two labels there are no middle columns, so dw is 0.
            dw = mLabels.size() == 2 ? 0.0f : (getWidth() - w) / (mLabels.size() - 1);
            final float w2 = (getWidth() - ((mLabels.size() - 2) * dw)) / 2;
            final float remainder = getHeight() - mTextBounds.height();
            final float hf = getRemainderWidthMultiplier();
            final float vf = getRemainderHeightMultiplier();
            canvas.drawText(mLabels.get(0), 0, (mTextBounds.height() - mTextBounds.bottom) + (remainder * vf), mTextPaint);
            canvas.drawText(mLabels.get(mLabels.size() - 1), getWidth() - w1, (mTextBounds.height() - mTextBounds.bottom) + (remainder * vf), mTextPaint);
            for (int i = 1; i < (mLabels.size() - 1); i++) {
                final String label = mLabels.get(i);
                mTextPaint.getTextBounds(label, 0, label.length(), mTemp);
                canvas.drawText(label, w2 + ((i - 1) * dw) + ((dw - mTemp.width()) * hf), (mTextBounds.height() - mTextBounds.bottom) + (remainder * vf), mTextPaint);
            }
        }
    }

    private float getRemainderWidthMultiplier() {
        // The relative mask keeps the START and END bits. END is treated as right and START as
        // left, whatever the layout direction.
        switch (mGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                return 0.5f;

            case Gravity.RIGHT:
                return 1.0f;

            case Gravity.START:
            case Gravity.LEFT:
                break;

            case Gravity.END:
                return 1.0f;

            default:
                break;

        }
        return 0.0f;
    }

    private float getRemainderHeightMultiplier() {
        // Any vertical gravity other than CENTER_VERTICAL or TOP, including none, aligns to the
        // bottom.
        switch (mGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                return 0.5f;

            case Gravity.TOP:
                return 0.0f;

            default:
                break;

        }
        return 1.0f;
    }

}
