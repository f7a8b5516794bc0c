/*
 * Parcelable base whose subclasses must supply a type string and a relation id.
 */
package com.lorsatra.domain.cell.entity.relation

import android.os.Parcelable

abstract class Relation : Parcelable {
    abstract val type: String
    abstract val relationId: String
}
