/*
 * Binds the furnished option fragment's recycler view by id and releases it on unbind. A missing
 * or mistyped view throws during construction, naming the field, and a second unbind throws
 * because the target was already set to null.
 */
package nz.co.zenleren.property.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.zenleren.property.R;

public class BARSelectFurnishedOptionFragment_ViewBinding implements Unbinder {
  private BARSelectFurnishedOptionFragment target;

  public BARSelectFurnishedOptionFragment_ViewBinding(BARSelectFurnishedOptionFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BARSelectFurnishedOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
