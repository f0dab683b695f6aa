/*
 * Binds a custom information view's title, notes, warning-notes and divider children into its
 * fields. It also routes clicks on its background child to target.onBackgroundClicked through a
 * debouncing listener. unbind clears those fields and detaches the listener, and may run only
 * once.
 */
package nz.co.zenleren.property.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARInformationView_ViewBinding implements Unbinder {
  private BARInformationView target;

  /**
   * Held only so unbind can detach the click listener, which captures target.
   */
  private View view7f0901be;

  /**
   * Uses the view itself as the search root, so the IDs must belong to its own child views.
   */
  public BARInformationView_ViewBinding(BARInformationView target) {
    this(target, target);
  }

  public BARInformationView_ViewBinding(final BARInformationView target, View source) {
    this.target = target;

    View view;
    target.mInformationTitleTextView = Utils.findRequiredViewAsType(source, R.id.information_title_textview, "field 'mInformationTitleTextView'", TextView.class);
    target.mInformationNotesTextView = Utils.findRequiredViewAsType(source, R.id.information_notes_textview, "field 'mInformationNotesTextView'", TextView.class);
    target.mInformationWarningNotesTextView = Utils.findRequiredViewAsType(source, R.id.information_warning_notes_textview, "field 'mInformationWarningNotesTextView'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.divider, "field 'mDividerView'");
    view = Utils.findRequiredView(source, R.id.information_view_background, "method 'onBackgroundClicked'");
    view7f0901be = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap normally calls onBackgroundClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackgroundClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BARInformationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInformationTitleTextView = null;
    target.mInformationNotesTextView = null;
    target.mInformationWarningNotesTextView = null;
    target.mDividerView = null;

    // The listener must be removed here because the anonymous listener still references target
    // even after this.target is null.
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
  }
}
