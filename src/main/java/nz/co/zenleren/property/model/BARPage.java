/*
 * One page of results: its items plus the total item count, page size and page number.
 */
package nz.co.zenleren.property.model;

import java.util.List;

public interface BARPage<T> {

	int getTotalItemCount();

	int getPageSize();

	int getPageNumber();

	List<? extends T> getItems();

}
