package nz.co.zenleren.property.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import nz.co.zenleren.property.databinding.SetPinActivityBinding;
import nz.co.zenleren.property.ui.signin.BARSetPinFragment;

/**
 * Back is ignored, so finishing from onPinSet is the only way out this class provides.
 */
public class BARSetPinActivity extends Hilt_BARSetPinActivity<SetPinActivityBinding> implements BARSetPinFragment.FragmentListener
{
	/**
	 * The returned Intent has already been sent, so edits to it have no effect.
	 */
	public static Intent startActivity(Activity activity)
	{
		Intent intent = new Intent(activity, BARSetPinActivity.class);
		activity.startActivity(intent);
		return intent;
	}

	@Override
	public SetPinActivityBinding inflateViewBinding(LayoutInflater inflater)
	{
		return SetPinActivityBinding.inflate(inflater);
	}

	@Override
	public void onBackPressed()
	{
		// Consume the event so the activity is not left before the pin is set
	}

	/**
	 * onPinSet is called by BARSetPinFragment once the pin is set. Finish the activity
	 */
	@Override
	public void onPinSet()
	{
		finish();
	}
}
