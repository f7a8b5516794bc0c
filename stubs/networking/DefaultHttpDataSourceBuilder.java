// Stand-in for the absent player SDK (not served by any registry here): the default builder of HTTP data sources.
package networking;

public class DefaultHttpDataSourceBuilder implements HttpDataSourceBuilder {
}
