/*
 * Requests load data with the given app and device fields. It parses the result's data into a
 * LoadDataEntity with a new Gson and hands that entity, or the failure message, to the view.
 */
package com.k.base.network_mvp.loaddata;

import com.google.gson.Gson;
import com.k.base.entity.BaseResult;
import com.k.base.entity.LoadDataEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;

public class LoadDataPresenter {
    private final LoadDataView view;

    public LoadDataPresenter(LoadDataView view) {
        this.view = view;
    }

    public void getLoadData(String packName, String appVersion, String appChannel, String mingcheng, String uniqueId) {
        // All five strings go to NetWorkRequest as given; the presenter neither checks nor trims
        // them.
        NetWorkRequest.getLoadData(packName, appVersion, appChannel, mingcheng, uniqueId, new NetWorkCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                // Gson gives null for a null or missing data.
                view.loadDataSuccess(new Gson().fromJson(result.getData(), LoadDataEntity.class));
            }

            @Override
            public void onFail(String msg) {
                view.loadDataFiled(msg);
            }
        });
    }
}
