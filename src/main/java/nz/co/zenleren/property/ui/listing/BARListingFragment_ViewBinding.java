/*
 * Connects a BARListingFragment to the views of its inflated layout and routes their clicks back
 * into it, then undoes all of that on unbind. The constructor looks up each view by resource id in
 * a fixed order and stores it on the fragment's field. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener after the fragment's fields are gone. Each
 * click goes through a debounced listener into a method on the fragment, so the fragment gets
 * events only between construction and unbind. unbind may run once per instance; a second call
 * throws.
 */
package nz.co.zenleren.property.ui.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import nz.co.zenleren.property.R;

import org.apmem.tools.layouts.FlowLayout;

public class BARListingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BARListingFragment target;

  /**
   * Holds the view carrying the gallery action listener, kept apart from the fragment's field so
   * unbind can still reach it after that field is nulled. The following View fields follow the
   * same pattern for their own views.
   */
  private View galleryActionView;

  private View videoActionView;

  private View floorPlansActionView;

  private View panoramaActionView;

  private View furnishActionView;

  private View stylingActionView;

  /**
   * Stays null when the layout has no read-more button, because that view is looked up as optional
   * and gets no listener then.
   */
  private View readMoreButtonView;

  private View saveButtonView;

  private View pinButtonView;

  private View hideButtonView;

  private View shareButtonView;

  private View enquireButtonView;

  private View auctionTenderDateView;

  private View viewMapButtonView;

  private View directionImageButtonView;

  private View applyToRentButtonView;

  private View bookToViewButtonView;

  /**
   * The retry and street view views have no matching fragment field. They are bound only for their
   * click handlers, so these references are the only handles unbind has on them.
   */
  private View retryView;

  private View streetViewTextView;

  /**
   * Any required view that is missing, or of the wrong type, makes ButterKnife throw with the
   * quoted field or method description, so the layout must contain every required id below. target
   * is final so the anonymous listeners can call back into it.
   */
  public BARListingFragment_ViewBinding(final BARListingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the plain View is found first, then cast for the fragment
    // field, then kept for its listener.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mDiakritActionBar = Utils.findRequiredView(source, R.id.diakrit_action_bar, "field 'mDiakritActionBar'");
    target.mDiakritActionsContainer = Utils.findRequiredViewAsType(source, R.id.diakrit_actions_container, "field 'mDiakritActionsContainer'", LinearLayout.class);
    // All six action views share onDiakritViewClicked. It receives the clicked view as its
    // argument, so that one method must tell the six apart.
    view = Utils.findRequiredView(source, R.id.diakrit_action_gallery, "field 'mDiakritActionGallery' and method 'onDiakritViewClicked'");
    target.mDiakritActionGallery = Utils.castView(view, R.id.diakrit_action_gallery, "field 'mDiakritActionGallery'", LinearLayout.class);
    galleryActionView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. A quick double tap therefore reaches the fragment only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiakritViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diakrit_action_video, "field 'mDiakritActionVideo' and method 'onDiakritViewClicked'");
    target.mDiakritActionVideo = Utils.castView(view, R.id.diakrit_action_video, "field 'mDiakritActionVideo'", LinearLayout.class);
    videoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiakritViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diakrit_action_floor_plans, "field 'mDiakritActionFloorPlans' and method 'onDiakritViewClicked'");
    target.mDiakritActionFloorPlans = Utils.castView(view, R.id.diakrit_action_floor_plans, "field 'mDiakritActionFloorPlans'", LinearLayout.class);
    floorPlansActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiakritViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diakrit_action_panorama, "field 'mDiakritActionPanorama' and method 'onDiakritViewClicked'");
    target.mDiakritActionPanorama = Utils.castView(view, R.id.diakrit_action_panorama, "field 'mDiakritActionPanorama'", LinearLayout.class);
    panoramaActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiakritViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diakrit_action_furnish, "field 'mDiakritActionFurnish' and method 'onDiakritViewClicked'");
    target.mDiakritActionFurnish = Utils.castView(view, R.id.diakrit_action_furnish, "field 'mDiakritActionFurnish'", LinearLayout.class);
    furnishActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiakritViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diakrit_action_styling, "field 'mDiakritActionStyling' and method 'onDiakritViewClicked'");
    target.mDiakritActionStyling = Utils.castView(view, R.id.diakrit_action_styling, "field 'mDiakritActionStyling'", LinearLayout.class);
    stylingActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiakritViewClicked(p0);
      }
    });
    target.mDiakritActionImagesTextView = Utils.findRequiredViewAsType(source, R.id.darkit_action_images_text_view, "field 'mDiakritActionImagesTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'mAddressTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_textview, "field 'mPriceTextView'", TextView.class);
    target.mAmenitiesLayout = Utils.findRequiredViewAsType(source, R.id.amenities_layout, "field 'mAmenitiesLayout'", FlowLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'mDescriptionTextView'", TextView.class);
    // The read-more button is optional. Plain findViewById may return null, castView passes null
    // through, and the listener is attached only when the view exists.
    view = source.findViewById(R.id.read_more_button);
    target.mReadMoreButton = Utils.castView(view, R.id.read_more_button, "field 'mReadMoreButton'", FrameLayout.class);
    if (view != null) {
      readMoreButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReadMoreButtonClicked();
        }
      });
    }
    // Optional lookup: the field is null when the layout lacks this view, so fragment code must
    // check it before use.
    target.mDescriptionBackgroundImageView = Utils.findOptionalViewAsType(source, R.id.description_background_imageview, "field 'mDescriptionBackgroundImageView'", ImageView.class);
    target.mButtonsLayout = Utils.findRequiredViewAsType(source, R.id.save_enquire_buttons_layout, "field 'mButtonsLayout'", LinearLayout.class);
    // Each button below is required, typed as MaterialButton, and calls its own no-argument
    // handler, so the fragment does not learn which view was clicked.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = Utils.castView(view, R.id.save_button, "field 'mSaveButton'", MaterialButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button, "field 'mPinButton' and method 'onPinButtonClick'");
    target.mPinButton = Utils.castView(view, R.id.pin_button, "field 'mPinButton'", MaterialButton.class);
    pinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_button, "field 'mHideButton' and method 'onHideButtonClick'");
    target.mHideButton = Utils.castView(view, R.id.hide_button, "field 'mHideButton'", MaterialButton.class);
    hideButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'onShareButtonClicked'");
    target.mShareButton = Utils.castView(view, R.id.share_button, "field 'mShareButton'", MaterialButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enquire_button, "field 'mEnquireButton' and method 'onEnquireButtonClicked'");
    target.mEnquireButton = Utils.castView(view, R.id.enquire_button, "field 'mEnquireButton'", MaterialButton.class);
    enquireButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnquireButtonClicked();
      }
    });
    // Bound as plain View, so any view class may back these ids without a cast failure.
    target.mVideoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout'");
    target.mYoutubePreviewImageView = Utils.findRequiredViewAsType(source, R.id.youtube_preview_image, "field 'mYoutubePreviewImageView'", ImageView.class);
    target.mYoutubePlayButtonBackground = Utils.findRequiredView(source, R.id.youtube_play_button, "field 'mYoutubePlayButtonBackground'");
    target.mOpenHomesLayout = Utils.findRequiredViewAsType(source, R.id.open_homes_layout, "field 'mOpenHomesLayout'", LinearLayout.class);
    target.mOpenHomesLinearLayout = Utils.findRequiredViewAsType(source, R.id.open_homes_linearlayout, "field 'mOpenHomesLinearLayout'", LinearLayout.class);
    target.mAuctionTenderDateLayout = Utils.findRequiredViewAsType(source, R.id.auction_tender_date_layout, "field 'mAuctionTenderDateLayout'", LinearLayout.class);
    // Only the date text is clickable and calls onAuctionTenderClicked. Its layout and title below
    // are bound only as fields.
    view = Utils.findRequiredView(source, R.id.auction_tender_date_textview, "field 'mAuctionTenderDateTextView' and method 'onAuctionTenderClicked'");
    target.mAuctionTenderDateTextView = Utils.castView(view, R.id.auction_tender_date_textview, "field 'mAuctionTenderDateTextView'", TextView.class);
    auctionTenderDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionTenderClicked();
      }
    });
    target.mAuctionTenderDateTitleTextView = Utils.findRequiredViewAsType(source, R.id.auction_tender_date_title_textview, "field 'mAuctionTenderDateTitleTextView'", TextView.class);
    target.mListingDetailsTableLayout = Utils.findRequiredViewAsType(source, R.id.listing_details_table_layout, "field 'mListingDetailsTableLayout'", TableLayout.class);
    target.mSchoolsLayout = Utils.findRequiredViewAsType(source, R.id.schools_layout, "field 'mSchoolsLayout'", LinearLayout.class);
    target.mSchoolsListLinearLayout = Utils.findRequiredViewAsType(source, R.id.schools_list_linearlayout, "field 'mSchoolsListLinearLayout'", LinearLayout.class);
    target.mDocumentsLayout = Utils.findRequiredViewAsType(source, R.id.documents_layout, "field 'mDocumentsLayout'", LinearLayout.class);
    target.mDocumentsListLinearLayout = Utils.findRequiredViewAsType(source, R.id.documents_list_linearlayout, "field 'mDocumentsListLinearLayout'", LinearLayout.class);
    // Plain findViewById with no description, so a missing view leaves these two fields null
    // instead of throwing.
    target.mFloorPlansLayout = source.findViewById(R.id.floor_plans_layout);
    target.mFloorPlansPreviewLayout = source.findViewById(R.id.floorplans_preview_layout);
    target.mFloorPlansPreviewImageView = Utils.findOptionalViewAsType(source, R.id.floorplans_preview_imageview, "field 'mFloorPlansPreviewImageView'", ImageView.class);
    // agents_layout is optional while listing_agents is required, so a layout may omit the outer
    // container but must still provide the agent ViewGroup.
    target.mAgentsLayout = Utils.findOptionalViewAsType(source, R.id.agents_layout, "field 'mAgentsLayout'", LinearLayout.class);
    target.mAgentContainer = Utils.findRequiredViewAsType(source, R.id.listing_agents, "field 'mAgentContainer'", ViewGroup.class);
    target.mImageViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mImageViewPager'", ViewPager.class);
    target.mViewPagerGroup = Utils.findRequiredView(source, R.id.view_pager_group, "field 'mViewPagerGroup'");
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.overlay_textview, "field 'mOverlayTextView'", TextView.class);
    target.mSoldImageView = Utils.findRequiredViewAsType(source, R.id.sold_image, "field 'mSoldImageView'", ImageView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'mLoadingView'");
    target.mErrorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mBottomSection = Utils.findRequiredView(source, R.id.bottom_section, "field 'mBottomSection'");
    target.mMapContainerLayout = Utils.findRequiredView(source, R.id.map_parent_container, "field 'mMapContainerLayout'");
    // The MapView is only bound as a field here; nothing in this binding initialises the map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.view_on_map_button, "field 'mViewMapButton' and method 'onViewOnMapClick'");
    target.mViewMapButton = Utils.castView(view, R.id.view_on_map_button, "field 'mViewMapButton'", ImageView.class);
    viewMapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.direction_button, "field 'mDirectionImageButton' and method 'onDrivingDirectionsClick'");
    target.mDirectionImageButton = Utils.castView(view, R.id.direction_button, "field 'mDirectionImageButton'", ImageView.class);
    directionImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrivingDirectionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_to_rent_button, "field 'mApplyToRentButton' and method 'onApplyToRentButtonClicked'");
    target.mApplyToRentButton = Utils.castView(view, R.id.apply_to_rent_button, "field 'mApplyToRentButton'", MaterialButton.class);
    applyToRentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyToRentButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_to_view_button, "field 'mBookToViewButton' and method 'onBookToViewButtonClicked'");
    target.mBookToViewButton = Utils.castView(view, R.id.apply_to_view_button, "field 'mBookToViewButton'", MaterialButton.class);
    bookToViewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookToViewButtonClicked();
      }
    });
    // The description names only the method, because this view is bound for its click alone and
    // sets no fragment field.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClicked'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.street_view_text_view, "method 'onStreetViewClick'");
    streetViewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStreetViewClick();
      }
    });
  }

  /**
   * Nulls every fragment field the constructor filled and removes every listener it attached.
   * Afterwards the fragment holds no stale views and the views hold no listeners that reach the
   * fragment.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled before any field is touched, marking the
    // binding as cleared.
    BARListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Covers the optional fields as well; assigning null to one that is already null has no
    // effect.
    target.mScrollView = null;
    target.mDiakritActionBar = null;
    target.mDiakritActionsContainer = null;
    target.mDiakritActionGallery = null;
    target.mDiakritActionVideo = null;
    target.mDiakritActionFloorPlans = null;
    target.mDiakritActionPanorama = null;
    target.mDiakritActionFurnish = null;
    target.mDiakritActionStyling = null;
    target.mDiakritActionImagesTextView = null;
    target.mAddressTextView = null;
    target.mPriceTextView = null;
    target.mAmenitiesLayout = null;
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mReadMoreButton = null;
    target.mDescriptionBackgroundImageView = null;
    target.mButtonsLayout = null;
    target.mSaveButton = null;
    target.mPinButton = null;
    target.mHideButton = null;
    target.mShareButton = null;
    target.mEnquireButton = null;
    target.mVideoLayout = null;
    target.mYoutubePreviewImageView = null;
    target.mYoutubePlayButtonBackground = null;
    target.mOpenHomesLayout = null;
    target.mOpenHomesLinearLayout = null;
    target.mAuctionTenderDateLayout = null;
    target.mAuctionTenderDateTextView = null;
    target.mAuctionTenderDateTitleTextView = null;
    target.mListingDetailsTableLayout = null;
    target.mSchoolsLayout = null;
    target.mSchoolsListLinearLayout = null;
    target.mDocumentsLayout = null;
    target.mDocumentsListLinearLayout = null;
    target.mFloorPlansLayout = null;
    target.mFloorPlansPreviewLayout = null;
    target.mFloorPlansPreviewImageView = null;
    target.mAgentsLayout = null;
    target.mAgentContainer = null;
    target.mImageViewPager = null;
    target.mViewPagerGroup = null;
    target.mOverlayTextView = null;
    target.mSoldImageView = null;
    target.mLoadingView = null;
    target.mErrorLayout = null;
    target.mBottomSection = null;
    target.mMapContainerLayout = null;
    target.mMapView = null;
    target.mViewMapButton = null;
    target.mDirectionImageButton = null;
    target.mApplyToRentButton = null;
    target.mBookToViewButton = null;

    // Listeners are removed through the kept views, not through fragment fields, which were just
    // nulled. These unguarded calls rely on the constructor having found every required clickable
    // view.
    galleryActionView.setOnClickListener(null);
    galleryActionView = null;
    videoActionView.setOnClickListener(null);
    videoActionView = null;
    floorPlansActionView.setOnClickListener(null);
    floorPlansActionView = null;
    panoramaActionView.setOnClickListener(null);
    panoramaActionView = null;
    furnishActionView.setOnClickListener(null);
    furnishActionView = null;
    stylingActionView.setOnClickListener(null);
    stylingActionView = null;
    // This is the one guarded removal, because it is the only listener that may never have been
    // attached.
    if (readMoreButtonView != null) {
      readMoreButtonView.setOnClickListener(null);
      readMoreButtonView = null;
    }
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    pinButtonView.setOnClickListener(null);
    pinButtonView = null;
    hideButtonView.setOnClickListener(null);
    hideButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    enquireButtonView.setOnClickListener(null);
    enquireButtonView = null;
    auctionTenderDateView.setOnClickListener(null);
    auctionTenderDateView = null;
    viewMapButtonView.setOnClickListener(null);
    viewMapButtonView = null;
    directionImageButtonView.setOnClickListener(null);
    directionImageButtonView = null;
    applyToRentButtonView.setOnClickListener(null);
    applyToRentButtonView = null;
    bookToViewButtonView.setOnClickListener(null);
    bookToViewButtonView = null;
    // Retry and street view were never stored on the fragment, so this is the only place their
    // listeners are cleared.
    retryView.setOnClickListener(null);
    retryView = null;
    streetViewTextView.setOnClickListener(null);
    streetViewTextView = null;
  }
}
