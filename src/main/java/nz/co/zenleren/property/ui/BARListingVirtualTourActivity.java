/*
 * Activity that hosts a virtual tour fragment and serves it the tour URL and title from the launch
 * intent. It has two launch paths. startActivity sets a URL and a title and gets a normal toolbar
 * with an up arrow. startActivityForDiakrit sets a URL and a flag, and gets no toolbar, only a
 * floating button that closes the screen. onCreate reads the flag to choose between these two
 * layouts.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import dagger.hilt.android.AndroidEntryPoint;

import nz.co.zenleren.property.databinding.ListingVirtualTourActivityBinding;
import nz.co.zenleren.property.ui.listing.BARListingVirtualTourFragment;

@AndroidEntryPoint
public class BARListingVirtualTourActivity
        extends Hilt_BARListingVirtualTourActivity<ListingVirtualTourActivityBinding>
        implements BARListingVirtualTourFragment.FragmentListener {

    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_DIAKRIT = "EXTRA_DIAKRIT";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    public static Intent startActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, BARListingVirtualTourActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
        return intent;
    }

    /**
     * No title extra is set on this path, so getTourTitle returns null and the screen title is set
     * to null.
     */
    public static Intent startActivityForDiakrit(Activity activity, String url) {
        Intent intent = new Intent(activity, BARListingVirtualTourActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_DIAKRIT, true);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public ListingVirtualTourActivityBinding inflateViewBinding(LayoutInflater inflater) {
        return ListingVirtualTourActivityBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.toolbar, (toolbar, insets) -> {
            final var systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            final var marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            marginLayoutParams.topMargin = systemBarInsets.top;
            toolbar.setLayoutParams(marginLayoutParams);
            return WindowInsetsCompat.CONSUMED;
        });

        // With the flag set, the toolbar is hidden and never becomes the action bar, so the
        // up-arrow branch of onOptionsItemSelected cannot be reached from it. The floating button
        // and system back are then the ways to close the screen.
        boolean diakritTour = getIntent().getBooleanExtra(EXTRA_DIAKRIT, false);
        if (diakritTour) {
            binding.toolbar.toolbar.setVisibility(View.GONE);
            binding.fab.setVisibility(View.VISIBLE);
        } else {
            setSupportActionBar(binding.toolbar.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            binding.fab.setVisibility(View.GONE);
        }

        setTitle(getTourTitle());

        // The listener is attached in both modes, but the button is visible only in the flag mode.
        binding.fab.setOnClickListener(view -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTourUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    public String getTourTitle() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }
}
