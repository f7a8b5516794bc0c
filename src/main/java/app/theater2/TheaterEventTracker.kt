package app.theater2

import com.lorsatra.domain.cell.entity.relation.Relation

/**
 * Analytics hooks for the theater screen. cellIndex is the position of the cell within its row.
 * The property-named form of the decompiled TheaterEventTracker.java, which waits in src/pending/java:
 * its Kotlin implementors and callers pass these parameters by name.
 */
interface TheaterEventTracker {
    fun sendOnChangeFilter(referrer: String?, filter: String)

    fun sendOnClickCell(referrer: String?, cellIndex: Int, cellType: String, subTarget: String, relation: Relation, filter: String)

    fun sendOnClickClickBanner(referrer: String?, cellIndex: Int, cellType: String, relation: Relation, filter: String)

    fun sendOnClickFilter(filter: String)

    fun sendOnView(referrer: String?)
}
