/*
 * Callback invoked with a context, a URL string and a type string.
 */
package app.login3;

import android.content.Context;

public interface LinkHandler {
	void invoke(Context context, String url, String type);
}
