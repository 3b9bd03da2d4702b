/*
 * Receives the load data presenter's parsed entity or its failure message.
 */
package com.k.base.network_mvp.loaddata;

import com.k.base.entity.LoadDataEntity;

public interface LoadDataView {
    void loadDataSuccess(LoadDataEntity entity);

    void loadDataFiled(String msg);
}
