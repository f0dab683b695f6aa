// Stand-in for the device's print engine (the print spooler and its print dialog behind
// android.print.PrintManager), which the Robolectric host lacks. print() keeps the job it is handed
// (its name and document adapter) in place of showing the print dialog, and returns no PrintJob.
// Test surface: getLastJobName(), getLastAdapter().
package stubs.host;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class ShadowHostPrintManager {

    private String mLastJobName;
    private PrintDocumentAdapter mLastAdapter;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        mLastJobName = printJobName;
        mLastAdapter = documentAdapter;
        return null;
    }

    public String getLastJobName() {
        return mLastJobName;
    }

    public PrintDocumentAdapter getLastAdapter() {
        return mLastAdapter;
    }
}
