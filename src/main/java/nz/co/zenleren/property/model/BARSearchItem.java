/*
 * Exposes a display name and an integer view id for an item.
 */
package nz.co.zenleren.property.model;

public interface BARSearchItem {
    String getName();

    int getViewId();
}
