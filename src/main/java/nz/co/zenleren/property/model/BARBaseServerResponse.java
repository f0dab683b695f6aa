/*
 * Generic wrapper exposing the single payload value of a server response.
 */
package nz.co.zenleren.property.model;

public interface BARBaseServerResponse<T> {
    T getValue();
}
