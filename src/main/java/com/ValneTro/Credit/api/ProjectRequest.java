/*
 * Pages through pool mortgage projects by posting a form and parsing the reply into a
 * ProjectEntity. Chained setters fill the filter fields, and postParams adds them as form fields
 * on top of the base class's map. call() hands that map to the current ApiStore. The constructor's
 * defaults make a new instance ask for page "1" of type "0" with no area.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.ProjectEntity;
import com.base.qinxd.library.network.Api;
import com.base.qinxd.library.network.ApiRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public final class ProjectRequest extends Api<ProjectEntity> {
    private ProjectRequest.ApiStore apiStore;
    private String pageNo;
    private String type;
    private String token;
    private String area;

    public final ProjectRequest.ApiStore getApiStore() {
        return this.apiStore;
    }

    public final void setApiStore(ProjectRequest.ApiStore apiStore) {
        this.apiStore = apiStore;
    }

    public final ProjectRequest setArea(String area) {
        this.area = area;
        return this;
    }

    public final ProjectRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public final ProjectRequest setType(String type) {
        this.type = type;
        return this;
    }

    public final ProjectRequest setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    @Override
    public Map<String, String> postParams() {
        Map<String, String> map = super.postParams();
        // Page size is fixed at 10, and pageNo and type are always sent; for example, page 3 of
        // type "0" goes out as pageSize=10, pageNo=3, type=0.
        map.put("pageSize", "10");
        map.put("pageNo", this.pageNo);
        map.put("type", this.type);
        if (!TextUtils.isEmpty(this.token)) {
            map.put("token", this.token);
        }

        // area defaults to "" and so is skipped until a non-empty value is set; token is null by
        // default and is skipped the same way.
        if (!TextUtils.isEmpty(this.area)) {
            map.put("area", this.area);
        }

        return map;
    }

    @Override
    public Call<ProjectEntity> call() {
        // Uses whatever ApiStore is current, so one swapped in through setApiStore takes effect
        // here.
        return this.apiStore.submit(this.postParams());
    }

    public ProjectRequest(Context context) {
        super(context);
        this.apiStore = ApiRequest.getInstance().get(context, ProjectRequest.ApiStore.class);
        this.pageNo = "1";
        this.type = "0";
        this.area = "";
    }

    public interface ApiStore {
        @POST("/tf/finance/project/getPoolMortgages")
        @FormUrlEncoded
        Call<ProjectEntity> submit(@FieldMap Map<String, String> params);
    }
}
