/*
 * Holds the details of a customer registration against a listing and turns them into the network
 * layer's CreateCustomerRegistrationRequest. Instances can only be made through the nested
 * builder, because the constructor is private: chained builder calls collect the values, build()
 * copies them in through the setters, and toCustomerRegistrationRequest() copies them again into a
 * new request object. The public setters stay usable after building, so the request carries
 * whatever values the object holds at the moment of conversion. Nothing is checked along the way,
 * so fields that were never supplied reach the request as null or false.
 */
package nz.co.zenleren.property.hub.request;

import nz.co.zenleren.property.network.openapi.model.CreateCustomerRegistrationRequest;

public class BARRegistrationParams {

    private String customerName;
    /**
     * Primitive, so it is false whenever the builder never set it; isSelfRegistered below behaves
     * the same way.
     */
    private boolean customerHasVisited;
    /**
     * Kept as a plain String with no parsing or format check here, and passed through to the
     * request unchanged; dateCreated is handled the same way.
     */
    private String dateCustomerVisited;
    private String customerEmail;
    private String customerPhone;
    /**
     * Boxed Integer rather than int, so null means the value was not supplied; that null goes to
     * the request as is instead of becoming 0. The same holds for estimatedLow and estimatedHigh.
     */
    private Integer customerInterestLevel;
    private Integer estimatedLow;
    private Integer estimatedHigh;
    private String comments;
    private boolean isSelfRegistered;
    private String dateCreated;
    private String sourceSystem;
    private String listingRefNo;

    public String getListingRefNo() {
        return listingRefNo;
    }

    public void setListingRefNo(String listingRefNo) {
        this.listingRefNo = listingRefNo;
    }

    /**
     * Only build() calls this, and it copies each builder field through its setter. A field added
     * to the builder must also be added here and in toCustomerRegistrationRequest, or its value is
     * silently dropped.
     */
    private BARRegistrationParams(BARRegistrationParamsBuilder builder) {
        setCustomerName(builder.customerName);
        setCustomerHasVisited(builder.customerHasVisited);
        setDateCustomerVisited(builder.dateCustomerVisited);
        setCustomerEmail(builder.customerEmail);
        setCustomerPhone(builder.customerPhone);
        setCustomerInterestLevel(builder.customerInterestLevel);
        setEstimatedLow(builder.estimatedLow);
        setEstimatedHigh(builder.estimatedHigh);
        setComments(builder.comments);
        setIsSelfRegistered(builder.isSelfRegistered);
        setListingRefNo(builder.listingRefNo);
        setDateCreated(builder.dateCreated);
        setSourceSystem(builder.sourceSystem);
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

    /**
     * The getter is named isSelfRegistered while the setter is setIsSelfRegistered, because the
     * field name already starts with "is".
     */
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
     * Builds a new request on every call, so later setter calls on this object do not reach a
     * request that was already returned. Object fields are copied by reference.
     */
    public CreateCustomerRegistrationRequest toCustomerRegistrationRequest() {
        final CreateCustomerRegistrationRequest registrationRequest = new CreateCustomerRegistrationRequest();

        registrationRequest.setListingRefNo(getListingRefNo());
        registrationRequest.setCustomerName(getCustomerName());
        registrationRequest.setCustomerHasVisited(isCustomerHasVisited());
        registrationRequest.setDateCustomerVisited(getDateCustomerVisited());
        registrationRequest.setCustomerEmail(getCustomerEmail());
        registrationRequest.setCustomerPhone(getCustomerPhone());
        registrationRequest.setCustomerInterestLevel(getCustomerInterestLevel());
        // These three lines call the model's chained-style methods instead of setters and discard
        // the return value, so they depend on the call changing registrationRequest itself.
        registrationRequest.estimatedLow(getEstimatedLow());
        registrationRequest.estimatedHigh(getEstimatedHigh());
        registrationRequest.setComments(getComments());
        registrationRequest.setIsSelfRegistered(isSelfRegistered());
        registrationRequest.dateCreated(getDateCreated());
        registrationRequest.setSourceSystem(getSourceSystem());

        return registrationRequest;
    }

    /**
     * Has no required fields and no validation, so build() never throws. Each build() returns a
     * new params object, and a builder can be reused; values set earlier carry over into the next
     * build.
     */
    public static final class BARRegistrationParamsBuilder {

        private String customerName;
        private boolean customerHasVisited;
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
        private String listingRefNo;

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
}
