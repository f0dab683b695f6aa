/*
 * Gson-mapped result of a rental application reply, carrying the numeric id and the URL from the
 * "Id" and "Url" keys.
 */
package nz.co.zenleren.property.network.model.responses;

import com.google.gson.annotations.SerializedName;

public class BARJsonRentalApplicationResult {

    @SerializedName("Id")
    private Integer mId;

    @SerializedName("Url")
    private String mUrl;

    public Integer getId() {

        return mId;
    }

    public String getUrl() {

        return mUrl;
    }
}
