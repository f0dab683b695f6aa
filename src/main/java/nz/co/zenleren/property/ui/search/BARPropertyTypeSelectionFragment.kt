/*
 * Shows a list of property types the user can tick, backed by BARPropertyTypeSelectionViewModel.
 * The view model holds the loaded types, the selected set and a loading, error or loaded state.
 * Every state emission reaches updateView through LiveData, which toggles the progress bar, error
 * group and list and redraws all rows. Row taps and the retry, select-all and deselect-all buttons
 * go straight to the view model. When the view model emits its finish event, the fragment calls
 * the FragmentListener found on its activity or parent fragment.
 */
package nz.co.zenleren.property.ui.search

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import nz.co.zenleren.property.R
import nz.co.zenleren.property.databinding.PropertyTypesFragmentBinding
import nz.co.zenleren.property.model.BARPropertyType
import nz.co.zenleren.property.util.BAROnListItemClickListener
import rx.functions.Action1

@AndroidEntryPoint
class BARPropertyTypeSelectionFragment : Hilt_BARPropertyTypeSelectionFragment<PropertyTypesFragmentBinding>() {

    /**
     * Implemented by the host activity or parent fragment, and called after the view model has
     * written the chosen types into the listings builder.
     */
    interface FragmentListener {
        fun onFinishedSelectingPropertyTypes()
    }

    private lateinit var viewModel: BARPropertyTypeSelectionViewModel
    private lateinit var fragmentListener: FragmentListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the loaded list and selection survive configuration changes.
        viewModel = ViewModelProvider(this).get(BARPropertyTypeSelectionViewModel::class.java)
        // Any emission triggers a full refresh, including re-emission of an unchanged state after
        // a selection toggle.
        viewModel.stateChangedLiveData.observe(this, Observer { updateView() })
        // Replaces any earlier consumer on the view model, so a recreated fragment takes over the
        // finish event.
        viewModel.setSingleEventConsumer(Action1 { singleEvent ->
            when (singleEvent) {
                is BARPropertyTypeSelectionViewModel.SingleEvent.FinishedSelectingPropertyTypes -> {
                    fragmentListener.onFinishedSelectingPropertyTypes()
                }
            }
        })
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): PropertyTypesFragmentBinding {
        return PropertyTypesFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup listener
        fragmentListener = if (activity is FragmentListener) {
            activity as FragmentListener
        } else if (parentFragment is FragmentListener) {
            parentFragment as FragmentListener
        } else {
            throw IllegalStateException("Cannot find FragmentListener")
        }
        val context = requireContext()
        // Insets
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.selectButtons) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as MarginLayoutParams
            params.bottomMargin = insets.bottom
            view.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }
        // Recycler View
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // selectedFilters returns the view model's own HashSet, so the adapter is handed the same
        // set that toggles and select-all modify.
        val selectedFilters = viewModel.selectedFilters
        val itemClickListener = BAROnListItemClickListener<BARPropertyType> { _, position ->
            viewModel.onListItemSelected(position)
        }
        val adapter = BARPropertyTypeAdapter(selectedFilters, itemClickListener)
        mBinding.recyclerView.adapter = adapter
        // filters is the view model's own list, which a later fetch clears and refills in place;
        // the notifyDataSetChanged call in updateView is what redraws rows after that.
        adapter.submitList(viewModel.filters)
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the row at layout position 0 gets a top offset of listing_content_margin;
                // every other row keeps the offsets left by super.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(0, resources.getDimensionPixelSize(R.dimen.listing_content_margin), 0, 0)
                }
            }
        })
        // Listeners
        mBinding.retryButton.setOnClickListener { viewModel.fetchPropertyTypes() }
        mBinding.selectAllButton.setOnClickListener { viewModel.onSelectAllButtonSelected() }
        mBinding.deselectAllButton.setOnClickListener { viewModel.onDeselectAllButtonSelected() }
    }

    override fun onStart() {
        super.onStart()
        // Syncs visibility with the current state each time the fragment starts.
        updateView()
    }

    /**
     * Each flag follows mState, so only one of the progress bar, error group and list is shown; in
     * INITIAL all three are hidden.
     */
    private fun updateView() {
        mBinding.loadingProgressbar.visibility = if (viewModel.isLoadingProgressBarVisible) VISIBLE else GONE
        mBinding.errorGroup.visibility = if (viewModel.isErrorViewVisible) VISIBLE else GONE
        mBinding.recyclerView.visibility = if (viewModel.isRecyclerViewVisible) VISIBLE else GONE
        // Redraws every row because toggles and refills change the shared set and list in place
        // without telling the adapter what changed.
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The host must forward back presses here. The view model then saves the selection and emits
     * the finish event, which reaches fragmentListener.
     */
    fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object {

        const val TAG = "BARPropertyTypeSelectionFragment"

        @JvmStatic
        fun newInstance(): BARPropertyTypeSelectionFragment {
            // The arguments bundle is empty; nothing is passed in.
            val fragment = BARPropertyTypeSelectionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
