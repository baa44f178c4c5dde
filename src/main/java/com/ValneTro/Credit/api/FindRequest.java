/*
 * Fetches one page of results with a GET to /api/index/find, sending pageSize and pageNo as query
 * parameters and expecting a FindEntity. The page number starts at "1" and can be changed with
 * setPageNo before call().
 */
package com.ValneTro.Credit.api;

import android.content.Context;

import com.ValneTro.Credit.entity.FindEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public final class FindRequest extends BaseRequest<FindEntity> {
    private FindStore store;
    private String pageNo;

    public FindRequest(Context context) {
        super(context);
        this.store = ApiRequest.getInstance().create(context, FindStore.class);
        this.pageNo = "1";
    }

    /**
     * Lets a caller swap in another FindStore implementation; call() uses whichever store is set
     * at that moment.
     */
    public final void setStore(FindStore store) {
        this.store = store;
    }

    public final FindStore getStore() {
        return this.store;
    }

    public final FindRequest setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    @Override
    public Map<String,String> getParams() {
        Map<String,String> map = super.getParams();
        // The page size is fixed at 10 on every request; only pageNo varies between calls.
        map.put("pageSize", "10");
        map.put("pageNo", this.pageNo);
        return map;
    }

    @Override
    public Call<FindEntity> call() {
        return this.store.submit(getParams());
    }

    public interface FindStore {
        /**
         * QueryMap appends each map entry to the URL as a query parameter.
         */
        @GET("/api/index/find?")
        Call<FindEntity> submit(@QueryMap Map<String,String> map);
    }

}
