/*
 * Sealed, so every direct subclass must share this package and module.
 */
package com.lorsatra.domain.cell.entity.relation

sealed class LocalRelation: Relation() {}
