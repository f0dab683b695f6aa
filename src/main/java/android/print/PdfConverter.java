/*
 * Renders an HTML string into a PDF file and reports the result as an RxJava Completable. convert
 * posts work to the main looper, builds a WebView and loads the HTML. When the page finishes
 * loading, print gets the WebView's PrintDocumentAdapter and calls onStart, then onLayout; the
 * layout callback opens the file and calls onWrite. Every end of layout or write calls
 * adapter.onFinish and then one method of the private Callback. That method destroys the WebView
 * and either completes the Completable or fails it.
 */
package android.print;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.IOException;

import rx.Completable;

/**
 * Turns an HTML page into a PDF file: the page is loaded into an off-screen WebView and its print
 * adapter writes the document into the file, as the print framework would for a "save as PDF".
 *
 * The class lives in android.print because the constructors of the adapter's LayoutResultCallback
 * and WriteResultCallback are not public outside this package.
 */
public class PdfConverter {

    /**
     * Job name passed to createPrintDocumentAdapter.
     */
    private static final String JOB_NAME = "PdfConverter";

    /** Set by the constructor, or directly by PdfConverter_MembersInjector. */
    Context mContext;

    public PdfConverter(Context context) {
        mContext = context;
    }

    /**
     * Nothing happens until subscription. The WebView work runs on the main thread, whatever thread
     * subscribes; the Completable completes once the whole PDF has been written and the file closed,
     * and fails if loading, layout or writing fails.
     */
    public Completable convert(final String html, final File pdfFile) {
        // fromEmitter runs this lambda once per subscription, so each subscriber gets its own
        // WebView and its own write of pdfFile. The Handler moves the work to the main thread,
        // because a WebView must be created and used there.
        return Completable.fromEmitter(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // A RuntimeException from building the WebView or starting the load is caught
                // below and becomes an error of the Completable instead of escaping into the main
                // looper.
                final WebView webView = new WebView(mContext);
                webView.setWebViewClient(new WebViewClient() {

                    // Flag kept per WebView client. Without it, a repeated onPageFinished would
                    // lay out and write the file again and signal the emitter a second time.
                    private boolean mPrinted;

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Some WebView versions report the end of a load more than once.
                        if (mPrinted) {
                            return;
                        }
                        mPrinted = true;
                        // Both outcomes destroy the WebView before ending the emitter; these are
                        // the only places it is destroyed.
                        final Callback callback = new Callback() {
                            @Override
                            public void onDone() {
                                view.destroy();
                                emitter.onCompleted();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                view.destroy();
                                emitter.onError(throwable);
                            }
                        };
                        // print reports asynchronous failures through callback; this catch turns
                        // exceptions thrown synchronously by the adapter calls into the same error
                        // path.
                        try {
                            print(view, pdfFile, callback);
                        } catch (RuntimeException e) {
                            callback.onFailed(e);
                        }
                    }
                });
                // The page comes from the string itself, with no base URL or history URL;
                // onPageFinished above starts printing once loading ends.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            } catch (RuntimeException e) {
                emitter.onError(e);
            }
        }));
    }

    /**
     * Channel from print back to convert: onDone for a fully written and closed file, onFailed for
     * any error on the way.
     */
    private interface Callback {
        void onDone();

        void onFailed(Throwable throwable);
    }

    /**
     * Lays the page out on A4 and writes all pages into the file. Called on the main thread once the
     * page has loaded.
     */
    private static void print(WebView webView, File pdfFile, Callback callback) {
        // The adapter renders what the WebView holds now, which is why print is only called from
        // onPageFinished.
        final PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(JOB_NAME);
        // A null adapter is reported as an error rather than dereferenced. In this case onStart
        // has not been called, so no onFinish is owed.
        if (adapter == null) {
            callback.onFailed(new IllegalStateException("WebView gave no print adapter"));
            return;
        }

        // Full A4 page at 600 by 600 dpi with no minimum margins; the resolution's id and label
        // are both "pdf".
        final PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();

        // onStart must come before onLayout. Every exit path below pairs it with exactly one
        // onFinish.
        adapter.onStart();
        // The old attributes, the cancellation signal and the extras are all null, so this is a
        // first layout that nothing can cancel from here.
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor descriptor;
                try {
                    // CREATE makes the file if needed and TRUNCATE empties an existing one, so a
                    // shorter PDF leaves no bytes of an earlier one behind.
                    descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    // Layout has already run, so onFinish is still owed before the failure is
                    // reported.
                    adapter.onFinish();
                    callback.onFailed(e);
                    return;
                }

                // Asks for all pages. The new CancellationSignal is not kept anywhere, so
                // onWriteCancelled can only come from the adapter itself.
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                // onFinish runs before the descriptor is closed. If close fails,
                                // the result becomes an error instead of completion.
                                adapter.onFinish();
                                try {
                                    descriptor.close();
                                } catch (IOException e) {
                                    callback.onFailed(e);
                                    return;
                                }
                                callback.onDone();
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                adapter.onFinish();
                                // The descriptor is closed on this path too, and any close failure
                                // is dropped so the write failure is the one reported.
                                closeQuietly(descriptor);
                                callback.onFailed(new IOException("Writing the PDF failed: " + error));
                            }

                            @Override
                            public void onWriteCancelled() {
                                adapter.onFinish();
                                closeQuietly(descriptor);
                                callback.onFailed(new IOException("Writing the PDF was cancelled"));
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                adapter.onFinish();
                callback.onFailed(new IOException("Laying out the PDF failed: " + error));
            }

            @Override
            public void onLayoutCancelled() {
                adapter.onFinish();
                callback.onFailed(new IOException("Laying out the PDF was cancelled"));
            }
        }, null);
    }

    /**
     * Closes the descriptor on failure paths only, swallowing the IOException so it cannot replace
     * the original error.
     */
    private static void closeQuietly(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // The write has already failed; that failure is the one reported.
        }
    }
}
