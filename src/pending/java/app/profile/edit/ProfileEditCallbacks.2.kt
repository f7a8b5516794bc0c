// Piece of app.profile.edit.ProfileEditCallbacks (Java), moved here verbatim: the case 10 branch of invoke() and its
// import. Its holders.InstanceHolder is declared nowhere in the tree, and nothing in the app builds kind 10 (the
// tree constructs only kinds 8 and 9, in ProfileEditTopAppBarKt.java); without it, id 10 takes the default branch.

import holders.InstanceHolder;

            case 10:
                // Each call gives a new holder, not a shared one.
                return new InstanceHolder();
