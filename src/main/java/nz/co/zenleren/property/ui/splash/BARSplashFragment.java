/*
 * Splash fragment whose own code only inflates SplashFragmentBinding; Hilt injection comes from
 * its base class, and FragmentListener sets out the calls the hosting activity answers.
 */
package nz.co.zenleren.property.ui.splash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.databinding.SplashFragmentBinding;
import nz.co.zenleren.property.hub.BARApplicationHub;
import nz.co.zenleren.property.model.BARListing;

/**
 * Shows the splash background and logo while the host activity runs its start-up checks.
 */
@AndroidEntryPoint
public class BARSplashFragment extends Hilt_BARSplashFragment<SplashFragmentBinding> {

    /**
     * Implemented by the splash activity, which runs the checks and leaves the splash screen
     * itself.
     */
    public interface FragmentListener {
        boolean checkGooglePlayServices();

        void goHome();

        void goToListing(BARApplicationHub.LineOfBusiness lineOfBusiness, BARListing listing);
    }

    @Override
    public SplashFragmentBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the root out of the container, because the fragment returns it and
        // the framework adds it to the container itself.
        return SplashFragmentBinding.inflate(inflater, container, false);
    }
}
