/*
 * Contract for fetching the stored DeviceId2 and inserting a new one.
 */
package app.device;

public interface DeviceStore {
   DeviceId2 getDeviceId2();

   void insert(DeviceId2 deviceId);
}
