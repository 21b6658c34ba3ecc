/*
 * Declares a model typed for a BaseResponse<PersonGuidBean>; its refresh and load bodies are both
 * empty, so they do nothing.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.PersonGuidBean;

public class GuidInforModel extends BaseModel<BaseResponse<PersonGuidBean>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
    }
}
