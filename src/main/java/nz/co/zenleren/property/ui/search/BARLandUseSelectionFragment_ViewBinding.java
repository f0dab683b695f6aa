/*
 * Binds the fragment's recycler view and sends taps on the select-all and deselect-all buttons to
 * the same onViewClicked method. It passes the tapped view so the fragment can tell the two apart.
 * Both button views are held here only so unbind can detach their listeners.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARLandUseSelectionFragment_ViewBinding implements Unbinder {
  private BARLandUseSelectionFragment target;

  private View view2131297098;

  private View view2131296546;

  public BARLandUseSelectionFragment_ViewBinding(final BARLandUseSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The local view variable is reused for each button, so its value must be copied to its own
    // field before the next lookup overwrites it.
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
    BARLandUseSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Each stored button loses its listener here so neither keeps the fragment reachable.
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
