/*
 * Uses ButterKnife to bind the toolbar of BARAutoCompleteSingleTypeActivity into its mToolbar
 * field and to release it on unbind. The single-argument constructor searches the window's decor
 * view. Bindings can be cleared only once: a repeat unbind call finds target null and throws
 * IllegalStateException.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARAutoCompleteSingleTypeActivity_ViewBinding implements Unbinder {

    private BARAutoCompleteSingleTypeActivity target;

    public BARAutoCompleteSingleTypeActivity_ViewBinding(BARAutoCompleteSingleTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BARAutoCompleteSingleTypeActivity_ViewBinding(BARAutoCompleteSingleTypeActivity target, View source) {
        this.target = target;

        // Throws if the layout has no R.id.toolbar or that view is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BARAutoCompleteSingleTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
    }

}
