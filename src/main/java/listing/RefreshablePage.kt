package listing

/** A page that loads its content again when the user pulls it to refresh. */
interface RefreshablePage {
    fun reload()
}
