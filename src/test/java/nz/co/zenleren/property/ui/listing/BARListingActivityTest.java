/*
 * Drives the listing detail screen and the activities it launches through Robolectric, building
 * each next activity from the intent the previous one recorded instead of letting the framework
 * start it. setUp registers fake apps so the listing's implicit intents can resolve, and open
 * resolves a listing number through the hub, then waits for a known text. The click, await, find,
 * dialog and clickSheetRow helpers walk the view tree by visible text prefix, idling between
 * steps. lastStarted reads and clears the shadow's queue of started activities, so each assertion
 * sees only what the latest click launched. Sign-in through AppGraph changes what later clicks in
 * the same test do.
 */
package nz.co.zenleren.property.ui.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsService;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.AppGraph;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARApplicationHub.LineOfBusiness;
import nz.co.zenleren.property.model.BARAuthToken;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARHomeActivity;
import nz.co.zenleren.property.ui.BARInfoActivity;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.BARListingLocationActivity;
import nz.co.zenleren.property.ui.BARListingVirtualTourActivity;
import nz.co.zenleren.property.ui.BARStaffActivity;
import nz.co.zenleren.property.ui.BARStreetViewActivity;
import nz.co.zenleren.property.ui.BARViewDocumentActivity;
import nz.co.zenleren.property.ui.BARViewPhotosActivity;
import nz.co.zenleren.property.ui.BARViewPhotosGridActivity;
import nz.co.zenleren.property.util.BARWebUtil;

import stubs.host.ShadowHostPrintManager;

/** Listing detail (J11) and the in-app web page (J23) against the server replacement. */
@RunWith(BARTestRunner.class)
public class BARListingActivityTest {

    /**
     * Runs before every test, so each test starts with Play services, location permission and the
     * fake apps present; an implicit intent asserted below needs one of these filters to resolve
     * to an activity.
     */
    @Before
    public void setUp() {
        TestHost.installPlayServices();
        TestHost.grantLocation();
        // The apps a phone has for the listing's actions.
        installApp("mail", filter(Intent.ACTION_VIEW, "mailto", null));
        installApp("dialer", filter(Intent.ACTION_DIAL, "tel", null));
        installApp("share", filter(Intent.ACTION_SEND, null, "*/*"));
        installApp("calendar", filter(Intent.ACTION_INSERT, null, "vnd.android.cursor.item/event"));
        installApp("contacts", filter(Intent.ACTION_INSERT, null, "vnd.android.cursor.dir/raw_contact"));
        // Only https is claimed here; an http browser and a Custom Tabs service are installed only
        // inside rentalFormsOpenInAppWebPage.
        installApp("video", filter(Intent.ACTION_VIEW, "https", null));
    }

