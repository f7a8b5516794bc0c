/*
 * Maps a SettingItem to a Bitmap through a single invoke method.
 */
package ui;

import android.graphics.Bitmap;

import app.settings2.SettingItem;

public interface ImageLoader2 {
    Bitmap invoke(SettingItem item);
}
