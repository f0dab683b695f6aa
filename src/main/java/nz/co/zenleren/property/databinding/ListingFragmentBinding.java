/*
 * Holds typed references to the views of the listing_fragment layout so that callers can reach
 * each one without searching the view tree again. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind looks up each child by id, stops at the first
 * required view it cannot find, and wraps two included sub-layouts in their own binding objects.
 * It then passes everything to the private constructor, which stores each value in a final field.
 * An instance therefore reflects only the tree it was bound to, and a new tree needs a new
 * instance; fields marked @Nullable may legitimately be null.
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
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import nz.co.zenleren.property.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * View binding for the listing_fragment layout.
 **/
public final class ListingFragmentBinding implements ViewBinding {
  /**
   * The top of the bound tree, reachable only through getRoot. bind casts its argument to this
   * type, so the bound root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView agentsLabelTextView;

  @NonNull
  public final LinearLayout agentsLayout;

  /**
   * A FlowLayout from the org.apmem layouts library rather than an Android framework container, so
   * its API and layout attributes come from that library.
   */
  @NonNull
  public final FlowLayout amenitiesLayout;

  @NonNull
  public final MaterialButton applyToRentButton;

  @NonNull
  public final MaterialButton applyToViewButton;

  @NonNull
  public final LinearLayout auctionTenderDateLayout;

  @NonNull
  public final TextView auctionTenderDateTextview;

  @NonNull
  public final TextView auctionTenderDateTitleTextview;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final LinearLayout deadlineSaleDateLayout;

  @NonNull
  public final TextView deadlineSaleDateTextview;

  @NonNull
  public final TextView deadlineSaleDateTitleTextview;

  /**
   * bind stores whatever the lookup returns without checking it, so code using this field must
   * test it for null first.
   */
  @Nullable
  public final ImageView descriptionBackgroundImageview;

  @NonNull
  public final TextView descriptionTextview;

  /**
   * A nested binding object rather than a view, built from the child with id diakrit_layout; the
   * views inside that included layout are reached through its own fields.
   */
  @NonNull
  public final DiakritActionBarLayoutBinding diakritLayout;

  @NonNull
  public final TextView documentsLabelTextview;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final LinearLayout documentsListLinearlayout;

  @NonNull
  public final MaterialButton enquireButton;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * This field and errorTextview differ only in letter case but are bound from two distinct ids,
   * error_text_view and error_textview. Both are optional, so either, both or neither may be null.
   */
  @Nullable
  public final TextView errorTextView;

  @Nullable
  public final TextView errorTextview;

  @NonNull
  public final TextView floorPlansLabelTextview;

  @NonNull
  public final LinearLayout floorPlansLayout;

  @NonNull
  public final ImageView floorplansPreviewImageview;

  @NonNull
  public final FrameLayout floorplansPreviewLayout;

  @Nullable
  public final ImageView footerImageView;

  @NonNull
  public final MaterialButton hideButton;

  /**
   * Optional, so it may be null on an instance whose tree has no left_panel child.
   */
  @Nullable
  public final LinearLayout leftPanel;

  /**
   * Typed as a plain View even though it is required, so anything beyond the View API needs a cast
   * by the caller.
   */
  @NonNull
  public final View listingAgents;

  @NonNull
  public final TableLayout listingDetailsTableLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingTextView;

  /**
   * Null whenever the tree has no logo_view child; otherwise a nested binding built from that
   * child.
   */
  @Nullable
  public final LogoViewBinding logoView;

  @NonNull
  public final LinearLayout mapButtonsContainer;

  @NonNull
  public final ConstraintLayout mapParentContainer;

  /**
   * Binding only finds this MapView; forwarding lifecycle calls to it is left to whatever code
   * owns this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout openHomesLayout;

  @NonNull
  public final LinearLayout openHomesLinearlayout;

  @NonNull
  public final TextView overlayTextview;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialButton pinButton;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a FrameLayout despite the button name, and optional, so callers must null-check it
   * before attaching listeners.
   */
  @Nullable
  public final FrameLayout readMoreButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayout saveEnquireButtonsLayout;

  @NonNull
  public final TextView schoolZonesLabelTextview;

  @NonNull
  public final TextView schoolZonesSubtitleTextview;

  @NonNull
  public final LinearLayout schoolsLayout;

  @NonNull
  public final LinearLayout schoolsListLinearlayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ImageView soldImage;

  @NonNull
  public final ImageView startDrivingDirectionsButton;

