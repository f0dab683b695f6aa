package nz.co.zenleren.property.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nz.co.zenleren.property.databinding.InfoFragmentBinding;

/**
 * Fragment that is used to display webpages within the application.  All parameters that are
 * displayed to the screen are obtained from the parent Activity via the FragmentListener callback
 * interface.
 */
public class BARInfoFragment extends Hilt_BARInfoFragment<InfoFragmentBinding> {
    // Fragment state enum
    private enum FragmentState {
        IDLE,
        LOADING,
        LOADED,
        ERROR,
        LOGIN,
        LOGIN_SUCCESS
    }

    private boolean mViewsInitialised;
    /**
     * The URL is loaded in onActivityCreated only while the state is IDLE.
     */
    private FragmentState mFragmentState = FragmentState.IDLE;

    private FragmentListener mFragmentListener;

    /**
     * Interface that needs to be implemented by the parent activity. The parent activity should
     * return the url that is loaded into the web view of the Fragment.
     */
    public interface FragmentListener {
        String getUrl();
    }

    /**
     * Create a new instance of this fragment.
     */
    public static BARInfoFragment newInstance() {
        Bundle args = new Bundle();

        BARInfoFragment fragment = new BARInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned root view
     * itself.
     */
    @Override
    public InfoFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return InfoFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement FragmentListener, since the URL loaded below is read
        // from it.
        if (getActivity() instanceof BARInfoFragment.FragmentListener)
            mFragmentListener = (BARInfoFragment.FragmentListener) getActivity();
        // The client is set before loadUrl so the first page's start and finish callbacks reach
        // it. The progress bar is visible from page start until page finish.
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mBinding.loadingProgressbar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.loadingProgressbar.setVisibility(View.GONE);
            }
        });
        mBinding.webview.getSettings().setJavaScriptEnabled(true);

        //Load the url from the callback.
        if (mFragmentState.equals(FragmentState.IDLE)) {
            // History and cache, including disk files, are cleared so the page starts with no back
            // stack and no earlier cached content.
            mBinding.webview.clearHistory();
            mBinding.webview.clearCache(true);
            mBinding.webview.loadUrl(mFragmentListener.getUrl());
        }
        mViewsInitialised = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateView();
    }

    private void updateView() {

        if (!isAdded()) {
            return;
        }
    }
}
