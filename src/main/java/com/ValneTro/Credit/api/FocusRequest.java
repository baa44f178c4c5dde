/*
 * Sends a form-encoded POST to /tf/finance/project/collection with token, status and projectId,
 * and returns a plain BaseEntity. Callers chain the setters and then call(), which reads the
 * fields through postParams at that moment. The Retrofit store is built in the constructor and can
 * be replaced with setStore.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.base.qinxd.library.entity.BaseEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public final class FocusRequest extends BaseRequest<BaseEntity> {
    private String token;
    private String projectId;
    private String status;
    private FocusStore store;

    public FocusRequest(Context context) {
        super(context);
        this.store = ApiRequest.getInstance().create(context, FocusStore.class);
    }

    /**
     * Replaces the store made in the constructor; it has to be called before call() to take
     * effect.
     */
    public final void setStore(FocusStore store) {
        this.store = store;
    }

    public final FocusStore getStore() {
        return this.store;
    }

    public final FocusRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public final FocusRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public final FocusRequest setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public Map<String,String> postParams() {
        // Each field is added only when it is non-null and non-empty. A request with nothing set
        // sends just the parameters the base class supplies.
        Map<String,String> map = super.postParams();
        if (!TextUtils.isEmpty(this.token)) {
            map.put("token", this.token);
        }
        if (!TextUtils.isEmpty(this.status)) {
            map.put("status", this.status);
        }
        if (!TextUtils.isEmpty(this.projectId)) {
            map.put("projectId", this.projectId);
        }
        return map;
    }

    @Override
    public Call<BaseEntity> call() {
        // The fields are read here, so any setter called after this does not affect the request
        // already built.
        return this.store.submit(postParams());
    }

    public interface FocusStore {
        @FormUrlEncoded
        @POST("/tf/finance/project/collection")
        Call<BaseEntity> submit(@FieldMap Map<String,String> map);
    }

}
