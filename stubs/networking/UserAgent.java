// Stand-in for the absent player SDK (not served by any registry here): the user agent sent with SDK requests.
// It is the platform's http.agent, as the app's own request parameters use.
package networking;

public class UserAgent {
    @Override
    public String toString() {
        return String.valueOf(System.getProperty("http.agent"));
    }
}
