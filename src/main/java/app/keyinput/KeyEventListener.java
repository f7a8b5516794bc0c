/*
 * Declares key-down and key-up handlers, each returning a boolean per key event.
 */
package app.keyinput;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
    boolean onKeyUp(int keyCode, KeyEvent event);
}
