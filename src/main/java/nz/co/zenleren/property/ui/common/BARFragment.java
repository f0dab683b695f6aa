package nz.co.zenleren.property.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import nz.co.zenleren.property.util.BARSubscriptionPool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * {@code BARFragment} is the base class for Fragments
 * <p>
 * Inflates the fragment's view binding and registers the fragment
 * on the EventBus while it is started.
 */
public abstract class BARFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Defines pool of event subscriptions
     */
    private final BARSubscriptionPool mSubscriptionPool = new BARSubscriptionPool();

    /**
     * Valid only between onCreateView and onDestroyView; null outside that window.
     */
    protected VB mBinding;
    /**
     * Reference to base event bus used for transmitting events
     */
    @Inject
    EventBus mEventBus;

    /**
     * Must return a non-null binding, because onCreateView returns its root unconditionally.
     */
    public abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = inflateViewBinding(inflater, container);
        return mBinding.getRoot();
    }


    @Override
    public void onStart() {
        // This registration pairs with unregister in onStop. EventBus throws when the same
        // subscriber registers twice, so the pairing must stay.
        super.onStart();

        // register for EventBus
        mEventBus.register(this);
    }


    @Override
    public void onStop() {
        super.onStop();

        // unregister for EventBus
        mEventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Subscriptions tied to the view end with it. The binding is dropped so the destroyed view
        // hierarchy is not held.
        mSubscriptionPool.unsubscribe();
        mBinding = null;
    }

    /**
     * Not a Fragment lifecycle callback; it ends pooled subscriptions without touching the view.
     */
    public void onNewIntent() {

        mSubscriptionPool.unsubscribe();
    }

    protected BARSubscriptionPool getSubscriptionPool() {
        return mSubscriptionPool;
    }

    protected EventBus getEventBus() {
        return mEventBus;
    }

    /*
     * helper to show the keyboard for the focused view
     */
    protected void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            boolean isKeyboardUp = imm.isAcceptingText();
            View view = getView();
            // Before the view exists, or after it is destroyed, focus is taken from the host
            // activity.
            View currentFocus = view != null ? view.findFocus() : getActivity().getCurrentFocus();
            if (isKeyboardUp) {
                imm.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /*
     * helper to hide the keyboard of the focused view
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getView();
        View currentFocus = view != null ? view.findFocus() : getActivity().getCurrentFocus();
        if (imm != null && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    // ----------------
    // Event handlers
    // ----------------

    /**
     * Consumes sticky events that are not handled otherwise.
     * <p>
     * Gives every registered fragment at least one subscriber method,
     * which EventBus requires on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(Object event) {
        // intentionally empty
    }
}
