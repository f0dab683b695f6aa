/*
 * Binds a share-email confirmation dialog's message text and progress bar from its view and clears
 * both in unbind, which throws if it is called a second time.
 */
package nz.co.zenleren.property.ui.listing.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARShareEmailConfirmationDialog_ViewBinding implements Unbinder {
  private BARShareEmailConfirmationDialog target;

  public BARShareEmailConfirmationDialog_ViewBinding(
      BARShareEmailConfirmationDialog target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    // Both views are required, so a layout missing either id fails here during construction.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BARShareEmailConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields stops the dialog from holding views after unbinding.
    target.mMessage = null;
    target.mProgressBar = null;
  }
}
