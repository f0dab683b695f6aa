/*
 * Paged request carrying its data, page size and page number, with a shared default page size of
 * 500.
 */
package nz.co.zenleren.property.model;

public interface BARPageRequest<T> {

	int DEFAULT_PAGE_SIZE = 500;

	T getRequestData();

	Integer getPageSize();

	Integer getPageNumber();
}
