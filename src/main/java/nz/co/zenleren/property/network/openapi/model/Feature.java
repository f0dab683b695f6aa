/*
 * Describes one feature item: a group, name, code, count, value and a uniqueCode, mapped to and
 * from JSON by Gson. Five fields each have a chaining method that returns this, a getter and a
 * void setter. uniqueCode differs: it has only a getter, and is set through the one-argument
 * constructor or by Gson writing the field directly. equals, hashCode and toString cover all six
 * fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Feature {
    public static final String SERIALIZED_NAME_GROUP_NAME = "groupName";
    public static final String SERIALIZED_NAME_ITEM_NAME = "itemName";
    public static final String SERIALIZED_NAME_ITEM_CODE = "itemCode";
    public static final String SERIALIZED_NAME_ITEM_COUNT = "itemCount";
    public static final String SERIALIZED_NAME_ITEM_VALUE = "itemValue";
    public static final String SERIALIZED_NAME_UNIQUE_CODE = "uniqueCode";

    /**
     * Typed as the FeatureGroupName enum, whose adapter turns a JSON string such as "Kitchen" into
     * KITCHEN. A group string not listed there makes deserialization throw
     * IllegalArgumentException.
     */
    @SerializedName(SERIALIZED_NAME_GROUP_NAME)
    private FeatureGroupName groupName;

    @SerializedName(SERIALIZED_NAME_ITEM_NAME)
    private String itemName;

    @SerializedName(SERIALIZED_NAME_ITEM_CODE)
    private String itemCode;

    /**
     * Integer rather than int, so a missing count stays null instead of reading as 0.
     */
    @SerializedName(SERIALIZED_NAME_ITEM_COUNT)
    private Integer itemCount;

    @SerializedName(SERIALIZED_NAME_ITEM_VALUE)
    private String itemValue;

    /**
     * No setter or chaining method exists for this field, so after construction only
     * reflection-based code such as Gson can change it.
     */
    @SerializedName(SERIALIZED_NAME_UNIQUE_CODE)
    private String uniqueCode;

    public Feature() {
    }

    /**
     * Calling this() first runs the no-arg constructor; only uniqueCode is then assigned, and
     * every other field stays null.
     */
    public Feature(String uniqueCode) {
        this();
        this.uniqueCode = uniqueCode;
    }

    public Feature groupName(FeatureGroupName groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Get groupName
     * @return groupName
    **/
    @javax.annotation.Nullable
    public FeatureGroupName getGroupName() {
        return groupName;
    }

    public void setGroupName(FeatureGroupName groupName) {
        this.groupName = groupName;
    }


    public Feature itemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    /**
     * Get itemName
     * @return itemName
    **/
    @javax.annotation.Nullable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }


    public Feature itemCode(String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    /**
     * Get itemCode
     * @return itemCode
    **/
    @javax.annotation.Nullable
    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }


    public Feature itemCount(Integer itemCount) {
        this.itemCount = itemCount;
        return this;
    }

    /**
     * Get itemCount
     * @return itemCount
    **/
    @javax.annotation.Nullable
    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }


    public Feature itemValue(String itemValue) {
        this.itemValue = itemValue;
        return this;
    }

    /**
     * Get itemValue
     * @return itemValue
    **/
    @javax.annotation.Nullable
    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }


    /**
     * The only public accessor for uniqueCode, which keeps the field read-only to ordinary
     * callers.
     */
    @javax.annotation.Nullable
    public String getUniqueCode() {
        return uniqueCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Feature feature = (Feature) o;
        // uniqueCode takes part in equality, so two features with identical item data but
        // different codes are unequal.
        return Objects.equals(this.groupName, feature.groupName) &&
                Objects.equals(this.itemName, feature.itemName) &&
                Objects.equals(this.itemCode, feature.itemCode) &&
                Objects.equals(this.itemCount, feature.itemCount) &&
                Objects.equals(this.itemValue, feature.itemValue) &&
                Objects.equals(this.uniqueCode, feature.uniqueCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal features share a hash. Mutating a field
        // while the feature is a map key or set member leaves it in the wrong bucket.
        return Objects.hash(groupName, itemName, itemCode, itemCount, itemValue, uniqueCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Feature {\n");
        // groupName prints through the enum's toString, which gives the JSON spelling such as
        // Kitchen, not the constant name KITCHEN.
        sb.append("    groupName: ").append(toIndentedString(groupName)).append("\n");
        sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
        sb.append("    itemCode: ").append(toIndentedString(itemCode)).append("\n");
        sb.append("    itemCount: ").append(toIndentedString(itemCount)).append("\n");
        sb.append("    itemValue: ").append(toIndentedString(itemValue)).append("\n");
        sb.append("    uniqueCode: ").append(toIndentedString(uniqueCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Null yields the word null. Other values have each line after the first indented four
        // spaces, so "a\nb" prints as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
