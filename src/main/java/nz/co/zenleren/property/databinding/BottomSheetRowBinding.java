/*
 * Gives typed access to the bottom_sheet_row layout's single text view. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks the text view up once and casts the
 * root to FrameLayout, and it can also be called on a row that is already inflated.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Holds R.layout.bottom_sheet_row: one bottom sheet row.
 */
public final class BottomSheetRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomSheetTextView;

  private BottomSheetRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomSheetTextView) {
    this.rootView = rootView;
    this.bottomSheetTextView = bottomSheetTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, because LayoutInflater returns
    // the parent instead of the new root when it attaches, and bind needs the root. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_text_view;
      TextView bottomSheetTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTextView == null) {
        break missingId;
      }

      return new BottomSheetRowBinding((FrameLayout) rootView, bottomSheetTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
