package com.zenvitec.selberen.benefit.core.ad

/** Revenue types as the server spells them; EXCPS is a filter marker that excludes CPS ads. */
enum class AdRevenueType(val value: String) {
    CPM("cpm"),
    CPC("cpc"),
    CPS("cps"),
    EXCPS("excps");
}
