// Stand-in for the device's PDF page renderer (android.graphics.pdf.PdfRenderer and its Page) on
// the Robolectric host, where the real one cannot open a file (API 35's PdfProcessor needs
// Android's own file descriptors and native code). This one reads the PDF file from the descriptor
// it is given (an IOException when the file does not start as a PDF), takes the page count from
// its /Type /Page objects and each page's size in points from its /MediaBox (the first /MediaBox
// of the file when the page has none; US Letter when the file has none), and renders every page
// as a plain white page. Closing the renderer closes the descriptor, as on a device.
package stubs.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowHostPdfRenderer {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX =
            Pattern.compile("/MediaBox\\s*\\[\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s*\\]");

    @RealObject
    private PdfRenderer mRealRenderer;
    private ParcelFileDescriptor mInput;
    private final List<int[]> mPageSizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        mInput = input;
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        Matcher fileBox = MEDIA_BOX.matcher(pdf);
        int[] fileSize = fileBox.find() ? size(fileBox) : new int[]{612, 792};
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            int end = pdf.indexOf("endobj", page.end());
            Matcher box = MEDIA_BOX.matcher(pdf).region(Math.max(0, pdf.lastIndexOf(" obj", page.start())),
                    end < 0 ? pdf.length() : end);
            mPageSizes.add(box.find() ? size(box) : fileSize);
        }
    }

    private static int[] size(Matcher box) {
        return new int[]{
                Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    @Implementation
    protected int getPageCount() {
        return mPageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Checks neither that another page is still open nor that the index is in range; a bad
        // index fails only when the page looks up its size. On a device, openPage throws
        // IllegalStateException while a page is open and IllegalArgumentException for an index
        // outside the document.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, mRealRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            mInput.close();
        } catch (IOException ignored) {
            // Nothing was written through it.
        }
    }

    /** A page of the file: its size, rendered as a plain white page. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private int mIndex;
        private int[] mSize;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            mIndex = index;
            mSize = ((ShadowHostPdfRenderer) Shadow.extract(renderer)).mPageSizes.get(index);
        }

        @Implementation
        protected int getIndex() {
            return mIndex;
        }

        @Implementation
        protected int getWidth() {
            return mSize[0];
        }

        @Implementation
        protected int getHeight() {
            return mSize[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            if (destClip != null) {
                canvas.clipRect(destClip);
            }
            canvas.drawColor(Color.WHITE);
        }

        /**
         * Closing a page does nothing here. On a device it frees the page so the next openPage may
         * go ahead, and using a closed page throws.
         */
        @Implementation
        protected void close() {
        }
    }
}
