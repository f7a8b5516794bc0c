// Stand-in for the absent player SDK (not served by any registry here): the builder of HTTP data sources (PlayerSDK.HTTP_DATASOURCE_BUILDER).
package networking;

public interface HttpDataSourceBuilder {
}
