// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LoginDelegate, which takes the activity
// result of a login.
package com.linecorp.linesdk;

import android.content.Intent;

public interface LoginDelegate {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
