package com.zenrovel.cashblock.unit.adcash

enum class AdErrorUnit(val code: Int, val message: String) {
    UNKNOWN_SERVER_ERROR(2001, "unknown server error"),
    INVALID_APID_KEY(2002, "invalid apid key"),
    DISCONNECTED_SERVER(2003, "disconnected server"),
    EXCEPTION_SERVER(2004, "server exception"),
    NOT_EXISTS_APID_CAMPAIGN(2005, "no campaign for the apid"),
    INVALID_APID_TYPE(2006, "invalid apid type"),
    EXCEPTION_LOADER_IS_NULL(2007, "loader is null"),
    NEED_AGE_VERIFICATION(2008, "age verification needed"),
}
