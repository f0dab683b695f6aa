/*
 * Writes listing exports into sub-folders of the app's external documents directory and returns
 * them as FileProvider content URIs. createCsv works synchronously: it empties the csv folder,
 * builds a file name from the export time and listing type, and serializes the listings using the
 * application model's current line-of-business filter. It writes the rows with CsvWriter and
 * returns null after any failure, which it records in Crashlytics and logs. createPdf does the
 * same folder preparation lazily inside a Single, renders HTML through BARPrintUtil and converts
 * it with PdfConverter. Both go through getStorageFolder, which first checks that external storage
 * is mounted writable.
 */
package nz.co.zenleren.property.hub;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.print.PdfConverter;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.siegmar.fastcsv.writer.CsvWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.hub.file.BARCsvListingSerializer;
import nz.co.zenleren.property.model.BARListing;
import nz.co.zenleren.property.model.BARListingDetail;
import nz.co.zenleren.property.model.BARListingStaff;
import nz.co.zenleren.property.model.BAROpenHome;
import nz.co.zenleren.property.util.BARPrintUtil;

import rx.Single;

@Singleton
public class BARFileHub {
    private static final String TAG = "BARFileHub";

    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Each character that is not a Unicode letter, an ASCII letter or digit, '.' or '-' is
     * removed. A time part written as "T14:30:05+1200" therefore becomes "T1430051200".
     */
    private static final String REGULAR_EXP_ILLEGAL_FILENAME_CHAR = "[^\\p{L}a-zA-Z0-9.-]";

    /**
     * Only these two values may be passed to getStorageFolder, which the source-only StringDef
     * below enforces through lint.
     */
    @DocumentsSubDirectory
    static final String DIRECTORY_CSV = "csv";

    @DocumentsSubDirectory
    static final String DIRECTORY_PDF = "pdf";

    private final Context mContext;

    private final BARCsvListingSerializer mCsvListingSerializer;

    private final BARApplicationModel mApplicationModel;

    private final PdfConverter mPdfConverter;

    @Inject
    public BARFileHub(
        @NonNull final Context context,
        @NonNull final BARCsvListingSerializer csvListingsSerializer,
        @NonNull final BARApplicationModel applicationModel,
        @NonNull final PdfConverter pdfConverter
    ) {
        
        mContext = context;

        mCsvListingSerializer = csvListingsSerializer;

        mApplicationModel = applicationModel;

        mPdfConverter = pdfConverter;
    
    }

    /**
     * listingType and isListingTypeSold only shape the file name, not the content. The method
     * returns null, never throws, when anything fails.
     */
    public Uri createCsv(
        @NonNull final List<BARListing> listings,
        @Nullable final BARApplicationHub.ListingType listingType,
        @Nullable final Boolean isListingTypeSold
    ) {

        try {

            final Date exportDate = new Date();

            final File storageFolder = getStorageFolder(DIRECTORY_CSV);

            // Existing files are deleted first, so a successful export leaves only the newest CSV
            // in the folder. One undeletable file makes the whole export fail.
            if (storageFolder.exists()) {

                for (final File file: storageFolder.listFiles()) {
                
                    if (!file.delete()) {
                        throw new IOException("Failed to delete file at: " + file.getAbsolutePath());
                    }
                
                }
            
            } else {

                if (!storageFolder.mkdirs()) {
                    throw new IOException("Failed to create storage folders at: " + storageFolder.getAbsolutePath());
                }
            
            }

            final String csvFileName = getListingsCsvFileName(exportDate, listingType, isListingTypeSold);

            final File csvFile = new File(storageFolder, csvFileName);

            // createNewFile returns false when the name is already taken, and that is treated as
            // an error rather than overwriting.
            if (!csvFile.createNewFile()) {
                throw new IOException("Failed to create file in path: " + csvFile.getAbsolutePath() + ", with fileName: " + csvFileName);
            }

            // The filter is read at export time, so the CSV reflects whatever line of business is
            // selected when this runs.
            final BARApplicationHub.ListingFilterType filterType = mApplicationModel.getCurrentLOBFilter();

            // Each String[] returned becomes one CSV record, written in list order.
            final List<String[]> csvStringArrays = mCsvListingSerializer.serialize(filterType, exportDate, listings);

            // The try-with-resources closes the writer even if a record fails, and it closes
            // before the URI is handed out.
            try (final CsvWriter csv = CsvWriter.builder().build(new FileWriter(csvFile))) {

                for (final String[] line : csvStringArrays) {
                    csv.writeRecord(line);
                }

            }

            // The authority string is built from a resource formatted with the package name.
            // getUriForFile throws if no FileProvider matches it or the file lies outside its
            // configured paths, and the catch below turns that into a null result.
            final Uri csvFileUri = FileProvider.getUriForFile(mContext, mContext.getString(R.string.file_authority, mContext.getPackageName()), csvFile);

            return csvFileUri;

        } catch (final Exception e) {
        
            // Catching Exception rather than IOException also turns runtime failures, such as from
            // FileProvider, into a null return.
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.e(TAG, "error creating csv file", e);

            return null;
        
        }
    
    }

