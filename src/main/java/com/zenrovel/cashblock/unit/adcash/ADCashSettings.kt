package com.zenrovel.cashblock.unit.adcash

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object ADCashSettings {
    val pixel: Pixelog by lazy {
        Pixelog("Unit:ADCash")
    }
}
