/*
 * Describes a search bar: its title, hint, and callbacks for text changes and focus changes.
 */
package com.lorsatra.malt_android.component.navigation.top

class SearchState(
    val title: String,
    val hintText: String,
    val searchTextChangeListener: (String) -> Unit,
    val hasFocusCallback: (Boolean) -> Unit,
) : TopNavigationState(), TopNavigationState.NavigationItem
