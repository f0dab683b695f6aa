/*
 * Wraps the cluster pin layout, whose root is the only bound view, a TextView. inflate inflates
 * the layout and passes the root to bind, which checks for null and casts rather than searching
 * for children.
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

public final class MapPinClusterTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private MapPinClusterTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPinClusterTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPinClusterTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_pin_cluster_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPinClusterTextViewBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and the root are the same object, and a root that is not a TextView throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    return new MapPinClusterTextViewBinding((TextView) rootView, textView);
  }
}
