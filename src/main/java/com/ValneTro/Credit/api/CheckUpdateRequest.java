/*
 * Sends a form-encoded POST to /user/queryDeviceUpdateInfo.shtml with the fixed os field and an
 * optional version, and expects a CheckUpdateEntity. call() builds the fields through postParams
 * and passes them to a Retrofit interface made by ApiRequest.
 */
package com.ValneTro.Credit.api;

import android.content.Context;

import com.ValneTro.Credit.entity.CheckUpdateEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CheckUpdateRequest extends BaseRequest<CheckUpdateEntity> {
    /**
     * Sent on every request, and no setter changes it.
     */
    private String os = "1";
    private String version;

    CheckUpdateStore store;

    public CheckUpdateRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context,CheckUpdateStore.class);
    }

    public CheckUpdateRequest setVersion(String version) {
        this.version = version;
        return this;
    }


    @Override
    public Map<String,String> postParams() {
        Map<String,String> map = super.postParams();
        map.put("os", os);
        // This is only a null check, so an empty version string is still sent as an empty field,
        // unlike the TextUtils checks in the other requests.
        if (version != null) {
            map.put("version", version);
        }
        return map;
    }


    @Override
    public Call<CheckUpdateEntity> call() {
        return store.submit(postParams());
    }


    private interface CheckUpdateStore {
        @POST("/user/queryDeviceUpdateInfo.shtml")
        @FormUrlEncoded
        Call<CheckUpdateEntity> submit(@FieldMap Map<String,String> map);
    }

}
