/*
 * Turns an array of BARWhatsNewPage into pager pages, one per element, in array order. Each item
 * inflates the same page layout. onBindViewHolder then hands the page at that position to its view
 * holder, which sets the image, title and description from the page's resource ids.
 */
package nz.co.zenleren.property.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.zenleren.property.databinding.PagerItemWhatsNewBinding

class BARWhatsNewPagerAdapter(private val pages: Array<BARWhatsNewPage>) : RecyclerView.Adapter<BARWhatsNewPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PagerItemWhatsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.updateView(pages[position])
    }

    class ViewHolder(private val binding: PagerItemWhatsNewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * setImageResource and setText(Int) resolve the ids through the views' own resources, so
         * the ids must exist in the app.
         */
        fun updateView(page: BARWhatsNewPage) = binding.run {
            imageView.setImageResource(page.imageResId)
            titleTextView.setText(page.titleResId)
            descriptionTextView.setText(page.descriptionResId)
        }
    }
}
