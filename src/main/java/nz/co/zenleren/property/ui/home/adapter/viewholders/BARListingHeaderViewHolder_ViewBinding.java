/*
 * Finds the header text view in a list header row's item view, assigns it to the view holder, and
 * nulls that field on unbind.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingHeaderViewHolder_ViewBinding implements Unbinder {
  private BARListingHeaderViewHolder target;

  public BARListingHeaderViewHolder_ViewBinding(BARListingHeaderViewHolder target, View source) {
    this.target = target;

    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.header_text_view, "field 'mHeaderTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARListingHeaderViewHolder target = this.target;
    // Guards against a second unbind: the first call sets target to null, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
  }
}
