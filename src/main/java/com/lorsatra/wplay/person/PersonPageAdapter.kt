/*
 * Supplies the ViewPager2 pages for a person screen, one grid page per tab. Each tab's domain
 * picks both the API path the page loads and its cell layout. Fragments come from the grid page
 * navigator. Item ids come from each tab's hash, so FragmentStateAdapter can tell which existing
 * fragments still match a tab after setTabs.
 */
package com.lorsatra.wplay.person

import com.lorsatra.wplay.R
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsatra.malt_android.component.row.CellType
import app.resources7.GridPageNavigator as GridPageFragmentManager

class PersonPageAdapter(
    private val fragment: Fragment,
    private val gridPageFragmentManager: GridPageFragmentManager,
    private val personId: String,
    private val partyEnabled: Boolean = false,
    private var tabs: List<Tab>
) : FragmentStateAdapter(fragment) {

    /**
     * FragmentStateAdapter passes ids taken from getItemId here to decide whether a kept fragment
     * still belongs to the current list; the check is a linear scan.
     */
    override fun containsItem(itemId: Long): Boolean {
        tabs.forEach {
            if (it.itemId == itemId) {
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        val domain = tabs[position].domain
        val api = tabs[position].getApi(personId)
        val cellType = cellTypeOf(domain)
        return gridPageFragmentManager.provideGridPageFragment(api,
                cellType,
                fragment.resources.getDimensionPixelOffset(R.dimen.person_page_top_padding))
    }

    /**
     * "all" uses the PARTY cell only when party is enabled and there is at most one tab; otherwise
     * it uses LIST_ITEM.
     */
    private fun cellTypeOf(domain: String) = when (domain) {
        "movie" -> CellType.PORTRAIT
        "tv" -> CellType.PORTRAIT
        "webtoon" -> CellType.PORTRAIT
        "person" -> CellType.CIRCLE
        "tag" -> CellType.TAG
        "list" -> CellType.SQUARE_LIST_WITH_TEXT
        "all" -> if (partyEnabled && tabs.size <= 1) CellType.PARTY else CellType.LIST_ITEM
        else -> CellType.PORTRAIT
    }

    override fun getItemCount() = tabs.size

    override fun getItemId(position: Int) = tabs[position].itemId

    fun setTabs(tabs: List<Tab>) {
        this.tabs = tabs
        // A full refresh; fragments whose ids containsItem no longer finds are removed.
        notifyDataSetChanged()
    }

    data class Tab(
        val domain: String
    ) : Parcelable {
        /**
         * The data class hashCode depends only on domain, so a tab with the same domain in a new
         * list keeps its id and its fragment, and two tabs with the same domain share one id.
         */
        val itemId: Long = hashCode().toLong()

        /**
         * For personId "42" and domain "tv" this gives "api/aio_people/42/contents/tv".
         */
        fun getApi(personId: String) = "api/aio_people/$personId/contents/$domain"

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(domain)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tab> {
                override fun createFromParcel(`in`: Parcel): Tab {
                    return Tab(`in`.readString()!!)
                }

                override fun newArray(size: Int): Array<Tab?> = arrayOfNulls(size)
            }
        }
    }
}
