/*
 * Builds a form-encoded POST that grabs a project. The two chained setters store token and
 * projectId, postParams() adds them to the base request's parameters, and call() hands that map to
 * a Retrofit proxy created in the constructor.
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

/**
 * Grabs (takes on) a project; the reply's redirect_url is the order page to open.
 */
public class GrabOrderRequest extends BaseRequest<BaseEntity> {
    private GrabOrderStore store;
    private String token;
    private String projectId;

    public GrabOrderRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, GrabOrderStore.class);
    }

    public GrabOrderRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public GrabOrderRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    /**
     * Empty or null values are left out.
     */
    @Override
    public Map<String,String> postParams() {
        Map<String,String> map = super.postParams();
        // Retrofit rejects null values in a @FieldMap, so skipping empty values also keeps a field
        // that was never set from failing the call.
        if (!TextUtils.isEmpty(token))
            map.put("token", token);
        if (!TextUtils.isEmpty(projectId))
            map.put("projectId", projectId);
        return map;
    }

    @Override
    public Call<BaseEntity> call() {
        return store.submit(postParams());
    }

    private interface GrabOrderStore {
        /**
         * The leading slash resolves the path against the base URL's host and replaces any path
         * the base URL has.
         */
        @POST("/tf/finance/project/grab")
        @FormUrlEncoded
        Call<BaseEntity> submit(@FieldMap Map<String,String> params);
    }
}
