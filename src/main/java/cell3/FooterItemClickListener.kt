package cell3

/**
 * Click on the compliance footer below a paged cell list.
 */
fun interface FooterItemClickListener {
    fun onClick()
}
