/*
 * Result of resolving an identifier: its id, whether it names listings or staff, and an optional
 * listing type.
 */
package nz.co.zenleren.property.network.model.responses;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nz.co.zenleren.property.hub.BARApplicationHub;

public interface BARResolveIdentifierResponse extends Parcelable, Serializable {

    @NonNull
    String getId();

    @NonNull
    String getIdentifierType();

    @Nullable
    BARApplicationHub.LineOfBusiness getListingType();

    class BARIdentifierType {

        /**
         * Source retention makes this a lint-time check only; at runtime the values are plain
         * strings.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({LISTINGS, STAFF})
        public @interface IdentifierType {
        }

        public static final String LISTINGS = "Listings";
        public static final String STAFF = "Staff";

        /**
         * Matches ignoring case and returns the canonical constant, so "staff" gives "Staff"; any
         * other value throws IllegalArgumentException, and a null argument throws
         * NullPointerException.
         */
        public static String getById(String identifierType) {
            if (identifierType.equalsIgnoreCase(LISTINGS)) {
                return LISTINGS;
            } else if (identifierType.equalsIgnoreCase(STAFF)) {
                return STAFF;
            } else {
                throw new IllegalArgumentException("unknown identifier type for id: " + identifierType);
            }
        }
    }
}
