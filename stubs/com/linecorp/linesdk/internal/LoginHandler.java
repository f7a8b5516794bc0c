// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk, not served here): the login handler; a holds its listeners.
package com.linecorp.linesdk.internal;

import com.linecorp.linesdk.LoginListener;

import java.util.ArrayList;

public class LoginHandler {
    public final ArrayList<LoginListener> a = new ArrayList<>();
}
