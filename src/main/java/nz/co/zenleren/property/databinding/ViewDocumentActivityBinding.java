/*
 * Binds the document viewer screen: a CoordinatorLayout root holding an included app bar, a
 * download progress bar, an error text and a PdfRendererView. bind finds each view by id and fails
 * on the first one absent. The app bar is wrapped in its own AppbarLayoutBinding, so its inner
 * views are reached through the appbar field rather than directly.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rajat.pdfviewer.PdfRendererView;

import nz.co.zenleren.property.R;

public final class ViewDocumentActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included app bar, built by AppbarLayoutBinding.bind from the view
   * found under R.id.appbar.
   */
  @NonNull
  public final AppbarLayoutBinding appbar;

  @NonNull
  public final ProgressBar downloadingProgressbar;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final PdfRendererView pdfview;

  private ViewDocumentActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarLayoutBinding appbar, @NonNull ProgressBar downloadingProgressbar,
      @NonNull TextView errorTextview, @NonNull PdfRendererView pdfview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.downloadingProgressbar = downloadingProgressbar;
    this.errorTextview = errorTextview;
    this.pdfview = pdfview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. attachToRoot stays false, so the parent
   * only supplies layout params and addView attaches the root.
   */
  @NonNull
  public static ViewDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_document_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Kept as a plain View because it is only handed on to the nested bind.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built before the other lookups, so it is created even when a later
      // view turns out missing and the method throws.
      AppbarLayoutBinding binding_appbar = AppbarLayoutBinding.bind(appbar);

      id = R.id.downloading_progressbar;
      ProgressBar downloadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgressbar == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PdfRendererView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException after all the lookups pass.
      return new ViewDocumentActivityBinding((CoordinatorLayout) rootView, binding_appbar,
          downloadingProgressbar, errorTextview, pdfview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
