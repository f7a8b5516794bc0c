package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * The product an offerwall impression belongs to; NONE until an impression names one.
 */
enum class OfwProductType {
    NONE,
}
