/*
 * Binds the property type list, a loading progress bar and an error view. Taps on the retry,
 * select-all and deselect-all buttons all go to the fragment's single onViewClicked, which
 * receives the tapped view and must tell them apart. Each button view is stored only so unbind can
 * remove its listener; the fragment holds no field for them.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public final class BARPropertyTypeSelectionFragment_ViewBinding implements Unbinder {
  private BARPropertyTypeSelectionFragment target;

  private View view2131297006;

  private View view2131297098;

  private View view2131296546;

  public BARPropertyTypeSelectionFragment_ViewBinding(
      final BARPropertyTypeSelectionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'loadingProgressBar'", ProgressBar.class);
    // The error view is bound as a plain View, so any view class with this id in the layout is
    // accepted.
    target.errorView = Utils.findRequiredView(source, R.id.error_group, "field 'errorView'");
    // Every listener here is debouncing, so rapid repeat taps on a button are ignored rather than
    // each calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onViewClicked'");
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    BARPropertyTypeSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingProgressBar = null;
    target.errorView = null;

    // Listeners are removed in the order they were set, and each field is then nulled so this
    // binder holds no views.
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
