/*
 * Binds a lock box fragment's toolbar, list, progress bar, empty text and title to views found in
 * the given source, and clears those fields again in unbind. No listeners are set, so unbinding
 * only drops view references.
 */
package nz.co.zenleren.property.ui.listing;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARLockedListingLockBoxFragment_ViewBinding implements Unbinder {
  private BARLockedListingLockBoxFragment target;

  public BARLockedListingLockBoxFragment_ViewBinding(BARLockedListingLockBoxFragment target,
      View source) {
    this.target = target;

    // Throws at construction when an id is absent or its view is not the named class, so a layout
    // mismatch shows up at once rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressBar'", ProgressBar.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'mEmptyTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARLockedListingLockBoxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so only the first unbind succeeds; any later call throws.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLoadingProgressBar = null;
    target.mEmptyTextView = null;
    target.mTitleTextView = null;
  }
}
