/*
 * Provides a fixed search entry with view id 1000 whose display name comes from the map_area
 * string resource.
 */
package nz.co.zenleren.property.model.basic;

import android.content.Context;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.model.BARSearchItem;

public class BARSearchItemMapArea implements BARSearchItem {

    private static String name;

    /*
     * My View ID.
     */
    private static final int viewId = 1000;

    public BARSearchItemMapArea(Context context) {
        // name is static, so each construction replaces the name that every instance returns.
        BARSearchItemMapArea.name = context.getString(R.string.map_area);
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
