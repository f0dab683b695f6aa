/*
 * Shows a listing's virtual tour web page with a loading indicator. After the host activity is
 * created, the fragment adopts the host as its FragmentListener when the host implements that
 * interface. It then installs a web client that shows the progress bar when a page starts and
 * hides it when the page finishes, enables JavaScript and loads getTourUrl(). A host without the
 * listener gets an empty web view.
 */
package nz.co.zenleren.property.ui.listing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.databinding.ListingVirtualTourFragmentBinding;

/**
 * Shows a listing's virtual tour in a web view. The tour's URL comes from the host activity via
 * the FragmentListener callback interface.
 */
@AndroidEntryPoint
public class BARListingVirtualTourFragment extends Hilt_BARListingVirtualTourFragment<ListingVirtualTourFragmentBinding> {

    /**
     * Null when the host does not implement FragmentListener, which skips loading.
     */
    private FragmentListener mFragmentListener;

    /**
     * Implemented by the host activity, which also shows the title.
     */
    public interface FragmentListener {
        String getTourUrl();

        String getTourTitle();
    }

    @Override
    public ListingVirtualTourFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return ListingVirtualTourFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof FragmentListener) {
            mFragmentListener = (FragmentListener) getActivity();
        }

        // The progress bar is visible from page start until page finish. The client also keeps
        // the tour's own links inside this web view.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The callback does nothing when mBinding is null.
                if (mBinding != null) {
                    mBinding.loadingProgressbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mBinding != null) {
                    mBinding.loadingProgressbar.setVisibility(View.GONE);
                }
            }
        });
        // Enabled before loadUrl, so the first page already runs with JavaScript.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);

        //Load the url from the callback.
        if (mFragmentListener != null) {
            mBinding.webView.loadUrl(mFragmentListener.getTourUrl());
        }
    }
}
