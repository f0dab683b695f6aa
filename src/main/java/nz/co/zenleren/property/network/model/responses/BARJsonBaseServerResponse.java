package nz.co.zenleren.property.network.model.responses;

import com.google.gson.annotations.SerializedName;

import nz.co.zenleren.property.model.BARBaseServerResponse;

/**
 * A base server response model for parsing server responses
 */

@SuppressWarnings("unused")
public class BARJsonBaseServerResponse<T> implements BARBaseServerResponse {

    /**
     * Gson fills this from "value" with the concrete T only if that type is known at parse time,
     * for example via a TypeToken.
     */
    @SerializedName("value")
    private T value;

    @Override
    public T getValue() {
        return value;
    }
}
