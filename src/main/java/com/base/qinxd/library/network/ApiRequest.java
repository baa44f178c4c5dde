package com.base.qinxd.library.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit stores of the requests, all on the shared OkHttp client.
 */
public class ApiRequest {
    private static ApiRequest instance;
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    /**
     * Made lazily, under the class lock, so only one instance is ever created.
     */
    public static synchronized ApiRequest getInstance() {
        if (instance == null) {
            instance = new ApiRequest();
        }
        return instance;
    }

    public <S> S create(Context context, Class<S> store) {
        // Each call makes a new service proxy on the current Retrofit.
        return retrofit(context).create(store);
    }

    public <S> S get(Context context, Class<S> store) {
        // The same as create, under the name some callers use.
        return create(context, store);
    }

    /**
     * The server is ApiUrls.baseUrl unless the system property api.baseUrl names another; the
     * property is read on every call, so a change takes effect for the next request made.
     */
    private synchronized Retrofit retrofit(Context context) {
        String baseUrl = System.getProperty("api.baseUrl", ApiUrls.baseUrl);
        // Rebuilt only when the base URL differs from the one last used. Otherwise every request
        // shares one Retrofit.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // Retrofit requires the base URL to end in '/', or build throws.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(HttpClientProvider.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting to the main looper lets BaseRequest callbacks touch views
                            // directly.
                            mainHandler.post(command);
                        }
                    })
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
