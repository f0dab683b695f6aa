/*
 * Connects the branch details fragment to its layout. Seventeen views are stored in fields: the
 * toolbar, loading and error views, the content layout, the branch and rental contact text views,
 * the address lines and a map view. Four more views get click listeners that call the fragment's
 * handler methods. Each clicked view is kept in its own field so that unbind can detach its
 * listener after nulling the fragment's fields. Only a two-argument constructor exists, so the
 * caller must supply the root view to search.
 */
package nz.co.zenleren.property.ui.branch;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import nz.co.zenleren.property.R;

public class BARBranchFragment_ViewBinding implements Unbinder {
  private BARBranchFragment target;

  /**
   * Holds the retry button so unbind can remove its listener. The three fields below do the same
   * for the branch row, the rental row and the driving directions row.
   */
  private View view7f0902ee;

  private View view7f09009e;

  private View view7f0902e9;

  private View view7f090392;

  /**
   * target is final because the anonymous click listeners capture it and call its handler methods
   * later.
   */
  public BARBranchFragment_ViewBinding(final BARBranchFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressBar'", ProgressBar.class);
    // mErrorView is looked up without a type check, so any kind of view may carry the error_group
    // id.
    target.mErrorView = Utils.findRequiredView(source, R.id.error_group, "field 'mErrorView'");
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentLayout'", RelativeLayout.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name_textview, "field 'branchName'", TextView.class);
    target.branchPhoneNumberPrefix = Utils.findRequiredViewAsType(source, R.id.branch_phone_number_prefix_textview, "field 'branchPhoneNumberPrefix'", TextView.class);
    target.branchPhoneNumber = Utils.findRequiredViewAsType(source, R.id.branch_phone_number_textview, "field 'branchPhoneNumber'", TextView.class);
    target.branchEmailPrefix = Utils.findRequiredViewAsType(source, R.id.branch_email_prefix_textview, "field 'branchEmailPrefix'", TextView.class);
    target.branchEmail = Utils.findRequiredViewAsType(source, R.id.branch_email_textview, "field 'branchEmail'", TextView.class);
    target.rentalPhoneNumberPrefix = Utils.findRequiredViewAsType(source, R.id.rental_phone_number_prefix_textview, "field 'rentalPhoneNumberPrefix'", TextView.class);
    target.rentalPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rental_phone_number_textview, "field 'rentalPhoneNumber'", TextView.class);
    target.rentalEmailPrefix = Utils.findRequiredViewAsType(source, R.id.rental_email_prefix_textview, "field 'rentalEmailPrefix'", TextView.class);
    target.rentalEmail = Utils.findRequiredViewAsType(source, R.id.rental_email_textview, "field 'rentalEmail'", TextView.class);
    target.branchAddressStreet = Utils.findRequiredViewAsType(source, R.id.branch_address_street_textview, "field 'branchAddressStreet'", TextView.class);
    target.branchAddressSuburb = Utils.findRequiredViewAsType(source, R.id.branch_address_suburb, "field 'branchAddressSuburb'", TextView.class);
    target.branchAddressRegion = Utils.findRequiredViewAsType(source, R.id.branch_address_region, "field 'branchAddressRegion'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // For listener lookups the description names the handler method, and that name appears in the
    // exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryButtonClicked'");
    view7f0902ee = view;
    // DebouncingOnClickListener ignores clicks that arrive close behind an earlier one, so a quick
    // double tap runs the handler once. The clicked view argument is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
    // A tap anywhere in the branch contact row calls onBranchBackgroundClicked. The row itself
    // needs the branch_layout id, or binding fails.
    view = Utils.findRequiredView(source, R.id.branch_layout, "method 'onBranchBackgroundClicked'");
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBranchBackgroundClicked();
      }
    });
    // The rental contact row gets its own listener, routed to onRentalBackgroundClicked.
    view = Utils.findRequiredView(source, R.id.rental_layout, "method 'onRentalBackgroundClicked'");
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRentalBackgroundClicked();
      }
    });
    // A tap on the driving directions row calls onStartDrivingDirectionsClick.
    view = Utils.findRequiredView(source, R.id.start_driving_directions_layout, "method 'onStartDrivingDirectionsClick'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDrivingDirectionsClick();
      }
    });
  }

  @Override
  public void unbind() {
    BARBranchFragment target = this.target;
    // The first unbind passes this check. Any later call throws, because the target is cleared on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLoadingProgressBar = null;
    target.mErrorView = null;
    target.mContentLayout = null;
    target.branchName = null;
    target.branchPhoneNumberPrefix = null;
    target.branchPhoneNumber = null;
    target.branchEmailPrefix = null;
    target.branchEmail = null;
    target.rentalPhoneNumberPrefix = null;
    target.rentalPhoneNumber = null;
    target.rentalEmailPrefix = null;
    target.rentalEmail = null;
    target.branchAddressStreet = null;
    target.branchAddressSuburb = null;
    target.branchAddressRegion = null;
    target.mMapView = null;

    // Each anonymous listener holds the fragment. Removing the listeners stops clicks from
    // reaching the fragment after unbind and drops the views' hold on it. The view fields are
    // nulled too, so this binding keeps no views.
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
  }
}
