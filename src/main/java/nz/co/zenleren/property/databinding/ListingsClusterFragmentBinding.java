/*
 * Binds the listings cluster layout, a CardView root holding a RecyclerView. bind requires the
 * RecyclerView and reuses the root CardView for two fields: the private root returned by getRoot()
 * and the public rootView.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

/**
 * Binding class for the listings_cluster_fragment.xml layout file.
 * It inflates the layout and holds references to its views.
 */
public final class ListingsClusterFragmentBinding implements ViewBinding {
  /**
   * The root view of the layout, serving as the main container for UI elements.
   */
  @NonNull
  private final CardView root;

  /**
   * RecyclerView for displaying a scrollable list of listings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public alias of the root CardView; bind passes the same object as root, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CardView rootView;

  private ListingsClusterFragmentBinding(@NonNull CardView root,
      @NonNull RecyclerView recyclerView, @NonNull CardView rootView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ListingsClusterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingsClusterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local name root here is the inflated view, not the field of the same name; it becomes
    // that field only through bind.
    View root = inflater.inflate(R.layout.listings_cluster_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingsClusterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the RecyclerView check, so a root that is not a CardView surfaces as
      // ClassCastException only once the RecyclerView has been found.
      CardView cardView = (CardView) rootView;

      // The single cardView fills both the root and rootView parameters.
      return new ListingsClusterFragmentBinding(cardView, recyclerView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
