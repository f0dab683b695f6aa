/*
 * Models an error body with five problem fields, each read by Gson from its lower-case key and
 * left null when absent. Only status is numeric; the others are free strings chosen by the server.
 * Fluent methods return this so an instance can be built in one chain, plain setters change it in
 * place, and equals, hashCode and toString all cover the same five fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * RFC 7807 problem-details error body.
 */
public class ProblemDetailsResponse {

    public static final String SERIALIZED_NAME_TYPE = "type";

    /**
     * type is kept as a String, not parsed as a URI, so any text the server sends is accepted as
     * is.
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    public static final String SERIALIZED_NAME_TITLE = "title";

    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    public static final String SERIALIZED_NAME_STATUS = "status";

    /**
     * status is copied from the body alone. Nothing here ties it to the HTTP status code of the
     * response that carried it, and null means the body left it out.
     */
    @SerializedName(SERIALIZED_NAME_STATUS)
    private Integer status;

    public static final String SERIALIZED_NAME_DETAIL = "detail";

    @SerializedName(SERIALIZED_NAME_DETAIL)
    private String detail;

    public static final String SERIALIZED_NAME_INSTANCE = "instance";

    @SerializedName(SERIALIZED_NAME_INSTANCE)
    private String instance;

    /**
     * Sets the type field and returns this, e.g. new
     * ProblemDetailsResponse().status(400).title("Bad Request") yields one instance with two
     * fields set.
     */
    public ProblemDetailsResponse type(String type) {

        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     */
    @javax.annotation.Nullable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ProblemDetailsResponse title(String title) {

        this.title = title;
        return this;
    }

    /**
     * Get title
     *
     * @return title
     */
    @javax.annotation.Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ProblemDetailsResponse status(Integer status) {

        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     */
    @javax.annotation.Nullable
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ProblemDetailsResponse detail(String detail) {

        this.detail = detail;
        return this;
    }

    /**
     * Get detail
     *
     * @return detail
     */
    @javax.annotation.Nullable
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public ProblemDetailsResponse instance(String instance) {

        this.instance = instance;
        return this;
    }

    /**
     * Get instance
     *
     * @return instance
     */
    @javax.annotation.Nullable
    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProblemDetailsResponse problemDetailsResponse = (ProblemDetailsResponse) o;
        // Equal only when all five fields match. status is compared with Integer.equals, so 404
        // equals 404 even for distinct Integer objects.
        return Objects.equals(this.type, problemDetailsResponse.type)
                && Objects.equals(this.title, problemDetailsResponse.title)
                && Objects.equals(this.status, problemDetailsResponse.status)
                && Objects.equals(this.detail, problemDetailsResponse.detail)
                && Objects.equals(this.instance, problemDetailsResponse.instance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title, status, detail, instance);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists each field on its own line, e.g. "    status: 404". Null fields print as "null",
        // so a missing detail still shows in the output.
        sb.append("class ProblemDetailsResponse {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    detail: ").append(toIndentedString(detail)).append("\n");
        sb.append("    instance: ").append(toIndentedString(instance)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
