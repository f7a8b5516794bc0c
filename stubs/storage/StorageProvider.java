// Stand-in for the absent player SDK (not served by any registry here): where downloads are stored.
package storage;

public interface StorageProvider {
}
