/*
 * Wraps the range_seekbar_dynamic_double_thumb layout, a RelativeLayout holding a heading TextView
 * and a RangeSeekBar. inflate builds the tree and passes it to bind, which looks both children up
 * by id, casts the root and keeps all three in final fields, so callers set the heading and work
 * the seek bar without further lookups.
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

import org.florescu.android.rangeseekbar.RangeSeekBar;

public final class RangeSeekbarDynamicDoubleThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  private RangeSeekbarDynamicDoubleThumbBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headingTextView, @NonNull RangeSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.headingTextView = headingTextView;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSeekbarDynamicDoubleThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSeekbarDynamicDoubleThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so layout params fit it; the optional addView
    // attaches afterwards.
    View root = inflater.inflate(R.layout.range_seekbar_dynamic_double_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSeekbarDynamicDoubleThumbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, heading first; the first to return null breaks out with id naming it,
    // and later ones are never tried.
    missingId: {
      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      return new RangeSeekbarDynamicDoubleThumbBinding((RelativeLayout) rootView, headingTextView,
          rangeSeekBar);
    }
    // E.g. if only range_seek_bar is absent, id is R.id.range_seek_bar here and the message ends
    // with id/range_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
