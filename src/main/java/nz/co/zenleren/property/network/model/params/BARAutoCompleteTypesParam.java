/*
 * Holds a list of autocomplete types whose toString maps each type to its server string and joins
 * the results with commas, so a list of two types becomes "first,second" with no spaces or
 * brackets.
 */
package nz.co.zenleren.property.network.model.params;

import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.meldavia.android.util.JSAArrayUtil;

public final class BARAutoCompleteTypesParam {

    private final List<BARApplicationHub.AutoCompleteType> mTypes;

    public BARAutoCompleteTypesParam(List<BARApplicationHub.AutoCompleteType> types) {
        mTypes = types;
    }

    @Override
    public String toString() {
        return JSAArrayUtil.join(
                JSAArrayUtil.map(
                        mTypes,
                        BARApplicationHub.AutoCompleteType::getServerString
                ),
                ","
        );
    }
}
