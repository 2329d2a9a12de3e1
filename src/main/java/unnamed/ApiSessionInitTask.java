package unnamed;

import java.io.IOException;

public class ApiSessionInitTask extends ApiTask {
	public ApiSessionInitTask(ApiTaskListener listener) {
		super(listener);
	}

	@Override
	protected final Object doRequest(Object unused) throws IOException {
		ApiManager apiManager = ApiManager.getInstance();
		// Create the config API client on first use
		if (apiManager.configApi == null) {
			ConfigApiBuilder builder = new ConfigApiBuilder(ApiClientConfig.HTTP_TRANSPORT, ApiClientConfig.JSON_FACTORY,
					AppSession.getInstance().getCredential());
			apiManager.configApi = new ConfigApi(builder);
		}
		return (GameplayConfig) apiManager.configApi.getGameplayConfig().b();
	}

	@Override
	protected final void handleResult(Object o) {
		GameplayConfig result = (GameplayConfig) o;
		AppSession.getInstance().gameplayConfig = result;
	}
}
