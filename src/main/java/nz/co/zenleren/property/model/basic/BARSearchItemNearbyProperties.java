/*
 * Provides a fixed search entry with view id 2000 whose display name comes from the
 * nearby_properties string resource.
 */
package nz.co.zenleren.property.model.basic;

import android.content.Context;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.model.BARSearchItem;

public class BARSearchItemNearbyProperties implements BARSearchItem {

    private static String name;

    /*
     * My View ID.
     */
    private static final int viewId = 2000;

    public BARSearchItemNearbyProperties(Context context) {
        // name is static, so each construction replaces the name that every instance returns.
        BARSearchItemNearbyProperties.name = context.getString(R.string.nearby_properties);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getViewId() {
        return viewId;
    }
}
