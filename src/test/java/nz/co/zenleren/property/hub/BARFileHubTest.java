/*
 * Drives the app's file output end to end. It shares ticked listings as a CSV through the file
 * provider, downloads a private listing document with the user's token, and checks that a download
 * of a file the server no longer holds fails. Sharing goes through the splash and home screens on
 * the stub server's data. The document tests call the hub directly and block on or subscribe to
 * its observables.
 */
package nz.co.zenleren.property.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARMediaFile;
import nz.co.zenleren.property.model.BARMediaFileDTO;
import nz.co.zenleren.property.network.openapi.model.ListingMediaFile;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARHomeActivity;
import nz.co.zenleren.property.ui.BARSplashActivity;
import rx.observers.TestSubscriber;

/** J25: files the app writes and shares. */
@RunWith(BARTestRunner.class)
public class BARFileHubTest {

    @Test
    public void sharesSelectedListingsAsCsvThroughTheFileProvider() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        // A device has an app that takes a shared file.
        TestHost.addShareTarget("*/*");

        // Play services and location are what the splash checks before it moves on to home.
        TestHost.installPlayServices();
        TestHost.grantLocation();
        ActivityController<BARSplashActivity> splash = Robolectric.buildActivity(BARSplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Gives the splash time to finish its checks and start home, whose intent is then taken
        // from the splash's shadow.
        TestHost.idle(3000);
        BARHomeActivity home = Robolectric.buildActivity(BARHomeActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup().get();
        TestHost.idle(1500);

        // Selection mode, two listings ticked, then "CSV file" on the share sheet.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_share));
        TestHost.idle(100);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Only the rows at child positions 1 and 2 are clicked, so the export holds these two
        // listings.
        for (int i = 1; i <= 2; i++) {
            list.getChildAt(i).findViewById(R.id.parent_container).performClick();
        }
        // The share sheet (offered in agent mode) hands the chosen option to Home.
        home.onBottomSheetItemClick(home.getString(R.string.csv_file), home.getString(R.string.csv_file));
        TestHost.idle(100);

        // The share must be a plain ACTION_SEND carrying the file as EXTRA_STREAM, with a content
        // Uri under the app's provider authority rather than a file path.
        Intent shared = shadowOf(home).getNextStartedActivity();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri uri = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("nz.co.zenleren.property.provider", uri.getAuthority());

        // The export is written under Documents/csv in app-specific external storage, which the
        // runner mounts. Exactly one file there means the share wrote one export.
        File folder = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "csv");
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        List<String> lines = Files.readAllLines(files[0].toPath(), StandardCharsets.UTF_8);
        assertTrue(files[0].getName().matches("ZenlerenExport-ResidentialForSale-.*\\.csv"));
        // The provider Uri ends with the file's own name, which ties the shared Uri to the file on
        // disk.
        assertEquals(uri.getLastPathSegment(), files[0].getName());
        // One line comes before the header, then the header, then one row per ticked listing: 1 +
        // 1 + 2 = 4 lines. The first data row is listing 1100001.
        assertEquals("Listing ID,Property Type,Street,Suburb,Listing Price,Beds,Baths,Url", lines.get(1));
        assertEquals(4, lines.size());
        assertTrue(lines.get(2).startsWith("1100001,RH,12 Kauri Street,Ponsonby,"));
    }

    @Test
    public void downloadsAPrivateDocumentWithTheTokenToTheCache() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        // Signs in as the stub server's customer. The token's access value and type go with every
        // document call below.
        BARAuthToken token = AppGraph.signIn("Customer");
        BARMediaFile document = null;
        // The loop keeps overwriting, so the last Private document in the list is the one used.
        for (BARMediaFile file : AppGraph.hub().getListingsDocuments(token.getAccessToken(), token.getTokenType(), 1100003L)
                .toBlocking().first()) {
            if ("Private".equals(file.getVisibility())) {
                document = file;
            }
        }

        List<BARApplicationHub.DocumentResult> results = new ArrayList<>();
        // The download emits progress results and then a result carrying the file. A blocking
        // forEach collects them all in order.
        AppGraph.hub().getListingDocument(document, application, token.getAccessToken(), token.getTokenType())
                .toBlocking().forEach(results::add);

        // The last result holds the saved file, placed directly in the external cache directory
        // under the document's file name.
        File downloaded = results.get(results.size() - 1).getFile();
        assertEquals(application.getExternalCacheDir(), downloaded.getParentFile());
        assertEquals("lim-1100003.pdf", downloaded.getName());
        // The first four bytes must be the PDF signature, so the saved body is the document
        // itself.
        byte[] start = Arrays.copyOf(Files.readAllBytes(downloaded.toPath()), 4);
        assertEquals("%PDF", new String(start, StandardCharsets.US_ASCII));
        // The result before the last reports 100 percent, so progress completed before the file
        // was handed over.
        assertEquals(100, results.get(results.size() - 2).getPercentage().intValue());
    }

    @Test
    public void aDocumentTheServerNoLongerHoldsFailsInsteadOfSavingTheErrorPage() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        BARAuthToken token = AppGraph.signIn("Customer");
        BARMediaFile listed = AppGraph.hub().getListingsDocuments(token.getAccessToken(), token.getTokenType(), 1100003L)
                .toBlocking().first().get(0);
        // Built from the first listed document: its URL with the file name replaced, so it points
        // where the server holds nothing. It gets a media reference number of 1.
        BARMediaFile missing = new BARMediaFileDTO(new ListingMediaFile().fileName("gone-1100003.pdf").mediaRefNo(1L)
                .url(listed.getUrl().replace(listed.getFileName(), "gone-1100003.pdf")));

        TestSubscriber<BARApplicationHub.DocumentResult> subscriber = new TestSubscriber<>();
        // Subscribed rather than blocked on, so the error is recorded in the subscriber instead of
        // thrown.
        AppGraph.hub().getListingDocument(missing, application, token.getAccessToken(), token.getTokenType()).subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        // The download must end in an IOException rather than a saved file that holds the server's
        // error page.
        subscriber.assertError(IOException.class);
    }
}
