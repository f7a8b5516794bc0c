/*
 * Formats a Long with digits grouped in threes, e.g. 1234567 becomes 1,234,567 in an English
 * locale.
 */
package com.zenvitec.selberen.benefit.pop.util

import java.text.DecimalFormat

fun Long.toFormattedNumberString(): String {
    val formatter = DecimalFormat("#,###,###")
    return formatter.format(this.toLong())
}
