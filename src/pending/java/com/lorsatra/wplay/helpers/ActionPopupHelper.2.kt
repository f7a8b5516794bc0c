// Piece of com/lorsatra/wplay/helpers/ActionPopupHelper.kt: the sign-in button of showActionPopup from
// another version, which set a sign-in source (RegionHelper.setSignInSource,
// AnalyticsParam.Source.COUNTRY_BLOCK) and started a web login screen built by webLogin() that carried
// pendingAction and an onLoginSuccess callback (Context.navigateTo). None of these exist in the tree;
// its sign-in is LoginNavigator's login dialog, whose result now runs onPositive. The pending action
// is not carried into that dialog (the tree's login dialog takes no pending action).
package com.lorsatra.wplay.helpers

                // The source is set before the login screen starts so that screen can read it.
                RegionHelper.setSignInSource(AnalyticsParam.Source.COUNTRY_BLOCK)
                context.startActivity(
                    context.navigateTo(
                        webLogin()
                            .pendingAction(pendingAction)
                            .onLoginSuccess {
                                // onPositive runs only after login succeeds, not when the sign-in
                                // button is pressed.
                                onPositive?.invoke()
                            }
                            .build(),
                    ),
                )
