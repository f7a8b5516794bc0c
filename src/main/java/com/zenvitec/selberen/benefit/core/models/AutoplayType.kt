package com.zenvitec.selberen.benefit.core.models

enum class AutoplayType {
    ENABLED,
    DISABLED,
    ON_WIFI
}
