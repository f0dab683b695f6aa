/*
 * Wraps the recent_item_normal_row layout, a single TextView that is both root and titleTextView;
 * inflate builds it and bind casts it without any child lookup.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zenleren.property.R;

public final class RecentItemNormalRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTextView;

  private RecentItemNormalRowBinding(@NonNull TextView rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemNormalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemNormalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and asking for it
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recent_item_normal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemNormalRowBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with the message "rootView"; a root that is not a TextView fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView titleTextView = (TextView) rootView;

    return new RecentItemNormalRowBinding((TextView) rootView, titleTextView);
  }
}
