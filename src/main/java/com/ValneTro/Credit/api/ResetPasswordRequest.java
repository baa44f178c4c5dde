/*
 * Sends a form-encoded POST to /findPassword/findLoginPwdByPhone.shtml with a phone number, a
 * verification code and a new password, and expects a BaseEntity. The setters chain, and call()
 * builds the form through postParams before handing it to the Retrofit store created in the
 * constructor.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.base.qinxd.library.entity.BaseEntity;
import com.base.qinxd.library.network.ApiRequest;
import com.base.qinxd.library.network.BaseRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ResetPasswordRequest extends BaseRequest<BaseEntity> {
    private ResetPasswordStore store;
    private String phone;
    private String phoneVerify;
    private String newPassword;

    public ResetPasswordRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, ResetPasswordStore.class);
    }

    public ResetPasswordRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ResetPasswordRequest setPhoneVerify(String verifyCode) {
        this.phoneVerify = verifyCode;
        return this;
    }

    public ResetPasswordRequest setNewPassword(String password) {
        this.newPassword = password;
        return this;
    }

    @Override
    public Map<String,String> postParams() {
        // Some form names differ from the setter names: the new password goes out as newPwd, while
        // phone and phoneVerify keep their own names. Each field is added only when non-empty.
        Map<String,String> map = super.postParams();
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        if (!TextUtils.isEmpty(newPassword))
            map.put("newPwd", newPassword);
        if (!TextUtils.isEmpty(phoneVerify))
            map.put("phoneVerify",phoneVerify);
        return map;
    }

    @Override
    public final Call<BaseEntity> call() {
        // Final, so subclasses cannot change which parameters reach the store; every setter must
        // be called before this.
        return store.submit(postParams());
    }

    private interface ResetPasswordStore { // /findPassword/findLoginPwdByPhone.shtml
        @POST("/findPassword/findLoginPwdByPhone.shtml")
        @FormUrlEncoded
        Call<BaseEntity> submit(@FieldMap Map<String,String> params);
    }
}
