/*
 * Binds the filter option list and wires the select-all and deselect-all buttons to onViewClicked,
 * which receives the tapped view. The two button views are kept in fields only for unbind. Unbind
 * first clears the fragment's list field and then strips each button's listener.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public final class BARSearchFilterSelectionFragment_ViewBinding implements Unbinder {
  private BARSearchFilterSelectionFragment target;

  private View view2131297098;

  private View view2131296546;

  public BARSearchFilterSelectionFragment_ViewBinding(
      final BARSearchFilterSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Throws during binding if the layout lacks this id or the view is not a RecyclerView, with
    // the field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_all_button, "method 'onViewClicked'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deselect_all_button, "method 'onViewClicked'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BARSearchFilterSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call throw instead of touching
    // the views again.
    this.target = null;

    target.recyclerView = null;

    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
