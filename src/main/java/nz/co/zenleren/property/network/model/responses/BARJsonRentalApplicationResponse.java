/*
 * Holds the Gson-mapped reply to a rental application request: a numeric status code, a message
 * and a nested result, each null when its JSON key is absent.
 */
package nz.co.zenleren.property.network.model.responses;

import com.google.gson.annotations.SerializedName;

public class BARJsonRentalApplicationResponse {

    @SerializedName("StatusCode")
    private Integer mStatusCode;

    @SerializedName("Message")
    private String mMessage;

    @SerializedName("Result")
    private BARJsonRentalApplicationResult mResult;

    public Integer getStatusCode() {

        return mStatusCode;
    }

    public String getMessage() {

        return mMessage;
    }

    public BARJsonRentalApplicationResult getResult() {

        return mResult;
    }
}
