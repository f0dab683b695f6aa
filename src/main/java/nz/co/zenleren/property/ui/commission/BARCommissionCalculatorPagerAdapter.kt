/*
 * Supplies the commission calculator tabs. The page count, each page's fragment and each page's
 * title all come from BARCommissionCalculatorType, looked up by position, so the enum's
 * pagerPosition values must cover every position from 0 up to the count.
 */
package nz.co.zenleren.property.ui.commission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BARCommissionCalculatorPagerAdapter(
    fm: FragmentManager,
    private val context: Context
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val type = BARCommissionCalculatorType.getType(position)
        return BARCommissionCalculatorFragment.newInstance(type)
    }

    override fun getPageTitle(position: Int): CharSequence {
        val type = BARCommissionCalculatorType.getType(position)
        return context.getString(type.titleResId)
    }

    override fun getCount(): Int = BARCommissionCalculatorType.values().size
}
