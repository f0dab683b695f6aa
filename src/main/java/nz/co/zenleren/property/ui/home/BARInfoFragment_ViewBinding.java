/*
 * Binds the fragment's web view and loading progress bar from its inflated root view on
 * construction, and clears both fields on unbind so the fragment stops holding them; unbind may
 * run only once.
 */
package nz.co.zenleren.property.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARInfoFragment_ViewBinding implements Unbinder {
  private BARInfoFragment target;

  public BARInfoFragment_ViewBinding(BARInfoFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BARInfoFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}
