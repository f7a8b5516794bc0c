package model

/** An item of the For You header; its copy with the tooltip (edu) flag set or cleared. */
interface ForYouHeader {
    fun updatedShowEdu(showEdu: Boolean): ForYouHeader
}
