/*
 * Sends a phone number and its verification code as a form to the login-by-code endpoint and
 * parses the reply into a RegisterEntity. The caller chains setPhone and setPhoneVerify. call()
 * then builds the fields in postParams and passes them to the ApiStore obtained in the
 * constructor.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.RegisterEntity;
import com.base.qinxd.library.network.Api;
import com.base.qinxd.library.network.ApiRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RegisterRequest extends Api<RegisterEntity> {

    private ApiStore apiStore;

    private String phone;
    private String phoneVerify;

    public RegisterRequest(Context context) {
        super(context);
        apiStore = ApiRequest.getInstance().get(context, ApiStore.class);
    }

    public RegisterRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RegisterRequest setPhoneVerify(String phoneVerify) {
        this.phoneVerify = phoneVerify;
        return this;
    }

    @Override
    public Map<String, String> postParams() {
        Map<String, String> map = super.postParams();
        // Each field is added only when it is non-empty, so a missing phone or code is left out
        // rather than sent blank, and the form then holds only the base class's fields.
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        if (!TextUtils.isEmpty(phoneVerify)) {
            map.put("phoneVerify", phoneVerify);
        }
        return map;
    }


    @Override
    public final Call<RegisterEntity> call() {
        return apiStore.login(postParams());
    }

    private interface ApiStore {
        @FormUrlEncoded
        @POST("/login/byVcode.shtml")
        Call<RegisterEntity> login(@FieldMap Map<String, String> params);
    }
}
