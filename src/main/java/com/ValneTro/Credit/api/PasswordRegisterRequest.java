/*
 * Builds a form-encoded POST that registers an account. The setters chain, postParams() adds
 * mobile, vcode and passwd to the base parameters, and call() passes the map to a Retrofit proxy
 * made in the constructor.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.PasswordRegisterEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Registers a mobile with an SMS code and a password.
 */
public class PasswordRegisterRequest extends BaseRequest<PasswordRegisterEntity> {
    private PasswordRegisterStore store;
    private String mobile;
    private String vcode;
    private String passwd;

    public PasswordRegisterRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, PasswordRegisterStore.class);
    }

    public PasswordRegisterRequest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    /**
     * Stored under the form key vcode, not under the setter's name.
     */
    public PasswordRegisterRequest setVerifyCode(String vcode) {
        this.vcode = vcode;
        return this;
    }

    public PasswordRegisterRequest setPassword(String passwd) {
        this.passwd = passwd;
        return this;
    }

    /**
     * Empty or null values are left out.
     */
    @Override
    public Map<String,String> postParams() {
        Map<String,String> map = super.postParams();
        if (!TextUtils.isEmpty(mobile))
            map.put("mobile", mobile);
        // Skipping empty values keeps nulls out of the @FieldMap, which Retrofit rejects; a field
        // that was never set is simply absent from the form.
        if (!TextUtils.isEmpty(vcode))
            map.put("vcode", vcode);
        // The password goes into the form as entered; nothing here encodes or hashes it.
        if (!TextUtils.isEmpty(passwd))
            map.put("passwd", passwd);
        return map;
    }

    @Override
    public Call<PasswordRegisterEntity> call() {
        return store.submit(postParams());
    }

    private interface PasswordRegisterStore {
        /**
         * The leading slash resolves this path against the base URL's host.
         */
        @POST("/register/userRegister.shtml")
        @FormUrlEncoded
        Call<PasswordRegisterEntity> submit(@FieldMap Map<String,String> params);
    }
}
