/*
 * Binds the diakrit_action_bar_layout layout: a FrameLayout root, a TextView under
 * darkit_action_images_text_view, six action LinearLayouts and diakritActionsContainer, each found
 * by id. Unlike the other entries, diakritActionBar is not searched for but is the root itself, so
 * it and getRoot() return the same object. bind checks ids in a fixed order and throws
 * NullPointerException naming the first absent one. inflate builds the tree and calls bind.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class DiakritActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView darkitActionImagesTextView;

  /**
   * Holds the same FrameLayout as rootView, exposed publicly under this name while rootView stays
   * private.
   */
  @NonNull
  public final FrameLayout diakritActionBar;

  @NonNull
  public final LinearLayout diakritActionFloorPlans;

  @NonNull
  public final LinearLayout diakritActionFurnish;

  @NonNull
  public final LinearLayout diakritActionGallery;

  @NonNull
  public final LinearLayout diakritActionPanorama;

  @NonNull
  public final LinearLayout diakritActionStyling;

  @NonNull
  public final LinearLayout diakritActionVideo;

  @NonNull
  public final LinearLayout diakritActionsContainer;

  /**
   * Private, so only bind constructs it, passing the root twice: once as rootView and once as
   * diakritActionBar.
   */
  private DiakritActionBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView darkitActionImagesTextView, @NonNull FrameLayout diakritActionBar,
      @NonNull LinearLayout diakritActionFloorPlans, @NonNull LinearLayout diakritActionFurnish,
      @NonNull LinearLayout diakritActionGallery, @NonNull LinearLayout diakritActionPanorama,
      @NonNull LinearLayout diakritActionStyling, @NonNull LinearLayout diakritActionVideo,
      @NonNull LinearLayout diakritActionsContainer) {
    this.rootView = rootView;
    this.darkitActionImagesTextView = darkitActionImagesTextView;
    this.diakritActionBar = diakritActionBar;
    this.diakritActionFloorPlans = diakritActionFloorPlans;
    this.diakritActionFurnish = diakritActionFurnish;
    this.diakritActionGallery = diakritActionGallery;
    this.diakritActionPanorama = diakritActionPanorama;
    this.diakritActionStyling = diakritActionStyling;
    this.diakritActionVideo = diakritActionVideo;
    this.diakritActionsContainer = diakritActionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiakritActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiakritActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false. Any attach is
    // done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.diakrit_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiakritActionBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup runs before the root cast below, so a missing text view is reported as a
      // missing id even when the root is not a FrameLayout.
      id = R.id.darkit_action_images_text_view;
      TextView darkitActionImagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (darkitActionImagesTextView == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root of another type fails with ClassCastException
      // once the first lookup has passed, before the remaining ids are checked.
      FrameLayout diakritActionBar = (FrameLayout) rootView;

      id = R.id.diakrit_action_floor_plans;
      LinearLayout diakritActionFloorPlans = ViewBindings.findChildViewById(rootView, id);
      if (diakritActionFloorPlans == null) {
        break missingId;
      }

      id = R.id.diakrit_action_furnish;
      LinearLayout diakritActionFurnish = ViewBindings.findChildViewById(rootView, id);
      if (diakritActionFurnish == null) {
        break missingId;
      }

      id = R.id.diakrit_action_gallery;
      LinearLayout diakritActionGallery = ViewBindings.findChildViewById(rootView, id);
      if (diakritActionGallery == null) {
        break missingId;
      }

      id = R.id.diakrit_action_panorama;
      LinearLayout diakritActionPanorama = ViewBindings.findChildViewById(rootView, id);
      if (diakritActionPanorama == null) {
        break missingId;
      }

      id = R.id.diakrit_action_styling;
      LinearLayout diakritActionStyling = ViewBindings.findChildViewById(rootView, id);
      if (diakritActionStyling == null) {
        break missingId;
      }

      id = R.id.diakrit_action_video;
      LinearLayout diakritActionVideo = ViewBindings.findChildViewById(rootView, id);
      if (diakritActionVideo == null) {
        break missingId;
      }

      // The container is looked up like any other child. Each action view is found directly from
      // rootView, not through this container, so the code does not require them to be its
      // children.
      id = R.id.diakrit_actions_container;
      LinearLayout diakritActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (diakritActionsContainer == null) {
        break missingId;
      }

      // rootView is cast again here. By this point it has already passed the same cast above, so
      // this one cannot fail.
      return new DiakritActionBarLayoutBinding((FrameLayout) rootView, darkitActionImagesTextView,
          diakritActionBar, diakritActionFloorPlans, diakritActionFurnish, diakritActionGallery,
          diakritActionPanorama, diakritActionStyling, diakritActionVideo, diakritActionsContainer);
    }
    // getResourceName yields the id in package:type/entry form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
