package com.fenvitix.eksheba.API;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for APIInterface. The service's address is the system property
 * "eksheba.api.url" when it is set, so that a run can point the app at another server.
 */
public class APIClient {

    public static final String BASE_URL = System.getProperty("eksheba.api.url", "https://service.example/");

    private static APIInterface apiInterface;

    public static APIInterface getClient() {
        if (apiInterface == null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the screens on the main thread, as Retrofit does on a device.
                    .callbackExecutor(mainThread::post)
                    .build();
            apiInterface = retrofit.create(APIInterface.class);
        }
        return apiInterface;
    }
}
