/*
 * Pairs a domain with the selected tag ids and a mutable display state. It is Parcelable so that
 * the view model can store it in the SavedStateHandle, and writeToParcel and TabCreator must use
 * the same field order.
 */
package com.lorsatra.wplay.ui.tag.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.lorsatra.wplay.core.dto.aiocontent.Domain

class TagPageDomainTab(val domain: Domain, val tags: List<String>, var state: TabState) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(domain, flags)
        dest.writeStringList(tags)
        dest.writeString(state.name)
    }

    /**
     * Sums the hash codes of domain, tags and state, so a change of state changes the id.
     */
    fun getId(): Long {
        return (domain.hashCode() + tags.hashCode() + state.hashCode()).toLong()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagPageDomainTab> = TabCreator()
    }

    class TabCreator : Parcelable.Creator<TagPageDomainTab> {
        /**
         * Reads back in the order writeToParcel wrote, and restores the state by its enum name.
         */
        override fun createFromParcel(source: Parcel): TagPageDomainTab {
            return TagPageDomainTab(
                source.readParcelable(TagPageDomainTab::class.java.classLoader)!!,
                source.createStringArrayList()!!,
                TabState.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TagPageDomainTab?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * empty_text is the string resource shown on the empty page; the adapter never reads PAGING's
     * 0 because PAGING tabs get a grid page.
     */
    enum class TabState(@StringRes val empty_text: Int) {
        PAGING(0),
        NO_TAG(2132017242),
        NO_RESULT(2132017241),
    }
}