  @NonNull
  public final TextView streetViewTextView;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ImageView viewMapButton;

  @NonNull
  public final FrameLayout viewPagerGroup;

  /**
   * Each of the four virtual tour fields comes from a separate unchecked lookup, so any one of
   * them may be null even when the others are present.
   */
  @Nullable
  public final ImageView virtualTourExpandButton;

  @Nullable
  public final TextView virtualTourLabelTextview;

  @Nullable
  public final FrameLayout virtualTourLayout;

  @Nullable
  public final ImageView virtualTourPreviewImageView;

  @NonNull
  public final ImageView youtubePlayButton;

  @NonNull
  public final ImageView youtubePreviewImage;

  /**
   * Private, so instances come only from bind, which guarantees the non-null arguments. Arguments
   * are stored as given, with no checks. Many parameters share a type, so reordering the call in
   * bind would still compile but would put views into the wrong fields.
   */
  private ListingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressTextview, @NonNull TextView agentsLabelTextView,
      @NonNull LinearLayout agentsLayout, @NonNull FlowLayout amenitiesLayout,
      @NonNull MaterialButton applyToRentButton, @NonNull MaterialButton applyToViewButton,
      @NonNull LinearLayout auctionTenderDateLayout, @NonNull TextView auctionTenderDateTextview,
      @NonNull TextView auctionTenderDateTitleTextview, @NonNull LinearLayout bottomSection,
      @NonNull LinearLayout deadlineSaleDateLayout, @NonNull TextView deadlineSaleDateTextview,
      @NonNull TextView deadlineSaleDateTitleTextview,
      @Nullable ImageView descriptionBackgroundImageview, @NonNull TextView descriptionTextview,
      @NonNull DiakritActionBarLayoutBinding diakritLayout,
      @NonNull TextView documentsLabelTextview, @NonNull LinearLayout documentsLayout,
      @NonNull LinearLayout documentsListLinearlayout, @NonNull MaterialButton enquireButton,
      @NonNull LinearLayout errorLayout, @Nullable TextView errorTextView,
      @Nullable TextView errorTextview, @NonNull TextView floorPlansLabelTextview,
      @NonNull LinearLayout floorPlansLayout, @NonNull ImageView floorplansPreviewImageview,
      @NonNull FrameLayout floorplansPreviewLayout, @Nullable ImageView footerImageView,
      @NonNull MaterialButton hideButton, @Nullable LinearLayout leftPanel,
      @NonNull View listingAgents, @NonNull TableLayout listingDetailsTableLayout,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingTextView,
      @Nullable LogoViewBinding logoView, @NonNull LinearLayout mapButtonsContainer,
      @NonNull ConstraintLayout mapParentContainer, @NonNull MapView mapView,
      @NonNull LinearLayout openHomesLayout, @NonNull LinearLayout openHomesLinearlayout,
      @NonNull TextView overlayTextview, @NonNull ViewPager pager,
      @NonNull MaterialButton pinButton, @NonNull TextView priceTextview,
      @NonNull ProgressBar progressBar, @Nullable FrameLayout readMoreButton,
      @NonNull Button retryButton, @NonNull MaterialButton saveButton,
      @NonNull LinearLayout saveEnquireButtonsLayout,
      @NonNull TextView schoolZonesLabelTextview,
      @NonNull TextView schoolZonesSubtitleTextview, @NonNull LinearLayout schoolsLayout,
      @NonNull LinearLayout schoolsListLinearlayout, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton shareButton, @NonNull ImageView soldImage,
      @NonNull ImageView startDrivingDirectionsButton, @NonNull TextView streetViewTextView,
      @NonNull TextView titleTextview, @NonNull FrameLayout videoLayout,
      @NonNull ImageView viewMapButton, @NonNull FrameLayout viewPagerGroup,
      @Nullable ImageView virtualTourExpandButton, @Nullable TextView virtualTourLabelTextview,
      @Nullable FrameLayout virtualTourLayout, @Nullable ImageView virtualTourPreviewImageView,
      @NonNull ImageView youtubePlayButton, @NonNull ImageView youtubePreviewImage) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.agentsLabelTextView = agentsLabelTextView;
    this.agentsLayout = agentsLayout;
    this.amenitiesLayout = amenitiesLayout;
    this.applyToRentButton = applyToRentButton;
    this.applyToViewButton = applyToViewButton;
    this.auctionTenderDateLayout = auctionTenderDateLayout;
    this.auctionTenderDateTextview = auctionTenderDateTextview;
    this.auctionTenderDateTitleTextview = auctionTenderDateTitleTextview;
    this.bottomSection = bottomSection;
    this.deadlineSaleDateLayout = deadlineSaleDateLayout;
    this.deadlineSaleDateTextview = deadlineSaleDateTextview;
    this.deadlineSaleDateTitleTextview = deadlineSaleDateTitleTextview;
    this.descriptionBackgroundImageview = descriptionBackgroundImageview;
    this.descriptionTextview = descriptionTextview;
    this.diakritLayout = diakritLayout;
    this.documentsLabelTextview = documentsLabelTextview;
    this.documentsLayout = documentsLayout;
    this.documentsListLinearlayout = documentsListLinearlayout;
    this.enquireButton = enquireButton;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.errorTextview = errorTextview;
    this.floorPlansLabelTextview = floorPlansLabelTextview;
    this.floorPlansLayout = floorPlansLayout;
    this.floorplansPreviewImageview = floorplansPreviewImageview;
    this.floorplansPreviewLayout = floorplansPreviewLayout;
    this.footerImageView = footerImageView;
    this.hideButton = hideButton;
    this.leftPanel = leftPanel;
    this.listingAgents = listingAgents;
    this.listingDetailsTableLayout = listingDetailsTableLayout;
    this.loadingLayout = loadingLayout;
    this.loadingTextView = loadingTextView;
    this.logoView = logoView;
    this.mapButtonsContainer = mapButtonsContainer;
    this.mapParentContainer = mapParentContainer;
    this.mapView = mapView;
    this.openHomesLayout = openHomesLayout;
    this.openHomesLinearlayout = openHomesLinearlayout;
    this.overlayTextview = overlayTextview;
    this.pager = pager;
    this.pinButton = pinButton;
    this.priceTextview = priceTextview;
    this.progressBar = progressBar;
    this.readMoreButton = readMoreButton;
    this.retryButton = retryButton;
    this.saveButton = saveButton;
    this.saveEnquireButtonsLayout = saveEnquireButtonsLayout;
    this.schoolZonesLabelTextview = schoolZonesLabelTextview;
    this.schoolZonesSubtitleTextview = schoolZonesSubtitleTextview;
    this.schoolsLayout = schoolsLayout;
    this.schoolsListLinearlayout = schoolsListLinearlayout;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.soldImage = soldImage;
    this.startDrivingDirectionsButton = startDrivingDirectionsButton;
    this.streetViewTextView = streetViewTextView;
    this.titleTextview = titleTextview;
    this.videoLayout = videoLayout;
    this.viewMapButton = viewMapButton;
    this.viewPagerGroup = viewPagerGroup;
    this.virtualTourExpandButton = virtualTourExpandButton;
    this.virtualTourLabelTextview = virtualTourLabelTextview;
    this.virtualTourLayout = virtualTourLayout;
    this.virtualTourPreviewImageView = virtualTourPreviewImageView;
    this.youtubePlayButton = youtubePlayButton;
    this.youtubePreviewImage = youtubePreviewImage;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as CoordinatorLayout rather than
   * View so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Because the inflater gets a null
   * parent, the root's layout_ attributes are not turned into layout params here.
   */
  @NonNull
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on each call, so calling it twice yields two independent bindings
   * over two separate trees.
   */
  @NonNull
  public static ListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the layout's root, and bind needs that root. The parent is still supplied so that the
    // root receives layout params suited to it.
    View root = inflater.inflate(R.layout.listing_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added to it directly.
    // Attaching happens before binding, so a missing required view still throws after the root has
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is searched the same way as any root passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, including one inflated elsewhere. Lookups
   * search rootView's descendants by id, so the passed view must be the layout's root and not one
   * of its children.
   */
  @NonNull
  public static ListingFragmentBinding bind(@NonNull View rootView) {
    // Views missing only from some layout variants are optional and not null-checked.
    int id;
    // Labelled block: each failed required lookup breaks out of it, leaving id set to the id that
    // was not found. Because id is reassigned just before every lookup, it always names the last
    // lookup attempted when a break happens, and the code after the block turns it into the error
    // message.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first missing required view ends
      // the search. Example: if both address_textview and title_textview are absent,
      // address_textview is looked up first, its break fires, and only it is named in the
      // exception.
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.agents_label_text_view;
      TextView agentsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentsLabelTextView == null) {
        break missingId;
      }

      id = R.id.agents_layout;
      LinearLayout agentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentsLayout == null) {
        break missingId;
      }

      id = R.id.amenities_layout;
      FlowLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      id = R.id.apply_to_rent_button;
      MaterialButton applyToRentButton = ViewBindings.findChildViewById(rootView, id);
      if (applyToRentButton == null) {
        break missingId;
      }

      id = R.id.apply_to_view_button;
      MaterialButton applyToViewButton = ViewBindings.findChildViewById(rootView, id);
      if (applyToViewButton == null) {
        break missingId;
      }

      id = R.id.auction_tender_date_layout;
      LinearLayout auctionTenderDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionTenderDateLayout == null) {
        break missingId;
      }

      id = R.id.auction_tender_date_textview;
      TextView auctionTenderDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (auctionTenderDateTextview == null) {
        break missingId;
      }

      id = R.id.auction_tender_date_title_textview;
      TextView auctionTenderDateTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (auctionTenderDateTitleTextview == null) {
        break missingId;
      }

      id = R.id.bottom_section;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.deadline_sale_date_layout;
      LinearLayout deadlineSaleDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadlineSaleDateLayout == null) {
        break missingId;
      }

      id = R.id.deadline_sale_date_textview;
      TextView deadlineSaleDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (deadlineSaleDateTextview == null) {
        break missingId;
      }

      id = R.id.deadline_sale_date_title_textview;
      TextView deadlineSaleDateTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (deadlineSaleDateTitleTextview == null) {
        break missingId;
      }

      // Optional lookup: no null check here, so a null result goes straight into the constructor
      // and the field.
      id = R.id.description_background_imageview;
      ImageView descriptionBackgroundImageview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.diakrit_layout;
      // Found as a plain View because it is the root of an included layout; the null check comes
      // before wrapping, since this nested binding is required.
      View diakritLayout = ViewBindings.findChildViewById(rootView, id);
      if (diakritLayout == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, and that wrapper, not the raw view, is what
      // the diakritLayout field receives.
      DiakritActionBarLayoutBinding binding_diakritLayout = DiakritActionBarLayoutBinding.bind(diakritLayout);

      id = R.id.documents_label_textview;
      TextView documentsLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (documentsLabelTextview == null) {
        break missingId;
      }

      id = R.id.documents_layout;
      LinearLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.id.documents_list_linearlayout;
      LinearLayout documentsListLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsListLinearlayout == null) {
        break missingId;
      }

      id = R.id.enquire_button;
      MaterialButton enquireButton = ViewBindings.findChildViewById(rootView, id);
      if (enquireButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Both error text lookups are optional and unchecked; their ids differ only by an
      // underscore, so each can be present or absent on its own.
      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.floor_plans_label_textview;
      TextView floorPlansLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (floorPlansLabelTextview == null) {
        break missingId;
      }

      id = R.id.floor_plans_layout;
      LinearLayout floorPlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorPlansLayout == null) {
        break missingId;
      }

      id = R.id.floorplans_preview_imageview;
      ImageView floorplansPreviewImageview = ViewBindings.findChildViewById(rootView, id);
      if (floorplansPreviewImageview == null) {
        break missingId;
      }

      id = R.id.floorplans_preview_layout;
      FrameLayout floorplansPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorplansPreviewLayout == null) {
        break missingId;
      }

      // Optional, so a tree without footer_image_view still binds, with this field left null.
      id = R.id.footer_image_view;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hide_button;
      MaterialButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.left_panel;
      // Optional, like footerImageView above: a null result is kept rather than ending the bind.
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.listing_agents;
      // Required even though it is kept as a plain View, so its absence ends binding like any
      // other required view.
      View listingAgents = ViewBindings.findChildViewById(rootView, id);
      if (listingAgents == null) {
        break missingId;
      }

      id = R.id.listing_details_table_layout;
      TableLayout listingDetailsTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsTableLayout == null) {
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

      id = R.id.logo_view;
      // Optional included layout: its binding is built only when the view exists, so a missing
      // logo_view leaves binding_logoView null instead of passing null to LogoViewBinding.bind.
      View logoView = ViewBindings.findChildViewById(rootView, id);
      LogoViewBinding binding_logoView;
      if (logoView != null) {
        binding_logoView = LogoViewBinding.bind(logoView);
      } else {
        binding_logoView = null;
      }

      id = R.id.map_buttons_container;
      LinearLayout mapButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonsContainer == null) {
        break missingId;
      }

      id = R.id.map_parent_container;
      ConstraintLayout mapParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapParentContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Required: a tree without map_view fails here, after every earlier lookup in the sequence
      // has already succeeded.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.open_homes_layout;
      LinearLayout openHomesLayout = ViewBindings.findChildViewById(rootView, id);
      if (openHomesLayout == null) {
        break missingId;
      }

      id = R.id.open_homes_linearlayout;
      LinearLayout openHomesLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (openHomesLinearlayout == null) {
        break missingId;
      }

      id = R.id.overlay_textview;
      TextView overlayTextview = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextview == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pin_button;
      MaterialButton pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      // Optional and unchecked, matching the @Nullable field it fills.
      FrameLayout readMoreButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_enquire_buttons_layout;
      LinearLayout saveEnquireButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveEnquireButtonsLayout == null) {
        break missingId;
      }

      id = R.id.school_zones_label_textview;
      TextView schoolZonesLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (schoolZonesLabelTextview == null) {
        break missingId;
      }

      id = R.id.school_zones_subtitle_textview;
      TextView schoolZonesSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (schoolZonesSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.schools_layout;
      LinearLayout schoolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolsLayout == null) {
        break missingId;
      }

      id = R.id.schools_list_linearlayout;
      LinearLayout schoolsListLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolsListLinearlayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
        break missingId;
      }

      id = R.id.start_driving_directions_button;
      ImageView startDrivingDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (startDrivingDirectionsButton == null) {
        break missingId;
      }

      id = R.id.street_view_text_view;
      TextView streetViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (streetViewTextView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_map_button;
      ImageView viewMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMapButton == null) {
        break missingId;
      }

      id = R.id.view_pager_group;
      FrameLayout viewPagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGroup == null) {
        break missingId;
      }

      // The four virtual tour lookups that follow are all optional, so none of them can end
      // binding; each result is passed to the constructor as found, null included.
      id = R.id.virtual_tour_expand_button;
      ImageView virtualTourExpandButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.virtual_tour_label_textview;
      TextView virtualTourLabelTextview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.virtual_tour_layout;
      FrameLayout virtualTourLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.virtual_tour_preview_image_view;
      ImageView virtualTourPreviewImageView = ViewBindings.findChildViewById(rootView, id);

      // The last two lookups are both required, and reaching the return below means every required
      // lookup before them also succeeded.
      id = R.id.youtube_play_button;
      ImageView youtubePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayButton == null) {
        break missingId;
      }

      id = R.id.youtube_preview_image;
      ImageView youtubePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubePreviewImage == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout, after all the lookups have already run. The arguments must stay in the
      // constructor's parameter order.
      return new ListingFragmentBinding((CoordinatorLayout) rootView, addressTextview,
          agentsLabelTextView, agentsLayout, amenitiesLayout, applyToRentButton,
          applyToViewButton, auctionTenderDateLayout, auctionTenderDateTextview,
          auctionTenderDateTitleTextview, bottomSection, deadlineSaleDateLayout,
          deadlineSaleDateTextview, deadlineSaleDateTitleTextview, descriptionBackgroundImageview,
          descriptionTextview, binding_diakritLayout, documentsLabelTextview, documentsLayout,
          documentsListLinearlayout, enquireButton, errorLayout, errorTextView, errorTextview,
          floorPlansLabelTextview, floorPlansLayout, floorplansPreviewImageview,
          floorplansPreviewLayout, footerImageView, hideButton, leftPanel, listingAgents,
          listingDetailsTableLayout, loadingLayout, loadingTextView, binding_logoView,
          mapButtonsContainer, mapParentContainer, mapView, openHomesLayout, openHomesLinearlayout,
          overlayTextview, pager, pinButton, priceTextview, progressBar, readMoreButton,
          retryButton, saveButton, saveEnquireButtonsLayout, schoolZonesLabelTextview,
          schoolZonesSubtitleTextview, schoolsLayout, schoolsListLinearlayout, scrollView,
          shareButton, soldImage, startDrivingDirectionsButton, streetViewTextView, titleTextview,
          videoLayout, viewMapButton, viewPagerGroup, virtualTourExpandButton,
          virtualTourLabelTextview, virtualTourLayout, virtualTourPreviewImageView,
          youtubePlayButton, youtubePreviewImage);
    }
    // Only reached by a break out of missingId. getResourceName gives the qualified name, e.g.
    // "nz.co.zenleren.property:id/address_textview", and throws Resources.NotFoundException if the
    // id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by appending the resolved name to a fixed prefix, e.g. "Missing required
    // view with ID: nz.co.zenleren.property:id/address_textview". NullPointerException is
    // unchecked, so callers of bind and inflate need no throws clause or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
