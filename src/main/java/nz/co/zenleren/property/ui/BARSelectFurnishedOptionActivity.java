/*
 * Hosts a furnished-option selection fragment under a toolbar. onCreate offsets the toolbar below
 * the system bars, installs it as the action bar and looks up the fragment in the layout's
 * R.id.fragment container. onStart recolours the title and back arrow from the application model's
 * agent-mode flag. Up and Back are both handed to the fragment, and the screen closes only when
 * the fragment calls onFinishedSelectingFurnishedType.
 */
package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import javax.inject.Inject;

import nz.co.zenleren.property.R;
import nz.co.zenleren.property.core.BARApplicationModel;
import nz.co.zenleren.property.databinding.SelectFurnishedOptionsActivityBinding;
import nz.co.zenleren.property.ui.search.BARSelectFurnishedOptionFragment;

public class BARSelectFurnishedOptionActivity extends Hilt_BARSelectFurnishedOptionActivity<SelectFurnishedOptionsActivityBinding> implements BARSelectFurnishedOptionFragment.FragmentListener
{
	/**
	 * Set once in onCreate; Up and Back both call into it, so the layout must hold this fragment
	 * type under R.id.fragment or those handlers fail.
	 */
	private BARSelectFurnishedOptionFragment mFragment;
	@Inject
	BARApplicationModel mApplicationModel;

	/**
	 * Starts the screen with no extras and returns the same intent it launched.
	 */
	public static Intent startActivity(Activity activity)
	{
		Intent intent = new Intent(activity, BARSelectFurnishedOptionActivity.class);
		activity.startActivity(intent);
		return intent;
	}

	@Override
	public SelectFurnishedOptionsActivityBinding inflateViewBinding(LayoutInflater inflater)
	{
		return SelectFurnishedOptionsActivityBinding.inflate(inflater);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Insets
		ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar, (v, windowInsets) ->
		{
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

			// Assumes the toolbar's parent gives it margin params; a status-bar inset of 24 px
			// becomes a 24 px top margin.
			ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			mlp.topMargin = insets.top;
			v.setLayoutParams(mlp);

			// Return CONSUMED so the window insets are not passed down to descendant views.
			return WindowInsetsCompat.CONSUMED;
		});

		setSupportActionBar(binding.appbar.toolbar);
		// Not null-checked because setSupportActionBar has just run.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mFragment = (BARSelectFurnishedOptionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Runs on every start, so an agent-mode change made while this screen was hidden shows on
		// return.
		updateToolbarColors();
	}

	/**
	 * Update the ActionBar's colors according to the app's agent mode
	 */
	public void updateToolbarColors()
	{
		boolean agentMode = mApplicationModel.getIsAgentModeOn();

		int color = agentMode ? R.color.agent_yellow : android.R.color.white;
		binding.appbar.toolbar.setTitleTextColor(getResources().getColor(color));

		Drawable backArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
		// In normal mode the arrow keeps its own colour; mutate stops the tint reaching other
		// users of the same drawable.
		if (backArrow != null && agentMode)
		{
			DrawableCompat.setTint(backArrow.mutate(), getResources().getColor(R.color.agent_yellow));
		}
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setHomeAsUpIndicator(backArrow);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// Up is treated like Back, so the fragment decides whether to step back or finish.
		if (id == android.R.id.home)
		{
			mFragment.onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		// Super is not called, so Back never closes the screen by itself.
		mFragment.onBackPressed();
	}

	@Override
	public void onFinishedSelectingFurnishedType()
	{
		// Closes the screen without setting a result.
		finish();
	}
}