    /** Home list row → detail from the server; photo pager → full-screen photos and back; grid. */
    @Test
    public void listingFromHomeShowsDetailAndPhotos() {
        BARHomeActivity home = Robolectric.buildActivity(BARHomeActivity.class).setup().get();
        // await polls up to 200 rounds of 30 and returns the first visible TextView whose text
        // starts with the address, or null if it never appears.
        View row = await(home, "12 Kauri Street");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The click goes to the direct child of the RecyclerView, the item view, found by climbing
        // from the text view in the loop above.
        row.performClick();
        // Robolectric only records the intent home started, so the listing activity is built from
        // that recorded intent by hand.
        BARListingActivity listing = Robolectric.buildActivity(BARListingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // The school name is awaited first, so the detail from the server is shown before the
        // other texts are checked with the non-waiting find.
        assertNotNull(await(listing, "Ponsonby Primary School"));
        for (String shown : Arrays.asList("Sunny villa close to Ponsonby Road", "Saturday 19 Dec 11:00AM-11:45AM",
                "Property brochure", "LIM report", "Sam Agent", "Pat Lister")) {
            // find matches by prefix, and the first argument is the failure message naming the
            // missing text.
            assertNotNull(shown, find(listing.getWindow().getDecorView(), shown));
        }

        ViewPager pager = listing.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        IntentForResult photos = shadowOf(listing).getNextStartedActivityForResult();
        assertEquals(BARViewPhotosActivity.RESULT_REQUEST_CODE, photos.requestCode);
        BARViewPhotosActivity viewer = Robolectric.buildActivity(BARViewPhotosActivity.class, photos.intent).setup().get();
        ViewPager viewerPager = viewer.findViewById(R.id.pager);
        assertEquals(3, viewerPager.getAdapter().getCount());
        assertEquals("12 Kauri Street", viewer.getSupportActionBar().getTitle());
        // The viewer is left on index 2 of its three photos before it finishes.
        viewerPager.setCurrentItem(2);
        viewer.finish();
        // Results are not passed between separately built activities, so the viewer's result code
        // and intent are given to the listing by hand; the listing's pager then follows to index
        // 2, the page the viewer ended on.
        shadowOf(listing).receiveResult(photos.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(2, pager.getCurrentItem());

        // The grid opens at the pager's photo; a cell opens the full-screen photos, and the grid,
        // opened from the listing rather than the gallery, hands back no position.
        listing.findViewById(R.id.diakrit_action_gallery).performClick();
        IntentForResult grid = shadowOf(listing).getNextStartedActivityForResult();
        assertEquals(BARViewPhotosGridActivity.RESULT_REQUEST_CODE, grid.requestCode);
        BARViewPhotosGridActivity gridActivity = Robolectric.buildActivity(BARViewPhotosGridActivity.class, grid.intent).setup().get();
        RecyclerView cells = gridActivity.findViewById(R.id.recyclerview);
        assertEquals(3, cells.getAdapter().getItemCount());
        cells.getChildAt(1).performClick();
        assertEquals(BARViewPhotosActivity.class.getName(), lastStarted(gridActivity).getComponent().getClassName());
        gridActivity.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gridActivity).getResultCode());

        // The floor plan preview opens the same photo viewer, here with a single page.
        listing.findViewById(R.id.floorplans_preview_layout).performClick();
        IntentForResult floorPlans = shadowOf(listing).getNextStartedActivityForResult();
        BARViewPhotosActivity plans = Robolectric.buildActivity(BARViewPhotosActivity.class, floorPlans.intent).setup().get();
        assertEquals(1, ((ViewPager) plans.findViewById(R.id.pager)).getAdapter().getCount());
    }

