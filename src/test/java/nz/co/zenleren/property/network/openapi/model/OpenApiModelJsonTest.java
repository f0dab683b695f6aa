/*
 * Reads sample JSON into the generated API models and writes one request back, all through the
 * Gson built by the app's own module, so the app's naming and adapters are what is exercised. The
 * samples show that the server mixes key styles. OData wrappers keep their records under value,
 * and branch and media-file records use capitalised and underscored keys. Listing details use
 * camel case.
 */
package nz.co.zenleren.property.network.openapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.time.OffsetDateTime;

import nz.co.zenleren.property.di.BARAppModule;

/**
 * The new models read the JSON names written down in notes/openapi-json.md, through the app's own
 * Gson set-up.
 */
public class OpenApiModelJsonTest {

    /**
     * A fresh builder from the app module, so the test sees whatever naming policy and adapters
     * the app registers.
     */
    private final Gson mGson = new BARAppModule().provideGsonBuilder().create();

    @Test
    public void odataWrappersReadTheValueArray() {
        // GeoCode is kept as the raw point text. Nothing parses it into coordinates.
        BranchesResponse branches = mGson.fromJson(
                "{\"value\":[{\"Name\":\"City\",\"ApiRef\":12,\"GeoCode\":\"POINT(174.76 -36.84)\",\"Street\":\"1 Queen St\","
                        + "\"Suburb\":\"Auckland Central\",\"Region\":\"Auckland\",\"RowTtl\":1}]}", BranchesResponse.class);
        Branch branch = branches.getValue().get(0);
        assertEquals(Integer.valueOf(12), branch.getApiRef());
        assertEquals("POINT(174.76 -36.84)", branch.getGeoCode());
        assertEquals(Integer.valueOf(1), branch.getRowTtl());

        BranchStaffResponse staff = mGson.fromJson(
                "{\"value\":[{\"StaffApiRef\":\"S1\",\"UserId\":\"jo\",\"DisplayName\":\"Jo Bloggs\",\"BranchApiRef\":12}]}",
                BranchStaffResponse.class);
        assertEquals("S1", staff.getValue().get(0).getStaffApiRef());
        assertEquals(Integer.valueOf(12), staff.getValue().get(0).getBranchApiRef());

        // Even a single resolved id comes as a one-element value array.
        ResolveIdentifierResponse resolved = mGson.fromJson("{\"value\":[{\"Id\":\"L-7\"}]}", ResolveIdentifierResponse.class);
        assertEquals("L-7", resolved.getValue().get(0).getId());
    }

    @Test
    public void mediaFilesReadTheirTypeCodes() {
        // Type code 3DT maps to the constant _3DT, because a Java identifier cannot begin with a
        // digit. The URL key is all capitals in this record.
        MediaFile[] files = mGson.fromJson(
                "[{\"Type\":\"3DT\",\"Listing_Ref_No\":5,\"Media_Ref_No\":6,\"URL\":\"https://h/x.pdf\",\"FloorPlanBaseURL\":\"f\"}]",
                MediaFile[].class);
        assertEquals(MediaFile.TypeEnum._3DT, files[0].getType());
        assertEquals(Integer.valueOf(6), files[0].getMediaRefNo());
        assertEquals("https://h/x.pdf", files[0].getURL());

        // Listing details use camel-case keys, unlike the media-file records above. Open-home
        // times are parsed with their offset and compared by OffsetDateTime equality.
        ListingDetail detail = mGson.fromJson(
                "{\"listingNumber\":\"1100001\",\"forSaleBy\":\"A\",\"mediaFiles\":[{\"type\":\"IMG\",\"mediaRefNo\":8,\"url\":\"u\"}],"
                        + "\"openHomes\":[{\"openTime\":\"2024-05-04T14:00:00+12:00\",\"closeTime\":\"2024-05-04T14:30:00+12:00\",\"listingRefNo\":5}]}",
                ListingDetail.class);
        // The forSaleBy code A reads as the MethodOfSale constant A.
        assertEquals(MethodOfSale.A, detail.getForSaleBy());
        assertEquals(ListingMediaFile.TypeEnum.IMG, detail.getMediaFiles().get(0).getType());
        assertEquals(Long.valueOf(8), detail.getMediaFiles().get(0).getMediaRefNo());
        assertEquals(OffsetDateTime.parse("2024-05-04T14:00:00+12:00"), detail.getOpenHomes().get(0).getOpenTime());
    }

    @Test
    public void otherModelsReadTheirKeys() {
        // Only the nested pagination count is checked. The empty results array must still read
        // without error.
        assertEquals(Integer.valueOf(42), mGson.fromJson("{\"pagination\":{\"resultCount\":42},\"results\":[]}",
                ListingsSearchResponse.class).getPagination().getResultCount());
        assertEquals(Integer.valueOf(403), mGson.fromJson("{\"title\":\"Forbidden\",\"status\":403}",
                ProblemDetailsResponse.class).getStatus());
        PropertyType[] types = mGson.fromJson("[{\"Code\":\"HOU\",\"Name\":\"House\",\"LineOfBusiness\":\"R\"}]", PropertyType[].class);
        assertEquals("House", types[0].getName());
    }

    /**
     * The request is written back to JSON to check the keys the server expects on registration.
     */
    @Test
    public void registrationRequestWritesRegistrationKeys() {
        CreateCustomerRegistrationRequest request = new CreateCustomerRegistrationRequest()
                .estimatedLow(500000)
                .estimatedHigh(600000)
                .dateCreated("2024-05-04T14:00:00");
        // The listing reference is a string in this request, so it is written quoted, while the
        // estimates are written as numbers.
        request.setListingRefNo("5");
        request.setIsSelfRegistered(false);
        String json = mGson.toJson(request);
        // The JSON is passed as the failure message, so a mismatch shows the whole output.
        // isSelfRegistered keeps its lower-case first letter, unlike the other keys.
        assertTrue(json, json.contains("\"Listing_Ref_No\":\"5\""));
        assertTrue(json, json.contains("\"EstimatedLow\":500000"));
        assertTrue(json, json.contains("\"isSelfRegistered\":false"));
        assertTrue(json, json.contains("\"DateCreated\":\"2024-05-04T14:00:00\""));
    }
}
