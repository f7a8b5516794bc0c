package app.drm;

import java.util.HashMap;
import java.util.Map;

/**
 * API for the offline keys storage. Implement this if you wish to store keys in your own
 * store (eg database).
 */
abstract public class KeyStorage {

    // ------------------- Visible API Methods -------------------

    /**
     * Adds a new key to the store
     *
     * @param id an arbitrary but unique string id for storing the value
     * @param value a key record to store.
     */
    final public void add(String id, OfflineKeyRecord value) {
        // An existing record under the same id is replaced, as far as putRaw overwrites.
        putRaw(id, value.encode());
    }

    /**
     * Deletes a key for a particular stored content
     *
     * @param id an arbitrary but unique string id for storing the value
     * @return true if deleted, false otherwise.
     */
    final public boolean delete(String id) {
        // Delegates directly; whether a missing id returns false depends on removeKey.
        return removeKey(id);
    }

    /**
     * Deletes all stored keys and returns them in a map with storage ids as keys.
     */
    final public Map<String, OfflineKeyRecord> deleteAll() {
        // Records are decoded after drainAll has already cleared storage, so a decoding exception
        // here loses the drained keys.
        HashMap<String, OfflineKeyRecord> ret = new HashMap<String, OfflineKeyRecord>();
        HashMap<String, byte[]> all = drainAll();
        for (String key : all.keySet()) {
            // Entries are parsed like get(); old-format bytes become records without timing info,
            // and an unknown version throws.
            ret.put(key, new OfflineKeyRecord(all.get(key)));
        }
        return ret;
    }

    /**
     * Gets stored keys for a particular stored content
     *
     * @param id an arbitrary but unique string id for storing the value
     * @return keys for a particular stored content id, or null if none are stored.
     */
    final public OfflineKeyRecord get(String id) {
        byte[] data = readRaw(id);
        // Null means nothing stored under this id.
        return (data == null) ? null : new OfflineKeyRecord(data);
    }

    /**
     * Gets all stored keys in a map with storage ids as keys.
     *
     * @return all stored keys in a map with storage ids as keys.
     */
    final public Map<String, OfflineKeyRecord> getAll() {
        HashMap<String, OfflineKeyRecord> ret = new HashMap<String, OfflineKeyRecord>();
        // One record with an unknown version makes the whole call throw.
        HashMap<String, byte[]> all = readAllRaw();
        for (String key : all.keySet()) {
            ret.put(key, new OfflineKeyRecord(all.get(key)));
        }
        return ret;
    }


    // ------------------- Required Overrides for storage -------------------

    /**
     * Puts raw data for a new stored license
     * @param id an arbitrary but unique string id for storing the value
     * @param value the encoded key record to store.
     */
    public abstract void putRaw(String id, byte[] value);

    /**
     * Get raw data for a stored license
     * @param id uniquely identifies the record to get
     * @return the raw data associated with the id, or null
     */
    public abstract byte[] readRaw(String id);

    /**
     * Reads all the stored records.
     *
     * @return all of the raw data in storage
     */
    public abstract HashMap readAllRaw();

    /**
     * Deletes a record.
     *
     * @param id uniquely identifies a record
     * @return true if removed, false if the id does not exist.
     */
    public abstract boolean removeKey(String id);

    /**
     * Removes all data and returns it.
     *
     * @return all of the data removed
     */
    public abstract HashMap drainAll();

    /**
     * Returns the number of records currently stored.
     *
     * @return number of records stored
     */
    public abstract int getLicenseKeysCount();
}
