/*
 * Shows the optional search filters as a list of toggleable titles and hands every tap, select-all
 * and deselect-all to the view model. It rebinds the whole list whenever the view model's state
 * LiveData fires, because the adapter is given the view model's selected set. The view model is
 * created in onCreate and the host listener is resolved in onViewCreated. When the host calls
 * onBackPressed, the view model saves the selection and emits a finished event, which this
 * fragment passes on to that listener.
 */
package nz.co.zenleren.property.ui.search

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import nz.co.zenleren.property.R
import nz.co.zenleren.property.databinding.SearchFilterFragmentBinding
import nz.co.zenleren.property.util.BAROnListItemClickListener
import nz.co.zenleren.property.util.BARTrackEvent

@AndroidEntryPoint
class BARSearchFilterSelectionFragment : Hilt_BARSearchFilterSelectionFragment<SearchFilterFragmentBinding>() {
    interface FragmentListener {
        fun onFinishedSelectingSearchFilters()
    }

    /**
     * Assigned in onViewCreated, but read from the single-event consumer registered in onCreate
     * when the finished event arrives.
     */
    private lateinit var fragmentListener: FragmentListener

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): SearchFilterFragmentBinding {
        return SearchFilterFragmentBinding.inflate(inflater, container, false)
    }

    private lateinit var viewModel: BARSearchFilterSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(BARSearchFilterSelectionViewModel::class.java)

        // The payload is ignored: any assignment to the view model's state, even the same value,
        // means the selection changed and every row must rebind.
        viewModel.stateChangedLiveData.observe(this) {
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // Calling this again replaces the view model's earlier subscription, and events are
        // delivered on the main thread.
        viewModel.setSingleEventConsumer { singleEvent ->
            when (singleEvent) {
                is BARSearchFilterSelectionViewModel.SingleEvent.FinishedSelectingSearchFilters -> {
                    fragmentListener.onFinishedSelectingSearchFilters()
                }
            }
        }

        BARTrackEvent.ScreenView.MoreFilters().log()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is checked first, so if both the activity and the parent fragment implement
        // FragmentListener, the activity is used; if neither does, view creation fails.
        fragmentListener = when {
            requireActivity() is FragmentListener -> requireActivity() as FragmentListener
            parentFragment is FragmentListener -> parentFragment as FragmentListener
            else -> throw IllegalStateException("Cannot find FragmentListener")
        }

        setupRecyclerAdapter()
    }

    // region recycler view

    private fun setupRecyclerAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // The getter returns the view model's backing set, not a copy, so later toggles need only
        // the state notification to show up in the rows.
        val adapter = BARTextAdapter(viewModel.selectedFilters,
                                     BAROnListItemClickListener { _, position ->
                                         viewModel.onListItemSelected(position)
                                     })
        mBinding.recyclerView.adapter = adapter
        adapter.submitList(viewModel.filters)

        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Only the item at layout position 0 gets a top inset, which puts the margin above
                // the list without adding a gap between rows.
                val itemPosition = parent.getChildLayoutPosition(view)
                if (itemPosition == 0) {
                    outRect.set(0, resources.getDimensionPixelSize(R.dimen.listing_content_margin), 0, 0)
                }
            }
        })

        mBinding.selectAllButton.setOnClickListener {
            viewModel.onSelectAllButtonSelected()
        }

        mBinding.deselectAllButton.setOnClickListener {
            viewModel.onDeselectAllButtonSelected()
        }
    }

    // endregion

    fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object {
        const val TAG = "BARSearchFilterSelectionFragment"

        @JvmStatic
        fun newInstance(): BARSearchFilterSelectionFragment {
            // The fragment takes no arguments, so the bundle stays empty.
            val args = Bundle()

            val fragment = BARSearchFilterSelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
