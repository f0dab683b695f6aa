/*
 * Carries one customer registration record and converts it to and from JSON through a hand-written
 * Gson TypeAdapter. Values enter through the fluent BARRegistrationParamsBuilder, whose build
 * copies them into a new instance through the public setters; the setters stay public, so a built
 * instance can still be changed. The adapter's write emits a fixed key order. It omits
 * DateCustomerVisited unless the customer has visited, and omits Listing_Ref_No unless it is
 * non-empty. Its read feeds every recognised key back into a builder. A round trip therefore does
 * not always give back equal values: an empty listing reference, or a visit date with
 * CustomerHasVisited false, comes back as null.
 */
package nz.co.zenleren.property.network.model.params;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Because of this annotation Gson serialises the class through RegistrationGSONAdapter rather than
 * by reflection, so the SerializedName keys below only record the names. A renamed key must also
 * be changed in the adapter's write and read.
 */
@JsonAdapter(BARRegistrationParams.RegistrationGSONAdapter.class)
public class BARRegistrationParams {

    @SerializedName("CustomerName")
    private String customerName;

    /**
     * A primitive, so it defaults to false when never set through the builder or when absent from
     * parsed JSON. It also decides whether write emits DateCustomerVisited.
     */
    @SerializedName("CustomerHasVisited")
    private boolean customerHasVisited;

    @SerializedName("Listing_Ref_No")
    private String listingRefNo;

    /**
     * Stored as text exactly as given; nothing here parses or checks a date format.
     */
    @SerializedName("DateCustomerVisited")
    private String dateCustomerVisited;

    @SerializedName("CustomerEmail")
    private String customerEmail;

    @SerializedName("CustomerPhone")
    private String customerPhone;

    /**
     * The three Integer fields are boxed so that null can mean no value. Write then emits them as
     * JSON null, and read turns a JSON null back into null.
     */
    @SerializedName("CustomerInterestLevel")
    private Integer customerInterestLevel;

    @SerializedName("EstimatedLow")
    private Integer estimatedLow;

    @SerializedName("EstimatedHigh")
    private Integer estimatedHigh;

    @SerializedName("Comments")
    private String comments;

    /**
     * Defaults to false. Write always emits it, as the last fixed key before the optional
     * Listing_Ref_No.
     */
    @SerializedName("isSelfRegistered")
    private boolean isSelfRegistered;

    @SerializedName("DateCreated")
    private String dateCreated;

    @SerializedName("SourceSystem")
    private String sourceSystem;

    public String getListingRefNo() {
        return listingRefNo;
    }

    public void setListingRefNo(String listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    /**
     * Private, so instances come only from the builder; it copies all thirteen builder fields
     * through the setters. The builder holds only Strings, Integers and booleans, so later builder
     * calls do not alter an instance already built.
     */
    private BARRegistrationParams(BARRegistrationParamsBuilder params) {
        setCustomerName(params.customerName);
        setCustomerHasVisited(params.customerHasVisited);
        setDateCustomerVisited(params.dateCustomerVisited);
        setCustomerEmail(params.customerEmail);
        setCustomerPhone(params.customerPhone);
        setCustomerInterestLevel(params.customerInterestLevel);
        setEstimatedLow(params.estimatedLow);
        setEstimatedHigh(params.estimatedHigh);
        setComments(params.comments);
        setIsSelfRegistered(params.isSelfRegistered);
        setListingRefNo(params.listingRefNo);
        setDateCreated(params.dateCreated);
        setSourceSystem(params.sourceSystem);
    }

    /**
     * Each method stores one value and returns the same builder for chaining. Calling one twice
     * keeps the last value, and any value never set stays null or false. build can be called more
     * than once, and each call makes a separate instance from the current values.
     */
    public static final class BARRegistrationParamsBuilder {

        private String customerName;
        private boolean customerHasVisited;
        private String listingRefNo;
        private String dateCustomerVisited;
        private String customerEmail;
        private String customerPhone;
        private Integer customerInterestLevel;
        private Integer estimatedLow;
        private Integer estimatedHigh;
        private String comments;
        private boolean isSelfRegistered;
        private String dateCreated;
        private String sourceSystem;

        public BARRegistrationParamsBuilder customerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public BARRegistrationParamsBuilder customerHasVisited(boolean customerHasVisited) {
            this.customerHasVisited = customerHasVisited;
            return this;
        }

        public BARRegistrationParamsBuilder dateCustomerVisited(String dateCustomerVisited) {
            this.dateCustomerVisited = dateCustomerVisited;
            return this;
        }

        public BARRegistrationParamsBuilder customerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
            return this;
        }

        public BARRegistrationParamsBuilder customerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
            return this;
        }

