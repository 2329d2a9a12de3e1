/*
 * Loads the gameplay config and stores it as AppSession.appConfig, which GameActivity reads for
 * its ad settings. The config client is built on first use and then kept in ApiManager, so later
 * loads reuse it.
 */
package unnamed;

import java.io.IOException;

public class ConfigurationLoadTask extends ApiTask {
	public ConfigurationLoadTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object unused) throws IOException {
		ApiManager apiManager = ApiManager.getInstance();
		// Create the config API client on first use
		if (apiManager.configApi == null) {
			ConfigurationClientBuilder builder = new ConfigurationClientBuilder(ApiConfig.TRANSPORT, ApiConfig.JSON_FACTORY,
					AppSession.getInstance().getCredential());
			// A system property can override the root URL. Without it, the builder's default is
			// kept.
			builder.setRootUrl(System.getProperty("threewordstory.rootUrl", builder.getRootUrl()));
			apiManager.configApi = new ConfigApi(builder);
		}
		return apiManager.configApi.getGameplayConfig().execute();
	}

	@Override
	protected final void handleResult(Object o) {
		GameplayConfig result = (GameplayConfig) o;
		AppSession.getInstance().appConfig = result;
	}
}
