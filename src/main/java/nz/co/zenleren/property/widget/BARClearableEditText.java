/*
 * An edit text that shows a clear icon as its right compound drawable and empties the text when
 * that icon is pressed. Constructors read an optional icon and a bit-flag mode from layout
 * attributes, then initialise installs internal touch, text and focus listeners on the superclass.
 * Text edits, focus changes and setter calls all lead to updateClearDrawable, which asks
 * makeClearDrawableVisible whether the current focus, text length and mode call for the icon.
 * Because the internal listeners hold the superclass slots, the public listener setters only store
 * the caller's listener, and the internal listeners forward to it.
 */
package nz.co.zenleren.property.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import nz.co.zenleren.property.R;

/**
 * Uses the clear drawable on the right hand side to clear the text in the text field.
 */
public class BARClearableEditText extends AppCompatEditText {

    /**
     * Never show the clear drawable.
     */
    public static final int CLEAR_MODE_NEVER = 0;

    /**
     * Show the clear drawable when the edit text has focus.
     */
    public static final int CLEAR_MODE_EDITING = 1;

    /**
     * Show the clear drawable when the edit text does not have focus.
     */
    public static final int CLEAR_MODE_NOT_EDITING = 2;

    /**
     * Show the clear drawable even when the edit text is empty.
     */
    public static final int CLEAR_MODE_EMPTY_TEXT = 4;

    /**
     * Convenience constant to mean CLEAR_MODE_EDITING | CLEAR_MODE_NOT_EDITING | CLEAR_MODE_EMPTY_TEXT.
     */
    public static final int CLEAR_MODE_ALWAYS = CLEAR_MODE_EDITING | CLEAR_MODE_NOT_EDITING | CLEAR_MODE_EMPTY_TEXT;

    /**
     * Bit flags made from the CLEAR_MODE constants; by default the icon shows only while the field
     * is focused and not empty.
     */
    protected int mClearMode = CLEAR_MODE_EDITING;

    protected Drawable mClearDrawable;

    /**
     * Holds the caller's touch listener because setOnTouchListener is overridden; the internal
     * listener passes it every touch that does not clear the text.
     */
    protected OnTouchListener mProxiedOnTouchListener;

    protected OnFocusChangeListener mProxiedOnFocusChangeListener;

    /**
     * {@inheritDoc}
     */
    public BARClearableEditText(final Context context) {
        super(context);
        initialise();
    }

