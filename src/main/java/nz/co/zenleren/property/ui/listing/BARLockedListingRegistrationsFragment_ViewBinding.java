/*
 * Binds a registrations fragment's toolbar, list, progress bar, empty text and title from its
 * layout and nulls them in unbind. Nothing is clickable here, so binding is pure lookup and
 * unbinding is pure clearing, guarded so a repeat call throws.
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

public class BARLockedListingRegistrationsFragment_ViewBinding implements Unbinder {
  private BARLockedListingRegistrationsFragment target;

  public BARLockedListingRegistrationsFragment_ViewBinding(
      BARLockedListingRegistrationsFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressBar'", ProgressBar.class);
    // empty_text_view must be a TextView here; any other class makes the cast check throw during
    // construction.
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'mEmptyTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BARLockedListingRegistrationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a second unbind stops at the check above and never reaches the
    // field assignments.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLoadingProgressBar = null;
    target.mEmptyTextView = null;
    target.mTitleTextView = null;
  }
}
