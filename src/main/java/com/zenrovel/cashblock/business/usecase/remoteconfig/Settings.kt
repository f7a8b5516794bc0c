/*
 * Holds a lazily created Pixelog tagged for the remote-config use case.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel by lazy { Pixelog("Business:UseCase:RemoteConfig") }
}
