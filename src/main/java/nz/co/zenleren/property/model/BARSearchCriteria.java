/*
 * Declares what a saved property search exposes: its name and creation time, filter ranges and
 * lists, and notification settings, and makes it Parcelable so it can move between Android
 * components. Three nested Serializable comparators order lists of criteria, either by creation
 * time ascending or by name in either direction, and they keep blank names apart from named ones.
 */
package nz.co.zenleren.property.model;

import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.List;

import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.util.BARSearchSummary;
import nz.co.zenleren.property.util.BARUtil;

/**
 * Keeps the search criteria information.
 */
public interface BARSearchCriteria extends BARSearchSummary, Parcelable {

    String getName();

    OffsetDateTime getCreated();

    void setName(String name);

    List<String> getStreetList();

    List<Integer> getBranchIds();

    List<String> getStaffIds();

    Boolean isPetsAllowed();

    Boolean getBusiness();

    Boolean isFurnished();

    Integer getLandAreaSquareMeterMin();

    Integer getLandAreaSquareMeterMax();

    Integer getFloorAreaSquareMeterMin();

    Integer getFloorAreaSquareMeterMax();

    Integer getAvailableWithin();

    String getFolioId();

    BARApplicationHub.ListingFilterType getFilterType();

    BARUtil.EmailSubscription getPropertyNotificationSchedule();

    void setPropertyNotificationSchedule(BARUtil.EmailSubscription subscription);

    boolean isSendOpenHomeNotifications();

    void setIsSendOpenHomeNotifications(boolean isOn);

    /**
     * Sorts search criteria in ascending chronological order of creation.
     */
    class DateComparator implements Comparator<BARSearchCriteria>, Serializable {

        private static final long serialVersionUID = -4857267344972218144L;

        @Override
        public int compare(BARSearchCriteria lhs, BARSearchCriteria rhs) {
            // Delegates to OffsetDateTime.compareTo, which orders by instant first, so the
            // earlier-created criteria comes first.
            return lhs.getCreated().compareTo(rhs.getCreated());
        }
    }

    /**
     * Sorts search criteria by name in ascending order, case-insensitive.
     *
     * "A" is a smaller number than "Z".
     */
    class NameAscComparator implements Comparator<BARSearchCriteria>, Serializable {

        private static final long serialVersionUID = -7179698509558220987L;

        @Override
        public int compare(BARSearchCriteria lhs, BARSearchCriteria rhs) {
            String lhsName = lhs.getName();
            String rhsName = rhs.getName();

            // A null or empty name on either side ends the comparison early and places unnamed
            // criteria after named ones; when the left name is blank the result is 1 whatever the
            // right name holds.
            if (TextUtils.isEmpty(lhsName)) {
                return 1;

            } else if (TextUtils.isEmpty(rhsName)) {
                return -1;

            } else {
                // With both names present, "apple" against "Banana" gives a negative value, so
                // "apple" comes first despite the capital B.
                return lhsName.compareToIgnoreCase(rhsName);
            }
        }
    }

    /**
     * Sorts search criteria by name in descending order, case-insensitive.
     *
     * "Z" is a smaller number than "A".
     */
    class NameDescComparator implements Comparator<BARSearchCriteria>, Serializable {

        private static final long serialVersionUID = -4857267344972218144L;

        @Override
        public int compare(BARSearchCriteria lhs, BARSearchCriteria rhs) {
            String lhsName = lhs.getName();
            String rhsName = rhs.getName();

            // Blank names are placed before named ones here, the reverse of the ascending
            // comparator.
            if (TextUtils.isEmpty(lhsName)) {
                return -1;

            } else if (TextUtils.isEmpty(rhsName)) {
                return 1;

            } else {
                // The arguments are swapped to reverse the order, so "apple" against "Banana" now
                // gives a positive value and "Banana" comes first.
                return rhsName.compareToIgnoreCase(lhsName);
            }
        }
    }
}
