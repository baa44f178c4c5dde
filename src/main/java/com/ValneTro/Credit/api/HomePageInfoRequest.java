/*
 * Issues a GET to /api/index/icon with imgSize fixed in the path and the base class's query
 * parameters added, and expects a HomePageInfoEntity.
 */
package com.ValneTro.Credit.api;

import android.content.Context;

import com.ValneTro.Credit.entity.HomePageInfoEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class HomePageInfoRequest extends BaseRequest<HomePageInfoEntity> {
    HomePageStore store;

    public HomePageInfoRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, HomePageStore.class);
    }

    @Override
    public Call<HomePageInfoEntity> call() {
        // Adds no parameters of its own; only what the base getParams returns is appended to the
        // fixed query.
        return store.submit(getParams());
    }

    private interface HomePageStore {
        @GET("/api/index/icon?imgSize=1")
        Call<HomePageInfoEntity> submit(@QueryMap Map<String,String> map);
    }
}
