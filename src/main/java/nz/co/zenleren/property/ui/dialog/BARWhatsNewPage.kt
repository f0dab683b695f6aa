/*
 * Defines each page the dialog can show as a title string, a description string and a drawable
 * resource id. The pager adapter reads these three ids to fill one page. Each page must be listed
 * here before it can be passed to the dialog.
 */
package nz.co.zenleren.property.ui.dialog

import nz.co.zenleren.property.R

enum class BARWhatsNewPage(
    val titleResId: Int,
    val descriptionResId: Int,
    val imageResId: Int,
) {
    WITHDRAWN_LISTINGS(
        R.string.whats_new_title_withdrawn_listings,
        R.string.whats_new_description_withdrawn_listings,
        R.drawable.whats_new_withdrawn_listings,
    ),
    MY_PROPERTIES(
        R.string.whats_new_title_my_properties,
        R.string.whats_new_description_my_properties,
        R.drawable.whats_new_my_properties,
    ),
    COMMISSION_REF_GUIDE(
        R.string.whats_new_title_commission_ref_guide,
        R.string.whats_new_description_commission_ref_guide,
        R.drawable.whats_new_commission_ref_guide,
    ),
}
