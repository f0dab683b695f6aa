/*
 * Binds the branch_fragment layout to typed fields. inflate builds the view tree, bind looks up
 * each required child by its id, and the private constructor stores what bind found, so callers
 * reach views without doing their own lookups. Every field is set once at construction and never
 * reassigned, so a returned binding holds no null views. Two entries, appbar and logoView, hold
 * further binding objects built from the subtree that was found, not raw views. Lookup stops at
 * the first absent id and throws, so a partly filled binding is never returned.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import nz.co.zenleren.property.R;

public final class BranchFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out through getRoot. bind casts the given
   * root to LinearLayout, so a layout with a different top-level type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding that AppbarLayoutBinding.bind built from the view with id appbar,
   * so controls inside it are reached through that object's own fields.
   */
  @NonNull
  public final AppbarLayoutBinding appbar;

  @NonNull
  public final TextView branchAddressRegion;

  @NonNull
  public final LinearLayout branchAddressSection;

  @NonNull
  public final TextView branchAddressStreetTextview;

  @NonNull
  public final TextView branchAddressSuburb;

  @NonNull
  public final TextView branchEmailPrefixTextview;

  @NonNull
  public final TextView branchEmailTextview;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final TextView branchNameTextview;

  @NonNull
  public final TextView branchPhoneNumberPrefixTextview;

  @NonNull
  public final TextView branchPhoneNumberTextview;

  @NonNull
  public final LinearLayout branchView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ProgressBar loadingProgressbar;

  /**
   * Like appbar, holds the result of LogoViewBinding.bind on the view found under logo_view rather
   * than that view itself.
   */
  @NonNull
  public final LogoViewBinding logoView;

  /**
   * The map view is only stored here. Nothing in this class calls its lifecycle methods, so any
   * such calls fall to the code that holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView rentalEmailPrefixTextview;

  @NonNull
  public final TextView rentalEmailTextview;

  @NonNull
  public final LinearLayout rentalLayout;

  @NonNull
  public final TextView rentalPhoneNumberPrefixTextview;

  @NonNull
  public final TextView rentalPhoneNumberTextview;

  @NonNull
  public final TextView rentalTextview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button startDrivingDirectionsButton;

  /**
   * Private, so bind is the only way to get an instance. That guarantees every lookup in bind
   * returned non-null before any field is set.
   */
  private BranchFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppbarLayoutBinding appbar,
      @NonNull TextView branchAddressRegion, @NonNull LinearLayout branchAddressSection,
      @NonNull TextView branchAddressStreetTextview, @NonNull TextView branchAddressSuburb,
      @NonNull TextView branchEmailPrefixTextview, @NonNull TextView branchEmailTextview,
      @NonNull LinearLayout branchLayout, @NonNull TextView branchNameTextview,
      @NonNull TextView branchPhoneNumberPrefixTextview,
      @NonNull TextView branchPhoneNumberTextview, @NonNull LinearLayout branchView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout errorGroup,
      @NonNull TextView errorTextview, @NonNull ProgressBar loadingProgressbar,
      @NonNull LogoViewBinding logoView, @NonNull MapView mapView,
      @NonNull TextView rentalEmailPrefixTextview, @NonNull TextView rentalEmailTextview,
      @NonNull LinearLayout rentalLayout, @NonNull TextView rentalPhoneNumberPrefixTextview,
      @NonNull TextView rentalPhoneNumberTextview, @NonNull TextView rentalTextview,
      @NonNull Button retryButton, @NonNull Button startDrivingDirectionsButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.branchAddressRegion = branchAddressRegion;
    this.branchAddressSection = branchAddressSection;
    this.branchAddressStreetTextview = branchAddressStreetTextview;
    this.branchAddressSuburb = branchAddressSuburb;
    this.branchEmailPrefixTextview = branchEmailPrefixTextview;
    this.branchEmailTextview = branchEmailTextview;
    this.branchLayout = branchLayout;
    this.branchNameTextview = branchNameTextview;
    this.branchPhoneNumberPrefixTextview = branchPhoneNumberPrefixTextview;
    this.branchPhoneNumberTextview = branchPhoneNumberTextview;
    this.branchView = branchView;
    this.contentLayout = contentLayout;
    this.errorGroup = errorGroup;
    this.errorTextview = errorTextview;
    this.loadingProgressbar = loadingProgressbar;
    this.logoView = logoView;
    this.mapView = mapView;
    this.rentalEmailPrefixTextview = rentalEmailPrefixTextview;
    this.rentalEmailTextview = rentalEmailTextview;
    this.rentalLayout = rentalLayout;
    this.rentalPhoneNumberPrefixTextview = rentalPhoneNumberPrefixTextview;
    this.rentalPhoneNumberTextview = rentalPhoneNumberTextview;
    this.rentalTextview = rentalTextview;
    this.retryButton = retryButton;
    this.startDrivingDirectionsButton = startDrivingDirectionsButton;
  }

  /**
   * Returns the same LinearLayout that was inflated or passed to bind, typed more narrowly than
   * the ViewBinding method so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters come from no container, and
   * placing getRoot() in a hierarchy is left to the caller.
   */
  @NonNull
  public static BranchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. With parent null, the addView call below throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static BranchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than parent.
    // A given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.branch_fragment, parent, false);
    // Attaching by hand afterwards keeps the returned view the layout root, which is the view bind
    // must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, searching beneath rootView with
   * ViewBindings.findChildViewById. It builds the binding only if every lookup succeeds; both
   * inflate overloads end here, so they throw the same errors.
   */
  @NonNull
  public static BranchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every break, so it is definitely set when control falls out of the
    // block. The only normal exit from the block is the return at its end.
    missingId: {
      // Lookups run in the fixed order listed here, so when several views are absent the exception
      // names the earliest. For example, with both error_group and retry_button gone it reports
      // error_group.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built only after the appbar view is known to exist, and that binding
      // is kept in place of the raw view.
      AppbarLayoutBinding binding_appbar = AppbarLayoutBinding.bind(appbar);

      id = R.id.branch_address_region;
      // findChildViewById returns its result as the View subtype the variable declares. A view of
      // another type under this id therefore fails with ClassCastException here instead of taking
      // the missing-view path.
      TextView branchAddressRegion = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressRegion == null) {
        break missingId;
      }

      id = R.id.branch_address_section;
      LinearLayout branchAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressSection == null) {
        break missingId;
      }

      id = R.id.branch_address_street_textview;
      TextView branchAddressStreetTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressStreetTextview == null) {
        break missingId;
      }

      id = R.id.branch_address_suburb;
      TextView branchAddressSuburb = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressSuburb == null) {
        break missingId;
      }

      id = R.id.branch_email_prefix_textview;
      TextView branchEmailPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchEmailPrefixTextview == null) {
        break missingId;
      }

      id = R.id.branch_email_textview;
      TextView branchEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchEmailTextview == null) {
        break missingId;
      }

      id = R.id.branch_layout;
      LinearLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.branch_name_textview;
      TextView branchNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextview == null) {
        break missingId;
      }

      id = R.id.branch_phone_number_prefix_textview;
      TextView branchPhoneNumberPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchPhoneNumberPrefixTextview == null) {
        break missingId;
      }

      id = R.id.branch_phone_number_textview;
      TextView branchPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (branchPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.branch_view;
      LinearLayout branchView = ViewBindings.findChildViewById(rootView, id);
      if (branchView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_group;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.logo_view;
      View logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }
      LogoViewBinding binding_logoView = LogoViewBinding.bind(logoView);

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rental_email_prefix_textview;
      TextView rentalEmailPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (rentalEmailPrefixTextview == null) {
        break missingId;
      }

      id = R.id.rental_email_textview;
      TextView rentalEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (rentalEmailTextview == null) {
        break missingId;
      }

      id = R.id.rental_layout;
      LinearLayout rentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalLayout == null) {
        break missingId;
      }

      id = R.id.rental_phone_number_prefix_textview;
      TextView rentalPhoneNumberPrefixTextview = ViewBindings.findChildViewById(rootView, id);
      if (rentalPhoneNumberPrefixTextview == null) {
        break missingId;
      }

      id = R.id.rental_phone_number_textview;
      TextView rentalPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (rentalPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.rental_textview;
      TextView rentalTextview = ViewBindings.findChildViewById(rootView, id);
      if (rentalTextview == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.start_driving_directions_button;
      Button startDrivingDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (startDrivingDirectionsButton == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView happens here, last,
      // so a wrong root type is reported only after every child was found.
      return new BranchFragmentBinding((LinearLayout) rootView, binding_appbar, branchAddressRegion,
          branchAddressSection, branchAddressStreetTextview, branchAddressSuburb,
          branchEmailPrefixTextview, branchEmailTextview, branchLayout, branchNameTextview,
          branchPhoneNumberPrefixTextview, branchPhoneNumberTextview, branchView, contentLayout,
          errorGroup, errorTextview, loadingProgressbar, binding_logoView, mapView,
          rentalEmailPrefixTextview, rentalEmailTextview, rentalLayout,
          rentalPhoneNumberPrefixTextview, rentalPhoneNumberTextview, rentalTextview, retryButton,
          startDrivingDirectionsButton);
    }
    // Turns the failing id into its resource name, in package:type/entry form, to make the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
