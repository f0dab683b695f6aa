/*
 * Shows one selected-items list (suburbs, regions or school zones) in a RecyclerView, with extra
 * rows around the submitted items. The layout is a header at position 0, then the items, then an
 * optional school toggle, and an add row last. Adapter positions are therefore one more than list
 * indices, and getItemCount, getItemViewType and onBindViewHolder must agree on this layout. Row
 * actions (add, clear, remove, toggle) are not applied here. They are forwarded to the
 * OnSearchItemClickListener, and the caller submits the updated list. The toggle's checked state
 * is held in the adapter and may only be set for SCHOOLS.
 */
package nz.co.zenleren.property.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.databinding.SearchAddRowBinding;
import nz.co.zenleren.property.databinding.SearchHeaderRowBinding;
import nz.co.zenleren.property.databinding.SearchNormalRowBinding;
import nz.co.zenleren.property.databinding.SearchSchoolToggleRowBinding;
import nz.co.zenleren.property.model.BARSearchItem;
import nz.co.zenleren.property.util.ItemTouchHelperAdapter;

public class BARSelectedSearchItemAdapter
  extends ListAdapter<BARSearchItem, RecyclerView.ViewHolder>
  implements ItemTouchHelperAdapter {

  /**
   * Items match by view ID and compare with BARSearchItem.equals. A new list still rebinds every
   * row, in onCurrentListChanged.
   */
  private static final DiffUtil.ItemCallback<BARSearchItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BARSearchItem>() {
    @Override
    public boolean areItemsTheSame(
      BARSearchItem old,
      BARSearchItem updated
    ) {
      // Identity is the view ID, so two items with equal IDs count as the same row even if their
      // names differ.
      return old.getViewId() == updated.getViewId();
    }

    @Override
    public boolean areContentsTheSame(
      BARSearchItem old,
      BARSearchItem updated
    ) {
      return old.equals(updated);
    }
  };

  /**
   * May be null, and every use checks for that, so rows do nothing when it is unset. Header and
   * toggle holders capture the value current when they are created, while the add row reads this
   * field at click time. Set it before the list first lays out.
   */
  private OnSearchItemClickListener mOnSearchItemClickListener;

  /**
   * Fixed per adapter. It decides the header and add titles and whether the school toggle row can
   * appear.
   */
  private final SelectedSearchItemType mType;

  /**
   * Shown by the toggle row. A change appears only when that row is next rebound.
   */
  private boolean mPropertiesMustBeInAllSchoolZones;

  BARSelectedSearchItemAdapter(SelectedSearchItemType type) {
    super(DIFF_CALLBACK);
    mType = type;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    @NonNull ViewGroup parent,
    int viewType
  ) {
    // View types are layout resource IDs, as returned by getItemViewType. Any other value falls
    // through to a normal item row.
    if (viewType == R.layout.search_header_row) {
      SearchHeaderRowBinding binding = SearchHeaderRowBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
      );
      return new HeaderViewHolder(
        parent.getContext(),
        binding,
        mOnSearchItemClickListener,
        mType);
    } else if (viewType == R.layout.search_add_row) {
      SearchAddRowBinding binding = SearchAddRowBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
      );
      return new AddViewHolder(binding, v -> {
        if (mOnSearchItemClickListener != null) {
          mOnSearchItemClickListener.onAddButtonClicked(mType);
        }
      });
    } else if (viewType == R.layout.search_school_toggle_row) {
      SearchSchoolToggleRowBinding binding = SearchSchoolToggleRowBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
      );
      return new AllSchoolsViewHolder(
        parent.getContext(),
        binding,
        mOnSearchItemClickListener
      );
    } else {
      SearchNormalRowBinding binding = SearchNormalRowBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
      );
      // Normal rows get no listener here. The delete handler is attached on each bind because it
      // must act on that row.
      return new NormalViewHolder(parent.getContext(), binding);
    }
  }

  @Override
  public void onBindViewHolder(
    @NonNull RecyclerView.ViewHolder holder,
    int position
  ) {
    // Dispatches on holder class rather than view type. The toggle row is told whether exactly two
    // schools are listed, which picks between the both and all wording.
    if (holder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) holder).bind(getCurrentList());
    } else if (holder instanceof AddViewHolder) {
      ((AddViewHolder) holder).bind(mType.getAddButtonTitle());
    } else if (holder instanceof NormalViewHolder) {
      // Subtracts one for the header, so adapter position 3 shows list item 2.
      BARSearchItem item = getItem(holder.getBindingAdapterPosition() - 1);
      ((NormalViewHolder) holder).bind(item, v -> {
        // The position is read when the icon is tapped, not when the row is bound, so a row that
        // has moved reports where it is now. onItemDismiss then removes the header offset.
        onItemDismiss(holder.getBindingAdapterPosition());
      });
    } else if (holder instanceof AllSchoolsViewHolder) {
      ((AllSchoolsViewHolder) holder).bind(
        mPropertiesMustBeInAllSchoolZones,
        super.getItemCount() == 2
      );
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Positions are tested in order: header, then add, then toggle. With an empty list the count
    // is 2, so position 0 is the header and 1 is the add row. For SCHOOLS with 3 items the count
    // is 6: 0 is the header, 1 to 3 are items, 4 is the toggle and 5 is the add row.
    if (position == 0) {
      return R.layout.search_header_row;
    } else if (position == getItemCount() - 1) {
      return R.layout.search_add_row;
    } else if (mType.equals(
      SelectedSearchItemType.SCHOOLS) && super.getItemCount() > 1 && position == getItemCount() - 2
    ) {
      return R.layout.search_school_toggle_row;
    } else {
      return R.layout.search_normal_row;
    }
  }

  /**
   * Adds two fixed rows, or three for SCHOOLS when more than one school is listed. For example,
   * one school gives 1 + 2 = 3 rows and two schools give 2 + 3 = 5.
   */
  @Override
  public int getItemCount() {
    // First item is always Header
    // Last item is always Add button
    if (mType.equals(SelectedSearchItemType.SCHOOLS) && super.getItemCount() > 1) {
      // Only school's branch has the extra item: "properties must be in all school zones"
      return super.getItemCount() + 3;
    } else {
      return super.getItemCount() + 2;
    }
  }

  /**
   * Rebinding everything also refreshes the header's clear action and the toggle's both/all
   * wording, which depend on the whole list.
   */
  @Override
  public void onCurrentListChanged(
    @NonNull List<BARSearchItem> previousList,
    @NonNull List<BARSearchItem> currentList
  ) {
    // The differ reports changes at list indices, without the header, toggle and add rows, so all
    // rows are rebound instead.
    notifyDataSetChanged();
  }

  /**
   * Swaps neighbour by neighbour, so the moved item shifts one place at a time and the others keep
   * their order. Moving 1 to 3 swaps (1,2) and then (2,3). notifyItemMoved then reports the move
   * as a single change.
   */
  @Override
  public void onItemMove(
    int fromPosition,
    int toPosition
  ) {
    if (fromPosition < toPosition) {
      for (int i = fromPosition; i < toPosition; i++) {
        Collections.swap(getCurrentList(), i, i + 1);
      }
    } else {
      for (int i = fromPosition; i > toPosition; i--) {
        Collections.swap(getCurrentList(), i, i - 1);
      }
    }
    notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onItemDismiss(int position) {
    // Adjust position to take into account the Header row
    position--;

    // The listener receives the list index with the header row removed, so adapter position 1
    // becomes index 0. Nothing is removed here. The listener must submit an updated list.
    if (mOnSearchItemClickListener != null) {
      mOnSearchItemClickListener.onItemRemoved(mType, position);
    }
  }

  void setOnSearchItemClickListener(OnSearchItemClickListener listener) {
    mOnSearchItemClickListener = listener;
  }

  /**
   * Throws for any other type, because only SCHOOLS lists show the toggle row. The new value is
   * not drawn until the toggle row rebinds.
   */
  void setPropertiesMustBeInAllSchoolZones(boolean mustBe) {
    if (!mType.equals(SelectedSearchItemType.SCHOOLS)) {
      throw new IllegalStateException("Can only be used for SCHOOLS type");
    }
    mPropertiesMustBeInAllSchoolZones = mustBe;
  }

  /**
   * Each constant pairs a header-title string resource with an add-row string resource.
   */
  public enum SelectedSearchItemType {
    SUBURBS(R.string.suburbs, R.string.add_a_suburb),

    REGIONS(R.string.regions, R.string.add_a_region),

    SCHOOLS(R.string.school_zones, R.string.add_a_school);

    private final int mHeaderTitle;
    private final int mAddButtonTitle;

    SelectedSearchItemType(
      @StringRes int headerTitle,
      @StringRes int addButtonTitle
    ) {
      mHeaderTitle = headerTitle;
      mAddButtonTitle = addButtonTitle;
    }

    public int getHeaderTitle() {
      return mHeaderTitle;
    }

    public int getAddButtonTitle() {
      return mAddButtonTitle;
    }
  }

  /**
   * Callbacks carry the list type where the action depends on it. onItemRemoved receives a list
   * index that has already been adjusted for the header.
   */
  public interface OnSearchItemClickListener {
    void onAddButtonClicked(SelectedSearchItemType type);

    void onClearButtonClicked(SelectedSearchItemType type);

    void onItemRemoved(
      SelectedSearchItemType type,
      int position
    );

    void onAllSchoolsChanged(boolean isChecked);
  }

  /**
   * Header row. It shows the list title and a clear action whose visibility depends on the list
   * contents.
   */
  static class HeaderViewHolder
    extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final SearchHeaderRowBinding mBinding;
    private final SelectedSearchItemType mType;

    HeaderViewHolder(
      Context context,
      SearchHeaderRowBinding binding,
      OnSearchItemClickListener listener,
      SelectedSearchItemType type
    ) {
      super(binding.getRoot());
      mBinding = binding;
      mContext = context;
      mType = type;
      // Visible by default. bind recomputes it from the list.
      mBinding.actionTextView.setVisibility(View.VISIBLE);
      mBinding.actionTextView.setOnClickListener(v -> {
        if (listener != null) {
          listener.onClearButtonClicked(mType);
        }
      });
    }

    private void bind(List<BARSearchItem> currentList) {
      mBinding.headingTextView.setText(mType.getHeaderTitle());

      // Show "clear" button if list has at least 1 sub-item
      boolean isVisible = !currentList.isEmpty();
      // Unless it's the suburbs list and only contains "Nearby Properties"
      if (mType.equals(SelectedSearchItemType.SUBURBS) && currentList.size() == 1) {
        // Matches on the display name against the string resource, so the test follows the current
        // locale's text. For example, a SUBURBS list holding only that entry hides clear, but
        // adding a second suburb shows it.
        if (currentList.get(0).getName().equals(
          mContext.getString(R.string.nearby_properties)
        )) {
          isVisible = false;
        }
      }
      mBinding.actionTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Item row with a title and a delete icon. The icon's click handler is replaced on every bind.
   */
  public static class NormalViewHolder
    extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final SearchNormalRowBinding mBinding;

    NormalViewHolder(
      Context context,
      SearchNormalRowBinding binding
    ) {
      super(binding.getRoot());
      mBinding = binding;
      mContext = context;
    }

    private void bind(
      BARSearchItem item,
      View.OnClickListener onClickListener
    ) {
      // A null item leaves the row showing whatever it was last bound to.
      if (item == null) {
        return;
      }

      String title = item.getName();
      int id = item.getViewId();

      // Set the title and view ID
      mBinding.titleTextView.setText(title);
      // The row layout takes the item's view ID, the same value DIFF_CALLBACK uses for identity.
      mBinding.searchNormalRowLayout.setId(id);

      // Only show the delete button for rows other than "Nearby Properties"
      setDeleteEnabled();

      mBinding.endIcon.setOnClickListener(onClickListener);
    }

    /**
     * Reads the title back from the text view, so it must run after the title has been set, as
     * bind does.
     */
    private void setDeleteEnabled() {
      // The title of the row is exactly "Nearby Properties"
      boolean isNearbyPropertiesRow = mBinding.titleTextView.getText().toString().equals(
        mContext.getString(R.string.nearby_properties)
      );

      // Hide the delete button if it's the "Nearby Properties" row
      mBinding.endIcon.setVisibility(isNearbyPropertiesRow ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Toggle row for school zones. The listener fires on any checked change, including one made by
   * setChecked in bind when the value differs.
   */
  static class AllSchoolsViewHolder
    extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final SearchSchoolToggleRowBinding mBinding;

    AllSchoolsViewHolder(
      Context context,
      SearchSchoolToggleRowBinding binding,
      OnSearchItemClickListener listener
    ) {
      super(binding.getRoot());
      mBinding = binding;
      mContext = context;
      mBinding.allSchoolZonesSwitch.setOnCheckedChangeListener((v, isChecked) -> {
        if (listener != null) {
          listener.onAllSchoolsChanged(isChecked);
        }
      });
    }

    private void bind(
      boolean isMustBeInAllSchoolZones,
      boolean isOnlyTwoSchools
    ) {
      // Apply current preference
      mBinding.allSchoolZonesSwitch.setChecked(isMustBeInAllSchoolZones);

      // Use "both" or "all" in the switch text based on number of schools selected
      int stringId = isOnlyTwoSchools
        ? R.string.properties_must_be_in_both_school_zones
        : R.string.properties_must_be_in_all_school_zones;
      // Example: two schools give the both wording, and three or more give the all wording.
      String title = mContext.getResources().getString(stringId);
      mBinding.allSchoolZonesSwitch.setText(title);
    }
  }

  /**
   * The whole row is the click target. bind only sets its text from the type's add title.
   */
  static class AddViewHolder
    extends RecyclerView.ViewHolder {

    private final SearchAddRowBinding mBinding;

    AddViewHolder(
      SearchAddRowBinding binding,
      View.OnClickListener onClickListener
    ) {
      super(binding.getRoot());
      mBinding = binding;
      mBinding.getRoot().setOnClickListener(onClickListener);
    }

    private void bind(int title) {
      mBinding.addTextView.setText(title);
    }
  }
}
