/*
 * Radio button that can use a custom typeface named by the jsaTypeface attribute, read through the
 * JSAFontTextView styleable. The constructors that take attributes read the name, recycle the
 * typed array and then load the typeface; the one-argument constructor loads none.
 */
package nz.co.meldavia.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import nz.co.meldavia.android.util.JSALogUtil;

public class JSAFontRadioButton extends AppCompatRadioButton {

    public JSAFontRadioButton(Context context) {

        super(context);

    }

    public JSAFontRadioButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        initialiseAttributes(context, attrs);

    }

    public JSAFontRadioButton (Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        initialiseAttributes(context, attrs);

    }

    protected void initialiseAttributes(Context context, AttributeSet attrs) {

        // retrieve attributes
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.JSAFontTextView);

        // The name is copied out before the array is recycled, because a recycled TypedArray must
        // not be read again.
        String typefaceName = attrArray.getString(R.styleable.JSAFontTextView_jsaTypeface);

        // recycle the attributes
        attrArray.recycle();

        // retrieve font from cache
        initialiseTypeface(context, typefaceName);

    }

    protected void initialiseTypeface(Context context, String typefaceName) {

        // With no typeface name, or inside the layout editor, the button keeps its inherited
        // typeface.
        if (context != null
                && typefaceName != null
                && !this.isInEditMode()) {

            // get the application context
            Context applicationContext = context.getApplicationContext();

            try {

                Typeface typeface = null;

                // An application object that implements JSAFontCache supplies the typeface;
                // otherwise it is created from the app's assets using the name as the path.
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

                // Errors such as a missing font asset are logged and the button keeps its current
                // typeface instead of failing construction.
                JSALogUtil.e("error assigning font to " + this.getClass().getSimpleName() + ": " + typefaceName, ex);

            }

        }

    }

}
