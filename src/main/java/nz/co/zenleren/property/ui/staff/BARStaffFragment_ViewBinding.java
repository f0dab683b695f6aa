/*
 * Wires a BARStaffFragment to the views under a root view. The constructor looks up each child by
 * resource id, stores it in the fragment's fields and routes retry-button clicks to
 * onRetryButtonClicked. unbind later clears those fields and the listener. The constructor must
 * run after the layout exists, and unbind at most once afterwards.
 */
package nz.co.zenleren.property.ui.staff;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public final class BARStaffFragment_ViewBinding implements Unbinder {
  private BARStaffFragment target;

  private View view7f0902ee;

  public BARStaffFragment_ViewBinding(final BARStaffFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field in the message if the id is
    // absent or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'loadingProgressBar'", ProgressBar.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_group, "field 'errorView'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_textview, "field 'errorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryButtonClicked'");
    target.retryButton = Utils.castView(view, R.id.retry_button, "field 'retryButton'", Button.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
    // Unlike the required lookups, these two leave the field null when the layout lacks
    // left_layout or left_panel, so the fragment must null-check them.
    target.leftLayout = source.findViewById(R.id.left_layout);
    target.leftPanel = Utils.findOptionalViewAsType(source, R.id.left_panel, "field 'leftPanel'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BARStaffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingProgressBar = null;
    target.errorView = null;
    target.errorTextView = null;
    target.retryButton = null;
    target.leftLayout = null;
    target.leftPanel = null;

    // The stored view is needed here because the fragment's retryButton field was just nulled, and
    // the anonymous listener still holds the fragment.
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
  }
}
