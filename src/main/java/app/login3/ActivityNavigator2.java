/*
 * Callback that receives an activity and a URL string to navigate with.
 */
package app.login3;

import android.app.Activity;

public interface ActivityNavigator2 {
	void navigate(Activity activity, String url);
}
