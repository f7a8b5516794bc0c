/*
 * Single-method callback notified with the social login provider of a clicked item.
 */
package app.ui.callback;

import auth3.SocialLoginProvider;

public interface ItemClickListener {
    void onClick(SocialLoginProvider authInfo);
}
