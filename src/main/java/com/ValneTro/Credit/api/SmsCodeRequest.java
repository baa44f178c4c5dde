/*
 * Builds the form-encoded POST that asks for an SMS code. AccountHelper.sendCode fills it with a
 * type such as SEND_BY_BIND or SEND_BY_FIND_PASSWORD and with the phone, and call() sends
 * postParams() through a Retrofit proxy made in the constructor. The reply is a plain BaseEntity,
 * so success carries nothing beyond the base fields.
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

/**
 * Sends an SMS code to a phone; type names what the code is for (e.g. SEND_BY_QUICKLY_LOGIN).
 */
public class SmsCodeRequest extends BaseRequest<BaseEntity> {
    private SmsCodeStore store;
    private String type;
    private String phone;

    public SmsCodeRequest(Context context) {
        super(context);
        store = ApiRequest.getInstance().create(context, SmsCodeStore.class);
    }

    public SmsCodeRequest setType(String type) {
        this.type = type;
        return this;
    }

    public SmsCodeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Empty or null values are left out.
     */
    @Override
    public Map<String,String> postParams() {
        Map<String,String> map = super.postParams();
        // Empty values are skipped because Retrofit refuses null @FieldMap values; the form keys
        // are type and phone.
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        return map;
    }

    @Override
    public Call<BaseEntity> call() {
        return store.submit(postParams());
    }

    private interface SmsCodeStore {
        @POST("/sms/sendVcode.shtml")
        @FormUrlEncoded
        Call<BaseEntity> submit(@FieldMap Map<String,String> params);
    }
}
