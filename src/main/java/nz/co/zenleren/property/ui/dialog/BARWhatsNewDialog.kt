/*
 * Shows a dialog that can't be cancelled and pages through the BARWhatsNewPage values passed in
 * its arguments. When the positive button is pressed, it passes a preference key to the
 * application model and then closes. newInstance packs the pages array and the key into the
 * arguments bundle, and onViewCreated reads both back. There, the pages go to
 * BARWhatsNewPagerAdapter and a tab strip is linked to the pager. The view binding is only valid
 * between onCreateView and onDestroyView.
 */
package nz.co.zenleren.property.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nz.co.zenleren.property.core.BARApplicationModel
import nz.co.zenleren.property.databinding.DialogWhatsNewBinding

@AndroidEntryPoint
open class BARWhatsNewDialog : Hilt_BARWhatsNewDialog() {

    @Inject
    lateinit var applicationModel: BARApplicationModel

    private var _binding: DialogWhatsNewBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: DialogWhatsNewBinding get() = _binding!!

    //region Fragment override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogWhatsNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the title bar; the transparent window background lets the layout draw its
            // own edges.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer dismiss, so the positive button is the only way
        // out shown here.
        isCancelable = false

        // checkNotNull throws IllegalStateException when the dialog was built without newInstance,
        // since the arguments or either entry would then be null.
        val pages = checkNotNull(arguments?.getSerializable(EXTRA_PAGES)) as Array<BARWhatsNewPage>
        val prefKey = checkNotNull(arguments?.getString(EXTRA_PREF_KEY))

        binding.viewPager.adapter = BARWhatsNewPagerAdapter(pages)
        // Setting the limit to the page count keeps every page laid out, so swiping never rebinds
        // a page.
        binding.viewPager.offscreenPageLimit = pages.size

        binding.positiveButton.setOnClickListener {
            applicationModel.setWhatsNewDialogShown(prefKey)
            dismiss()
        }

        // The empty configure lambda leaves each tab without text or icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        // Hide tab layout if there is at most one page
        if (pages.size <= 1) {
            binding.tabLayout.visibility = View.GONE
        }
    }
    //endregion

    //region Public methods
    override fun show(manager: FragmentManager, tag: String?) {
        // Skips adding when this instance is already added or another fragment holds the same tag,
        // so repeated calls show one dialog.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().add(this, tag).commit()
        }
    }
    //endregion

    companion object {
        const val TAG = "BARWhatsNewDialog"
        private const val EXTRA_PAGES = "EXTRA_PAGES"
        private const val EXTRA_PREF_KEY = "EXTRA_PREF_KEY"

        @JvmStatic
        fun newInstance(pages: Array<BARWhatsNewPage>, prefKey: String) = BARWhatsNewDialog().apply {
            arguments = bundleOf(
                EXTRA_PAGES to pages,
                EXTRA_PREF_KEY to prefKey,
            )
        }
    }
}
