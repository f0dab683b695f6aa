/*
 * Shows the commission reference guide screen. onCreate places the toolbar below the system bars,
 * turns on Up navigation, narrows the content on tablets and logs a screen view.
 * updateToolbarColors runs on every onStart, so a change to the injected model's agent mode flag
 * made while the screen was stopped shows when the user returns. Up is routed through the back
 * dispatcher.
 */
package nz.co.zenleren.property.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.databinding.ActivityCommissionReferenceGuideBinding
import nz.co.zenleren.property.util.BARDimensionUtil
import nz.co.zenleren.property.util.BARTrackEvent

@AndroidEntryPoint
class BARCommissionReferenceGuideActivity :
    Hilt_BARCommissionReferenceGuideActivity<ActivityCommissionReferenceGuideBinding>() {

    @Inject
    lateinit var mApplicationModel: BARApplicationModel

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, BARCommissionReferenceGuideActivity::class.java)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCommissionReferenceGuideBinding {
        return ActivityCommissionReferenceGuideBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // push the toolbar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires the toolbar's layout params to be margin params. The top margin is
            // set to the system bar inset, so a 24 px status bar gives a 24 px margin.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            v.layoutParams = params
            // Returning CONSUMED keeps the insets from being passed on to the toolbar's children.
            WindowInsetsCompat.CONSUMED
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The flag comes from a boolean resource, so the device's resource qualifiers decide the
        // branch.
        if (isTablet()) {
            resizeViewsTablet()
        }

        // log the screen view
        BARTrackEvent.ScreenView.CommissionReferenceGuide().log()
    }

    override fun onStart() {
        super.onStart()
        updateToolbarColors()
    }

    /**
     * In agent mode the title is agent yellow and the back arrow is tinted agent yellow. Otherwise
     * the title is white and the arrow keeps its own colours.
     */
    fun updateToolbarColors() {
        val isAgentMode = mApplicationModel.isAgentModeOn

        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this, if (isAgentMode) {
                    R.color.agent_yellow
                } else {
                    android.R.color.white
                }
            )
        )

        // toolbar back button
        val backDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)
        // mutate() lets the tint apply to this drawable alone, not to other users of the same
        // drawable's shared state. A null drawable is passed on unchanged.
        if (backDrawable != null && isAgentMode) {
            DrawableCompat.setTint(
                backDrawable.mutate(),
                ContextCompat.getColor(this, R.color.agent_yellow)
            )
        }
        supportActionBar?.setHomeAsUpIndicator(backDrawable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up triggers the back dispatcher, and the call still falls through, so super's result is
        // returned for every item, including home.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.is_tablet)
    }

    /**
     * The content width becomes two thirds of the display width: a 1200 px display gives 800 px.
     * The commission layout's params must be LinearLayout params. Both params objects are changed
     * in place during onCreate, before the first layout pass.
     */
    private fun resizeViewsTablet() {
        val contentLayoutParams = binding.contentLayout.layoutParams
        contentLayoutParams.width = (BARDimensionUtil.getDefaultDisplayWidth(this) * 2f / 3f).toInt()

        val listingCommissionLayoutParams =
            binding.listingCommissionLayout.layoutParams as LinearLayout.LayoutParams
        listingCommissionLayoutParams.marginStart = 0
        listingCommissionLayoutParams.marginEnd = 0
    }
}
