/*
 * Binds a bottom sheet's root layout, title and list from the source view and clears them in
 * unbind. The class is not final, and a subclass binding chains to its constructor and unbind to
 * add fields of its own.
 */
package nz.co.zenleren.property.ui.listing.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARBottomSheet_ViewBinding implements Unbinder {
  private BARBottomSheet target;

  public BARBottomSheet_ViewBinding(BARBottomSheet target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    // The list is looked up under recyclerview, a different id from the recycler_view used by the
    // fragment bindings.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BARBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind, including one chained from a subclass, throws here.
    this.target = null;

    target.mRootView = null;
    target.mTitleTextView = null;
    target.mRecyclerView = null;
  }
}
