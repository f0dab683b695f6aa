/*
 * Binds the required progress bar and web view of a BARListingVirtualTourFragment, with no click
 * handlers, and clears both fields on unbind, which throws if called twice.
 */
package nz.co.zenleren.property.ui.listing;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARListingVirtualTourFragment_ViewBinding implements Unbinder {
  private BARListingVirtualTourFragment target;

  public BARListingVirtualTourFragment_ViewBinding(BARListingVirtualTourFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the view or it has another type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BARListingVirtualTourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebView = null;
  }
}
