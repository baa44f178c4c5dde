/*
 * Builds a form-encoded POST whose only added field is the token. call() sends postParams()
 * through a Retrofit proxy created in the constructor, and the reply is parsed into a UserEntity.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.event.UserEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Profile of the user the token belongs to.
 */
public class UserInfoRequest extends BaseRequest<UserEntity> {
    private UserInfoStore store;
    private String token;

    public UserInfoRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, UserInfoStore.class);
    }

    public UserInfoRequest setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Empty or null values are left out.
     */
    @Override
    public Map<String,String> postParams() {
        Map<String,String> map = super.postParams();
        // Without a token the form carries only the base parameters, so the server gets no user to
        // look up.
        if (!TextUtils.isEmpty(token))
            map.put("token", token);
        return map;
    }

    @Override
    public Call<UserEntity> call() {
        return store.submit(postParams());
    }

    private interface UserInfoStore {
        /**
         * Because of the leading slash, the path is resolved from the base URL's host.
         */
        @POST("/user/getUserInfo.shtml")
        @FormUrlEncoded
        Call<UserEntity> submit(@FieldMap Map<String,String> params);
    }
}
