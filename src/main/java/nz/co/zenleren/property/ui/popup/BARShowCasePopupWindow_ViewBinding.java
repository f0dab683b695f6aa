/*
 * Binds the popup's content layout, text view, dismiss button and anchor image from its inflated
 * views, and sends dismiss taps to onDismissClicked through a debouncing listener that ignores
 * rapid repeat taps. Unbind runs once, clearing the fields and the listener.
 */
package nz.co.zenleren.property.ui.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARShowCasePopupWindow_ViewBinding implements Unbinder {
  private BARShowCasePopupWindow target;

  private View view2131296571;

  public BARShowCasePopupWindow_ViewBinding(final BARShowCasePopupWindow target, View source) {
    this.target = target;

    View view;
    target.mContentLayout = Utils.findRequiredView(source, R.id.showcase_content_layout, "field 'mContentLayout'");
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'mContentTextView'", TextView.class);
    // One lookup feeds both the field and the click handler, and the message names both so a
    // missing view says what failed.
    view = Utils.findRequiredView(source, R.id.dismiss_button, "field 'mDismissButton' and method 'onDismissClicked'");
    target.mDismissButton = Utils.castView(view, R.id.dismiss_button, "field 'mDismissButton'", Button.class);
    // Stored so unbind can detach this listener, which would otherwise keep the popup reachable
    // from the view.
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissClicked();
      }
    });
    target.mAnchorToothImageView = Utils.findRequiredViewAsType(source, R.id.anchor_tooth_image_view, "field 'mAnchorToothImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BARShowCasePopupWindow target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mContentTextView = null;
    target.mDismissButton = null;
    target.mAnchorToothImageView = null;

    view2131296571.setOnClickListener(null);
    view2131296571 = null;
  }
}