        public BARRegistrationParamsBuilder customerInterestLevel(Integer customerInterestLevel) {
            this.customerInterestLevel = customerInterestLevel;
            return this;
        }

        public BARRegistrationParamsBuilder estimatedLow(Integer estimatedLow) {
            this.estimatedLow = estimatedLow;
            return this;
        }

        public BARRegistrationParamsBuilder estimatedHigh(Integer estimatedHigh) {
            this.estimatedHigh = estimatedHigh;
            return this;
        }

        public BARRegistrationParamsBuilder comments(String comments) {
            this.comments = comments;
            return this;
        }

        public BARRegistrationParamsBuilder isSelfRegistered(boolean isSelfRegistered) {
            this.isSelfRegistered = isSelfRegistered;
            return this;
        }

        public BARRegistrationParamsBuilder dateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        public BARRegistrationParamsBuilder sourceSystem(String sourceSystem) {
            this.sourceSystem = sourceSystem;
            return this;
        }

        public BARRegistrationParamsBuilder listingRefNo(String listingRefNo) {
            this.listingRefNo = listingRefNo;
            return this;
        }

        public BARRegistrationParams build() {
            return new BARRegistrationParams(this);
        }
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public boolean isCustomerHasVisited() {
        return customerHasVisited;
    }

    public void setCustomerHasVisited(boolean customerHasVisited) {
        this.customerHasVisited = customerHasVisited;
    }

    public String getDateCustomerVisited() {
        return dateCustomerVisited;
    }

