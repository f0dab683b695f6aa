/*
 * Opens the commission calculator and checks that its pager has three pages. On the first page it
 * enters a sale price of 500000 and checks the share shown after calculating. It then opens the
 * reference guide from the calculator, checks its toolbar title and reads its table rows as
 * "label: value" lines to look for the residential rate and GST.
 */
package nz.co.zenleren.property.ui.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.test.BARTestRunner;
import nz.co.zenleren.property.test.TestHost;
import nz.co.zenleren.property.ui.BARCommissionCalculatorActivity;
import nz.co.zenleren.property.ui.BARCommissionReferenceGuideActivity;

/** J22: the commission calculator's pages and sums, and the reference guide. */
@RunWith(BARTestRunner.class)
public class BARCommissionCalculatorTest {

    @Test
    public void simpleCalculatorShowsYourShare() {
        Activity calculator = Robolectric.buildActivity(BARCommissionCalculatorActivity.class,
                BARCommissionCalculatorActivity.Companion.getStartIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ViewPager pager = calculator.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Child 0 of the pager is taken as the simple calculator page.
        View simple = pager.getChildAt(0);
        EditText salePrice = simple.findViewById(R.id.sale_price_value_edit_text);
        // The digits are appended one at a time, as keystrokes would arrive, instead of setting
        // the whole text at once.
        for (char digit : "500000".toCharArray()) {
            salePrice.append(String.valueOf(digit));
        }
        simple.findViewById(R.id.calculate_commission_button).performClick();
        // Gives the calculation 50 ms to post its result before it is read.
        TestHost.idle(50);
        // The 15850 in the comment below matches the guide's residential row: 3.95% of the first
        // 300,000 is 11,850, and 2% of the remaining 200,000 is 4,000.
        String share = ((TextView) simple.findViewById(R.id.your_share_value_text_view)).getText().toString();
        // SIMPLE excludes GST: (15850 - 850) x 50%.
        assertTrue(share, share.contains("7,500.00"));

        Activity guide = Robolectric.buildActivity(BARCommissionReferenceGuideActivity.class,
                BARCommissionReferenceGuideActivity.Companion.getStartIntent(calculator)).setup().get();
        // A guide that is not finishing accepted the start intent built from the calculator.
        assertFalse(guide.isFinishing());
        // Titled as its entry on My account, with the figures the calculator works with.
        assertEquals(guide.getString(R.string.quick_reference_guide), ((Toolbar) guide.findViewById(R.id.toolbar)).getTitle().toString());
        TableLayout table = guide.findViewById(R.id.listing_commission_layout);
        StringBuilder rows = new StringBuilder();
        // Each row's first two cells become one "label: value" line, so the checks below match
        // whole rows, and the full text is the failure message.
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            rows.append(((TextView) row.getChildAt(0)).getText()).append(": ").append(((TextView) row.getChildAt(1)).getText()).append('\n');
        }
        assertTrue(rows.toString(), rows.toString().contains("Residential: 3.95% on the first $300,000, 2% thereafter\n"));
        assertTrue(rows.toString(), rows.toString().contains("GST: 15%\n"));
    }
}