    /** Calendar, enquire, share link, PDF and print, contact staff, staff card, street view, map, signed-out save. */
    @Test
    public void listingActionsStartTheirIntents() throws Exception {
        // A bare Activity serves only as the context that builds the listing's start intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BARListingActivity listing = open(from, LineOfBusiness.RESIDENTIAL, "1100001", "Ponsonby Primary School");

        // click climbs from the matched text to the nearest ancestor with a click listener.
        click(await(listing, "Saturday 19 Dec"));
        // dialog returns the showing AlertDialog whose views hold this message prefix, or fails
        // listing every shown dialog.
        click(dialog("Open home at 11:00AM on Saturday 19 Dec").getButton(Dialog.BUTTON_POSITIVE));
        Intent event = lastStarted(listing);
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals("12 Kauri Street, Ponsonby", event.getStringExtra(CalendarContract.Events.TITLE));
        // The event spans 11:00 to 11:45, so end minus begin is 45 × 60 × 1000 = 2,700,000 ms.
        assertEquals(45 * 60 * 1000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertTrue(event.getStringExtra(CalendarContract.Events.DESCRIPTION).contains("Sam Agent (Mobile: 021 555 0101)"));

        click(listing.findViewById(R.id.enquire_button));
        Intent mail = lastStarted(listing);
        // The mailto URI carries no address; both agents arrive in EXTRA_EMAIL, in the order they
        // are listed.
        assertEquals("mailto:", mail.getDataString());
        assertEquals(Arrays.asList("sam.agent@example.nz", "pat.lister@example.nz"),
                Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));

        // The share button opens the bottom sheet that clickSheetRow looks up by its fragment tag.
        click(listing.findViewById(R.id.share_button));
        clickSheetRow(listing, "Web link");
        Intent link = lastStarted(listing);
        assertEquals(Intent.ACTION_SEND, link.getAction());
        assertEquals("https://www.listings.example/1100001", link.getStringExtra(Intent.EXTRA_TEXT));

        // PDF file: written to Documents/pdf, shared as its content URI, and the progress dialog closes.
        click(listing.findViewById(R.id.share_button));
        clickSheetRow(listing, "PDF file");
        // The PDF is made in the background, so the looper is idled for 200 before the share
        // intent is read.
        TestHost.idle(200);
        Intent pdf = lastStarted(listing);
        assertEquals(Intent.ACTION_SEND, pdf.getAction());
        File file = new File(listing.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "pdf/zenleren-listing-1100001.pdf");
        assertEquals(FileProvider.getUriForFile(listing, "nz.co.zenleren.property.provider", file),
                pdf.getParcelableExtra(Intent.EXTRA_STREAM));
        // The first four bytes, read as ASCII, must be the PDF header, so an empty or non-PDF file
        // fails here.
        assertEquals("%PDF", new String(Arrays.copyOf(Files.readAllBytes(file.toPath()), 4), StandardCharsets.US_ASCII));
        // A null lookup by tag shows the progress dialog fragment was removed once the file was
        // shared.
        assertNull(listing.getSupportFragmentManager().findFragmentByTag("CREATE_PDF_DIALOG_TAG"));

        // Print: the listing's page, once loaded, goes to the print manager with the web view's adapter.
        click(listing.findViewById(R.id.share_button));
        clickSheetRow(listing, "Print");
        // Shadow.extract returns the shadow behind the print service, which records the last job's
        // name and adapter.
        ShadowHostPrintManager printer = Shadow.extract(listing.getSystemService(Context.PRINT_SERVICE));
        assertEquals(listing.getString(R.string.app_name) + " Document", printer.getLastJobName());
        assertNotNull(printer.getLastAdapter());

        ViewGroup agents = listing.findViewById(R.id.listing_agents);
        click(agents.getChildAt(0).findViewById(R.id.staff_view_background));
        clickSheetRow(listing, "Call 021 555 0101");
        // The spaces of "021 555 0101" are dropped in the dial URI, giving tel:0215550101.
        assertEquals("tel:0215550101", lastStarted(listing).getDataString());
        click(agents.getChildAt(0).findViewById(R.id.staff_view_background));
        clickSheetRow(listing, "Add to contacts");
        Intent contact = lastStarted(listing);
        // "name" and "tertiary_phone" are the extra keys of the Contacts insert intent; the office
        // number goes in the third phone slot.
        assertEquals("Sam Agent", contact.getStringExtra("name"));
        assertEquals("09 555 0111", contact.getStringExtra("tertiary_phone"));

        // The second agent's row opens that staff member's own screen.
        click(agents.getChildAt(1).findViewById(R.id.more_properties_row));
        assertEquals(BARStaffActivity.class.getName(), lastStarted(listing).getComponent().getClassName());
        click(listing.findViewById(R.id.street_view_text_view));
        assertEquals(BARStreetViewActivity.class.getName(), lastStarted(listing).getComponent().getClassName());
        ((MapView) listing.findViewById(R.id.map_view)).getMapAsync(map -> map.performMapClick(new LatLng(-36.851, 174.746)));
        TestHost.idle(100);
        Intent location = lastStarted(listing);
        assertEquals(BARListingLocationActivity.class.getName(), location.getComponent().getClassName());
        // Both schools of the listing go to the location screen as a parcelable list.
        assertEquals(2, location.getParcelableArrayListExtra("EXTRA_SCHOOL_LIST").size());

        // Signed out, saving asks to sign in first.
        click(listing.findViewById(R.id.save_button));
        // Nothing in this test signs in, so saving shows a prompt instead of changing saved
        // properties.
        assertNotNull(await(listing, "Please sign in first"));
    }

