// Pieces of ComposableSingletonsPartyChooseConfigScreenKt, moved here verbatim: lambda2 to lambda6, the
// preview lambdas of another version's PartyChooseConfigScreen (onLeftBtnClick/onRightBtnClick/onPrivacyChange/
// onPasscodePrivacyClick/onPartyNameChange/onPartyNameRandomClick/onPasscodeChange) and PrivacyButton
// (isFirst/onPrivacyClick). The tree's PartyChooseConfigScreen and PrivacyButton take other parameters
// (onClickClose/onClickStart/.../isSelected/onClick), and nothing reads these lambdas. lambda1 stays.

    internal val lambda2: @Composable () -> Unit =
        @Composable {
            // Preview-style screen with an empty party name, PRIVATE privacy, HOST control and an
            // empty passcode; every callback does nothing.
            PartyChooseConfigScreen(
                uiState = PartyMakeUiState(
                    partyName = "",
                    privacy = Privacy.PRIVATE,
                    playControl = PlayControl.HOST,
                    false,
                    null,
                    passcode = Passcode(""),
                    null,
                ),
                onLeftBtnClick = { },
                onRightBtnClick = { },
                onPrivacyChange = { },
                onPasscodePrivacyClick = { },
                onPartyNameChange = { },
                onPartyNameRandomClick = { },
                onPasscodeChange = { },
            )
        }

    internal val lambda3: @Composable () -> Unit =
        @Composable {
            // The four PrivacyButton lambdas cover each pairing of PUBLIC or PRIVATE with isFirst
            // true or false, with no click handling.
            PrivacyButton(
                privacy = Privacy.PUBLIC,
                isFirst = true,
                onPrivacyClick = {},
            )
        }

    internal val lambda4: @Composable () -> Unit =
        @Composable {
            PrivacyButton(
                privacy = Privacy.PUBLIC,
                isFirst = false,
                onPrivacyClick = {},
            )

        }

    internal val lambda5: @Composable () -> Unit =
        @Composable {
            PrivacyButton(
                privacy = Privacy.PRIVATE,
                isFirst = true,
                onPrivacyClick = {},
            )
        }

    internal val lambda6: @Composable () -> Unit =
        @Composable {
            PrivacyButton(
                privacy = Privacy.PRIVATE,
                isFirst = false,
                onPrivacyClick = {},
            )
        }
