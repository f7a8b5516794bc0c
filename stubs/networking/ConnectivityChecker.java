// Stand-in for the absent player SDK (not served by any registry here): checks network connectivity.
package networking;

public interface ConnectivityChecker {
}
