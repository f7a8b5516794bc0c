/*
 * Enum of four setting kinds that also implements java.io.Serializable.
 */
package com.lorsatra.wplay.model.enums

import java.io.Serializable

enum class SettingType : Serializable {
    CHANGE_EMAIL, CHANGE_PASSWORD, SET_PASSWORD, SCHEME_TEST
}
