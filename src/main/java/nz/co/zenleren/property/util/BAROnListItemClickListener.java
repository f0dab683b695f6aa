package nz.co.zenleren.property.util;

/**
 * Very convenient for setting custom OnItemClickListeners.
 * @param <T>
 */
public interface BAROnListItemClickListener<T> {

    /**
     * Receives the clicked item together with its position.
     */
    void onListItemClick(T object, int position);
}
