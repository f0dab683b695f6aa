/*
 * Wraps a stream and adds every byte that passes through read or skip to a running total in
 * onBytesRead. That total becomes a truncated percentage of the declared length. All three paths
 * share that one method, which drops repeats so the listener sees each value once.
 */
package nz.co.zenleren.property.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream that reports how much of a download has been read, as a whole percentage of the
 * content length. Progress is reported only when the length is known (greater than 0), once for
 * each new percentage, on the thread that reads.
 */
public class ProgressAwareInputStream extends FilterInputStream {

    public interface OnProgressListener {
        void onProgress(int percentage, Long mediaRefNo);
    }

    private final long mContentLength;
    private final Long mMediaRefNo;
    private long mBytesRead;
    /**
     * Starting at -1 means the first percentage computed, even 0, differs from it and is reported.
     */
    private int mLastPercentage = -1;
    private OnProgressListener mListener;

    /**
     * @param contentLength Total number of bytes expected, or -1 when unknown
     * @param mediaRefNo    Media file the stream belongs to, handed back to the listener
     */
    public ProgressAwareInputStream(InputStream in, long contentLength, Long mediaRefNo) {
        super(in);
        mContentLength = contentLength;
        mMediaRefNo = mediaRefNo;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mListener = listener;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        // -1 marks end of stream, not a byte, so it is not counted.
        if (b != -1) {
            onBytesRead(1);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int count = super.read(b, off, len);
        // count is -1 at end of stream and 0 when len is 0; neither changes the total.
        if (count > 0) {
            onBytesRead(count);
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        // Skipped bytes count as consumed, so a large skip moves the percentage in one step.
        if (skipped > 0) {
            onBytesRead(skipped);
        }
        return skipped;
    }

    private void onBytesRead(long count) {
        // The total grows before the listener check, so a listener attached mid-stream gets a
        // percentage that includes earlier bytes.
        mBytesRead += count;
        if (mListener == null || mContentLength <= 0) {
            return;
        }
        // Example: 1,500 bytes read of 4,000 gives 150,000 / 4,000 = 37. Division truncates, so
        // 39,999 of 40,000 stays at 99 until the last byte. The cap holds at 100 if more bytes
        // arrive than the declared length.
        int percentage = (int) Math.min(100, mBytesRead * 100 / mContentLength);
        if (percentage != mLastPercentage) {
            mLastPercentage = percentage;
            mListener.onProgress(percentage, mMediaRefNo);
        }
    }
}
