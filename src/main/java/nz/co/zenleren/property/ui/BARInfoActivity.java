package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import dagger.hilt.android.AndroidEntryPoint;
import nz.co.zenleren.property.databinding.InfoActivityBinding;
import nz.co.zenleren.property.ui.home.BARInfoFragment;

/**
 * Shows a web page inside the app, for devices without a Custom Tabs browser. The layout holds
 * the {@link BARInfoFragment}, which reads the page's URL from here.
 */
@AndroidEntryPoint
public class BARInfoActivity extends Hilt_BARInfoActivity<InfoActivityBinding> implements BARInfoFragment.FragmentListener {

    private static final String EXTRA_URL = "EXTRA_URL";

    public static Intent startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, BARInfoActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public InfoActivityBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return InfoActivityBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Moves the toolbar below the status bar by the top system-bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        setSupportActionBar(binding.appbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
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
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }
}
