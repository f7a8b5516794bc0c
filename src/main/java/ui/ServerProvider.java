/*
 * Reports the current Environment2 server and the list offered as server menu items.
 */
package ui;

import app.devsettings.model.Environment2;

import java.util.List;

public interface ServerProvider {
    Environment2 getCurrentServer();

    List<Environment2> getServerMenuItems();
}
