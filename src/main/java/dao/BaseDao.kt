package dao

/** What every local-cache dao offers: emptying its table and counting its rows. */
interface BaseDao {
    fun clear()

    fun count(): Int
}
