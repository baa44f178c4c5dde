/*
 * Fetches the label list with a GET that takes no parameters and parses the reply into a
 * LabelEntity. The constructor gets the ApiStore from the shared ApiRequest instance, and call()
 * returns that endpoint's Call.
 */
package com.ValneTro.Credit.api;

import android.content.Context;

import com.ValneTro.Credit.entity.LabelEntity;
import com.base.qinxd.library.network.Api;
import com.base.qinxd.library.network.ApiRequest;

import retrofit2.Call;
import retrofit2.http.GET;

public class LabelRequest extends Api<LabelEntity> {
    ApiStore apiStore;

    public LabelRequest(Context context) {
        super(context);
        apiStore = ApiRequest.getInstance().get(context, LabelRequest.ApiStore.class);
    }


    @Override
    public Call<LabelEntity> call() {
        return apiStore.getLabels();
    }

    private interface ApiStore {
        @GET("/pm/search/label")
        Call<LabelEntity> getLabels();
    }
}
