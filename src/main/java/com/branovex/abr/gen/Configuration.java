/*
 * String-keyed settings stored natively. put writes a string value, and the typed getters read a
 * key with a caller-given default, all through abrJNI. CommonAbr.create and the bandwidth meter
 * constructors take a Configuration and send its handle from getHandle.
 */
package com.branovex.abr.gen;

public class Configuration {
  private transient long handle;
  protected transient boolean owned;

  protected Configuration(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  /**
   * Null maps to 0, which is what CommonAbr and the meter constructors forward when given no
   * configuration.
   */
  protected static long getHandle(Configuration obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  /**
   * owned is cleared before release and the handle is zeroed after it, so a finalize that follows
   * an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_Configuration(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String get(String key, String defaultValue) {
    return abrJNI.Configuration_get(handle, this, key, defaultValue);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return abrJNI.Configuration_getBoolean(handle, this, key, defaultValue);
  }

  public double getDouble(String key, double defaultValue) {
    return abrJNI.Configuration_getDouble(handle, this, key, defaultValue);
  }

  public int getLong(String key, int defaultValue) {
    return abrJNI.Configuration_getLong(handle, this, key, defaultValue);
  }

  public void put(String key, String value) {
    abrJNI.Configuration_put(handle, this, key, value);
  }

  public Configuration() {
    this(abrJNI.new_Configuration(), true);
  }

}
