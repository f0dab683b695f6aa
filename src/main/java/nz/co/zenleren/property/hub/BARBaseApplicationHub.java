/*
 * Implements BARApplicationHub as one injected object that turns app-level calls into
 * BARNetworkHub calls. Read methods such as getListings wrap their arguments in small request
 * classes with field-by-field equals and hashCode, then hand them to a dedicated JRXSink field,
 * whose buildObservable picks and invokes the matching network method. Writes, token exchanges and
 * account deletion call the network hub directly. BARApplicationModel is shared state: its
 * agent-mode flag and current listings builder shape some requests, and a refresh-token exchange
 * writes the new token into it or clears login info. The nested interfaces and enums describe
 * paged request data and the sort strings sent to the server.
 */
package nz.co.zenleren.property.hub;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.request.BARListingsParams;
import nz.co.zenleren.property.hub.request.BARRegistrationParams;
import nz.co.zenleren.property.hub.request.BARSavedSearchUpdateParams;
import nz.co.zenleren.property.hub.response.BARAutoCompleteResponse;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARBranch;
import nz.co.zenleren.property.model.BARBranchDetail;
import nz.co.zenleren.property.model.BARCustomerRegistration;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BARLockBoxAction;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARPage;
import nz.co.zenleren.property.model.BARPageRequest;
import nz.co.zenleren.property.model.BARPolygon;
import nz.co.zenleren.property.model.BARPropertyType;
import nz.co.zenleren.property.model.BARRegion;
import nz.co.zenleren.property.model.BARRegionGroup;
import nz.co.zenleren.property.model.BARSavedSearchListing;
import nz.co.zenleren.property.model.BARSchool;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.BARStaff;
import nz.co.zenleren.property.model.BARStaffProfileDTO;
import nz.co.zenleren.property.model.BARSuburb;
import nz.co.zenleren.property.model.confidential.BARConfidentialListingDetail;
import nz.co.zenleren.property.network.BARNetworkResult;
import nz.co.zenleren.property.network.openapi.model.ProblemDetailsResponse;
import nz.co.zenleren.property.util.BARListingUtil;
import nz.co.zenleren.property.util.BARUtil;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class BARBaseApplicationHub implements BARApplicationHub {

    /**
     * Target of every buildObservable in the sinks and of each pass-through write or token call;
     * set once in the constructor and never replaced.
     */
    private final BARNetworkHub mNetworkHub;
    /**
     * Read for the agent-mode flag by getListings, getListingDetails and getAutoComplete, and for
     * the listings builder by getAutoComplete. Written by getAccessTokenForRefreshToken through
     * setAuthToken or clearUserLoginInfo.
     */
    private final BARApplicationModel mApplicationModel;

    /**
     * 500 ms, passed as the second constructor argument to every sink in this class.
     */
    private static final int UNSUBSCRIPTION_BUFFER_MILLIS = 500;
    /**
     * Five minutes in milliseconds (5 × 60,000 = 300,000), passed as the first constructor
     * argument to every sink.
     */
    private static final long OBSERVABLE_CACHE_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Listing search sink. Each sink field here is an anonymous JRXSink subclass whose
     * buildObservable turns one request object into one network observable; the public hub methods
     * reach it only through getObservable. As anonymous inner classes, the sinks read mNetworkHub
     * through the enclosing hub when buildObservable runs, not when the field is initialised.
     */
    private final JRXSink<ListingsRequest, BARPage<? extends BARListing>> mGetListingsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARPage<? extends BARListing>> buildObservable(ListingsRequest request) {

            // A null request fails with IllegalStateException and a message naming the request
            // type, instead of a bare NullPointerException on the first field access; every sink
            // below repeats this guard.
            if (request == null)
                throw new IllegalStateException("ListingsRequest cannot be null");

            // Three routes, tested in order. WITHDRAWN goes to getWithdrawnListings with the
            // expand and count-only flags. INDUSTRY goes to getReinzListings with count-only but
            // no expand or auth flag. Any other line goes to getListings with all flags; for
            // example, a RENTAL request made with agent mode on reaches getListings with
            // useAuthEndpoint true. A null mLob throws NullPointerException at the first equals.
            // The trailing identity map leaves each page unchanged and only re-types the stream to
            // the declared element type.
            return (request.mLob.equals(LineOfBusiness.WITHDRAWN)
                ? mNetworkHub.getWithdrawnListings(request.mRequest, request.mExpandAgentDetails, request.mResultCountOnly)
                : request.mLob == LineOfBusiness.INDUSTRY
                    ? mNetworkHub.getReinzListings(request.mRequest, request.mResultCountOnly)
                    : mNetworkHub.getListings(request.mUseAuthEndpoint, request.mLob, request.mRequest, request.mExpandAgentDetails, request.mResultCountOnly))
                .map(listings -> listings);
        }
    };

    /**
     * Listing detail sink. The request carries the agent-mode flag captured when getListingDetails
     * was called, so the same listing number asked for with the mode on and off gives two unequal
     * requests.
     */
    private final JRXSink<ListingDetailsRequest, BARListingDetail> mGetListingDetailsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARListingDetail> buildObservable(ListingDetailsRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingDetailsRequest cannot be null");

            // Both request fields go straight to getListingDetails; as in the other sinks, the
            // identity map only widens the element type.
            return mNetworkHub.getListingDetails(request.mUseAuthEndpoint, request.mListingNumber).map(listingDetails -> listingDetails);

        }
    };

    /**
     * Resolves a web listing id to a listing id string; the network stream is returned as is, with
     * no re-typing map, since its type already matches the declared one.
     */
    private final JRXSink<ListingIdFromWebIdRequest, String> mGetListingIdFromWebIdSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<String> buildObservable(ListingIdFromWebIdRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingIdFromWebIdRequest cannot be null");

            return mNetworkHub.getListingIdFromWebId(request.mWebListingId);

        }
    };

    /**
     * Single-listing sink keyed by line of business and reference number.
     */
    private final JRXSink<ListingRequest, BARListing> mGetListingSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARListing> buildObservable(ListingRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingRequest cannot be null");

            // INDUSTRY listings go to getReinzListing, which takes only the reference number;
            // every other line, WITHDRAWN included, goes to getListing with the line of business.
            // A null mLob throws NullPointerException at equals.
            return request.mLob.equals(LineOfBusiness.INDUSTRY)
                ? mNetworkHub.getReinzListing(request.mListingRefNo).map(listing -> listing)
                : mNetworkHub.getListing(request.mLob, request.mListingRefNo).map(listing -> listing);

        }
    };

    /**
     * Schools for a listing. The request's token strings take part in its equality, and the
     * network call receives the line of business and the reference number.
     */
    private final JRXSink<ListingSchoolsRequest, List<? extends BARSchoolDetail>> mGetListingSchoolsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARSchoolDetail>> buildObservable(ListingSchoolsRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingSchoolsRequest cannot be null");

            return mNetworkHub.getListingSchools(request.mLob,  request.mListingRefNo).map(schoolDetails -> schoolDetails);

        }
    };


    /**
     * Confidential detail sink; getListingConfidentialDetails receives just the listing number
     * held in the request.
     */
    private final JRXSink<ListingConfidentialDetailsRequest, BARConfidentialListingDetail> mGetListingConfidentialDetailsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARConfidentialListingDetail> buildObservable(ListingConfidentialDetailsRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingConfidentialDetailsRequest cannot be null");

            return mNetworkHub.getListingConfidentialDetails(request.mListingNumber).map(confidentialListing -> confidentialListing);

        }
    };

    /**
     * Key box activity sink; forwards line of business and reference number to
     * getListingKeyBoxActivities and re-types the resulting list.
     */
    private final JRXSink<ListingKeyBoxActivitiesRequest, List<? extends BARLockBoxAction>> mGetListingKeyBoxActivitiesSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARLockBoxAction>> buildObservable(ListingKeyBoxActivitiesRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingKeyBoxActivitiesRequest cannot be null");

            return mNetworkHub.getListingKeyBoxActivities(request.mLob, request.mListingRefNo).map(actions -> actions);

        }
    };

    /**
     * Customer registration sink. getCustomerRegistrations is its only caller, and it passes false
     * and false as the extra getObservable arguments.
     */
    private final JRXSink<CustomerRegistrationsRequest, List<? extends BARCustomerRegistration>> mGetCustomerRegistrationsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARCustomerRegistration>> buildObservable(CustomerRegistrationsRequest request) {

            if (request == null)
                throw new IllegalStateException("CustomerRegistrationsRequest cannot be null");

            return mNetworkHub.getCustomerRegistrations(request.mLob, request.mListingRefNo).map(registrations -> registrations);

        }
    };

    /**
     * Document list sink for a listing number. Each emitted list holds BARMediaFile entries of the
     * type getListingDocument accepts, one file at a time.
     */
    private final JRXSink<ListingsDocumentsRequest, List<? extends BARMediaFile>> mGetListingsDocumentsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARMediaFile>> buildObservable(ListingsDocumentsRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingsDocumentsRequest cannot be null");

            return mNetworkHub.getListingDocuments(request.mListingNumber).map(files -> files);

        }
    };

    /**
     * Listing staff sink; getListingStaff is called with the reference number alone, without a
     * line of business.
     */
    private final JRXSink<ListingStaffRequest, List<? extends BARListingStaff>> mGetListingStaffSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARListingStaff>> buildObservable(ListingStaffRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingStaffRequest cannot be null");

            return mNetworkHub.getListingStaff(request.mListingRefNo).map(staff -> staff);

        }
    };

    /**
     * Single document sink. The media file and the caller's Android Context both go to
     * getListingDocument, and the request object keeps a reference to that Context for as long as
     * the request itself is held.
     */
    private final JRXSink<ListingDocumentRequest, DocumentResult> mGetListingDocumentSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<DocumentResult> buildObservable(ListingDocumentRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingDocumentRequest cannot be null");

            return mNetworkHub.getListingDocument(request.mMediaFile, request.mContext).map(result -> result);

        }
    };

    /**
     * Branch detail sink keyed by an int reference number.
     */
    private final JRXSink<BranchByReferenceNumberRequest, BARBranchDetail> mGetBranchByReferenceNumberSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARBranchDetail> buildObservable(BranchByReferenceNumberRequest request) {

            if (request == null)
                throw new IllegalStateException("BranchByReferenceNumberRequest cannot be null");

            return mNetworkHub.getBranchByReferenceNumber(request.mReferenceNumber).map(branchDetail -> branchDetail);

        }
    };

    /**
     * Branch summary page sink; forwards the line of business and the paged BranchRequestData
     * request.
     */
    private final JRXSink<BranchSummariesRequest, BARPage<? extends BARBranch>> mGetBranchSummariesSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARPage<? extends BARBranch>> buildObservable(BranchSummariesRequest request) {

            if (request == null)
                throw new IllegalStateException("BranchSummariesRequest cannot be null");

            return mNetworkHub.getBranchSummaries(request.mLob, request.mRequest).map(branches -> branches);

        }
    };

    /**
     * Autocomplete sink with three routes. WITHDRAWN calls getWithdrawnAutoComplete and INDUSTRY
     * calls getReinzAutoComplete, both with just the text and types, so mIsSold and
     * mUseAuthEndpoint have no effect there. Any other line calls getAutoComplete with a
     * listing-type set picked in order: RURAL gives {RURAL}, RENTAL gives {RENTAL}, otherwise a
     * sold search gives {RESIDENTIAL, RURAL} and an unsold one gives {RESIDENTIAL}. A sold RURAL
     * request therefore still gets only {RURAL}, because the line of business is tested before
     * mIsSold.
     */
    private final JRXSink<AutoCompleteRequest, BARAutoCompleteResponse> mGetAutoCompleteSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARAutoCompleteResponse> buildObservable(AutoCompleteRequest request) {

            // Same null guard as the other sinks. A non-null request with a null mLob still throws
            // NullPointerException at the first equals below.
            if (request == null)
                throw new IllegalStateException("AutoCompleteRequest cannot be null");

            // Listing types searched depend on the line of business; sold residential searches also include rural
            return request.mLob.equals(LineOfBusiness.WITHDRAWN)
                ? mNetworkHub.getWithdrawnAutoComplete(request.mSearchText, request.mTypes).map((Func1<BARAutoCompleteResponse, BARAutoCompleteResponse>) withdrawnListings -> withdrawnListings)
                : request.mLob.equals(LineOfBusiness.INDUSTRY)
                    ? mNetworkHub.getReinzAutoComplete(request.mSearchText, request.mTypes).map(response -> response)
                    : mNetworkHub.getAutoComplete(request.mUseAuthEndpoint,
                        request.mSearchText,
                        request.mTypes,
                        request.mLob == LineOfBusiness.RURAL
                            ? new HashSet<>(Arrays.asList(ListingType.RURAL))
                            : request.mLob == LineOfBusiness.RENTAL
                                ? new HashSet<>(Arrays.asList(ListingType.RENTAL))
                                : request.mIsSold
                                    ? new HashSet<>(Arrays.asList(ListingType.RESIDENTIAL, ListingType.RURAL))
                                    : new HashSet<>(Arrays.asList(ListingType.RESIDENTIAL)))
                        .map(response -> response);

        }
    };


    /**
     * Staff record for a user id, forwarded unchanged to getStaffForUserId.
     */
    private final JRXSink<StaffForUserIdRequest, BARStaff> mGetStaffForUserIdSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARStaff> buildObservable(StaffForUserIdRequest request) {

            if (request == null)
                throw new IllegalStateException("StaffForUserIdRequest cannot be null");

            return mNetworkHub.getStaffForUserId(request.mUserId).map(staff -> staff);

        }
    };

    /**
     * Staff track record sink; the paged ListingRequestData request is the one value passed to
     * getStaffTrackRecord.
     */
    private final JRXSink<StaffTrackRecordRequest, BARPage<? extends BARListing>> mGetStaffTrackRecordSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARPage<? extends BARListing>> buildObservable(StaffTrackRecordRequest request) {

            if (request == null)
                throw new IllegalStateException("StaffTrackRecordRequest cannot be null");

            return mNetworkHub.getStaffTrackRecord(request.mRequest).map(staffTrackRecord -> staffTrackRecord);

        }
    };

    /**
     * Staff profile sink; the staff API reference and the user id are both forwarded, in that
     * order.
     */
    private final JRXSink<StaffProfileRequest, BARStaffProfileDTO> mGetStaffProfileSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARStaffProfileDTO> buildObservable(StaffProfileRequest request) {

            if (request == null)
                throw new IllegalStateException("StaffProfileRequest cannot be null");

            return mNetworkHub.getStaffProfile(request.mStaffApiRef, request.mUserId).map(staffProfile -> staffProfile);

        }
    };

    /**
     * Region group sink; the three include flags and the line of business are forwarded in the
     * same order they are stored in the request.
     */
    private final JRXSink<RegionsGroupsRequest, List<? extends BARRegionGroup>> mGetRegionsGroupsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARRegionGroup>> buildObservable(RegionsGroupsRequest request) {

            if (request == null)
                throw new IllegalStateException("RegionsGroupsRequest cannot be null");

            return mNetworkHub.getRegionsGroups(request.mIncludeChildren, request.mIncludeEmpty, request.mIncludeCounts, request.mLineOfBusiness).map(regionsGroups -> regionsGroups);

        }
    };

    /**
     * Suburb polygon sink for a list of suburb ids; the list held by the request is passed to the
     * network hub as is.
     */
    private final JRXSink<SuburbPolygonsRequest, List<? extends BARSuburb>> mGetSuburbPolygonsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARSuburb>> buildObservable(SuburbPolygonsRequest request) {

            if (request == null)
                throw new IllegalStateException("SuburbPolygonsRequest cannot be null");

            return mNetworkHub.getSuburbPolygons(request.mSuburbIds).map(suburbPolygons -> suburbPolygons);

        }
    };

    /**
     * Region polygon sink, shaped like the suburb sink but taking region ids.
     */
    private final JRXSink<RegionPolygonsRequest, List<? extends BARRegion>> mGetRegionPolygonsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARRegion>> buildObservable(RegionPolygonsRequest request) {

            if (request == null)
                throw new IllegalStateException("RegionPolygonsRequest cannot be null");

            return mNetworkHub.getRegionPolygons(request.mRegionIds).map(regionPolygons -> regionPolygons);

        }
    };

    /**
     * School detail sink; forwards the line of business and the list of school reference ids.
     */
    private final JRXSink<SchoolDetailsRequest, List<? extends BARSchoolDetail>> mGetSchoolDetailsSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARSchoolDetail>> buildObservable(SchoolDetailsRequest request) {

            if (request == null)
                throw new IllegalStateException("SchoolDetailsRequest cannot be null");

            return mNetworkHub.getSchoolDetails(request.mLob, request.mSchoolRefIds).map(schools -> schools);

        }
    };

    /**
     * School summary page sink. The paged request is bounded by BranchRequestData, the same data
     * shape used for branch summaries.
     */
    private final JRXSink<SchoolSummariesRequest, BARPage<? extends BARSchool>> mGetSchoolSummariesSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARPage<? extends BARSchool>> buildObservable(SchoolSummariesRequest request) {

            if (request == null)
                throw new IllegalStateException("SchoolSummariesRequest cannot be null");

            return mNetworkHub.getSchoolSummaries(request.mLob, request.mRequest).map(schools -> schools);

        }
    };

    /**
     * Property type sink for a list of lines of business. List equality is order-sensitive, so two
     * lists with the same members in a different order form unequal requests.
     */
    private final JRXSink<PropertyTypesRequest, List<? extends BARPropertyType>> mGetPropertyTypesSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARPropertyType>> buildObservable(PropertyTypesRequest request) {

            if (request == null)
                throw new IllegalStateException("PropertyTypesRequest cannot be null");

            return mNetworkHub.getPropertyTypes(request.mLinesOfBusiness).map(propertyTypes -> propertyTypes);

        }
    };

    /**
     * Saved-property sink. getUsersSavedProperties takes no arguments; the request's token pair
     * decides whether two requests are equal.
     */
    private final JRXSink<UsersSavedPropertiesRequest, List<? extends BARListing>> mGetUsersSavedPropertiesSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARListing>> buildObservable(UsersSavedPropertiesRequest request) {

            if (request == null)
                throw new IllegalStateException("UsersSavedPropertiesRequest cannot be null");

            return mNetworkHub.getUsersSavedProperties().map(savedPropertyIds -> savedPropertyIds);

        }
    };

    /**
     * Saved-search sink, built like the saved-property sink: a no-argument network call behind a
     * request made of the token pair.
     */
    private final JRXSink<UsersSavedSearchesRequest, List<? extends BARSearchCriteria>> mGetUsersSavedSearchesSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<List<? extends BARSearchCriteria>> buildObservable(UsersSavedSearchesRequest request) {

            if (request == null)
                throw new IllegalStateException("UsersSavedSearchesRequest cannot be null");

            return mNetworkHub.getUsersSavedSearches().map(savedSearches -> savedSearches);

        }
    };

    /**
     * Saved-search listings sink. The network method takes the paged request first and the line of
     * business second, while the request constructor takes the line of business last.
     */
    private final JRXSink<ListingsForSavedSearchRequest, BARPage<? extends BARSavedSearchListing>> mGetListingsForSavedSearchSink = new JRXSink<>(OBSERVABLE_CACHE_DURATION_MILLIS, UNSUBSCRIPTION_BUFFER_MILLIS) {
        @Override
        protected Observable<BARPage<? extends BARSavedSearchListing>> buildObservable(ListingsForSavedSearchRequest request) {

            if (request == null)
                throw new IllegalStateException("ListingsForSavedSearchRequest cannot be null");

            return mNetworkHub.getListingsForSavedSearch(request.mRequest, request.mLob).map(listingsForSavedSearch -> listingsForSavedSearch);

        }
    };

    @Inject
    public BARBaseApplicationHub(BARNetworkHub networkHub, BARApplicationModel applicationModel) {

        mNetworkHub = networkHub;
        mApplicationModel = applicationModel;

    }

    @Override
    public Observable<? extends BARPage<? extends BARListing>> getListings(LineOfBusiness lob, BARPageRequest<? extends ListingRequestData> request, String accessToken, String tokenType, boolean expandAgentDetails, boolean resultCountOnly, boolean bypassCache) {
        // bypassCache is inverted into the sink's second argument: false passes true and true
        // passes false. The third argument is fixed at true. The agent-mode flag is read from the
        // model now and frozen into the request.
        return mGetListingsSink.getObservable(new ListingsRequest(mApplicationModel.getIsAgentModeOn(), lob, request, accessToken, tokenType, expandAgentDetails, resultCountOnly), !bypassCache, true);
    }

    @Override
    public Observable<? extends BARListingDetail> getListingDetails(Long listingNumber) {
        // Agent mode is sampled at call time, so toggling it between two calls builds different
        // requests for the same listing number.
        return mGetListingDetailsSink.getObservable(new ListingDetailsRequest(mApplicationModel.getIsAgentModeOn(), listingNumber));
    }

    @Override
    public Observable<String> getListingIdFromWebId(String webListingId) {
        // The request's equals and hashCode tolerate a null web id.
        return mGetListingIdFromWebIdSink.getObservable(new ListingIdFromWebIdRequest(webListingId));
    }

    @Override
    public Observable<? extends BARListing> getListing(LineOfBusiness lob, String listingRefNo) {
        // The line of business and reference number go into a ListingRequest; the INDUSTRY routing
        // happens inside the sink.
        return mGetListingSink.getObservable(new ListingRequest(lob, listingRefNo));
    }

    @Override
    public Observable<? extends List<? extends BARSchoolDetail>> getListingSchools(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
        // The token strings are stored in the request, so the same listing asked for under a new
        // token forms a distinct request.
        return mGetListingSchoolsSink.getObservable(new ListingSchoolsRequest(accessToken, tokenType, lob, listingRefNo));
    }

    @Override
    public Observable<? extends BARConfidentialListingDetail> getListingConfidentialDetails(String accessToken, String tokenType, Long listingNumber) {
        // Same token-plus-identifier request shape as the schools lookup, with a listing number in
        // place of the line of business and reference number.
        return mGetListingConfidentialDetailsSink.getObservable(new ListingConfidentialDetailsRequest(accessToken, tokenType, listingNumber));
    }

    @Override
    public Observable<? extends List<? extends BARLockBoxAction>> getListingKeyBoxActivities(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
        return mGetListingKeyBoxActivitiesSink.getObservable(new ListingKeyBoxActivitiesRequest(accessToken, tokenType, lob, listingRefNo));
    }

    @Override
    public Observable<? extends List<? extends BARCustomerRegistration>> getCustomerRegistrations(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
        // Both extra arguments are fixed at false here, and this method has no bypassCache
        // parameter to change them.
        return mGetCustomerRegistrationsSink.getObservable(new CustomerRegistrationsRequest(accessToken, tokenType, lob, listingRefNo), false, false);
    }

    @Override
    public Observable<? extends BARCustomerRegistration> addCustomerRegistration(String accessToken, String tokenType, LineOfBusiness lob, BARRegistrationParams params) {
        // Direct call: no request object or sink is involved, and the network hub's stream is
        // returned unchanged.
        return mNetworkHub.addCustomerRegistration(lob, params);
    }

    @Override
    public Observable<Boolean> editCustomerRegistration(String accessToken, String tokenType, LineOfBusiness lob, String registrationId, BARRegistrationParams params) {
        // Edit and delete take the same direct path as add and emit the network hub's Boolean
        // result.
        return mNetworkHub.editCustomerRegistration(lob, registrationId, params);
    }

    @Override
    public Observable<Boolean> deleteCustomerRegistration(String accessToken, String tokenType, LineOfBusiness lob, String registrationId) {
        return mNetworkHub.deleteCustomerRegistration(lob, registrationId);
    }

    @Override
    public Observable<? extends List<? extends BARMediaFile>> getListingsDocuments(String accessToken, String tokenType, Long listingNumber) {
        // Documents request keyed by the token pair and listing number; its emissions feed
        // getListingDocument one file at a time.
        return mGetListingsDocumentsSink.getObservable(new ListingsDocumentsRequest(accessToken, tokenType, listingNumber));
    }

    @Override
    public String getRentalApplicationUrl(Long agentId, Long uniqueId) {
        // Builds the form address by plain string concatenation, with no network call and no
        // encoding. The agent id follows a fixed prefix and the unique id fills the second
        // parameter; a null Long is rendered as the text null.
        return "https://2apply.co.nz/Form?agentId=BT-" + agentId + "&uniqueId=" + uniqueId;
    }

    @Override
    public Observable<? extends Boolean> postShareEmailWithAgents(Long listingId) {
        // Posts directly through the network hub; no request object is built.
        return mNetworkHub.postShareEmailWithAgents(listingId);
    }

    @Override
    public Observable<? extends List<? extends BARListingStaff>> getListingStaff(String accessToken, String tokenType, String listingRefNo) {
        // Staff for a listing, keyed by the token pair and reference number.
        return mGetListingStaffSink.getObservable(new ListingStaffRequest(accessToken, tokenType, listingRefNo));
    }

    @Override
    public Observable<? extends DocumentResult> getListingDocument(BARMediaFile mediaFile, Context context, String accessToken, String tokenType) {
        // The caller's Context travels inside the request and becomes part of its equality.
        return mGetListingDocumentSink.getObservable(new ListingDocumentRequest(mediaFile, context, accessToken, tokenType));
    }

    @Override
    public Observable<? extends BARBranchDetail> getBranchByReferenceNumber(int referenceNumber) {
        return mGetBranchByReferenceNumberSink.getObservable(new BranchByReferenceNumberRequest(referenceNumber));
    }

    @Override
    public Observable<? extends BARPage<? extends BARBranch>> getBranchSummaries(LineOfBusiness lob, BARPageRequest<? extends BranchRequestData> request) {
        return mGetBranchSummariesSink.getObservable(new BranchSummariesRequest(lob, request));
    }

    @Override
    public Observable<? extends BARAutoCompleteResponse> getAutoComplete(String searchText, List<AutoCompleteType> types) {
        // Rebuilds the listing params from the model's current builder on each call, so
        // autocomplete follows whatever filters are set at that moment.
        BARListingsParams params = mApplicationModel.getListingsBuilder().build();
        // isSold is true whenever SOLD appears in the status list, even alongside other statuses.
        boolean isSold = params.getStatusList().contains(SalesStatus.SOLD);
        // The line of business comes from the params' listing type, not from a caller argument.
        // Together with the sold flag, it decides in the sink between {RURAL}, {RENTAL},
        // {RESIDENTIAL, RURAL} and {RESIDENTIAL}.
        LineOfBusiness lob = LineOfBusiness.getByListingType(params.getListingType());
        // Agent mode is read here as well; it only matters when the derived line is neither
        // WITHDRAWN nor INDUSTRY.
        return mGetAutoCompleteSink.getObservable(new AutoCompleteRequest(mApplicationModel.getIsAgentModeOn(), lob, isSold, searchText, types));
    }

    @Override
    public Observable<? extends BARStaff> getStaffForUserId(String userId) {
        return mGetStaffForUserIdSink.getObservable(new StaffForUserIdRequest(userId));
    }

    @Override
    public Observable<? extends BARPage<? extends BARListing>> getStaffTrackRecord(BARPageRequest<? extends ListingRequestData> request, String accessToken, String tokenType, boolean bypassCache) {
        // Same bypassCache inversion as getListings: the second argument is !bypassCache and the
        // third is true.
        return mGetStaffTrackRecordSink.getObservable(new StaffTrackRecordRequest(request, accessToken, tokenType), !bypassCache, true);
    }

    @Override
    public Observable<? extends BARStaffProfileDTO> getStaffProfile(String staffApiRef, String userId) {
        return mGetStaffProfileSink.getObservable(new StaffProfileRequest(staffApiRef, userId));
    }

    @Override
    public Observable<? extends List<? extends BARRegionGroup>> getRegionsGroups(boolean includeChildren, boolean includeEmpty, boolean includeCounts, LineOfBusiness lineOfBusiness) {
        // All four arguments become request fields, so any change to a flag builds a distinct
        // request.
        return mGetRegionsGroupsSink.getObservable(new RegionsGroupsRequest(includeChildren, includeEmpty, includeCounts, lineOfBusiness));
    }

    @Override
    public Observable<? extends List<? extends BARSuburb>> getSuburbPolygons(List<Integer> suburbIds) {
        // The caller's list is stored in the request as given.
        return mGetSuburbPolygonsSink.getObservable(new SuburbPolygonsRequest(suburbIds));
    }

    @Override
    public Observable<? extends List<? extends BARRegion>> getRegionPolygons(List<Integer> regionIds) {
        return mGetRegionPolygonsSink.getObservable(new RegionPolygonsRequest(regionIds));
    }

    @Override
    public Observable<? extends List<? extends BARSchoolDetail>> getSchoolDetails(LineOfBusiness lob, List<Integer> schoolRefIds) {
        return mGetSchoolDetailsSink.getObservable(new SchoolDetailsRequest(lob, schoolRefIds));
    }

    @Override
    public Observable<? extends BARPage<? extends BARSchool>> getSchoolSummaries(LineOfBusiness lob, BARPageRequest<? extends BranchRequestData> request) {
        return mGetSchoolSummariesSink.getObservable(new SchoolSummariesRequest(lob, request));
    }

    @Override
    public Observable<? extends List<? extends BARPropertyType>> getPropertyTypes(List<LineOfBusiness> linesOfBusiness) {
        return mGetPropertyTypesSink.getObservable(new PropertyTypesRequest(linesOfBusiness));
    }

    @Override
    public Observable<? extends BARAuthToken> getAccessTokenForAuthCode(String authCode, String redirectUri) {
        // The auth-code exchange passes straight through; unlike the refresh path, it does not
        // write the token into the model.
        return mNetworkHub.getAccessTokenForAuthCode(authCode, redirectUri);
    }

    @Override
    public Observable<? extends BARAuthToken> getAccessTokenForRefreshToken(String refreshToken) {
        // On success, the emitted token is stored in the model before subscribers receive it. Both
        // side effects run only once the returned stream is subscribed.
        return mNetworkHub.getAccessTokenForRefreshToken(refreshToken)
                .doOnNext(authToken -> mApplicationModel.setAuthToken(authToken))
                .doOnError(e -> {
                    // Login info is cleared only when the error's localized message exists and
                    // contains HTTP 400; a message reading HTTP 401, or a null message, leaves it
                    // in place. doOnError does not swallow the error, so subscribers still receive
                    // it.
                    if (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("HTTP 400"))
                        mApplicationModel.clearUserLoginInfo();
                });
    }

    @Override
    public Observable<? extends List<? extends BARListing>> getUsersSavedProperties(String accessToken, String tokenType, boolean bypassCache) {
        // bypassCache set to true passes false as the sink's second argument; the token pair forms
        // the request.
        return mGetUsersSavedPropertiesSink.getObservable(new UsersSavedPropertiesRequest(accessToken, tokenType), !bypassCache, true);
    }
    @Override
    public Observable<Boolean> addPropertyToFavourites(String accessToken, String tokenType, String listingId) {
        // Favourite changes go directly to the network hub with only the listing id.
        return mNetworkHub.addPropertyToFavourites(listingId);
    }
    @Override
    public Observable<Boolean> removePropertyFromFavourites(String accessToken, String tokenType, String listingId) {
        return mNetworkHub.removePropertyFromFavourites(listingId);
    }
    @Override
    public Observable<? extends List<? extends BARSearchCriteria>> getUsersSavedSearches(String accessToken, String tokenType, boolean bypassCache) {
        // Same bypassCache inversion; the request holds only the token pair.
        return mGetUsersSavedSearchesSink.getObservable(new UsersSavedSearchesRequest(accessToken, tokenType), !bypassCache, true);
    }
    @Override
    public Observable<? extends BARPage<? extends BARSavedSearchListing>> getListingsForSavedSearch(BARPageRequest<? extends SavedSearchListingsRequestData> request, String accessToken, String tokenType, LineOfBusiness lineOfBusiness, boolean bypassCache) {
        // Same bypassCache inversion; the line of business is stored after the tokens in the
        // request.
        return mGetListingsForSavedSearchSink.getObservable(new ListingsForSavedSearchRequest(request, accessToken, tokenType, lineOfBusiness), !bypassCache, true);
    }
    @Override
    public Observable<Boolean> deleteSavedSearch(String accessToken, String tokenType, String  savedSearchId) {
        // Deletion sends only the saved-search id.
        return mNetworkHub.deleteSavedSearch(savedSearchId);
    }
    @Override
    public Observable<Boolean> addSavedSearch(String accessToken, String tokenType, String name, BARListingsParams params, BARUtil.EmailSubscription emailSubscription, boolean emailAlerts) {
        // Saving a search sends the name, the full listings params, the email subscription and the
        // alert flag.
        return mNetworkHub.addSavedSearch(name, params, emailSubscription, emailAlerts);
    }
    @Override
    public Observable<Boolean> editSavedSearch(String accessToken, String tokenType, String savedSearchId, String name, BARUtil.EmailSubscription emailSubscription, boolean emailAlert) {
        // Editing takes no listings params: only the id, name, email subscription and alert flag
        // are sent.
        return mNetworkHub.editSavedSearch(savedSearchId, name, emailSubscription, emailAlert);
    }

    @Override
    public Observable<Boolean> updateSavedSearchListing(String accessToken, String tokenType, BARSavedSearchUpdateParams params) {
        // The update params go to the network hub unchanged.
        return mNetworkHub.updateSavedSearchListing(params);
    }

    @Override
    public Observable<BARNetworkResult<Boolean, ProblemDetailsResponse>> deleteAccount(String accessToken) {
        // The access token is forwarded to deleteAccount, and the result type pairs a Boolean with
        // a ProblemDetailsResponse inside BARNetworkResult.
        return mNetworkHub.deleteAccount(accessToken);
    }

    /**
     * Key for the listings sink, holding every getListings argument except bypassCache, plus the
     * agent-mode flag. All fields are final, so they cannot be reassigned after construction.
     */
    private static final class ListingsRequest {

        /**
         * Set from the model's agent-mode flag; only the general getListings route reads it.
         */
        private final boolean mUseAuthEndpoint;
        private final LineOfBusiness mLob;
        private final BARPageRequest<? extends ListingRequestData> mRequest;
        private final String mAccessToken;
        private final String mTokenType;
        private final boolean mExpandAgentDetails;
        private final boolean mResultCountOnly;

        /**
         * Stores the references as given, with no validation; a null line of business or page
         * request is accepted here and fails later, in equals or hashCode.
         */
        ListingsRequest(boolean useAuthEndpoint, LineOfBusiness lob, BARPageRequest<? extends ListingRequestData> request, String accessToken, String tokenType, boolean expandAgentDetails, boolean resultCountOnly) {
            this.mUseAuthEndpoint = useAuthEndpoint;
            this.mLob = lob;
            this.mRequest = request;
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mExpandAgentDetails = expandAgentDetails;
            this.mResultCountOnly = resultCountOnly;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingsRequest request = (ListingsRequest) o;
            // Two requests are equal only if all seven fields match. mRequest is compared with its
            // own equals, so a null page request throws NullPointerException here, while null
            // tokens compare safely through Objects.equals.
            return mUseAuthEndpoint == request.mUseAuthEndpoint &&
                mExpandAgentDetails == request.mExpandAgentDetails &&
                mResultCountOnly == request.mResultCountOnly &&
                mLob == request.mLob &&
                mRequest.equals(request.mRequest) &&
                Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType);
        }

        @Override
        public int hashCode() {
            // A 31-multiplier chain in field order. For example, a true flag starts at
            // Boolean.hashCode 1231; the next step is 31 × 1231 = 38161 plus the line of business
            // hash, and so on. mLob and mRequest are hashed directly, so either one being null
            // throws NullPointerException, while the token strings go through null-safe
            // Objects.hashCode.
            int result = Boolean.hashCode(mUseAuthEndpoint);
            result = 31 * result + mLob.hashCode();
            result = 31 * result + mRequest.hashCode();
            result = 31 * result + Objects.hashCode(mAccessToken);
            result = 31 * result + Objects.hashCode(mTokenType);
            result = 31 * result + Boolean.hashCode(mExpandAgentDetails);
            result = 31 * result + Boolean.hashCode(mResultCountOnly);
            return result;
        }
    }

    /**
     * Key for listing details: the agent-mode flag and the boxed listing number.
     */
    private static final class ListingDetailsRequest {

        private final boolean mUseAuthEndpoint;
        private final Long mListingNumber;

        ListingDetailsRequest(boolean useAuthEndpoint, Long listingNumber) {
            this.mUseAuthEndpoint = useAuthEndpoint;
            this.mListingNumber = listingNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingDetailsRequest request = (ListingDetailsRequest) o;
            // Long.equals compares values, so two separately boxed 42L numbers match. A null
            // mListingNumber throws NullPointerException here and in hashCode.
            return mUseAuthEndpoint == request.mUseAuthEndpoint &&
                mListingNumber.equals(request.mListingNumber);
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(mUseAuthEndpoint);
            result = 31 * result + mListingNumber.hashCode();
            return result;
        }
    }

    /**
     * Key for the web-id lookup.
     */
    private static final class ListingIdFromWebIdRequest {

        private String mWebListingId;

        ListingIdFromWebIdRequest(String webListingId) {
            this.mWebListingId = webListingId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingIdFromWebIdRequest request = (ListingIdFromWebIdRequest) o;
            return Objects.equals(mWebListingId, request.mWebListingId);
        }

        @Override
        public int hashCode() {
            // Objects.hash over one value gives 31 + that value's hash, so a null id hashes to 31
            // and never throws.
            return Objects.hash(mWebListingId);
        }

    }

    /**
     * Key for the single-listing sink; the line of business is compared with == and the reference
     * number null-safely.
     */
    private static final class ListingRequest {

        private final LineOfBusiness mLob;
        private final String mListingRefNo;

        ListingRequest(LineOfBusiness lob, String listingRefNo) {
            this.mLob = lob;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingRequest request = (ListingRequest) o;
            return mLob == request.mLob &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            // Objects.hash(a, b) is 31 × (31 + hash(a)) + hash(b), with null counting as 0, so a
            // null line of business or reference number still hashes.
            return Objects.hash(mLob, mListingRefNo);
        }

    }

    /**
     * Key for the listing-schools sink: two token strings, the line of business and the reference
     * number, all compared null-safely.
     */
    private static final class ListingSchoolsRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final LineOfBusiness mLob;
        private final String mListingRefNo;

        ListingSchoolsRequest(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mLob = lob;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingSchoolsRequest request = (ListingSchoolsRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                mLob == request.mLob &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mLob, mListingRefNo);
        }

    }

    /**
     * Key for confidential details; Objects.equals on the Long compares by value and tolerates
     * null.
     */
    private static final class ListingConfidentialDetailsRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final Long mListingNumber;

        ListingConfidentialDetailsRequest(String accessToken, String tokenType, Long listingNumber) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mListingNumber = listingNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingConfidentialDetailsRequest request = (ListingConfidentialDetailsRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                Objects.equals(mListingNumber, request.mListingNumber);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mListingNumber);
        }

    }

    /**
     * Key for key box activities, with the same four fields and equality rules as the schools key.
     */
    private static final class ListingKeyBoxActivitiesRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final LineOfBusiness mLob;
        private final String mListingRefNo;

        ListingKeyBoxActivitiesRequest(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mLob = lob;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingKeyBoxActivitiesRequest request = (ListingKeyBoxActivitiesRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                mLob == request.mLob &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mLob, mListingRefNo);
        }

    }

    /**
     * Key for customer registrations, with the same four-field shape as the schools and key box
     * keys.
     */
    private static final class CustomerRegistrationsRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final LineOfBusiness mLob;
        private final String mListingRefNo;

        CustomerRegistrationsRequest(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mLob = lob;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CustomerRegistrationsRequest request = (CustomerRegistrationsRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                mLob == request.mLob &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mLob, mListingRefNo);
        }

    }

    /**
     * Key for the documents list: the token pair plus the listing number, all null-safe.
     */
    private static final class ListingsDocumentsRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final Long mListingNumber;

        ListingsDocumentsRequest(String accessToken, String tokenType, Long listingNumber) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mListingNumber = listingNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingsDocumentsRequest request = (ListingsDocumentsRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                Objects.equals(mListingNumber, request.mListingNumber);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mListingNumber);
        }

    }

    /**
     * Key for listing staff. As a non-static inner class, each instance also holds a hidden
     * reference to the enclosing hub.
     */
    private final class ListingStaffRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final String mListingRefNo;

        ListingStaffRequest(String accessToken, String tokenType, String listingRefNo) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingStaffRequest request = (ListingStaffRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mListingRefNo);
        }

    }

    /**
     * Four-field key of the same shape as the schools key: tokens, line of business and reference
     * number, all part of equality.
     */
    private final class ListingOpenHomesRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final LineOfBusiness mLob;
        private final String mListingRefNo;

        ListingOpenHomesRequest(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mLob = lob;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingOpenHomesRequest request = (ListingOpenHomesRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                mLob == request.mLob &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mLob, mListingRefNo);
        }

    }

    /**
     * Key for a single document. Context is compared with Objects.equals, which falls back to
     * identity unless the Context's class overrides equals. The same media file requested from two
     * different Context objects can therefore give two unequal requests.
     */
    private final class ListingDocumentRequest {

        private final BARMediaFile mMediaFile;
        private final Context mContext;
        private final String mAccessToken;
        private final String mTokenType;

        ListingDocumentRequest(BARMediaFile mediaFile, Context context, String accessToken, String tokenType) {
            this.mMediaFile = mediaFile;
            this.mContext = context;
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingDocumentRequest request = (ListingDocumentRequest) o;
            return Objects.equals(mMediaFile, request.mMediaFile) &&
                Objects.equals(mContext, request.mContext) &&
                Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mMediaFile, mContext, mAccessToken, mTokenType);
        }

    }

    /**
     * Media-file key; the tokens, line of business and reference number all decide equality.
     */
    private static final class ListingMediaFilesRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final LineOfBusiness mLob;
        private final String mListingRefNo;

        ListingMediaFilesRequest(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mLob = lob;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingMediaFilesRequest request = (ListingMediaFilesRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                mLob == request.mLob &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mLob, mListingRefNo);
        }

    }

    /**
     * Same four fields and equality rules as the media-file key above, but the getClass check in
     * equals means instances of the two classes never compare equal.
     */
    private final class SecureListingMediaFilesRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final LineOfBusiness mLob;
        private final String mListingRefNo;

        SecureListingMediaFilesRequest(String accessToken, String tokenType, LineOfBusiness lob, String listingRefNo) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mLob = lob;
            this.mListingRefNo = listingRefNo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SecureListingMediaFilesRequest request = (SecureListingMediaFilesRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                mLob == request.mLob &&
                Objects.equals(mListingRefNo, request.mListingRefNo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mLob, mListingRefNo);
        }

    }

    /**
     * Key that adds a staff role to the tokens and reference number; the role is compared with ==,
     * which also treats two nulls as equal.
     */
    private final class SecureListingStaffForRoleRequest {

        private final String mAccessToken;
        private final String mTokenType;
        private final String mListingRefNo;
        private final BARListingUtil.StaffRole mStaffRole;

        SecureListingStaffForRoleRequest(String accessToken, String tokenType, String listingRefNo, BARListingUtil.StaffRole staffRole) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mListingRefNo = listingRefNo;
            this.mStaffRole = staffRole;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SecureListingStaffForRoleRequest request = (SecureListingStaffForRoleRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType) &&
                Objects.equals(mListingRefNo, request.mListingRefNo) &&
                mStaffRole == request.mStaffRole;
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType, mListingRefNo, mStaffRole);
        }

    }

    /**
     * Key holding just a line of business, compared with ==.
     */
    private class BranchesByLineOfBusinessRequest {

        private LineOfBusiness mLob;

        BranchesByLineOfBusinessRequest(LineOfBusiness lob) {
            this.mLob = lob;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BranchesByLineOfBusinessRequest request = (BranchesByLineOfBusinessRequest) o;
            return mLob == request.mLob;
        }

        @Override
        public int hashCode() {
            return Objects.hash(mLob);
        }

    }

    /**
     * Key holding an int reference number.
     */
    private class BranchByReferenceNumberRequest {

        private int mReferenceNumber;

        BranchByReferenceNumberRequest(int referenceNumber) {
            this.mReferenceNumber = referenceNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BranchByReferenceNumberRequest request = (BranchByReferenceNumberRequest) o;
            return mReferenceNumber == request.mReferenceNumber;
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the int, so reference number 7 hashes to 31 + 7 = 38.
            return Objects.hash(mReferenceNumber);
        }

    }

    /**
     * Key holding a branch name; null names compare equal and hash to 31.
     */
    private class BranchByNameRequest {

        private String mName;

        BranchByNameRequest(String name) {
            this.mName = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BranchByNameRequest request = (BranchByNameRequest) o;
            return Objects.equals(mName, request.mName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mName);
        }

    }

    /**
     * Key for branch summaries: line of business and paged request, both null-safe in equals and
     * hashCode.
     */
    private class BranchSummariesRequest {

        private final LineOfBusiness mLob;
        private final BARPageRequest<? extends BranchRequestData> mRequest;

        BranchSummariesRequest(LineOfBusiness lob, BARPageRequest<? extends BranchRequestData> request) {
            this.mLob = lob;
            this.mRequest = request;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BranchSummariesRequest request = (BranchSummariesRequest) o;
            return mLob == request.mLob &&
                Objects.equals(mRequest, request.mRequest);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mLob, mRequest);
        }


    }

    /**
     * Key for the autocomplete sink, combining the caller's text and types with the agent-mode
     * flag, the derived line of business and the sold flag.
     */
    private class AutoCompleteRequest {

        private final boolean mUseAuthEndpoint;
        private final LineOfBusiness mLob;
        private final boolean mIsSold;
        private final String mSearchText;
        private final List<AutoCompleteType> mTypes;

        AutoCompleteRequest(boolean useAuthEndpoint, LineOfBusiness lob, boolean isSold, String searchText, List<AutoCompleteType> types) {
            this.mUseAuthEndpoint = useAuthEndpoint;
            this.mLob = lob;
            this.mIsSold = isSold;
            this.mSearchText = searchText;
            this.mTypes = types;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AutoCompleteRequest request = (AutoCompleteRequest) o;
            // mSearchText is compared with its own equals, so a null search text throws
            // NullPointerException. The types list is compared null-safely and in order, so the
            // same two types in swapped order make different requests.
            return mUseAuthEndpoint == request.mUseAuthEndpoint &&
                mIsSold == request.mIsSold &&
                mLob == request.mLob &&
                mSearchText.equals(request.mSearchText) &&
                Objects.equals(mTypes, request.mTypes);
        }

        @Override
        public int hashCode() {
            // mLob and mSearchText are hashed directly and throw NullPointerException when null;
            // the types list goes through null-safe Objects.hashCode.
            int result = Boolean.hashCode(mUseAuthEndpoint);
            result = 31 * result + mLob.hashCode();
            result = 31 * result + Boolean.hashCode(mIsSold);
            result = 31 * result + mSearchText.hashCode();
            result = 31 * result + Objects.hashCode(mTypes);
            return result;
        }

    }

    /**
     * Key holding a user id, compared null-safely.
     */
    private class StaffForUserIdRequest {

        private String mUserId;

        StaffForUserIdRequest(String userId) {
            this.mUserId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StaffForUserIdRequest request = (StaffForUserIdRequest) o;
            return Objects.equals(mUserId, request.mUserId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mUserId);
        }

    }

    /**
     * Key holding a boxed branch API reference. Objects.equals compares Integer values, so two
     * separately boxed 500s are equal.
     */
    private class StaffForBranchRequest {

        private Integer mBranchApiRef;

        StaffForBranchRequest(Integer branchApiRef) {
            this.mBranchApiRef = branchApiRef;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StaffForBranchRequest request = (StaffForBranchRequest) o;
            return Objects.equals(mBranchApiRef, request.mBranchApiRef);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mBranchApiRef);
        }

    }

    /**
     * Key for staff track records: the paged request plus the token pair.
     */
    private class StaffTrackRecordRequest {

        private final BARPageRequest<? extends ListingRequestData> mRequest;
        private final String mAccessToken;
        private final String mTokenType;

        StaffTrackRecordRequest(BARPageRequest<? extends ListingRequestData> request, String accessToken, String tokenType) {
            this.mRequest = request;
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StaffTrackRecordRequest request = (StaffTrackRecordRequest) o;
            return Objects.equals(mRequest, request.mRequest) &&
                Objects.equals(mAccessToken, request.mAccessToken) &&
                Objects.equals(mTokenType, request.mTokenType);
        }

        @Override
        public int hashCode() {
            // Unlike equals, hashCode calls mRequest.hashCode() directly, so a null paged request
            // throws NullPointerException here even though equals accepts it.
            return Objects.hash(mRequest.hashCode(), mAccessToken, mTokenType);
        }

    }

    /**
     * Key for staff profiles: the staff API reference and the user id, both null-safe.
     */
    private class StaffProfileRequest {

        private final String mStaffApiRef;
        private final String mUserId;

        StaffProfileRequest(String staffApiRef, String userId) {
            this.mStaffApiRef = staffApiRef;
            this.mUserId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StaffProfileRequest request = (StaffProfileRequest) o;
            return Objects.equals(mStaffApiRef, request.mStaffApiRef) &&
                Objects.equals(mUserId, request.mUserId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mStaffApiRef, mUserId);
        }

    }

    /**
     * Key for region groups; the three flags and the line of business all decide equality.
     */
    private class RegionsGroupsRequest {

        private final boolean mIncludeChildren;
        private final boolean mIncludeEmpty;
        private final boolean mIncludeCounts;
        private final LineOfBusiness mLineOfBusiness;

        RegionsGroupsRequest(boolean includeChildren, boolean includeEmpty, boolean includeCounts, LineOfBusiness lineOfBusiness) {
            this.mIncludeChildren = includeChildren;
            this.mIncludeEmpty = includeEmpty;
            this.mIncludeCounts = includeCounts;
            this.mLineOfBusiness = lineOfBusiness;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RegionsGroupsRequest request = (RegionsGroupsRequest) o;
            return mIncludeChildren == request.mIncludeChildren &&
                mIncludeEmpty == request.mIncludeEmpty &&
                mIncludeCounts == request.mIncludeCounts &&
                Objects.equals(mLineOfBusiness, request.mLineOfBusiness);
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the three booleans, so each adds 1231 when true or 1237 when
            // false to the 31-multiplier chain.
            return Objects.hash(mIncludeChildren, mIncludeEmpty, mIncludeCounts, mLineOfBusiness);
        }

    }

    /**
     * Key for suburb polygons. List equality is element by element and in order, so ids [3, 5] and
     * [5, 3] make different requests.
     */
    private class SuburbPolygonsRequest {

        private List<Integer> mSuburbIds;

        SuburbPolygonsRequest(List<Integer> suburbIds) {
            this.mSuburbIds = suburbIds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SuburbPolygonsRequest request = (SuburbPolygonsRequest) o;
            return Objects.equals(mSuburbIds, request.mSuburbIds);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mSuburbIds);
        }

    }

    /**
     * Key for region polygons, with the same ordered list equality as the suburb key.
     */
    private class RegionPolygonsRequest {

        private List<Integer> mRegionIds;

        RegionPolygonsRequest(List<Integer> regionIds) {
            this.mRegionIds = regionIds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RegionPolygonsRequest request = (RegionPolygonsRequest) o;
            return Objects.equals(mRegionIds, request.mRegionIds);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mRegionIds);
        }

    }

    /**
     * Key for school details: the line of business and the ordered list of school reference ids.
     */
    private class SchoolDetailsRequest {

        private final LineOfBusiness mLob;
        private final List<Integer> mSchoolRefIds;

        SchoolDetailsRequest(LineOfBusiness lob, List<Integer> schoolRefIds) {
            this.mLob = lob;
            this.mSchoolRefIds = schoolRefIds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SchoolDetailsRequest request = (SchoolDetailsRequest) o;
            return mLob == request.mLob &&
                Objects.equals(mSchoolRefIds, request.mSchoolRefIds);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mLob, mSchoolRefIds);
        }

    }

    /**
     * Key for school summaries; like branch summaries, its paged request is bounded by
     * BranchRequestData.
     */
    private class SchoolSummariesRequest {

        private final LineOfBusiness mLob;
        private final BARPageRequest<? extends BranchRequestData> mRequest;

        SchoolSummariesRequest(LineOfBusiness lob, BARPageRequest<? extends BranchRequestData> request) {
            this.mLob = lob;
            this.mRequest = request;
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SchoolSummariesRequest request = (SchoolSummariesRequest) o;
            return mLob == request.mLob &&
                    Objects.equals(mRequest, request.mRequest);

        }

        @Override
        public int hashCode() {
            return Objects.hash(mLob, mRequest);
        }
    }

    /**
     * Key for property types: an ordered list of lines of business.
     */
    private class PropertyTypesRequest {

        private List<LineOfBusiness> mLinesOfBusiness;

        PropertyTypesRequest(List<LineOfBusiness> linesOfBusiness) {
            this.mLinesOfBusiness = linesOfBusiness;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PropertyTypesRequest request = (PropertyTypesRequest) o;
            return Objects.equals(mLinesOfBusiness, request.mLinesOfBusiness);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mLinesOfBusiness);
        }

    }

    /**
     * Key for saved properties, built only from the token pair.
     */
    private class UsersSavedPropertiesRequest {

        private final String mAccessToken;
        private final String mTokenType;

        UsersSavedPropertiesRequest(String accessToken, String tokenType) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UsersSavedPropertiesRequest request = (UsersSavedPropertiesRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                    Objects.equals(mTokenType, request.mTokenType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType);
        }

    }

    /**
     * Key for saved searches, built only from the token pair. Because it is a separate class, it
     * never equals a saved-properties key holding the same tokens.
     */
    private class UsersSavedSearchesRequest {

        private final String mAccessToken;
        private final String mTokenType;

        UsersSavedSearchesRequest(String accessToken, String tokenType) {
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UsersSavedSearchesRequest request = (UsersSavedSearchesRequest) o;
            return Objects.equals(mAccessToken, request.mAccessToken) &&
                    Objects.equals(mTokenType, request.mTokenType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mAccessToken, mTokenType);
        }

    }

    /**
     * Data a paged listing request carries (row-total flag, listing params, sort order and
     * proximity point); it bounds the requests passed to getListings and getStaffTrackRecord.
     */
    public interface ListingRequestData {

        Boolean getIncludeRowTotal();
        BARListingsParams getListingParams();
        ListingOrder getOrder();
        LatLng getProximityLocation();

    }

    /**
     * Data behind a paged saved-search listing request, the bound used by
     * getListingsForSavedSearch. It names the search by id and adds a sort order and a proximity
     * point.
     */
    public interface SavedSearchListingsRequestData {

        ListingOrder getOrder();
        LatLng getProximityLocation();
        String getSavedSearchId();

    }

    /**
     * Data behind paged branch and school summary requests: sort order, proximity point and a
     * polygon bound.
     */
    public interface BranchRequestData {

        BranchOrder getOrder();
        LatLng getProximityLocation();
        BARPolygon getBounds();

    }

    /**
     * Sort orders for listing requests, each tied to the string sent to the server.
     */
    public enum ListingOrder {

        /**
         * Most constants pair a field name with asc or desc; for example, PRICE_DESCENDING sends
         * price desc.
         */
        FEATURED_ASCENDING("featured asc"),
        FEATURED_DESCENDING("featured desc"),
        PRICE_ASCENDING("price asc"),
        PRICE_DESCENDING("price desc"),
        SOLD_PRICE_ASCENDING("soldPrice asc"),
        SOLD_PRICE_DESCENDING("soldPrice desc"),
        DATE_ASCENDING("date asc"),
        DATE_DESCENDING("date desc"),
        /**
         * AVAILABILITY sends a bare field name with no direction.
         */
        AVAILABILITY("availability"),
        /**
         * SUBURBS_AND_STREETS sorts by address, ascending.
         */
        SUBURBS_AND_STREETS("address asc"),
        /**
         * SAVED_FIRST sends featured with no direction, so its server string differs from both
         * FEATURED constants.
         */
        SAVED_FIRST("featured"),
        /**
         * PROXIMITY uses the same server string as BranchOrder.PROXIMITY.
         */
        PROXIMITY("proximity");


        /**
         * Fixed for each constant at construction and never changed.
         */
        private final String mServerString;

        ListingOrder(String serverString) {
            this.mServerString = serverString;
        }

        /**
         * Returns the string the server expects for this order, not the constant's name.
         */
        public String getServerString() {
            return mServerString;
        }

    }

    /**
     * Sort orders for branch requests, with their server strings.
     */
    public enum BranchOrder {

        ALPHABETICAL("alpha"),
        PROXIMITY("proximity");

        private final String mServerString;

        BranchOrder(String serverString) {
            this.mServerString = serverString;
        }

        public String getServerString() {
            return mServerString;
        }

    }

    /**
     * Key for saved-search listings: paged request, token pair and line of business. Everything is
     * compared null-safely, and the == check on mLob also accepts two nulls.
     */
    private class ListingsForSavedSearchRequest {

        private final BARPageRequest<? extends SavedSearchListingsRequestData> mRequest;
        private final String mAccessToken;
        private final String mTokenType;
        private final LineOfBusiness mLob;

        ListingsForSavedSearchRequest(BARPageRequest<? extends SavedSearchListingsRequestData> request, String accessToken, String tokenType, LineOfBusiness lob) {
            this.mRequest = request;
            this.mAccessToken = accessToken;
            this.mTokenType = tokenType;
            this.mLob = lob;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListingsForSavedSearchRequest request = (ListingsForSavedSearchRequest) o;
            return Objects.equals(mRequest, request.mRequest) &&
                    Objects.equals(mAccessToken, request.mAccessToken) &&
                    Objects.equals(mTokenType, request.mTokenType) &&
                    mLob == request.mLob;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, in the same order.
            return Objects.hash(mRequest, mAccessToken, mTokenType, mLob);
        }

    }

}
