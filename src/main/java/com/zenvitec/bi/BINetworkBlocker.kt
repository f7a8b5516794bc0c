/*
 * A NetworkBlocker whose isBlocked returns false, so it never holds back event uploads.
 */
package com.zenvitec.bi

import com.zenvitec.bi.data.repository.event.remote.NetworkBlocker

class BINetworkBlocker : NetworkBlocker {

    override fun isBlocked(): Boolean {
        return false
    }
}
