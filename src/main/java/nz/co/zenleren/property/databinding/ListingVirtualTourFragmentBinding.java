/*
 * Binds the virtual tour fragment layout, a FrameLayout root containing a ProgressBar and a
 * WebView. inflate loads the layout and hands its root to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the first ID it could not find.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Binding class for the listing_virtual_tour_fragment.xml layout file.
 * It inflates the layout and holds references to its views.
 */
public final class ListingVirtualTourFragmentBinding implements ViewBinding {
  /**
   * The root view of the layout, serving as the main container for UI elements.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Loading progress bar.
   */
  @NonNull
  public final ProgressBar loadingProgressbar;

  /**
   * WebView for displaying virtual tour content.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances exist only after bind has found both the progress bar and the web view.
   */
  private ListingVirtualTourFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgressbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVirtualTourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVirtualTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attaching through addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_virtual_tour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVirtualTourFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is looked up before the web view, so it is the one reported when both are
      // absent.
      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ListingVirtualTourFragmentBinding((FrameLayout) rootView, loadingProgressbar,
          webView);
    }
    // id holds whichever lookup failed last, and it is turned into a full resource name such as
    // package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
