/*
 * Maps ad type strings to constants, ignoring case; unrecognized strings resolve to NONE.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

enum class FeedADType(val value: String) {
    NONE(""),
    CPC("cpc"),
    CPM("cpm"),
    CPA("cpa"),
    CPK("cpk"),
    CPQ("cpq"),
    CPQLITE("cpqlite"),
    CPL("cpl"),
    CPYOUTUBE("cpyoutube"),
    CPS("cps"),
    CPTIKTOK("cptiktok"),
    CPNSTORE("cpnstore"),
    CPI("cpi"),
    CPE("cpe"),
    CPYLIKE("cpylike"),
    CPINSTA("cpinsta"),
    CPCQUIZ("cpcquiz");

    /**
     * Overloads, not overrides, Any.equals, so == with a String never calls it; call equals
     * explicitly.
     */
    fun equals(other: String): Boolean {
        return this.value.equals(other = other, ignoreCase = true)
    }

    companion object {
        /**
         * For example, "CPM" yields CPM.
         */
        fun from(value: String): FeedADType {
            return entries.firstOrNull { it.value.equals(other = value, ignoreCase = true) } ?: NONE
        }
    }
}