    /**
     * {@inheritDoc}
     */
    public BARClearableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initialise so that its first updateClearDrawable sees the
        // configured icon and mode.
        initialiseAttributes(attrs);
        initialise();
    }

    /**
     * {@inheritDoc}
     */
    public BARClearableEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialiseAttributes(attrs);
        initialise();
    }

    protected void initialiseAttributes(final AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BARClearableEditText);
        // Index 0 of the styleable array holds a drawable resource; 0 means none was given, so the
        // default icon is created later, when it is first needed.
        int clearDrawable = typedArray.getResourceId(0, 0);
        if (clearDrawable != 0)
            createClearDrawable(clearDrawable);

        // Index 1 holds the mode; the current default is kept when the attribute is absent.
        mClearMode = typedArray.getInt(1, mClearMode);
        typedArray.recycle();

    }

    protected void initialise() {
        // Calls the superclass setter directly because this class's own setOnTouchListener only
        // records a listener to forward to.
        super.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                // Only a press on a visible icon clears the text: no right drawable, an action
                // other than down, or no icon object each fall through to the caller's listener.
                if (getCompoundDrawables()[2] == null)
                    return onProxiedTouch(view, event);

                if (event.getAction() != MotionEvent.ACTION_DOWN)
                    return onProxiedTouch(view, event);

                if (mClearDrawable == null)
                    return onProxiedTouch(view, event);

                // The hit area runs from the icon's left edge to the view's right edge. Example:
                // width 400, right padding 16 and icon width 48 give a threshold of 336, so a
                // press at x 340 clears the text and a press at x 300 does not.
                if (event.getX() < getMeasuredWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())
                    return onProxiedTouch(view, event);

                // Setting empty text fires the text watcher, which hides the icon unless
                // CLEAR_MODE_EMPTY_TEXT is set; returning true consumes the press, so the caller's
                // listener never sees it.
                setText("");
                return true;
            }

            private boolean onProxiedTouch(final View view, final MotionEvent event) {
                return (mProxiedOnTouchListener != null) ? mProxiedOnTouchListener.onTouch(view, event) : false;
            }
        });

        super.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // nothing to do
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Re-evaluated on every edit because whether the icon shows can depend on whether
                // the text is empty.
                updateClearDrawable();
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // nothing to do
            }
        });

        super.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                // The caller's listener runs first, then the icon is updated for the new focus
                // state.
                if (mProxiedOnFocusChangeListener != null)
                    mProxiedOnFocusChangeListener.onFocusChange(view, hasFocus);
                updateClearDrawable();
            }
        });

        // Sets the icon for the starting state, before any focus or text event arrives.
        updateClearDrawable();
    }

    protected void updateClearDrawable() {
        Drawable currentDrawable = getCompoundDrawables()[2];
        boolean showClearDrawable = makeClearDrawableVisible();

        if (showClearDrawable && (mClearDrawable == null))
            createClearDrawable();

        Drawable newDrawable = showClearDrawable ? mClearDrawable : null;
        // Compared by reference, so the drawables are not set again when the right drawable is
        // already the wanted one.
        if (currentDrawable == newDrawable)
            return;

        // Replaces all four compound drawables, so any left, top or bottom drawable is removed
        // here.
        setCompoundDrawables(null, null, newDrawable, null);
    }

    /**
     * Focused, the icon needs CLEAR_MODE_EDITING; unfocused, it needs CLEAR_MODE_NOT_EDITING;
     * either way the text must be non-empty unless CLEAR_MODE_EMPTY_TEXT is set. Example: mode 5
     * (EDITING and EMPTY_TEXT) shows the icon on an empty focused field and hides it once focus
     * leaves.
     */
    protected boolean makeClearDrawableVisible() {
        if (mClearMode == CLEAR_MODE_NEVER)
            return false;

        boolean hasFocus = hasFocus();
        int textLength = getText().toString().length();
        boolean clearEditing = ((mClearMode & CLEAR_MODE_EDITING) != 0);
        boolean clearNotEditing = ((mClearMode & CLEAR_MODE_NOT_EDITING) != 0);
        boolean clearEmptyText = ((mClearMode & CLEAR_MODE_EMPTY_TEXT) != 0);

        if (hasFocus && clearEditing && (clearEmptyText || (textLength != 0)))
            return true;

        // A focused view that failed the editing test must not fall through to the not-editing
        // rule.
        if (hasFocus)
            return false;

        if (clearNotEditing && (clearEmptyText || (textLength != 0)))
            return true;

        return false;
    }

    protected void createClearDrawable() {
        createClearDrawable(R.drawable.ic_input_delete);
    }

    protected void createClearDrawable(final int resource) {
        mClearDrawable = ContextCompat.getDrawable(getContext(), resource);
        // Bounds are set here because setCompoundDrawables draws each drawable with its current
        // bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
    }

    public int getClearMode() {
        return mClearMode;
    }

    public void setClearMode(final int clearMode) {
        if (clearMode == mClearMode)
            return;

        mClearMode = clearMode;
        updateClearDrawable();
    }

    public Drawable getClearDrawable() {
        return mClearDrawable;
    }

    public void setClearDrawable(final Drawable clearDrawable) {
        if (clearDrawable == mClearDrawable)
            return;

        mClearDrawable = clearDrawable;
        updateClearDrawable();
    }

    @Override
    public void setOnTouchListener(final OnTouchListener listener) {
        // Only stores the listener; the internal listener installed in initialise stays attached
        // and forwards the touches it does not consume.
        mProxiedOnTouchListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener listener) {
        mProxiedOnFocusChangeListener = listener;
    }
}
