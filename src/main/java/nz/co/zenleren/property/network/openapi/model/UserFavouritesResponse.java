package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OData collection reply: the items arrive in the "value" array, e.g. {"value":[{...}]}.
 */
public class UserFavouritesResponse {

    public static final String SERIALIZED_NAME_VALUE = "value";

    @SerializedName(SERIALIZED_NAME_VALUE)
    private List<UserFavouriteListing> value;

    public UserFavouritesResponse value(List<UserFavouriteListing> value) {

        this.value = value;
        return this;
    }

    public UserFavouritesResponse addValueItem(UserFavouriteListing valueItem) {
        if (this.value == null) {
            this.value = new ArrayList<>();
        }
        this.value.add(valueItem);
        return this;
    }

    /**
     * Get value
     *
     * @return value
     */
    @javax.annotation.Nullable
    public List<UserFavouriteListing> getValue() {
        return value;
    }

    public void setValue(List<UserFavouriteListing> value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserFavouritesResponse userFavouritesResponse = (UserFavouritesResponse) o;
        return Objects.equals(this.value, userFavouritesResponse.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserFavouritesResponse {\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
