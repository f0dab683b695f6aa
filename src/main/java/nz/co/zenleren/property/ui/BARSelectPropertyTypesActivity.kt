/*
 * Hosts the property type selection fragment and sets up the toolbar in the same way as the other
 * agent-aware screens, with colours refreshed on every onStart. Back and Up are both passed to the
 * fragment's onBackPressed instead of finishing the activity. The activity finishes only when the
 * fragment reports through its listener that selection is done.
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

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import nz.co.zenleren.property.R
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.databinding.SelectPropertyTypesActivityBinding
import nz.co.zenleren.property.ui.search.BARPropertyTypeSelectionFragment

@AndroidEntryPoint
class BARSelectPropertyTypesActivity :
    Hilt_BARSelectPropertyTypesActivity<SelectPropertyTypesActivityBinding>(), BARPropertyTypeSelectionFragment.FragmentListener {

    @Inject
    lateinit var applicationModel: BARApplicationModel

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: BARPropertyTypeSelectionFragment

    companion object {

        @JvmStatic
        fun getStartIntent(activity: Activity): Intent {
            return Intent(activity, BARSelectPropertyTypesActivity::class.java)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): SelectPropertyTypesActivityBinding {
        return SelectPropertyTypesActivityBinding.inflate(inflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // push the toolbar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar.toolbar) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires margin layout params. The top margin is set to the system bar
            // inset, so a 24 px bar gives a 24 px margin.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            v.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }

        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast is non-null: if no fragment with this id is attached, or it has another type,
        // onCreate throws here.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment) as BARPropertyTypeSelectionFragment
    }

    override fun onStart() {
        super.onStart()
        updateToolbarColors()
    }

    /**
     * Agent mode gives an agent yellow title and back arrow. Otherwise the title is white and the
     * arrow is untinted. mutate() keeps the tint off other users of the shared drawable.
     */
    fun updateToolbarColors() {
        val isAgentMode = applicationModel.isAgentModeOn

        binding.appbar.toolbar.setTitleTextColor(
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
        if (backDrawable != null && isAgentMode) {
            DrawableCompat.setTint(
                backDrawable.mutate(),
                ContextCompat.getColor(this, R.color.agent_yellow)
            )
        }
        supportActionBar?.setHomeAsUpIndicator(backDrawable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks Up as handled, so super never sees the home item.
        if (item.itemId == android.R.id.home) {
            fragment.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so system back never finishes the activity by itself. The fragment
     * decides, and it ends the screen through onFinishedSelectingPropertyTypes.
     */
    override fun onBackPressed() {
        fragment.onBackPressed()
    }

    /**
     * This callback is the only place in this class that calls finish.
     */
    override fun onFinishedSelectingPropertyTypes() {
        finish()
    }
}
