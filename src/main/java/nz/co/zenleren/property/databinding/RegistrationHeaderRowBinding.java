/*
 * Wraps the registration_header_row layout, a RelativeLayout with an add-registration Button and a
 * title TextView. inflate builds the tree and hands it to bind, which resolves both children by id
 * and returns a binding whose public fields let callers reach the title and button directly.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class RegistrationHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addRegistrationButton;

  @NonNull
  public final TextView titleTextView;

  private RegistrationHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addRegistrationButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addRegistrationButton = addRegistrationButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout params, but attachment, if asked for, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.registration_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationHeaderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is looked up first, so if both views are missing the exception names
    // add_registration_button.
    missingId: {
      id = R.id.add_registration_button;
      Button addRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (addRegistrationButton == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a miss here report title_text_view rather than the
      // button's id.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RegistrationHeaderRowBinding((RelativeLayout) rootView, addRegistrationButton,
          titleTextView);
    }
    // getResourceName turns the int id into a readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
