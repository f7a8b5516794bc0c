/*
 * Supplies the list of DeviceInfo entries through one no-argument call.
 */
package ui;

import app.account.model.DeviceInfo;

import java.util.List;

public interface ListProvider {
    List<DeviceInfo> invoke();
}
