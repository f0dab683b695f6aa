/*
 * Uses ButterKnife to bind the toolbar of BARAutoCompleteActivity into its mToolbar field and to
 * release it on unbind. The single-argument constructor looks the view up in the window's decor
 * view. A second unbind call throws IllegalStateException because target is already null.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARAutoCompleteActivity_ViewBinding implements Unbinder {

    private BARAutoCompleteActivity target;

    public BARAutoCompleteActivity_ViewBinding(BARAutoCompleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BARAutoCompleteActivity_ViewBinding(BARAutoCompleteActivity target, View source) {
        this.target = target;

        // Throws if R.id.toolbar is missing from the layout or is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BARAutoCompleteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
    }

}
