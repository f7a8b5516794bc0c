/*
 * Pairs a ticket slot's optional number with its day label and whether that slot can be drawn.
 */
package com.zenvitec.selberen.benefit.pop.potto.model

data class PottoItem(val number: Int?, val date: String, val drawable: Boolean)
