/*
 * Robolectric tests cover a signed-in customer's saved properties and saved searches: loading,
 * removing with undo, sharing, opening, saving, editing, sorting and deleting. Robolectric records
 * started activities instead of launching them, so each test takes the recorded intent from a
 * shadow and builds the next activity from it by hand. The lookup helpers work on the view tree.
 * rowsWith idles until visible views with an id appear, collect walks the hierarchy, and rowOf
 * climbs from a view to its RecyclerView row. saveSearch and openSavedSearches drive the save and
 * list screens from a My account activity. Saved searches are read back from that activity's
 * application model.
 */
package nz.co.zenleren.property.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARSearchCriteria;
import nz.co.zenleren.property.model.BARSearchCriteriaDTO;
import nz.co.zenleren.property.network.openapi.model.SavedSearch;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BAREditSavedSearchActivity;
import nz.co.zenleren.property.ui.BARListingActivity;
import nz.co.zenleren.property.ui.BARSaveSearchActivity;
import nz.co.zenleren.property.ui.BARSavedSearchesActivity;
import nz.co.zenleren.property.ui.BARUserDetailsActivity;
import nz.co.zenleren.property.ui.signin.BARSigninActivityTest;

/** J17 saved properties and J18 saved searches (list, save, edit, sort, delete) of a signed-in customer. */
@RunWith(BARTestRunner.class)
// Tall enough that every saved search row is laid out.
@Config(qualifiers = "h2000dp")
public class BARUserListsTest {

    /**
     * Set by openFromMyAccount and read later so a test can hand a screen's result back to My
     * account, with mStarted as the intent that started that screen.
     */
    private BARUserDetailsActivity mAccount;
    private Intent mStarted;

