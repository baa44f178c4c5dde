/*
 * Searches projects with a GET whose query string carries the chosen filters, and parses the reply
 * into a ProjectEntity. Chained setters store each filter as a string, and getParams copies the
 * non-empty ones onto the base class's query map. call() passes that map to the current ApiStore.
 * The constructor sets every filter to "" and pageNo to "1", so a new instance asks for the first
 * page with no filters; token stays null until it is set.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.ProjectEntity;
import com.base.qinxd.library.network.Api;
import com.base.qinxd.library.network.ApiRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public final class ProjectSelectorRequest extends Api<ProjectEntity> {
    private ProjectSelectorRequest.ApiStore apiStore;
    private String pageNo;
    private String area;
    private String areas;
    private String amounts;
    private String assureTypes;
    private String loanPeriods;
    private String token;

    public final ProjectSelectorRequest.ApiStore getApiStore() {
        return this.apiStore;
    }

    public final void setApiStore(ProjectSelectorRequest.ApiStore apiStore) {
        this.apiStore = apiStore;
    }

    public final ProjectSelectorRequest setArea(String area) {
        this.area = area;
        return this;
    }

    public final ProjectSelectorRequest setAreas(String areas) {
        this.areas = areas;
        return this;
    }

    public final ProjectSelectorRequest setAmounts(String amounts) {
        this.amounts = amounts;
        return this;
    }

    public final ProjectSelectorRequest setAssureTypes(String assureTypes) {
        this.assureTypes = assureTypes;
        return this;
    }

    public final ProjectSelectorRequest setLoanPeriods(String loanPeriods) {
        this.loanPeriods = loanPeriods;
        return this;
    }

    public final ProjectSelectorRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public final ProjectSelectorRequest setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    /**
     * The parameters go into the query string, not form fields, because the endpoint is a GET;
     * this class does not override postParams.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = super.getParams();
        if (!TextUtils.isEmpty(this.token)) {
            map.put("token", this.token);
        }

        // pageNo and the fixed pageSize of 10 are always sent; for example, setPageNo("2") with
        // every filter empty gives pageNo=2 and pageSize=10, plus any base parameters.
        map.put("pageNo", this.pageNo);
        map.put("pageSize", "10");
        // Each filter below is added only when it is non-empty, so an empty string or a null
        // leaves that key out of the query instead of sending it blank.
        if (!TextUtils.isEmpty(this.areas)) {
            map.put("areas", this.areas);
        }

        if (!TextUtils.isEmpty(this.amounts)) {
            map.put("amounts", this.amounts);
        }

        if (!TextUtils.isEmpty(this.assureTypes)) {
            map.put("assureTypes", this.assureTypes);
        }

        if (!TextUtils.isEmpty(this.loanPeriods)) {
            map.put("loanPeriods", this.loanPeriods);
        }

        if (!TextUtils.isEmpty(this.area)) {
            map.put("area", this.area);
        }

        return map;
    }

    @Override
    public Call<ProjectEntity> call() {
        // Uses whatever ApiStore is current, so one supplied through setApiStore replaces the one
        // made in the constructor.
        return this.apiStore.search(this.getParams());
    }

    public ProjectSelectorRequest(Context context) {
        super(context);
        this.apiStore = ApiRequest.getInstance().get(context, ProjectSelectorRequest.ApiStore.class);
        this.pageNo = "1";
        this.areas = "";
        this.amounts = "";
        this.assureTypes = "";
        this.loanPeriods = "";
        this.area = "";
    }

    public interface ApiStore {
        @GET("/tf/finance/project/search")
        Call<ProjectEntity> search(@QueryMap Map<String, String> params);
    }
}
