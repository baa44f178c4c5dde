/*
 * Sends a form-encoded POST to /login/userLogin.shtml with userName and password, and expects a
 * LoginEntity. The setters chain, and call() reads the values through postParams when it builds
 * the request.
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

public class LoginRequest extends BaseRequest<LoginEntity> {
    private LoginStore store;
    /**
     * The field is public as well as settable through setUserName; either way, its value is read
     * only when postParams runs.
     */
    public String userName;
    public String password;

    public LoginRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context,LoginStore.class);
    }

    public LoginRequest setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public LoginRequest setPassword(String pwd) {
        this.password = pwd;
        return this;
    }

    @Override
    public Map<String,String> postParams() {
        Map<String,String> map = super.postParams();
        // Null or empty values are left out, so the server receives no field at all rather than an
        // empty one.
        if (!TextUtils.isEmpty(userName))
            map.put("userName", userName);
        if (!TextUtils.isEmpty(password))
            map.put("password", password);

        return map;
    }

    @Override
    public final Call<LoginEntity> call() {
        return store.submit(postParams());
    }


    private interface LoginStore {
        @POST("/login/userLogin.shtml")
        @FormUrlEncoded
        Call<LoginEntity> submit(@FieldMap Map<String,String> map);
    }
}
