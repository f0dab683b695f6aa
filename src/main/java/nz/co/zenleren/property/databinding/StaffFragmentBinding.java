/*
 * Binds a fragment layout for a list with loading and error states: an error group with message
 * text and a retry button, a progress bar, a RecyclerView, and three views that may be absent.
 * bind resolves the required views in field order and throws on the first missing one. The footer
 * image, left layout and left panel are looked up without a check and are stored as null when not
 * found. The root is kept as a plain View, so no cast is made on it and any root type is accepted.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class StaffFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final TextView errorTextview;

  /**
   * Null when the inflated layout has no footer_image_view, so callers must check it before use.
   */
  @Nullable
  public final ImageView footerImageView;

  /**
   * Null when left_layout is not in the inflated layout, and the same holds for leftPanel below.
   */
  @Nullable
  public final RelativeLayout leftLayout;

  @Nullable
  public final FrameLayout leftPanel;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  private StaffFragmentBinding(@NonNull View rootView, @NonNull LinearLayout errorGroup,
      @NonNull TextView errorTextview, @Nullable ImageView footerImageView,
      @Nullable RelativeLayout leftLayout, @Nullable FrameLayout leftPanel,
      @NonNull ProgressBar loadingProgressbar, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.errorTextview = errorTextview;
    this.footerImageView = footerImageView;
    this.leftLayout = leftLayout;
    this.leftPanel = leftPanel;
    this.loadingProgressbar = loadingProgressbar;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staff_fragment, parent, false);
    // inflate(inflater) passes a null parent with false, so on that path addView is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view; the footer and
    // left panel views are optional.
    int id;
    missingId: {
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

      // These lookups pass the ID directly instead of going through id, so a missing optional view
      // never changes which ID a later failure reports. Example: with no footer and no progress
      // bar, the message names loading_progressbar.
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, R.id.footer_image_view);

      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, R.id.left_layout);

      FrameLayout leftPanel = ViewBindings.findChildViewById(rootView, R.id.left_panel);

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reaching this point means all five required views were found, while the three optional
      // ones may still be null.
      return new StaffFragmentBinding(rootView, errorGroup, errorTextview, footerImageView,
          leftLayout, leftPanel, loadingProgressbar, recyclerview, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
