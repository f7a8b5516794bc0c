/*
 * Contract for the web, API and release API domains, the application id and the profileable flag.
 */
package app.config;

public interface AppConfig {
	String getWebDomain();

	String getApiDomain();

	String getApiReleaseDomain();
	
	String getApplicationId();

    boolean getProfileable();
}
