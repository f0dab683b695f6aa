/*
 * Wraps the range_seekbar_static_double_thumb layout: a RelativeLayout root with a heading
 * TextView, a BARLabelView and a RangeSeekBar. inflate creates the tree and bind resolves the
 * three children by id in a fixed order, producing a binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.widget.BARLabelView;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public final class RangeSeekbarStaticDoubleThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final BARLabelView labelView;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  private RangeSeekbarStaticDoubleThumbBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headingTextView, @NonNull BARLabelView labelView,
      @NonNull RangeSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.headingTextView = headingTextView;
    this.labelView = labelView;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSeekbarStaticDoubleThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSeekbarStaticDoubleThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent without attaching; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.range_seekbar_static_double_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSeekbarStaticDoubleThumbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after any break, it holds the id that was not
    // found.
    missingId: {
      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.label_view;
      // The found view is assigned to BARLabelView with no check; a view of another type under
      // this id fails with ClassCastException.
      BARLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // Casting the root requires the layout to be rooted in a RelativeLayout.
      return new RangeSeekbarStaticDoubleThumbBinding((RelativeLayout) rootView, headingTextView,
          labelView, rangeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
