/*
 * Static helpers for the listing screen. Printing renders generated HTML in an off-screen WebView
 * and hands it to the system print service once the page has loaded. Sharing sends the listing
 * either as a link or as a generated PDF through send intents, and shows a Snackbar when no app
 * can take the intent. The file also builds a marketing parameter from two URLs and provides
 * comparators that sort open homes by time and schools by distance, placing entries with missing
 * values last.
 */
package nz.co.zenleren.property.ui.listing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.hub.BARFileHub;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BAROpenHome;
import nz.co.zenleren.property.model.BARSchoolDetail;
import nz.co.zenleren.property.util.BARPrintUtil;

import rx.Completable;

public class BARListingFragmentUtils {
    /**
     * The print job is created only in onPageFinished, because the WebView must finish rendering
     * the HTML before its print adapter can produce pages. Returning false from
     * shouldOverrideUrlLoading keeps any navigation inside this WebView.
     */
    public static void printListing(Context context, BARListing listing, BARListingDetail listingDetail,
                                    BARApplicationHub.LineOfBusiness lob, ArrayList<BAROpenHome> openHomes,
                                    List<BARListingStaff> listingStaff) {
        WebView webview = new WebView(context);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                createWebPrintJob(view.getContext(), view);
            }
        });

        String htmlContent = BARPrintUtil.getFormattedHtml(context, listing, listingDetail, lob, openHomes,
                listingStaff);

        // The HTML is loaded with no base URL and no history URL, so only the generated content is
        // shown.
        webview.loadDataWithBaseURL(null, htmlContent,
                "text/HTML", "UTF-8", null);
    }

    /**
     * Names the job after the app name followed by " Document" and prints with default
     * PrintAttributes.
     */
    private static void createWebPrintJob(Context context, WebView webView) {
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

        String jobName = context.getString(R.string.app_name) + " Document";

        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);

        // Create a print job with name and adapter instance
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());

    }

    /**
     * Returns whichever URL is non-null. When both are present they are joined with ";": "a" and
     * "b" give "a;b". When both are null it returns null.
     */
    @Nullable
    public static String getMarketingParameter(@Nullable String listingUrl, @Nullable String searchPageUrl) {
        if (listingUrl == null && searchPageUrl == null) {
            return null;
        }

        if (listingUrl == null) {
            return searchPageUrl;
        }

        if (searchPageUrl == null) {
            return listingUrl;
        }

        return TextUtils.join(";", new String[]{listingUrl, searchPageUrl});
    }

    /**
     * The subject is "street, suburb", with the comma added only when both parts are present: "1
     * Example Rd" and "Central" give "1 Example Rd, Central". The message is the site's base URL
     * followed by the listing number, or null when there is no number.
     */
    public static void shareAsLink(Activity activity, View view, BARListingDetail listingDetail) {
        Context context = activity.getApplicationContext();

        String message;
        String subject = listingDetail.getAddressNumberStreet();

        if (listingDetail.getAddressSuburb() != null && !TextUtils.isEmpty(subject)) {
            subject = subject + ", ";
        }

        if (listingDetail.getAddressSuburb() != null) {
            subject = subject + listingDetail.getAddressSuburb();
        }

        if (listingDetail.getListingNumber() != null) {
            message = "https://www.property-site.example/" + listingDetail.getListingNumber().toString();
        } else {
            message = null;
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        // Each extra is added only when its value is non-null.
        if (subject != null) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        if (message != null) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        }

        // Samsung devices are routed through the system resolver activity
        if (Build.MANUFACTURER.equals("samsung")) {
            sendIntent.setComponent(new ComponentName("android", "com.android.internal.app.ResolverActivity"));
        }

        // The intent is started only if some activity can handle it. Otherwise a Snackbar is
        // shown, but only when a view is given.
        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
            activity.startActivity(sendIntent);
        } else if (view != null) {
            Snackbar.make(view, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing happens until the returned Completable is subscribed. When createPdf succeeds with a
     * non-null uri, the PDF is shared with read permission granted, so the receiving app can open
     * the uri. A null uri shows a PDF error Snackbar instead. toCompletable drops the uri, so
     * callers see only completion or error.
     */
    public static Completable shareAsPdf(BARFileHub fileHub, @NonNull Activity activity, View view,
                                         BARListing listing, BARListingDetail listingDetail,
                                         BARApplicationHub.LineOfBusiness lineOfBusiness,
                                         ArrayList<BAROpenHome> openHomes, List<BARListingStaff> listingStaff) {

        Context context = activity.getApplicationContext();

        return fileHub.createPdf(listing, listingDetail, lineOfBusiness, openHomes,
                listingStaff)
                .doOnSuccess(uri -> {
                    if (uri != null) {
                        String subject = listingDetail.getAddressNumberStreet();

                        // Builds the subject the same way as shareAsLink.
                        if (listingDetail.getAddressSuburb() != null && !TextUtils.isEmpty(subject)) {
                            subject = subject + ", ";
                        }

                        if (listingDetail.getAddressSuburb() != null) {
                            subject = subject + listingDetail.getAddressSuburb();
                        }

                        String mimeType = BARFileHub.getMimeType(context, uri);

                        Intent shareIntent = ShareCompat.IntentBuilder.from(activity)
                                .setStream(uri)
                                .setType(mimeType)
                                .setSubject(subject)
                                .getIntent()
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(shareIntent);
                        } else if (view != null) {
                            Snackbar.make(view, R.string.no_app_installed_to_handle_action, Snackbar.LENGTH_SHORT).show();
                        }
                    } else if (view != null) {
                        Snackbar.make(view, R.string.error_creating_pdf, Snackbar.LENGTH_SHORT).show();
                    }
                })
                .toCompletable();
    }

    /**
     * Compares open times as strings, in lexical order. An open home with a null time goes after
     * one that has a time.
     */
    public static class OpenHomesComparator implements Comparator<BAROpenHome> {

        @Override
        public int compare(BAROpenHome openHome1, BAROpenHome openHome2) {
            String openHomeDate1 = openHome1.getOpenTime();
            String openHomeDate2 = openHome2.getOpenTime();

            if (openHomeDate1 == null) {
                return 1;
            }

            if (openHomeDate2 == null) {
                return -1;
            }

            return openHomeDate1.compareTo(openHomeDate2);
        }
    }

    /**
     * Compares distances numerically. A school with a null distance goes after one that has a
     * distance.
     */
    public static class SchoolDistanceComparator implements Comparator<BARSchoolDetail> {
        @Override
        public int compare(BARSchoolDetail schoolDetail1, BARSchoolDetail schoolDetail2) {
            Long distance1 = schoolDetail1.getDistanceToSchoolInMetres();
            Long distance2 = schoolDetail2.getDistanceToSchoolInMetres();

            if (distance1 == null) {
                return 1;
            }

            if (distance2 == null) {
                return -1;
            }

            return distance1.compareTo(distance2);
        }
    }


}
