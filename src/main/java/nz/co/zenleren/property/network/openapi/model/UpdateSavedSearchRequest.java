/*
 * Request body for changing a saved search's name and notification settings. Gson maps it to the
 * keys name, sendOpenHomeNotifications and propertyNotificationSchedule. Any field left unset
 * stays null. Chaining setters return this, void setters write the same fields, and equals,
 * hashCode and toString each cover all three fields.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateSavedSearchRequest {

    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_SEND_OPEN_HOME_NOTIFICATIONS = "sendOpenHomeNotifications";
    public static final String SERIALIZED_NAME_PROPERTY_NOTIFICATION_SCHEDULE = "propertyNotificationSchedule";

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    /**
     * This is a Boolean, not a boolean, so null, true and false are three distinct states.
     * Unboxing a null throws a NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_SEND_OPEN_HOME_NOTIFICATIONS)
    private Boolean sendOpenHomeNotifications;

    /**
     * The schedule is a plain String, and this class does not check it against any set of values.
     */
    @SerializedName(SERIALIZED_NAME_PROPERTY_NOTIFICATION_SCHEDULE)
    private String propertyNotificationSchedule;

    /**
     * This returns this, allowing new
     * UpdateSavedSearchRequest().name("Beach").sendOpenHomeNotifications(true) in one expression.
     */
    public UpdateSavedSearchRequest name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UpdateSavedSearchRequest sendOpenHomeNotifications(Boolean sendOpenHomeNotifications) {

        this.sendOpenHomeNotifications = sendOpenHomeNotifications;
        return this;
    }

    /**
     * Get sendOpenHomeNotifications
     *
     * @return sendOpenHomeNotifications
     */
    @Nullable
    public Boolean getSendOpenHomeNotifications() {
        return sendOpenHomeNotifications;
    }

    public void setSendOpenHomeNotifications(Boolean sendOpenHomeNotifications) {
        this.sendOpenHomeNotifications = sendOpenHomeNotifications;
    }

    public UpdateSavedSearchRequest propertyNotificationSchedule(String propertyNotificationSchedule) {

        this.propertyNotificationSchedule = propertyNotificationSchedule;
        return this;
    }

    /**
     * Get propertyNotificationSchedule
     *
     * @return propertyNotificationSchedule
     */
    @Nullable
    public String getPropertyNotificationSchedule() {
        return propertyNotificationSchedule;
    }

    public void setPropertyNotificationSchedule(String propertyNotificationSchedule) {
        this.propertyNotificationSchedule = propertyNotificationSchedule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain request.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UpdateSavedSearchRequest updateSavedSearchRequest = (UpdateSavedSearchRequest)o;

        // All three fields must match through Objects.equals, so two requests with every field
        // null are equal.
        return Objects.equals(name, updateSavedSearchRequest.name)
               && Objects.equals(sendOpenHomeNotifications, updateSavedSearchRequest.sendOpenHomeNotifications)
               && Objects.equals(propertyNotificationSchedule, updateSavedSearchRequest.propertyNotificationSchedule);
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields as equals, keeping equal requests on equal hash codes.
        return Objects.hash(name, sendOpenHomeNotifications, propertyNotificationSchedule);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateSavedSearchRequest {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    sendOpenHomeNotifications: ").append(toIndentedString(sendOpenHomeNotifications)).append("\n");
        sb.append("    propertyNotificationSchedule: ").append(toIndentedString(propertyNotificationSchedule)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Each line after the first gains four leading spaces, so a multi-line value stays aligned
        // under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
