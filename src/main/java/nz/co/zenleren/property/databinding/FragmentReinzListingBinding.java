/*
 * Gives callers typed, final references to every view of the listing screen's layout, so no id
 * lookups are needed after binding. inflate builds the view tree from fragment_reinz_listing and
 * passes its root to bind. bind resolves each id in alphabetical order of id name and stops at the
 * first that is absent, throwing with that id's resource name. Otherwise it hands every view to
 * the private constructor, so a returned binding never holds a null field. The root must be a
 * CoordinatorLayout, and the instance keeps view references and nothing else.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentReinzListingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final FlowLayout amenitiesLayout;

  @NonNull
  public final TextView bathsTextView;

  @NonNull
  public final TextView bedsTextView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Each TableRow field is bound separately from the TextView that holds its value, for example
   * cvDateLayout and cvDateTextView, so a row container and its text can be handled independently;
   * roomsLayout has no matching text field here.
   */
  @NonNull
  public final TableRow cvDateLayout;

  @NonNull
  public final TextView cvDateTextView;

  @NonNull
  public final TableRow cvLayout;

  @NonNull
  public final TextView cvTextView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TableRow floorAreaLayout;

  @NonNull
  public final TextView floorAreaTextView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TableRow landAreaLayout;

  @NonNull
  public final TextView landAreaTextView;

  @NonNull
  public final ImageView listingImageView;

  @NonNull
  public final RelativeLayout listingTitlesLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingTextView;

  /**
   * Bottom map` container layout.
   */
  @NonNull
  public final RelativeLayout mapContainerBottomLayout;

  /**
   * Top map container layout.
   */
  @NonNull
  public final RelativeLayout mapContainerTopLayout;

  /**
   * Container layout for bottom map` view buttons.
   */
  @NonNull
  public final LinearLayout mapViewBottomButtonsContainer;

  @NonNull
  public final FrameLayout mapViewBottomContainer;

  @NonNull
  public final FrameLayout mapViewContainerTop;

  /**
   * Typed as plain View rather than TextView, so callers get only View methods without a cast.
   */
  @NonNull
  public final View noImagesTextView;

  @NonNull
  public final TextView organisationTextView;

  @NonNull
  public final TableRow parkingLayout;

  @NonNull
  public final TextView parkingTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TableLayout propertyDetailsLayout;

  @NonNull
  public final TableRow propertyTypeLayout;

  @NonNull
  public final TextView propertyTypeTextView;

  @NonNull
  public final TextView reinzIdTextView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TableRow roomsLayout;

  @NonNull
  public final ImageView soldImageViewBottom;

  @NonNull
  public final ImageView soldImageViewTop;

  /**
   * Bottom start driving directions button.
   */
  @NonNull
  public final ImageView startDrivingDirectionsButton;

  /**
   * Top start driving directions button.
   */
  @NonNull
  public final View startDrivingDirectionsTopButton;

  /**
   * This is the appcompat Toolbar class, not android.widget.Toolbar, so the view under this id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewMapButton;

  /**
   * Top view map button.
   */
  @NonNull
  public final View viewMapTopButton;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; it
   * stores the references and does no lookup or checking of its own.
   */
  private FragmentReinzListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressTextView, @NonNull FlowLayout amenitiesLayout,
      @NonNull TextView bathsTextView, @NonNull TextView bedsTextView,
      @NonNull LinearLayout contentLayout, @NonNull TableRow cvDateLayout,
      @NonNull TextView cvDateTextView, @NonNull TableRow cvLayout, @NonNull TextView cvTextView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView,
      @NonNull TableRow floorAreaLayout, @NonNull TextView floorAreaTextView,
      @NonNull FrameLayout headerLayout, @NonNull TableRow landAreaLayout,
      @NonNull TextView landAreaTextView, @NonNull ImageView listingImageView,
      @NonNull RelativeLayout listingTitlesLayout, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loadingTextView, @NonNull RelativeLayout mapContainerBottomLayout,
      @NonNull RelativeLayout mapContainerTopLayout,
      @NonNull LinearLayout mapViewBottomButtonsContainer,
      @NonNull FrameLayout mapViewBottomContainer, @NonNull FrameLayout mapViewContainerTop,
      @NonNull View noImagesTextView, @NonNull TextView organisationTextView,
      @NonNull TableRow parkingLayout, @NonNull TextView parkingTextView,
      @NonNull TextView priceTextView, @NonNull ProgressBar progressBar,
      @NonNull TableLayout propertyDetailsLayout, @NonNull TableRow propertyTypeLayout,
      @NonNull TextView propertyTypeTextView, @NonNull TextView reinzIdTextView,
      @NonNull Button retryButton, @NonNull TableRow roomsLayout,
      @NonNull ImageView soldImageViewBottom, @NonNull ImageView soldImageViewTop,
      @NonNull ImageView startDrivingDirectionsButton,
      @NonNull View startDrivingDirectionsTopButton, @NonNull Toolbar toolbar,
      @NonNull ImageView viewMapButton, @NonNull View viewMapTopButton) {
    // Assignments follow parameter order, which in turn matches the argument order in bind's
    // return; swapping two arguments of the same type there would still compile but would wire the
    // wrong views to these fields.
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.amenitiesLayout = amenitiesLayout;
    this.bathsTextView = bathsTextView;
    this.bedsTextView = bedsTextView;
    this.contentLayout = contentLayout;
    this.cvDateLayout = cvDateLayout;
    this.cvDateTextView = cvDateTextView;
    this.cvLayout = cvLayout;
    this.cvTextView = cvTextView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.floorAreaLayout = floorAreaLayout;
    this.floorAreaTextView = floorAreaTextView;
    this.headerLayout = headerLayout;
    this.landAreaLayout = landAreaLayout;
    this.landAreaTextView = landAreaTextView;
    this.listingImageView = listingImageView;
    this.listingTitlesLayout = listingTitlesLayout;
    this.loadingLayout = loadingLayout;
    this.loadingTextView = loadingTextView;
    this.mapContainerBottomLayout = mapContainerBottomLayout;
    this.mapContainerTopLayout = mapContainerTopLayout;
    this.mapViewBottomButtonsContainer = mapViewBottomButtonsContainer;
    this.mapViewBottomContainer = mapViewBottomContainer;
    this.mapViewContainerTop = mapViewContainerTop;
    this.noImagesTextView = noImagesTextView;
    this.organisationTextView = organisationTextView;
    this.parkingLayout = parkingLayout;
    this.parkingTextView = parkingTextView;
    this.priceTextView = priceTextView;
    this.progressBar = progressBar;
    this.propertyDetailsLayout = propertyDetailsLayout;
    this.propertyTypeLayout = propertyTypeLayout;
    this.propertyTypeTextView = propertyTypeTextView;
    this.reinzIdTextView = reinzIdTextView;
    this.retryButton = retryButton;
    this.roomsLayout = roomsLayout;
    this.soldImageViewBottom = soldImageViewBottom;
    this.soldImageViewTop = soldImageViewTop;
    this.startDrivingDirectionsButton = startDrivingDirectionsButton;
    this.startDrivingDirectionsTopButton = startDrivingDirectionsTopButton;
    this.toolbar = toolbar;
    this.viewMapButton = viewMapButton;
    this.viewMapTopButton = viewMapTopButton;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast to use
   * the root's own methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated unattached and without layout parameters from any
   * container; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentReinzListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step calls addView
   * on it.
   */
  @NonNull
  public static FragmentReinzListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent but still return the root itself; with true it would return parent, and bind
    // would then search below the wrong view.
    View root = inflater.inflate(R.layout.fragment_reinz_listing, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps the bound view the same in both cases: root, never
      // parent.
      parent.addView(root);
    }
    // Any missing view makes this call throw, so no binding is returned for a partly matching
    // layout.
    return bind(root);
  }

  /**
   * Also works on a view already inflated elsewhere from this layout; rootView must itself be the
   * CoordinatorLayout, and every listed id must exist among the views below it.
   */
  @NonNull
  public static FragmentReinzListingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // The labeled block acts as a chain of early exits: any null lookup breaks straight to the
    // throw below, and the return at its end is reached only when every lookup has found its view.
    missingId: {
      id = R.id.address_text_view;
      // findChildViewById returns null when no view below rootView has this id; the target type is
      // inferred from the variable, so a view of another class under this id fails with a
      // ClassCastException here instead of reaching the null check.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so only the first missing view in that order
      // is reported; if both baths_text_view and toolbar are absent, the message names
      // baths_text_view, and toolbar shows up only once that is resolved.
      id = R.id.amenities_layout;
      FlowLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      id = R.id.baths_text_view;
      TextView bathsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathsTextView == null) {
        break missingId;
      }

      id = R.id.beds_text_view;
      TextView bedsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bedsTextView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The row lookup comes before its text view's lookup and cv_date sorts before cv_layout, so
      // with all four cv views absent the error names cv_date_layout.
      id = R.id.cv_date_layout;
      TableRow cvDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvDateLayout == null) {
        break missingId;
      }

      id = R.id.cv_date_text_view;
      TextView cvDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvDateTextView == null) {
        break missingId;
      }

      id = R.id.cv_layout;
      TableRow cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.cv_text_view;
      TextView cvTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvTextView == null) {
        break missingId;
      }

      // Each of these lookups searches the whole subtree, so the error views are found wherever
      // they sit inside the layout.
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.floor_area_layout;
      TableRow floorAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorAreaLayout == null) {
        break missingId;
      }

      id = R.id.floor_area_text_view;
      TextView floorAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (floorAreaTextView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.land_area_layout;
      TableRow landAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (landAreaLayout == null) {
        break missingId;
      }

      id = R.id.land_area_text_view;
      TextView landAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (landAreaTextView == null) {
        break missingId;
      }

      id = R.id.listing_image_view;
      ImageView listingImageView = ViewBindings.findChildViewById(rootView, id);
      if (listingImageView == null) {
        break missingId;
      }

      id = R.id.listing_titles_layout;
      RelativeLayout listingTitlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingTitlesLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text_view;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.map_container_bottom_layout;
      RelativeLayout mapContainerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerBottomLayout == null) {
        break missingId;
      }

      id = R.id.map_container_top_layout;
      RelativeLayout mapContainerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerTopLayout == null) {
        break missingId;
      }

      id = R.id.map_view_bottom_buttons_container;
      LinearLayout mapViewBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.map_view_bottom_container;
      FrameLayout mapViewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewBottomContainer == null) {
        break missingId;
      }

      id = R.id.map_view_container_top;
      FrameLayout mapViewContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainerTop == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class may carry this id without a cast failure.
      id = R.id.no_images_text_view;
      View noImagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noImagesTextView == null) {
        break missingId;
      }

      id = R.id.organisation_text_view;
      TextView organisationTextView = ViewBindings.findChildViewById(rootView, id);
      if (organisationTextView == null) {
        break missingId;
      }

      id = R.id.parking_layout;
      TableRow parkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingLayout == null) {
        break missingId;
      }

      id = R.id.parking_text_view;
      TextView parkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.property_details_layout;
      TableLayout propertyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.property_type_layout;
      TableRow propertyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeLayout == null) {
        break missingId;
      }

      id = R.id.property_type_text_view;
      TextView propertyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeTextView == null) {
        break missingId;
      }

      id = R.id.reinz_id_text_view;
      TextView reinzIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (reinzIdTextView == null) {
        break missingId;
      }

      // The implicit cast accepts Button or any subclass of it under this id.
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rooms_layout;
      TableRow roomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomsLayout == null) {
        break missingId;
      }

      id = R.id.sold_image_view_bottom;
      ImageView soldImageViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (soldImageViewBottom == null) {
        break missingId;
      }

      id = R.id.sold_image_view_top;
      ImageView soldImageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (soldImageViewTop == null) {
        break missingId;
      }

      id = R.id.start_driving_directions_button;
      ImageView startDrivingDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (startDrivingDirectionsButton == null) {
        break missingId;
      }

      id = R.id.start_driving_directions_top_button;
      // Plain View again, so the view under this id may be of any class.
      View startDrivingDirectionsTopButton = ViewBindings.findChildViewById(rootView, id);
      if (startDrivingDirectionsTopButton == null) {
        break missingId;
      }

      // The search covers only views below rootView, so a toolbar id used in other layouts cannot
      // match here unless it sits in this tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_map_button;
      ImageView viewMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMapButton == null) {
        break missingId;
      }

      id = R.id.view_map_top_button;
      // Last lookup in the chain; reaching the return below means every id matched.
      View viewMapTopButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMapTopButton == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another class fails with a
      // ClassCastException rather than the missing-view message, and only after all child lookups
      // have succeeded.
      return new FragmentReinzListingBinding((CoordinatorLayout) rootView, addressTextView,
          amenitiesLayout, bathsTextView, bedsTextView, contentLayout, cvDateLayout, cvDateTextView,
          cvLayout, cvTextView, errorLayout, errorTextView, floorAreaLayout, floorAreaTextView,
          headerLayout, landAreaLayout, landAreaTextView, listingImageView, listingTitlesLayout,
          loadingLayout, loadingTextView, mapContainerBottomLayout, mapContainerTopLayout,
          mapViewBottomButtonsContainer, mapViewBottomContainer, mapViewContainerTop,
          noImagesTextView, organisationTextView, parkingLayout, parkingTextView, priceTextView,
          progressBar, propertyDetailsLayout, propertyTypeLayout, propertyTypeTextView,
          reinzIdTextView, retryButton, roomsLayout, soldImageViewBottom, soldImageViewTop,
          startDrivingDirectionsButton, startDrivingDirectionsTopButton, toolbar, viewMapButton,
          viewMapTopButton);
    }
    // The name has the form package:type/entry. For example, a missing first view gives
    // nz.co.zenleren.property:id/address_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the resource name, which makes the
    // absent view identifiable without a lookup table of numeric ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
