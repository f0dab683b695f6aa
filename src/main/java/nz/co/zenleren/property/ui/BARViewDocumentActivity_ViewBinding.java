/*
 * Wires four views of the document viewer activity into its fields and nulls them on unbind: the
 * PDF view, an error label, a download progress bar and the toolbar. Each lookup searches below
 * the given root view. It fails with an exception if the id is absent or the view found has
 * another type.
 */
package nz.co.zenleren.property.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import nz.co.zenleren.property.R;

public class BARViewDocumentActivity_ViewBinding implements Unbinder {
  private BARViewDocumentActivity target;

  public BARViewDocumentActivity_ViewBinding(BARViewDocumentActivity target) {
    // An activity passes its window's decor view as the search root, so its content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BARViewDocumentActivity_ViewBinding(BARViewDocumentActivity target, View source) {
    this.target = target;

    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'mPDFView'", PDFView.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.error_textview, "field 'mErrorTextView'", TextView.class);
    target.mDownloadingProgressBar = Utils.findRequiredViewAsType(source, R.id.downloading_progressbar, "field 'mDownloadingProgressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BARViewDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields means any later unbind call fails the
    // check above.
    this.target = null;

    target.mPDFView = null;
    target.mErrorTextView = null;
    target.mDownloadingProgressBar = null;
    target.mToolbar = null;
  }
}
