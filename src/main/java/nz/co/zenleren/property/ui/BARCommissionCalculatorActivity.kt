/*
 * Hosts the commission calculator screen: a ViewPager of calculator pages with tabs, a toolbar
 * tinted for agent mode, and analytics screen views. The sale price is held here so the pages can
 * read and write it through the Listener's salePrice property. It is saved into the instance state
 * bundle and restored in onCreate. onStart recolours the toolbar from the application model and
 * logs a screen view for the current page, and each page change logs another.
 */
package nz.co.zenleren.property.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.databinding.ActivityCommissionCalculatorBinding
import nz.co.zenleren.property.ui.commission.BARCommissionCalculatorFragment
import nz.co.zenleren.property.ui.commission.BARCommissionCalculatorPagerAdapter
import nz.co.zenleren.property.ui.commission.BARCommissionCalculatorType
import nz.co.zenleren.property.util.BARTrackEvent

@AndroidEntryPoint
class BARCommissionCalculatorActivity : Hilt_BARCommissionCalculatorActivity<ActivityCommissionCalculatorBinding>(),
    BARCommissionCalculatorFragment.Listener {

    /**
     * Null until a page sets it or saved state restores it.
     */
    private var mSalePrice: String? = null

    @set:Inject
    lateinit var mApplicationModel: BARApplicationModel

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCommissionCalculatorBinding {
        return ActivityCommissionCalculatorBinding.inflate(inflater)
    }

    @Override
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the insets to the Toolbar, so that it can consume the insets
        // by applying the top inset as top margin for the view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The cast requires the toolbar's layout params to be MarginLayoutParams, otherwise it
            // throws ClassCastException.
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = insets.top
            v.layoutParams = mlp

            // Return CONSUMED so the window insets are not passed
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // The toolbar becomes the action bar here, so the up enabling below and the up indicator
        // set in updateToolbarColors apply to it.
        setSupportActionBar(binding.toolbar)
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }

        // Restored before the adapter is attached, so pages that read salePrice get the saved
        // value.
        if (savedInstanceState != null) {
            mSalePrice = savedInstanceState.getString(SAVED_SAVE_SALE_PRICE)
        }

        binding.viewPager.setAdapter(
            BARCommissionCalculatorPagerAdapter(
                supportFragmentManager, this
            )
        )
        // ViewPager does not report the initial page through onPageSelected; onStart logs that
        // one.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            @Override
            override fun onPageSelected(position: Int) {
                // Send analytics event anytime the page changes
                sendAnalyticsEvent()
            }
        })
        // The tabs take their count and titles from the pager's adapter, so the adapter must be
        // set first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    @Override
    protected override fun onStart() {
        super.onStart()
        // Runs on every start, so the colours follow the agent mode flag each time the screen
        // becomes visible again.
        updateToolbarColors()

        // Logs on each start as well, not only on page changes.
        sendAnalyticsEvent()
    }

    @Override
    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SAVED_SAVE_SALE_PRICE, mSalePrice)
    }

    fun sendAnalyticsEvent() {
        // Maps the pager position to a calculator type, then to the matching analytics mode;
        // reading mode compiles only because the when covers every type.
        val type = BARCommissionCalculatorType.getType(binding.viewPager.getCurrentItem())
        var mode: BARTrackEvent.Companion.CalculatorMode
        when (type) {
            BARCommissionCalculatorType.SIMPLE -> mode = BARTrackEvent.Companion.CalculatorMode.SIMPLE
            BARCommissionCalculatorType.ADVANCED -> mode = BARTrackEvent.Companion.CalculatorMode.ADVANCED
            BARCommissionCalculatorType.CLIENT -> mode = BARTrackEvent.Companion.CalculatorMode.CLIENT
        }
        BARTrackEvent.ScreenView.CommissionCalculator(mode).log()
    }

    fun updateToolbarColors() {
        // In agent mode, the title, tab indicator and up arrow use agent yellow and the tabs use
        // the agent colour selector; otherwise they use white and the default selector.
        val isAgentModeOn: Boolean = mApplicationModel.getIsAgentModeOn()


        binding.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                if (isAgentModeOn) R.color.agent_yellow else android.R.color.white
            )
        )
        binding.tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                if (isAgentModeOn) R.color.agent_yellow else android.R.color.white
            )
        )
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColorStateList(
                this,
                if (isAgentModeOn) R.color.tab_layout_color_selector_agent else R.color.tab_layout_color_selector
            )
        )
        val drawable: Drawable? =
            AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)
        // mutate() gives this drawable its own state so the tint does not reach other users of the
        // same resource; outside agent mode the arrow stays untinted.
        if (drawable != null && isAgentModeOn) {
            DrawableCompat.setTint(
                drawable.mutate(),
                ContextCompat.getColor(this, R.color.agent_yellow)
            )
        }
        // Replaces the up indicator on every call, so switching agent mode off restores the
        // untinted arrow.
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(drawable)
        }
    }

    @Override
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the back dispatcher, so it behaves like the back button; the
        // call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Implements the Listener's property, backed by mSalePrice so the value survives recreation
     * through the saved bundle.
     */
    override var salePrice: String?
        get() {
            return mSalePrice
        }
        set(salePrice) {
            mSalePrice = salePrice
        }

    companion object {

        private const val SAVED_SAVE_SALE_PRICE = "SAVED_SAVE_SALE_PRICE"

        /**
         * Builds an Intent with no extras; the caller starts it.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, BARCommissionCalculatorActivity::class.java)
        }
    }
}
