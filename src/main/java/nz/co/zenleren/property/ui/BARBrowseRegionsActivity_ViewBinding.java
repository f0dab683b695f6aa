/*
 * Uses ButterKnife to bind the toolbar of BARBrowseRegionsActivity into its mToolbar field and to
 * null it again on unbind. The single-argument constructor searches the window's decor view.
 * Calling unbind twice throws IllegalStateException, since target is cleared on the first call.
 */
package nz.co.zenleren.property.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARBrowseRegionsActivity_ViewBinding implements Unbinder {

    private BARBrowseRegionsActivity target;

    public BARBrowseRegionsActivity_ViewBinding(BARBrowseRegionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BARBrowseRegionsActivity_ViewBinding(BARBrowseRegionsActivity target, View source) {
        this.target = target;

        // Throws when R.id.toolbar is absent from the layout or is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BARBrowseRegionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
    }

}
