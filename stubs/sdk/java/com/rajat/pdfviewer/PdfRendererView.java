// Stand-in for com.rajat.pdfviewer.PdfRendererView (rajat pdfviewer). The served 2.1.1 view is a
// final class without initWithFile(File, CacheStrategy), which the app calls, so the whole view
// stands in: a vertical list of the document's pages, each rendered to a bitmap the width of the
// view with Android's PdfRenderer.
package com.rajat.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rajat.pdfviewer.util.CacheStrategy;

import java.io.File;
import java.io.IOException;

public class PdfRendererView extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private final SparseArray<Bitmap> mRenderedPages = new SparseArray<>();
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mRenderer;
    private CacheStrategy mCacheStrategy;

    public PdfRendererView(Context context) {
        this(context, null);
    }

    public PdfRendererView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfRendererView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the PDF file and shows its pages; throws IOException when it cannot be opened as a PDF. */
    public void initWithFile(File file, CacheStrategy cacheStrategy) throws IOException {
        close();
        mCacheStrategy = cacheStrategy;
        mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            mRenderer = new PdfRenderer(mFileDescriptor);
        } catch (IOException e) {
            close();
            throw e;
        } catch (RuntimeException | LinkageError e) {
            // Android's PdfRenderer works on a device's file descriptors; a host without them fails
            // here, and the caller is told the file could not be opened.
            close();
            throw new IOException("PdfRenderer could not open " + file, e);
        }
        mRecyclerView.setAdapter(new PageAdapter());
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    private void close() {
        mRecyclerView.setAdapter(null);
        mRenderedPages.clear();
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mFileDescriptor != null) {
            try {
                mFileDescriptor.close();
            } catch (IOException ignored) {
                // The descriptor was read-only; nothing is lost.
            }
            mFileDescriptor = null;
        }
    }

    /**
     * Each page renders synchronously on the calling thread, which is the main thread during
     * RecyclerView binding, while the library renders pages in the background and shows them when
     * they are ready.
     */
    private Bitmap renderPage(int index) {
        Bitmap bitmap = mRenderedPages.get(index);
        if (bitmap != null) {
            return bitmap;
        }
        try (PdfRenderer.Page page = mRenderer.openPage(index)) {
            int width = getWidth() > 0 ? getWidth() : (int) (page.getWidth() * getResources().getDisplayMetrics().density);
            int height = Math.max(1, Math.round((float) width * page.getHeight() / Math.max(1, page.getWidth())));
            bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
        if (mCacheStrategy == CacheStrategy.MAXIMIZE_PERFORMANCE) {
            mRenderedPages.put(index, bitmap);
        }
        return bitmap;
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mRenderer == null ? 0 : mRenderer.getPageCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            return new RecyclerView.ViewHolder(imageView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(renderPage(position));
        }
    }
}
