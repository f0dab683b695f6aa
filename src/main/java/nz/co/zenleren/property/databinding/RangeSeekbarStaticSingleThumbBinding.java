/*
 * Wraps the range_seekbar_static_single_thumb layout: a heading TextView, a BARLabelView and a
 * RangeSeekBar under a RelativeLayout. inflate builds the views, bind fetches each child by id and
 * returns a binding whose final fields expose them, and getRoot hands back the root for placing on
 * a screen.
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

public final class RangeSeekbarStaticSingleThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final BARLabelView labelView;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  private RangeSeekbarStaticSingleThumbBinding(@NonNull RelativeLayout rootView,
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
  public static RangeSeekbarStaticSingleThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSeekbarStaticSingleThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, as addView below does the attaching.
    View root = inflater.inflate(R.layout.range_seekbar_static_single_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSeekbarStaticSingleThumbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in order heading, label, seek bar; e.g. with the label missing, the block exits at
    // the label check and the seek bar is never searched.
    missingId: {
      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.label_view;
      BARLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      return new RangeSeekbarStaticSingleThumbBinding((RelativeLayout) rootView, headingTextView,
          labelView, rangeSeekBar);
    }
    // Converts the integer id to its resource name, so the exception reads like "Missing required
    // view with ID: <package>:id/label_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
