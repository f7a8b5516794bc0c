/*
 * Single check reporting whether network use is currently blocked.
 */
package com.zenvitec.bi.data.repository.event.remote

interface NetworkBlocker {
    fun isBlocked(): Boolean
}
