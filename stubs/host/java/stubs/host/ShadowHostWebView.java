// Stand-in for the device's page renderer (the system WebView) on the Robolectric host, where
// Robolectric's ShadowWebView never finishes a load and gives no print adapter. Here every load
// finishes as on a device (the WebViewClient gets onPageStarted, then onPageFinished, on the main
// thread), and createPrintDocumentAdapter gives an adapter that lays the document out as one page
// of the requested paper size and writes a plain, valid one-page PDF of that size (nothing drawn on
// it) into the descriptor it is given, answering through the print framework's callbacks.
package stubs.host;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowHostWebView extends ShadowWebView {

    public ShadowHostWebView() {
        performSuccessfulPageLoadClientCallbacks();
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new PrintAdapter(documentName);
    }

    /** Writes one blank page of the laid-out paper size (A4 when none is given). */
    private static final class PrintAdapter extends PrintDocumentAdapter {

        private final String mDocumentName;
        private PrintAttributes.MediaSize mMediaSize = PrintAttributes.MediaSize.ISO_A4;

        PrintAdapter(String documentName) {
            mDocumentName = documentName;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            if (newAttributes.getMediaSize() != null) {
                mMediaSize = newAttributes.getMediaSize();
            }
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(mDocumentName)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                CancellationSignal cancellationSignal, WriteResultCallback callback) {
            // Points are 1/72 inch; the media size is in mils (1/1000 inch).
            byte[] pdf = onePagePdf(mMediaSize.getWidthMils() * 72 / 1000, mMediaSize.getHeightMils() * 72 / 1000);
            try {
                // The descriptor stays open: it belongs to the caller.
                new FileOutputStream(destination.getFileDescriptor()).write(pdf);
            } catch (IOException e) {
                callback.onWriteFailed(e.toString());
                return;
            }
            callback.onWriteFinished(new PageRange[]{new PageRange(0, 0)});
        }

        private static byte[] onePagePdf(int width, int height) {
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
            for (int i = 0; i < objects.length; i++) {
                xref.append(String.format("%010d 00000 n \n", pdf.length()));
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xrefOffset = pdf.length();
            pdf.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.US_ASCII);
        }
    }
}