    /** The document viewer turned while its file downloads still shows the document. */
    @Test
    public void documentTurnedWhileDownloadingIsShown() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BARListingActivity listing = open(from, LineOfBusiness.RESIDENTIAL, "1100003", "Property brochure");
        click(await(listing, "Property brochure"));
        // The controller is kept, not just the activity, so the viewer can be recreated as on
        // rotation.
        ActivityController<BARViewDocumentActivity> turned = Robolectric.buildActivity(BARViewDocumentActivity.class,
                lastStarted(listing)).setup();
        // Turned once the file has begun to arrive, before the viewer hears that it is done.
        for (int i = 0; i < 100 && !turned.get().getFileForMediaFile().exists(); i++) {
            Thread.sleep(30);
        }
        // recreate destroys the viewer and builds a new instance from the same intent, which must
        // then show the document by itself.
        BARViewDocumentActivity viewer = turned.recreate().get();
        // The pdfview container's first child is the RecyclerView whose children are the rendered
        // pages.
        RecyclerView pages = (RecyclerView) ((ViewGroup) viewer.findViewById(R.id.pdfview)).getChildAt(0);
        for (int i = 0; i < 200 && pages.getChildCount() == 0; i++) {
            TestHost.idle(30);
        }
        // The brochure has one page, so exactly one child must be laid out.
        assertEquals(1, pages.getChildCount());
    }

    /** Video, virtual tour, public and private documents (signed out, then in) and the favourite. */
    @Test
    public void listingMediaDocumentsAndFavourite() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BARListingActivity listing = open(from, LineOfBusiness.RESIDENTIAL, "1100003", "LIM report");

        click(listing.findViewById(R.id.diakrit_action_video));
        // The video URL is https, so it resolves to the "video" app installed in setUp.
        assertEquals("https://video.example/watch/rata8", lastStarted(listing).getDataString());

        // No Custom Tabs browser: the tour opens in the app's own web view.
        click(listing.findViewById(R.id.diakrit_action_panorama));
        BARListingVirtualTourActivity tour = Robolectric.buildActivity(BARListingVirtualTourActivity.class,
                lastStarted(listing)).setup().get();
        assertEquals("https://tours.example/rata8/panorama", shadowOf((WebView) tour.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The public brochure downloads without a token and the viewer shows its one page.
        click(await(listing, "Property brochure"));
        Intent brochure = lastStarted(listing);
        // A signed-out download carries no EXTRA_ACCESS_TOKEN.
        assertNull(brochure.getStringExtra("EXTRA_ACCESS_TOKEN"));
        assertEquals(1, shownPages(brochure));

        click(await(listing, "LIM report"));
        assertNotNull(await(listing, "You must be signed in to view this document"));
        // Nothing was started: lastStarted cleared the queue, and shownPages builds its viewer
        // without going through the listing.
        assertNull(shadowOf(listing).getNextStartedActivity());

        BARAuthToken token = AppGraph.signIn("Customer");
        click(await(listing, "LIM report"));
        // Signed in, opening the private document first asks for consent, naming the listing's
        // agent.
        AlertDialog share = dialog("The listing details will be emailed by Alex Hamilton.");
        share.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Intent lim = null;
        // Polls up to 100 × 30 for the viewer intent, which is started only after the confirmation
        // is handled.
        for (int i = 0; i < 100 && lim == null; i++) {
            TestHost.idle(30);
            lim = shadowOf(listing).getNextStartedActivity();
        }
        assertEquals(token.getAccessToken(), lim.getStringExtra("EXTRA_ACCESS_TOKEN"));
        // Downloaded with the token (the server refuses the private file without one).
        assertEquals(1, shownPages(lim));

        BARApplicationHub hub = AppGraph.hub();
        click(listing.findViewById(R.id.save_button));
        assertNotNull(await(listing, "Remove from saved properties"));
        // The numbers are Longs, so the literal must be 1100003L; an int literal would box to
        // Integer and never match.
        assertTrue(savedNumbers(hub, token).contains(1100003L));
        click(listing.findViewById(R.id.save_button));
        assertNotNull(await(listing, "Add to saved properties"));
        assertFalse(savedNumbers(hub, token).contains(1100003L));
    }

    /** A listing opened over the shown one replaces its agents, schools and virtual-tour actions. */
    @Test
    public void listingOpenedOverAnotherReplacesItsRows() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BARApplicationHub hub = AppGraph.hub();
        // Both listings are resolved synchronously by web id before any activity is built.
        BARListing rata = hub.getListingIdFromWebId("1100003").flatMap(id -> hub.getListing(LineOfBusiness.RESIDENTIAL, id)).toBlocking().first();
        BARListing kauri = hub.getListingIdFromWebId("1100001").flatMap(id -> hub.getListing(LineOfBusiness.RESIDENTIAL, id)).toBlocking().first();
        ActivityController<BARListingActivity> controller = Robolectric.buildActivity(BARListingActivity.class,
                BARListingActivity.startActivity(from, LineOfBusiness.RESIDENTIAL, rata, 0)).setup();
        BARListingActivity listing = controller.get();
        assertNotNull(await(listing, "Hamilton East School"));

        // newIntent is given to the same instance between pause and resume, the order the
        // framework uses for a second launch.
        controller.pause().newIntent(BARListingActivity.startActivity(from, LineOfBusiness.RESIDENTIAL, kauri, 0)).resume();
        assertNotNull(await(listing, "Ponsonby Primary School"));
        View root = listing.getWindow().getDecorView();
        assertNotNull(find(root, "Sam Agent"));
        // Rows of the first listing must be gone, not merely followed by the new ones.
        assertNull(find(root, "Alex Hamilton"));
        assertNull(find(root, "Hamilton East School"));
        assertEquals(View.GONE, listing.findViewById(R.id.diakrit_action_panorama).getVisibility());
    }

    /** J23: apply opens the info web view without a Custom Tabs browser, book opens a Custom Tab. */
    @Test
    public void rentalFormsOpenInAppWebPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // "Agents" is awaited as the sign the rental detail has loaded.
        BARListingActivity listing = open(from, LineOfBusiness.RENTAL, "20000001", "Agents");
        // Rental listings hide the enquire button.
        assertEquals(View.GONE, listing.findViewById(R.id.enquire_button).getVisibility());

        click(listing.findViewById(R.id.apply_to_rent_button));
        BARInfoActivity info = Robolectric.buildActivity(BARInfoActivity.class, lastStarted(listing)).setup().get();
        // The apply form URL carries the agent id and the listing number 20000001.
        assertEquals("https://2apply.co.nz/Form?agentId=BT-102&uniqueId=20000001",
                shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl());

        // A service answering the Custom Tabs connection action plus an http browser makes a
        // Custom Tabs provider available for the booking link.
        ComponentName tabs = new ComponentName("browser", "browser.Tabs");
        ShadowPackageManager packageManager = shadowOf(from.getPackageManager());
        packageManager.addServiceIfNotPresent(tabs);
        packageManager.addIntentFilterForService(tabs, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        installApp("browser", filter(Intent.ACTION_VIEW, "http", null));
        click(listing.findViewById(R.id.apply_to_view_button));
        IntentForResult tab = shadowOf(listing).getNextStartedActivityForResult();
        // The tab is started for a result with the BARWebUtil request code, and the session extra
        // marks it as a Custom Tabs intent.
        assertEquals(BARWebUtil.CHROME_TAB_ACTIVITY_RESULT_CODE, tab.requestCode);
        assertTrue(tab.intent.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals("https://book.inspectrealestate.com.au/RegisterBTapp?agentID=BT-102&uniqueID=20000001",
                tab.intent.getDataString());
    }

    // ---------------------------------------------------------------- helpers

    private static BARListingActivity open(Activity from, LineOfBusiness lob, String number, String awaitText) {
        // Resolves the listing as a deep link would, builds the activity with a full setup, waits
        // for awaitText, and clears anything recorded on from.
        BARApplicationHub hub = AppGraph.hub();
        // As the app resolves a listing number (deep link): web id → listing.
        BARListing listing = hub.getListingIdFromWebId(number).flatMap(id -> hub.getListing(lob, id)).toBlocking().first();
        // The intent is only built here; Robolectric.buildActivity then creates the activity from
        // it.
        Intent intent = BARListingActivity.startActivity(from, lob, listing, 0);
        BARListingActivity activity = Robolectric.buildActivity(BARListingActivity.class, intent).setup().get();
        assertNotNull(await(activity, awaitText));
        shadowOf(from).clearNextStartedActivities();
        return activity;
    }

    /** Opens the document viewer and returns the number of pages it shows once the file is loaded. */
    private static int shownPages(Intent intent) {
        // Returns the page count once pages appear or after up to 200 × 30 idle, and fails if the
        // viewer shows its load error.
        BARViewDocumentActivity viewer = Robolectric.buildActivity(BARViewDocumentActivity.class, intent).setup().get();
        RecyclerView pages = (RecyclerView) ((ViewGroup) viewer.findViewById(R.id.pdfview)).getChildAt(0);
        for (int i = 0; i < 200 && pages.getChildCount() == 0; i++) {
            TestHost.idle(30);
        }
        assertNull(find(viewer.getWindow().getDecorView(), "Could not load the document"));
        return pages.getChildCount();
    }

    /**
     * Blocks on the first emission of the signed-in user's saved properties and maps them to
     * listing numbers.
     */
    private static List<Long> savedNumbers(BARApplicationHub hub, BARAuthToken token) {
        return hub.getUsersSavedProperties(token.getAccessToken(), token.getTokenType(), true).toBlocking().first()
                .stream().map(BARListing::getListingNumber).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Each fake app is package name plus name + ".Main"; addActivityIfNotPresent avoids adding the
     * same activity twice.
     */
    private static void installApp(String name, IntentFilter filter) {
        ComponentName component = new ComponentName(name, name + ".Main");
        ShadowPackageManager packageManager = shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    private static IntentFilter filter(String action, String scheme, String type) {
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents given to startActivity carry CATEGORY_DEFAULT, and only filters that
        // declare it match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        // A null scheme or type adds nothing; a malformed MIME type becomes an AssertionError so
        // the test fails at once.
        try {
            if (type != null) filter.addDataType(type);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        return filter;
    }

    /** The activity started last; the others are dropped. */
    private static Intent lastStarted(Activity activity) {
        // Returns null when nothing was started; clearing afterwards means the next call sees only
        // newer starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clearNextStartedActivities();
        return intent;
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        TestHost.idle(50);
    }

    private static void clickSheetRow(BARListingActivity activity, String text) {
        // The bottom sheet is found by its tag, and its rows are searched in the sheet dialog's
        // own window, not the activity's.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BARGenericBottomSheet");
        click(find(sheet.getDialog().getWindow().getDecorView(), text));
    }

    private static AlertDialog dialog(String message) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Only showing AlertDialogs count, so dismissed dialogs still listed by ShadowDialog
            // are passed over.
            if (shown.isShowing() && shown instanceof AlertDialog && find(shown.getWindow().getDecorView(), message) != null) {
                return (AlertDialog) shown;
            }
        }
        throw new AssertionError("no dialog saying " + message + " among " + ShadowDialog.getShownDialogs());
    }

    private static View await(Activity activity, String text) {
        View view = null;
        // Idles before each search, so at least one round of posted work runs even when the text
        // is already there.
        for (int i = 0; i < 200 && view == null; i++) {
            TestHost.idle(30);
            view = find(activity.getWindow().getDecorView(), text);
        }
        return view;
    }

    private static View find(View view, String text) {
        // The search is depth-first and returns the first match; GONE or INVISIBLE views hide
        // their whole subtree, and "Saturday 19 Dec" matches "Saturday 19 Dec 11:00AM-11:45AM" by
        // prefix.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