    /**
     * Signs in, opens My account, clicks the given button and idles 50 ms so the start is
     * recorded. It then builds whatever activity the recorded intent names, found by class name.
     * If the click started nothing, the next started activity is null and the call fails.
     */
    private Activity openFromMyAccount(int buttonId) throws Exception {
        Activity signin = BARSigninActivityTest.signIn("Customer");
        mAccount = Robolectric.buildActivity(BARUserDetailsActivity.class, BARUserDetailsActivity.getStartIntent(signin)).setup().get();
        mAccount.findViewById(buttonId).performClick();
        TestHost.idle(50);
        mStarted = shadowOf(mAccount).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(mStarted.getComponent().getClassName()).asSubclass(Activity.class), mStarted)
                .setup().get();
    }

    /**
     * Polls up to 100 times with 50 ms of idle each, about 5 s, and stops at the first pass that
     * finds any match. Rows laid out later can be missing, and an empty list comes back if nothing
     * appears in time.
     */
    private static List<View> rowsWith(Activity activity, int id) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            TestHost.idle(50);
            rows.clear();
            collect(activity.getWindow().getDecorView(), id, rows);
        }
        return rows;
    }

    /**
     * Depth-first walk in layout order. Only a view's own visibility is checked, so children of an
     * invisible or gone parent are still visited and can match.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Returns the RecyclerView's direct child that holds the view, which is the row that takes
     * clicks. The view must sit inside a RecyclerView, or the climb ends on a null or non-View
     * parent and fails.
     */
    private static View rowOf(View child) {
        View view = child;
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void savedPropertiesLoadRemoveUndoAndOpen() throws Exception {
        Activity saved = openFromMyAccount(R.id.saved_properties_button);
        List<View> deletes = rowsWith(saved, R.id.delete_image_view);
        // The signed-in customer's server data holds two saved properties, one delete icon per
        // row.
        assertEquals(2, deletes.size());

        deletes.get(0).performClick();
        // 300 ms of idle lets the removal and the snackbar settle before the rows are counted
        // again.
        TestHost.idle(300);
        List<View> after = new ArrayList<>();
        collect(saved.getWindow().getDecorView(), R.id.delete_image_view, after);
        assertEquals(1, after.size());
        List<View> undo = new ArrayList<>();
        collect(saved.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_action, undo);
        // The snackbar's action undoes the removal, so both rows must be back.
        undo.get(0).performClick();
        TestHost.idle(300);
        after.clear();
        collect(saved.getWindow().getDecorView(), R.id.delete_image_view, after);
        assertEquals(2, after.size());

        rowOf(after.get(0)).performClick();
        Intent listing = shadowOf(saved).getNextStartedActivity();
        assertEquals(BARListingActivity.class.getName(), listing.getComponent().getClassName());

        // Share: a device app takes shared text; pick both rows and share them as web links.
        Application application = ApplicationProvider.getApplicationContext();
        // A text/plain target is registered so the share has an app to go to.
        TestHost.addShareTarget("text/plain");
        // The share menu item switches the list into selection, so the row taps that follow select
        // rows instead of opening listings.
        shadowOf(saved).clickMenuItem(R.id.action_share);
        TestHost.idle(50);
        rowOf(after.get(0)).performClick();
        rowOf(after.get(1)).performClick();
        TestHost.idle(50);
        List<View> share = new ArrayList<>();
        collect(saved.getWindow().getDecorView(), R.id.action_share, share);
        // The action mode's share button (the toolbar's own share item is the other match).
        share.get(share.size() - 1).performClick();
        TestHost.idle(50);
        // The share intent is recorded on the application's shadow, not the activity's.
        Intent sent = shadowOf(application).getNextStartedActivity();
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // Both listing ids must show up as link path ends, and the full text is the failure
        // message.
        assertTrue(text, text.contains("/1100001") && text.contains("/20000001"));
    }

    @Test
    public void savedSearchesLoadAndATapReturnsTheSearch() throws Exception {
        Activity searches = openFromMyAccount(R.id.saved_searches_button);
        List<View> titles = rowsWith(searches, R.id.title_text_view);
        List<String> names = new ArrayList<>();
        for (View title : titles) {
            names.add(((TextView) title).getText().toString());
        }
        assertTrue(names.toString(), names.contains("Auckland homes"));
        assertTrue(names.toString(), names.contains("Rentals under $800"));

        // A tap returns the chosen search: the list finishes with RESULT_OK and the search as a
        // parcelable extra.
        rowOf(titles.get(names.indexOf("Auckland homes"))).performClick();
        TestHost.idle(50);
        assertTrue(searches.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(searches).getResultCode());
        Intent result = shadowOf(searches).getResultIntent();
        assertNotNull(result.getParcelableExtra(BARSavedSearchesActivity.EXTRA_SAVED_SEARCH_RESULT));

        // My account hands the chosen search on to home.
        shadowOf(mAccount).receiveResult(mStarted, Activity.RESULT_OK, result);
        assertTrue(mAccount.isFinishing());
        assertEquals(result, shadowOf(mAccount).getResultIntent());
    }

    @Test
    public void saveASearchThenEditIt() throws Exception {
        Activity signin = BARSigninActivityTest.signIn("Customer");
        BARUserDetailsActivity account = Robolectric.buildActivity(BARUserDetailsActivity.class, BARUserDetailsActivity.getStartIntent(signin)).setup().get();
        // Saves the current search built from the listings builder, with request code 300 for the
        // residential line of business.
        BARSaveSearchActivity.startActivityForResult(account, account.getApplicationModel().getListingsBuilder().build(), 300,
                BARApplicationHub.LineOfBusiness.RESIDENTIAL);
        Activity save = Robolectric.buildActivity(BARSaveSearchActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) save.findViewById(R.id.name_edit_text)).setText("Test saved search");
        shadowOf(save).clickMenuItem(R.id.action_save);
        // Idles in 50 ms steps, at most 100, until the save screen finishes after the server call.
        for (int i = 0; i < 100 && !save.isFinishing(); i++) {
            TestHost.idle(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());

        // The last search with the name wins. If none matches, saved stays null and the edit
        // screen is started with null.
        BARSearchCriteria saved = null;
        for (BARSearchCriteria search : account.getApplicationModel().getSavedSearches()) {
            if ("Test saved search".equals(search.getName())) {
                saved = search;
            }
        }
        BAREditSavedSearchActivity.startActivity(account, saved);
        Activity edit = Robolectric.buildActivity(BAREditSavedSearchActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.name_edit_text)).setText("Test saved search renamed");
        // Clicking the weekly subscription option changes the subscription in the same edit as the
        // rename.
        edit.findViewById(R.id.weekly_subscription_text_view).performClick();
        shadowOf(edit).clickMenuItem(R.id.action_save);
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) {
            TestHost.idle(50);
        }

        // A new list screen loads the searches again, so the new name must have been stored, not
        // only shown.
        Activity list = openSavedSearches(account).get();
        List<String> names = new ArrayList<>();
        for (View title : rowsWith(list, R.id.title_text_view)) {
            names.add(((TextView) title).getText().toString());
        }
        assertTrue(names.toString(), names.contains("Test saved search renamed"));
    }

    /**
     * Names come out in view-tree order, so list indexes give the on-screen order.
     */
    private static List<String> namesOf(List<View> titles) {
        List<String> names = new ArrayList<>();
        for (View title : titles) {
            names.add(((TextView) title).getText().toString());
        }
        return names;
    }

    /** My account → saved searches. */
    private static ActivityController<BARSavedSearchesActivity> openSavedSearches(BARUserDetailsActivity account) {
        // Request code 10. The controller is returned after setup so callers can also drive its
        // lifecycle.
        BARSavedSearchesActivity.startActivityForResult(account, 10);
        return Robolectric.buildActivity(BARSavedSearchesActivity.class, shadowOf(account).getNextStartedActivity()).setup();
    }

    /**
     * Same save flow as in saveASearchThenEditIt. It returns the first saved search with the name,
     * or null if none is found. The result code is not checked here.
     */
    private static BARSearchCriteria saveSearch(BARUserDetailsActivity account, String name) {
        BARSaveSearchActivity.startActivityForResult(account, account.getApplicationModel().getListingsBuilder().build(), 300,
                BARApplicationHub.LineOfBusiness.RESIDENTIAL);
        Activity save = Robolectric.buildActivity(BARSaveSearchActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) save.findViewById(R.id.name_edit_text)).setText(name);
        shadowOf(save).clickMenuItem(R.id.action_save);
        for (int i = 0; i < 100 && !save.isFinishing(); i++) {
            TestHost.idle(50);
        }
        for (BARSearchCriteria search : account.getApplicationModel().getSavedSearches()) {
            if (name.equals(search.getName())) {
                return search;
            }
        }
        return null;
    }

    @Test
    public void savedSearchesSortAndDelete() throws Exception {
        Activity signin = BARSigninActivityTest.signIn("Customer");
        BARUserDetailsActivity account = Robolectric.buildActivity(BARUserDetailsActivity.class, BARUserDetailsActivity.getStartIntent(signin)).setup().get();
        saveSearch(account, "Zz delete from list");
        BARSearchCriteria fromEdit = saveSearch(account, "Zz delete from edit");

        Activity list = openSavedSearches(account).get();
        // Waits for the list to load before the sort is changed, so the sort applies to loaded
        // rows.
        rowsWith(list, R.id.title_text_view);
        Spinner sort = list.findViewById(R.id.sort_spinner);
        sort.setSelection(1); // Z-A
        TestHost.idle(50);
        List<String> names = namesOf(rowsWith(list, R.id.title_text_view));
        // Names starting with "Zz" sort after "Auckland homes" A-Z, so Z-A must put them first.
        assertTrue(names.toString(), names.indexOf("Zz delete from list") < names.indexOf("Auckland homes"));
        sort.setSelection(0); // A-Z
        TestHost.idle(50);
        List<View> titles = rowsWith(list, R.id.title_text_view);
        names = namesOf(titles);
        assertTrue(names.toString(), names.indexOf("Auckland homes") < names.indexOf("Zz delete from list"));

        // The delete icon is taken from the same row as the title, so the right search is removed.
        rowOf(titles.get(names.indexOf("Zz delete from list"))).findViewById(R.id.delete_saved_search_image_view).performClick();
        TestHost.idle(300);
        names = namesOf(rowsWith(list, R.id.title_text_view));
        assertTrue(names.toString(), !names.contains("Zz delete from list") && names.contains("Zz delete from edit"));
        List<View> snack = rowsWith(list, com.google.android.material.R.id.snackbar_text);
        // The snackbar must show the search_removed text after a delete from the list.
        assertEquals(list.getString(R.string.search_removed), ((TextView) snack.get(0)).getText().toString());

        // The second search is deleted from its edit screen instead, a separate path from the
        // list's delete icon.
        BAREditSavedSearchActivity.startActivity(account, fromEdit);
        Activity edit = Robolectric.buildActivity(BAREditSavedSearchActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        shadowOf(edit).clickMenuItem(R.id.action_delete);
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) {
            TestHost.idle(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Both deletions reached the server: a fresh list holds neither.
        Activity reopened = openSavedSearches(account).get();
        names = namesOf(rowsWith(reopened, R.id.title_text_view));
        assertTrue(names.toString(), names.contains("Auckland homes") && !names.contains("Zz delete from list")
                && !names.contains("Zz delete from edit"));
    }

    @Test
    public void tappingDeleteTwiceRemovesTheSearchOnce() throws Exception {
        Activity signin = BARSigninActivityTest.signIn("Customer");
        BARUserDetailsActivity account = Robolectric.buildActivity(BARUserDetailsActivity.class, BARUserDetailsActivity.getStartIntent(signin)).setup().get();
        saveSearch(account, "Zz tapped twice");

        Activity list = openSavedSearches(account).get();
        List<View> titles = rowsWith(list, R.id.title_text_view);
        // The delete icon is clicked twice before any idle, so the second click lands before the
        // first removal has run.
        View delete = rowOf(titles.get(namesOf(titles).indexOf("Zz tapped twice"))).findViewById(R.id.delete_saved_search_image_view);
        delete.performClick();
        delete.performClick();
        TestHost.idle(300);
        List<String> names = namesOf(rowsWith(list, R.id.title_text_view));
        // Only the tapped search may go; another search must stay in the list.
        assertTrue(names.toString(), !names.contains("Zz tapped twice") && names.contains("Auckland homes"));
    }

    @Test
    public void aSavedSearchStaysEqualAndFoundAfterItsStatusesAreRead() {
        // The status list string "A,U" holds two statuses, which the size check below confirms.
        SavedSearch saved = new SavedSearch().name("Auckland homes").statusList("A,U");
        BARSearchCriteriaDTO read = new BARSearchCriteriaDTO(saved);
        BARSearchCriteriaDTO unread = new BARSearchCriteriaDTO(saved);
        HashSet<BARSearchCriteria> model = new HashSet<>();
        // The DTO is put in the set before getStatusList is first called on it. If reading the
        // statuses changed its hash, contains would miss it.
        model.add(read);
        assertEquals(2, read.getStatusList().size());
        assertEquals(unread, read);
        assertEquals(unread.hashCode(), read.hashCode());
        assertTrue(model.contains(read));
    }

    @Test
    public void savedSearchesKeepTheChosenSortWhenReloaded() throws Exception {
        Activity signin = BARSigninActivityTest.signIn("Customer");
        BARUserDetailsActivity account = Robolectric.buildActivity(BARUserDetailsActivity.class, BARUserDetailsActivity.getStartIntent(signin)).setup().get();
        saveSearch(account, "Zz sorted first");

        ActivityController<BARSavedSearchesActivity> list = openSavedSearches(account);
        rowsWith(list.get(), R.id.title_text_view);
        ((Spinner) list.get().findViewById(R.id.sort_spinner)).setSelection(1); // Z-A
        TestHost.idle(50);
        // Pausing and resuming reloads the list; the Z-A order chosen before must still hold
        // afterwards.
        list.pause().resume();
        TestHost.idle(300);
        List<String> names = namesOf(rowsWith(list.get(), R.id.title_text_view));
        assertTrue(names.toString(), names.indexOf("Zz sorted first") < names.indexOf("Auckland homes"));
    }
}
