/*
 * Gives typed access to the content area, commission table and toolbar of the
 * activity_commission_reference_guide layout. inflate builds the view tree and hands its root to
 * bind. bind resolves each child by id, casts the root to LinearLayout and throws if any child is
 * absent, so a returned binding never holds a null field.
 */
package nz.co.zenleren.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zenleren.property.R;

public final class ActivityCommissionReferenceGuideBinding implements ViewBinding {
  /**
   * Same object as the inflated root; it is held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found under the listing_commission_layout id. Because it is declared as TableLayout, the view
   * under that id must be a TableLayout, or the assignment in bind fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final TableLayout listingCommissionLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommissionReferenceGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TableLayout listingCommissionLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.listingCommissionLayout = listingCommissionLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionReferenceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionReferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commission_reference_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionReferenceGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go content_layout, then listing_commission_layout, then toolbar. If both the table
    // and the toolbar are missing, the error names listing_commission_layout, because the break
    // happens at the first null.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.listing_commission_layout;
      TableLayout listingCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingCommissionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly, so bind must be handed the layout's top
      // view and not a child of it.
      return new ActivityCommissionReferenceGuideBinding((LinearLayout) rootView, contentLayout,
          listingCommissionLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
