package nz.co.zenleren.property.ui.dialog;

/**
 * {@code BARDownloadProgressListener} is responsible of holding a callback
 * to deliver percentages of download progress update
 */
public interface BARDownloadProgressListener {

    /*
     * download progress callback
     */
    void onDownloadProgress(final int progress);
}
