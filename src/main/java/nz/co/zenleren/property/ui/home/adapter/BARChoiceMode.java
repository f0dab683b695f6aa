package nz.co.zenleren.property.ui.home.adapter;

/**
 * Interface for selecting single or multiple items in a recycler view.
 *
 */
public interface BARChoiceMode {
    /**
     * Set the checked state of the specified position.
     *
     * @param position The item whose checked state to set
     * @param value The new checked state for the item
     */
    void setChecked(int position, boolean value);

    /**
     * Returns the checked state of the specified position.
     *
     * @param position The item whose checked state to return
     * @return The item's checked state
     */
    boolean isChecked(int position);

    /**
     * Returns the number of checked items.
     */
    int getCheckedCount();

    /**
     * Removes all the selections in the list.
     */
    void clearChecks();
}
