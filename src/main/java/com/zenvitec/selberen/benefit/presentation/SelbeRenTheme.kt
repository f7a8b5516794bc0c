/*
 * A theme type whose copy constructor builds a default instance and then passes the source theme
 * to apply. globalTheme is a shared, reassignable instance exposed statically to Java.
 */
package com.zenvitec.selberen.benefit.presentation

import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

/**
 * [SelbeRenBenefit] UI 컴포넌트들의 스타일을 정의하는 객체.
 */
class SelbeRenTheme() : ZenvitecTheme<SelbeRenTheme>() {

    constructor(selbeRenTheme: SelbeRenTheme) : this() {
        this.apply(selbeRenTheme)
    }

    companion object {
        @JvmStatic
        var globalTheme: SelbeRenTheme = SelbeRenTheme()
    }
}
