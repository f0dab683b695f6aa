/*
 * Hosts a search filter selection fragment under a toolbar and closes only when that fragment
 * reports it is done through the listener callback. Both the toolbar's up button and the back
 * press are handed to the fragment, which decides what they do. onCreate must run first because it
 * fetches the fragment from the layout. onStart recolours the toolbar for agent mode each time the
 * screen becomes visible.
 */
package nz.co.zenleren.property.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.databinding.SelectSearchFiltersActivityBinding
import nz.co.zenleren.property.ui.search.BARSearchFilterSelectionFragment

@AndroidEntryPoint
class BARSelectSearchFiltersActivity :
    Hilt_BARSelectSearchFiltersActivity<SelectSearchFiltersActivityBinding>(),
    BARSearchFilterSelectionFragment.FragmentListener {

    @Inject lateinit var applicationModel: BARApplicationModel

    /**
     * Taken from the layout in onCreate. It must be set before the up or back handlers run.
     */
    private lateinit var fragment: BARSearchFilterSelectionFragment

    override fun inflateViewBinding(inflater: LayoutInflater) =
        SelectSearchFiltersActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Push the toolbar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
            // Consuming the insets stops them from reaching the toolbar's children, so only the
            // top margin applies.
            WindowInsetsCompat.CONSUMED
        }

        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        fragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as BARSearchFilterSelectionFragment
    }

    override fun onStart() {
        super.onStart()

        // Running in onStart rather than onCreate picks up an agent mode change made while this
        // screen was hidden.
        updateToolbarColors()
    }

    fun updateToolbarColors() {
        val isAgentModeOn = applicationModel.getIsAgentModeOn()

        binding.appbar.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                if (isAgentModeOn) R.color.agent_yellow else android.R.color.white
            )
        )

        val upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)
        // mutate() gives this drawable its own state, so the tint does not leak to other users of
        // the same resource. With agent mode off, the arrow keeps its own colours.
        if (isAgentModeOn && upArrow != null) {
            DrawableCompat.setTint(
                upArrow.mutate(),
                ContextCompat.getColor(this, R.color.agent_yellow)
            )
        }

        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button goes through the same fragment path as back.
        if (item.itemId == android.R.id.home) {
            fragment.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never finishes the activity directly. Only
     * onFinishedSelectingSearchFilters does.
     */
    override fun onBackPressed() {
        fragment.onBackPressed()
    }

    override fun onFinishedSelectingSearchFilters() {
        finish()
    }

    companion object {

        @JvmStatic
        fun getStartIntent(activity: Activity): Intent {
            return Intent(activity, BARSelectSearchFiltersActivity::class.java)
        }
    }
}
