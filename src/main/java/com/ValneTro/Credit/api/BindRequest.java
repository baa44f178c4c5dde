/*
 * Sends a form-encoded POST to /wx/bind.shtml carrying a mobile number, openId, password and
 * verification code, and expects a RegisterEntity in reply. Callers chain the setters and then
 * call(). call() gathers the parameters through postParams and hands them to a Retrofit interface
 * created by ApiRequest.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.RegisterEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BindRequest extends BaseRequest<RegisterEntity> {
    private BindStore store;
    private String mobile;
    private String openId;
    private String passwd;
    private String vcode;

    public BindRequest(Context context) {
        super(context);
        // The Retrofit implementation of BindStore, created once for each request object.
        store = ApiRequest.getInstance().create(context, BindStore.class);
    }

    public BindRequest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public BindRequest setPassword(String passwd) {
        this.passwd = passwd;
        return this;
    }

    public BindRequest setVerifyCode(String vcode) {
        this.vcode = vcode;
        return this;
    }

    public BindRequest setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    @Override
    public Map<String,String> postParams() {
        // Starts from the parameters the base class builds and adds only the fields that are
        // non-null and non-empty, so an unset field is left out of the form rather than sent
        // empty.
        Map<String,String> map = super.postParams();
        if (!TextUtils.isEmpty(mobile))
            map.put("mobile", mobile);
        if (!TextUtils.isEmpty(openId))
            map.put("openId", openId);
        if (!TextUtils.isEmpty(passwd))
            map.put("passwd", passwd);
        if (!TextUtils.isEmpty(vcode))
            map.put("vcode", vcode);
        return map;
    }

    @Override
    public Call<RegisterEntity> call() {
        // The parameters are read at this point, so every setter must be called before call().
        return store.submit(postParams());
    }

    private interface BindStore {
        /**
         * FieldMap sends each map entry as a form field in the POST body.
         */
        @POST("/wx/bind.shtml")
        @FormUrlEncoded
        Call<RegisterEntity> submit(@FieldMap Map<String,String> params);
    }
}
