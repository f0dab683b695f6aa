/*
 * Binds a BARVendorView's vendor details layout and two text views through ButterKnife, and routes
 * debounced clicks on the details layout to onBackgroundClicked. All three lookups are required
 * and throw if a view is missing or has the wrong type. The clicked view is kept in this binder so
 * that unbind, which may run only once, can drop its listener after nulling the target's fields.
 */
package nz.co.zenleren.property.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARVendorView_ViewBinding implements Unbinder {
  private BARVendorView target;

  /**
   * Same object as mVendorDetailsLayout, held here because unbind nulls that field before removing
   * the listener.
   */
  private View mVendorDetailsView;

  public BARVendorView_ViewBinding(BARVendorView target) {
    this(target, target);
  }

  public BARVendorView_ViewBinding(final BARVendorView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vendor_details, "field 'mVendorDetailsLayout' and method 'onBackgroundClicked'");
    target.mVendorDetailsLayout = Utils.castView(view, R.id.vendor_details, "field 'mVendorDetailsLayout'", LinearLayout.class);
    mVendorDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.vendor_name_textview, "field 'mNameTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.vendor_address, "field 'mAddressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARVendorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVendorDetailsLayout = null;
    target.mNameTextView = null;
    target.mAddressTextView = null;

    mVendorDetailsView.setOnClickListener(null);
    mVendorDetailsView = null;
  }
}
