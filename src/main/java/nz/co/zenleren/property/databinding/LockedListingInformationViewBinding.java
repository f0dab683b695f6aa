/*
 * Binds the locked_listing_information_view layout, whose root LinearLayout holds a divider and
 * three text views, to typed fields. inflate builds the tree from that resource and passes it to
 * bind, which looks up the four children by id in order and fails on the first one absent. One
 * field, informationViewBackground, is not a child but the root itself, so it and getRoot() return
 * the same object.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class LockedListingInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView informationNotesTextview;

  @NonNull
  public final TextView informationTitleTextview;

  @NonNull
  public final LinearLayout informationViewBackground;

  @NonNull
  public final TextView informationWarningNotesTextview;

  private LockedListingInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView informationNotesTextview,
      @NonNull TextView informationTitleTextview,
      @NonNull LinearLayout informationViewBackground,
      @NonNull TextView informationWarningNotesTextview) {
    this.rootView = rootView;
    this.divider = divider;
    this.informationNotesTextview = informationNotesTextview;
    this.informationTitleTextview = informationTitleTextview;
    this.informationViewBackground = informationViewBackground;
    this.informationWarningNotesTextview = informationWarningNotesTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent: nothing is attached and no container layout params apply.
   */
  @NonNull
  public static LockedListingInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedListingInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if any, supplies
    // layout params only.
    View root = inflater.inflate(R.layout.locked_listing_information_view, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedListingInformationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so the lookup accepts any view class carrying this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.information_notes_textview;
      TextView informationNotesTextview = ViewBindings.findChildViewById(rootView, id);
      if (informationNotesTextview == null) {
        break missingId;
      }

      id = R.id.information_title_textview;
      TextView informationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (informationTitleTextview == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the child search skips the root
      // itself, so no null check applies. A root that is not a LinearLayout throws
      // ClassCastException here, before the last lookup runs.
      LinearLayout informationViewBackground = (LinearLayout) rootView;

      id = R.id.information_warning_notes_textview;
      TextView informationWarningNotesTextview = ViewBindings.findChildViewById(rootView, id);
      if (informationWarningNotesTextview == null) {
        break missingId;
      }

      return new LockedListingInformationViewBinding((LinearLayout) rootView, divider,
          informationNotesTextview, informationTitleTextview, informationViewBackground,
          informationWarningNotesTextview);
    }
    // Names the missing view by the resource name of the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
