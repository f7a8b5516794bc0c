/*
 * Contract for handling player key events, with a Flow of handle types.
 */
package app.keyevent;

import kotlinx.coroutines.flow.Flow;

public interface KeyEventHandler {
    Flow<KeyEventHandleType> getKeyEventHandleType();

    boolean onKeyDown(PlayerKeyEvent keyEvent);

    boolean onKeyUp(PlayerKeyEvent keyEvent);
}
