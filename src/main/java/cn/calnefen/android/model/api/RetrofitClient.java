/*
 * Builds a new Retrofit on each call against BaseConfig.API_BASE_URL, decoding JSON bodies with
 * Gson and letting service methods return RxJava Observables.
 */
package cn.calnefen.android.model.api;

import cn.calnefen.android.BaseConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit builderRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(BaseConfig.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
