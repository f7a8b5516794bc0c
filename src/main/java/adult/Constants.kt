package adult

/**
 * Keys of the adult plus screens.
 */
internal object Constants {
    /** Prefix of the scroll state keys of the post rows. */
    const val EXTRA_POST = "extra_post"
}
