/*
 * Builds a GET search. setKeyword stores the term, getParams() adds it to the base query
 * parameters, and call() sends them through a Retrofit proxy as the query string.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.SearchEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Searches companies by keyword.
 */
public class SearchRequest extends BaseRequest<SearchEntity> {
    private SearchStore store;
    private String keyword;

    public SearchRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, SearchStore.class);
    }

    public SearchRequest setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * Empty or null values are left out.
     */
    @Override
    public Map<String,String> getParams() {
        Map<String,String> map = super.getParams();
        // With an empty keyword the query carries no keyword parameter at all rather than an empty
        // one; Retrofit's @QueryMap would reject a null.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        return map;
    }

    @Override
    public Call<SearchEntity> call() {
        // The parameters are read when call() runs, so setKeyword must come before it.
        return store.submit(getParams());
    }

    private interface SearchStore {
        @GET("/pm/search/company")
        Call<SearchEntity> submit(@QueryMap Map<String,String> params);
    }
}
