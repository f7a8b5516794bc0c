package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model

enum class ElreRexState {
    REWARDED,
    SKIPPED,
    NOT_REWARDED
}
