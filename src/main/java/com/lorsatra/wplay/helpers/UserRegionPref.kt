/*
 * Stores a plain string under a key, so values round-trip unchanged.
 */
package com.lorsatra.wplay.helpers

class
UserRegionPref(prefKey: String) : PrefValue<String>(prefKey, { it }, { it })
