/*
 * Builds one shared OkHttpClient on the first call and returns that same instance on every later
 * call. The client checks server certificates with the platform's default X509 trust manager,
 * which is passed both to CustomSSLSocketFactory and to OkHttp. It also adds RequestInterceptor,
 * retries failed connections, and uses a 5 second connect timeout and 8 second read and write
 * timeouts.
 */
package com.base.qinxd.library.network;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient providr
 */
public class HttpClientProvider {
    static OkHttpClient client;

    /**
     * create okhttpClient
     */
    public static OkHttpClient getClient(final Context context) {
        if (client == null)
            synchronized (HttpClientProvider.class) {
                // A second null check inside the lock stops a thread that waited on the lock from
                // building another client after the first thread has stored one.
                if (client == null) {
                    final X509TrustManager trustManager = defaultTrustManager();
                    client = new OkHttpClient.Builder()
                            .sslSocketFactory(new CustomSSLSocketFactory(trustManager), trustManager)
                            .addInterceptor(new RequestInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(8, TimeUnit.SECONDS)
                            .writeTimeout(8, TimeUnit.SECONDS)
                            .build();
                }
            }
        return client;
    }

    /**
     * platform default trust manager, checks server certificates against the system trust store
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // This is reached when the factory yields no X509TrustManager, so client creation fails
        // with this exception and no client is stored.
        throw new IllegalStateException("No X509TrustManager");
    }
}
