/*
 * Builds a form-encoded POST with one added field, code. setCode stores it, postParams() adds it
 * to the base parameters, and call() sends them through a Retrofit proxy, with the reply parsed
 * into a LoginEntity.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.LoginEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Logs in with the code a WeChat authorization returned.
 */
public class WeChatLoginRequest extends BaseRequest<LoginEntity> {
    private WeChatLoginStore store;
    private String code;

    public WeChatLoginRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, WeChatLoginStore.class);
    }

    public WeChatLoginRequest setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Empty or null values are left out.
     */
    @Override
    public Map<String,String> postParams() {
        Map<String,String> map = super.postParams();
        // An empty code is left out of the form rather than sent blank, which also keeps a null
        // away from Retrofit's @FieldMap.
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        return map;
    }

    @Override
    public Call<LoginEntity> call() {
        // The map is built when call() runs, so setCode must come first.
        return store.submit(postParams());
    }

    private interface WeChatLoginStore {
        @POST("/wx/login.shtml")
        @FormUrlEncoded
        Call<LoginEntity> submit(@FieldMap Map<String,String> params);
    }
}