    public void setDateCustomerVisited(String dateCustomerVisited) {
        this.dateCustomerVisited = dateCustomerVisited;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Integer getCustomerInterestLevel() {
        return customerInterestLevel;
    }

    public void setCustomerInterestLevel(Integer customerInterestLevel) {
        this.customerInterestLevel = customerInterestLevel;
    }

    public Integer getEstimatedLow() {
        return estimatedLow;
    }

    public void setEstimatedLow(Integer estimatedLow) {
        this.estimatedLow = estimatedLow;
    }

    public Integer getEstimatedHigh() {
        return estimatedHigh;
    }

    public void setEstimatedHigh(Integer estimatedHigh) {
        this.estimatedHigh = estimatedHigh;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public boolean isSelfRegistered() {
        return isSelfRegistered;
    }

    public void setIsSelfRegistered(boolean isSelfRegistered) {
        this.isSelfRegistered = isSelfRegistered;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    /**
     * Maps the thirteen fields to JSON keys by hand. Keys come out in the order written below,
     * which differs from the field order, and read accepts keys in any order.
     */
    public class RegistrationGSONAdapter extends TypeAdapter<BARRegistrationParams> {

        @Override
        public void write(JsonWriter jsonWriter, BARRegistrationParams registrationParams) throws IOException {
            // Turns on null serialisation for this writer, so null Strings and Integers appear as
            // "Key": null instead of being dropped. The optional keys below are left out by
            // skipping them, not by writing nulls.
            jsonWriter.setSerializeNulls(true);
            jsonWriter.beginObject();

            jsonWriter.name("CustomerName").value(registrationParams.getCustomerName());
            jsonWriter.name("CustomerHasVisited").value(registrationParams.isCustomerHasVisited());
            // With CustomerHasVisited false the date key is not written at all, even if a date is
            // stored. With true and a null date it is written as null.
            if (registrationParams.isCustomerHasVisited()) {
                jsonWriter.name("DateCustomerVisited").value(registrationParams.getDateCustomerVisited());
            }
            jsonWriter.name("CustomerEmail").value(registrationParams.getCustomerEmail());
            jsonWriter.name("CustomerPhone").value(registrationParams.getCustomerPhone());
            jsonWriter.name("DateCreated").value(registrationParams.getDateCreated());
            // JsonWriter.value(Number) writes a null Integer as JSON null here because null
            // serialisation is on. A value such as 3 is written as the number 3, not as a string.
            jsonWriter.name("CustomerInterestLevel").value(registrationParams.getCustomerInterestLevel());
            jsonWriter.name("EstimatedLow").value(registrationParams.getEstimatedLow());
            jsonWriter.name("EstimatedHigh").value(registrationParams.getEstimatedHigh());
            jsonWriter.name("Comments").value(registrationParams.getComments());
            jsonWriter.name("SourceSystem").value(registrationParams.getSourceSystem());
            jsonWriter.name("isSelfRegistered").value(registrationParams.isSelfRegistered());
            // TextUtils.isEmpty is true for both null and "", so either one leaves Listing_Ref_No
            // out of the object entirely.
            if(!TextUtils.isEmpty(registrationParams.getListingRefNo())) {
                jsonWriter.name("Listing_Ref_No").value(registrationParams.getListingRefNo());
            }
            jsonWriter.endObject();
        }

        @Override
        public BARRegistrationParams read(JsonReader jsonReader) throws IOException {
            // Fields start at the builder defaults, so any key missing from the JSON ends up null,
            // or false for the two booleans.
            BARRegistrationParamsBuilder registrationParamsBuilder = new BARRegistrationParamsBuilder();
            jsonReader.beginObject();
            // Loops over every name in the object. If a key appears twice the later value wins,
            // because each case just calls the builder setter again.
            while (jsonReader.hasNext()) {
                // A JSON null is accepted for every handled key except CustomerHasVisited,
                // isSelfRegistered and Listing_Ref_No. A null in those keys makes nextString or
                // nextBoolean throw.
                switch (jsonReader.nextName()) {
                    case "CustomerName" :
                        // peek is checked first because nextString and nextInt throw on a JSON
                        // null. The null token must still be consumed with nextNull so that the
                        // reader moves on to the next name. The same pattern repeats for each
                        // nullable key below.
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.customerName(null);
                            jsonReader.nextNull();
                        } else {
                            // nextString also accepts a JSON number and returns its text, so a
                            // numeric name such as 42 is stored as "42".
                            registrationParamsBuilder.customerName(jsonReader.nextString());
                        }
                        break;
                    case "CustomerHasVisited" :
                        registrationParamsBuilder.customerHasVisited(jsonReader.nextBoolean());
                        break;
                    case "DateCustomerVisited" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.dateCustomerVisited(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.dateCustomerVisited(jsonReader.nextString());
                        }
                        break;
                    case "CustomerEmail" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.customerEmail(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.customerEmail(jsonReader.nextString());
                        }
                        break;
                    case "CustomerPhone" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.customerPhone(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.customerPhone(jsonReader.nextString());
                        }
                        break;
                    case "DateCreated" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.dateCreated(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.dateCreated(jsonReader.nextString());
                        }
                        break;
                    case "CustomerInterestLevel" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.customerInterestLevel(null);
                            jsonReader.nextNull();
                        } else {
                            // nextInt accepts a JSON number or a numeric string such as "4". It
                            // throws NumberFormatException for a value like 4.5 or for one outside
                            // the int range.
                            registrationParamsBuilder.customerInterestLevel(jsonReader.nextInt());
                        }
                        break;
                    case "EstimatedLow" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.estimatedLow(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.estimatedLow(jsonReader.nextInt());
                        }
                        break;
                    case "EstimatedHigh" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.estimatedHigh(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.estimatedHigh(jsonReader.nextInt());
                        }
                        break;
                    case "Comments" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.comments(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.comments(jsonReader.nextString());
                        }
                        break;
                    case "SourceSystem" :
                        if (jsonReader.peek().equals(JsonToken.NULL)) {
                            registrationParamsBuilder.sourceSystem(null);
                            jsonReader.nextNull();
                        } else {
                            registrationParamsBuilder.sourceSystem(jsonReader.nextString());
                        }
                        break;
                    case "isSelfRegistered" :
                        registrationParamsBuilder.isSelfRegistered(jsonReader.nextBoolean());
                        break;
                    case "Listing_Ref_No" :
                        // A "" read here is stored as "", though write would leave such a value
                        // out.
                        registrationParamsBuilder.listingRefNo(jsonReader.nextString());
                        break;
                    default :
                        // Keys not listed above are consumed with skipValue, including nested
                        // objects or arrays, so extra fields do not break parsing and are dropped.
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject checks the closing brace before build creates the instance from the values
            // gathered.
            jsonReader.endObject();
            return registrationParamsBuilder.build();
        }
    }
}
