/*
 * Adds the compact listing row's organisation text view to the shared listing row binding. The
 * parent constructor runs first and binds the common views.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingViewHolderCompact_ViewBinding extends BARListingViewHolder_ViewBinding {
  private BARListingViewHolderCompact target;

  public BARListingViewHolderCompact_ViewBinding(BARListingViewHolderCompact target,
      View source) {
    super(target, source);
    this.target = target;

    target.mOrganisationTextView = Utils.findRequiredViewAsType(source, R.id.organisation_textview, "field 'mOrganisationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARListingViewHolderCompact target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrganisationTextView = null;

    // The parent clears the shared fields after this class clears its own, and each layer checks
    // its own target.
    super.unbind();
  }
}