    /**
     * Nothing touches the disk until subscription, because the work sits inside defer. Folder and
     * file IOExceptions reach the subscriber as an error Single instead of being logged here.
     */
    public Single<Uri> createPdf(
        @NonNull final BARListing listing,
        @NonNull final BARListingDetail listingDetail,
        @NonNull final BARApplicationHub.LineOfBusiness lineOfBusiness,
        @NonNull final ArrayList<BAROpenHome> openHomes,
        @NonNull final List<BARListingStaff> staffDetails
    ) {

        return Single
            .defer(
                () -> {

                    try {

                        final File storageFolder = getStorageFolder(DIRECTORY_PDF);

                        if (storageFolder.exists()) {

                            // The PDF folder is emptied in the same way as the CSV folder, so at
                            // most one generated PDF is kept.
                            for (final File file: storageFolder.listFiles()) {

                                if (!file.delete()) {
                                    throw new IOException("Failed to delete file at: " + file.getAbsolutePath());
                                }

                            }

                        } else {

                            if (!storageFolder.mkdirs()) {
                                throw new IOException("Failed to create storage folders at: " + storageFolder.getAbsolutePath());
                            }

                        }

                        // e.g. listing number 12345 gives "zenleren-listing-12345.pdf". This name
                        // does not go through the illegal-character filter.
                        final String pdfFileName =
                                "zenleren-listing-" +
                                listing.getListingNumber() +
                                ".pdf";

                        final File pdfFile = new File(storageFolder, pdfFileName);

                        if (!pdfFile.createNewFile()) {
                            throw new IOException("Failed to create file in path: " + pdfFile.getAbsolutePath() + ", with fileName: " + pdfFileName);
                        }

                        // The HTML is built synchronously on the subscribing thread before
                        // conversion starts.
                        final String html = BARPrintUtil.getFormattedHtml(mContext, listing, listingDetail, lineOfBusiness, openHomes, staffDetails);

                        // The URI is computed only when the conversion signals completion. A
                        // conversion error passes through as the Single's error.
                        return mPdfConverter.convert(html, pdfFile)
                                .toSingle(
                                        () -> FileProvider.getUriForFile(mContext, mContext.getString(R.string.file_authority, mContext.getPackageName()), pdfFile)
                                );

                    } catch (final IOException e) {

                        return Single.error(e);

                    }

                }
        );

    }

    /**
     * For a content URI the resolver reports the type. Otherwise the extension comes from the URI
     * text and is lower-cased, so "report.PDF" maps to "application/pdf". normalizeMimeType then
     * lower-cases and drops parameters, and an unknown type stays null.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (Objects.equals(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return Intent.normalizeMimeType(mimeType);
    }

    /**
     * Only MEDIA_MOUNTED counts as writable; a read-only mount or any other state returns false.
     */
    private boolean isExternalStorageWritable() {

        final String state = Environment.getExternalStorageState();

        return Environment.MEDIA_MOUNTED.equals(state);
    
    }

    /**
     * Gets the given sub-folder of the app's external documents directory, creating it if needed.
     *
     * @param subDirectory Name of the sub-folder.
     * @return Folder path.
     */
    private File getStorageFolder(
        @DocumentsSubDirectory @NonNull final String subDirectory
    ) throws IOException {

        final File storageRoot = mContext.getExternalFilesDir(
            Environment.DIRECTORY_DOCUMENTS
        );

        final File storageFolder = new File(storageRoot, subDirectory);

        // The writability check happens before any mkdirs attempt, so an unmounted volume fails
        // with a clear message.
        if (!isExternalStorageWritable()) {
            throw new IOException("External storage not writable");
        }

        // If the folder does not exist, create it.
        if (!storageFolder.exists()) {

            if (!storageFolder.mkdirs()) {
                throw (new IOException("Could not create folder: " + storageFolder.getAbsolutePath()));
            }

        }

        return storageFolder;

    }

    /**
     * For example, RESIDENTIAL with isSold true gives "ZenlerenExport-Sold-<time>.csv". RURAL,
     * RENTAL and INDUSTRY ignore isSold, and a null argument leaves an empty type part.
     */
    private String getListingsCsvFileName(
        @NonNull final Date exportDate,
        @Nullable final BARApplicationHub.ListingType listingType,
        @Nullable final Boolean isSold
    ) {

        final String listingTypeName;

        // If either argument is null the type part is empty, giving a name like "ZenlerenExport--"
        // followed by the timestamp.
        if ((listingType == null) || (isSold == null)) {

            listingTypeName = "";

        } else {

            switch (listingType) {
                case RESIDENTIAL:
                    listingTypeName = (isSold ? "Sold" : "ResidentialForSale");
                    break;

                case RURAL:
                    listingTypeName = "RuralForSale";
                    break;

                case RENTAL:
                    listingTypeName = "ResidentialForRent";
                    break;

                case INDUSTRY:
                    listingTypeName = "AllAgenciesSold";
                    break;

                default:
                    listingTypeName = "";
                    break;

            }

        }

        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        final String dateString =
                new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault()).format(exportDate);

        // The filter runs on the whole name, but '.' and '-' survive, so the separators and the
        // ".csv" suffix stay intact.
        return String
                .format("%1$s-%2$s-%3$s.csv", "ZenlerenExport", listingTypeName, dateString)
                .replaceAll(REGULAR_EXP_ILLEGAL_FILENAME_CHAR, "");

    }

    /**
     * Source retention means the annotation only guides lint checks and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({DIRECTORY_CSV, DIRECTORY_PDF})
    @interface DocumentsSubDirectory {
    }

}
