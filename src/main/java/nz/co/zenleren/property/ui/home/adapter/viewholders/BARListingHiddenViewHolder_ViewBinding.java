/*
 * Finds the show-hidden-listings button in a row's item view and stores it on the view holder;
 * unbind nulls it.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingHiddenViewHolder_ViewBinding implements Unbinder {
  private BARListingHiddenViewHolder target;

  public BARListingHiddenViewHolder_ViewBinding(BARListingHiddenViewHolder target, View source) {
    this.target = target;

    // This is a required lookup: a missing id or a view that is not a Button makes construction
    // fail instead of leaving the field null.
    target.mShowHiddenListingsButton = Utils.findRequiredViewAsType(source, R.id.show_hidden_listings_button, "field 'mShowHiddenListingsButton'", Button.class);
  }

  @Override
  public void unbind() {
    BARListingHiddenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowHiddenListingsButton = null;
  }
}
