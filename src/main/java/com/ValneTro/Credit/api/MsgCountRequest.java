/*
 * Posts a form to the message-count endpoint and parses the reply into a MsgCountEntity. A caller
 * creates it with a Context and may chain setToken. call() then builds the form fields through
 * postParams and passes them to the ApiStore.
 */
package com.ValneTro.Credit.api;

import android.content.Context;
import android.text.TextUtils;

import com.ValneTro.Credit.entity.MsgCountEntity;
import com.base.qinxd.library.network.Api;
import com.base.qinxd.library.network.ApiRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public final class MsgCountRequest extends Api<MsgCountEntity> {
    private MsgCountRequest.ApiStore apiStore;
    private String token;

    public final MsgCountRequest setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public Map<String, String> postParams() {
        Map<String, String> map = super.postParams();
        // A null or empty token is left out of the form rather than sent blank, so the form then
        // holds only the base class's fields.
        if (!TextUtils.isEmpty(this.token)) {
            map.put("token", this.token);
        }

        return map;
    }

    @Override
    public Call<MsgCountEntity> call() {
        return this.apiStore.submit(this.postParams());
    }

    public MsgCountRequest(Context context) {
        super(context);
        this.apiStore = ApiRequest.getInstance().get(context, MsgCountRequest.ApiStore.class);
    }

    public interface ApiStore {
        @POST("/tf/finance/msg/count")
        @FormUrlEncoded
        Call<MsgCountEntity> submit(@FieldMap Map<String, String> params);
    }
}
