/*
 * Sends a form-encoded POST to /tf/finance/project/getRecommendMortgages with an optional token
 * and area, and expects a ProjectEntity. The setters chain, and call() collects the fields through
 * postParams.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.ProjectEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RecommendProjectRequest extends BaseRequest<ProjectEntity> {
    private String area;
    private String token;

    /**
     * Package-visible Retrofit implementation, created once in the constructor.
     */
    ProjectStore store;

    public RecommendProjectRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, ProjectStore.class);
    }

    public RecommendProjectRequest setArea(String area) {
        this.area = area;
        return this;
    }

    public RecommendProjectRequest setToken(String token) {
        this.token = token;
        return this;
    }


    @Override
    public Map<String,String> postParams() {
        // Each field is added only when non-empty. For example, with area set and no token, the
        // form carries the base fields plus area alone.
        Map<String,String> map = super.postParams();
        if (!TextUtils.isEmpty(this.token))
            map.put("token", this.token);
        if (!TextUtils.isEmpty(this.area))
            map.put("area", this.area);
        return map;
    }

    @Override
    public final Call<ProjectEntity> call() {
        // Final, and reads the parameters at call time, so any setter calls must come first.
        return store.submit(postParams());
    }

    private interface ProjectStore {
        @POST("/tf/finance/project/getRecommendMortgages")
        @FormUrlEncoded
        Call<ProjectEntity> submit(@FieldMap Map<String,String> map);
    }
}
