package com.lorsatra.domain.cell.entity.row

data class Summary(
    val message1: String,
    val message2: String,
    val icon: String
)
