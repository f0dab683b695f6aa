/*
 * Uses ButterKnife to bind the toolbar of BARAddRegistrationActivity into its mToolbar field, and
 * clears that field again on unbind. The one-argument constructor searches the window's decor
 * view. Unbind works only once: a second call finds target null and throws IllegalStateException.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARAddRegistrationActivity_ViewBinding implements Unbinder {

    private BARAddRegistrationActivity target;

    public BARAddRegistrationActivity_ViewBinding(BARAddRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BARAddRegistrationActivity_ViewBinding(BARAddRegistrationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no R.id.toolbar or it is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BARAddRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
    }

}
