// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): LoginButton, the "Log in with LINE"
// button. a is its click action and b its click action after the app's own listener; since LINE
// login is not available, the click does nothing beyond that listener.
package com.linecorp.linesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class LoginButton extends AppCompatTextView {
    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void a(LoginButton button, View view) {
        // No LINE login to start.
    }

    public static void b(LoginButton button, View.OnClickListener listener, View view) {
        if (listener != null) listener.onClick(view);
        a(button, view);
    }
}
