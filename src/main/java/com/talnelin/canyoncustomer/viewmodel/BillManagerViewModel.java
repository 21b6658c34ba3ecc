/*
 * Drives a bill list page. queryBills, queryBillSum and exportBills each create their model on
 * first use, register this object as its listener, pass the caller's parameter map and start a
 * load. Results come back through onLoadFinish, which picks a branch by model type. It posts list
 * pages, a last-page flag and bill sums to LiveDataBus channels whose names begin with keyPrefix,
 * so pages built with different prefixes do not see each other's data. Code 2000 posts
 * INVALID_TOKEN on the shared, unprefixed VIEW_STATUS channel; other non-zero codes and load
 * failures show a toast.
 */
package com.talnelin.canyoncustomer.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.base.viewmodel.ViewStatus;
import com.talnelin.canyoncustomer.model.SignedModel;
import com.talnelin.canyoncustomer.model.BillManagerPageModel;
import com.talnelin.canyoncustomer.model.QueryBillSumModel;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.request.bill.BillSumInforBean;

import java.util.ArrayList;
import java.util.HashMap;

public class BillManagerViewModel extends MvvmBaseViewModel<Object, BillManagerPageModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    private SignedModel exportModel;
    private QueryBillSumModel billSumModel;
    /**
     * Put in front of every LiveDataBus key this class posts except VIEW_STATUS; it is set once,
     * by the factory, through the private constructor.
     */
    private String keyPrefix;

    @Override
    public void onLoadFail(BaseModel baseModel, BaseErrorResponse t) {
        logRequestError(baseModel, t.interfaceType);
        ToastUtils.showToast(BaseApplication.getInstance(), t.msg);
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BaseResponse result) {
        // A result that arrives after the page view is gone is dropped, so nothing is posted for a
        // page that is no longer attached.
        if (getPageView() == null || result == null)
            return;
        if (result.code == 0) {
            if (baseModel instanceof BillManagerPageModel) {
                if (result.data != null) {
                    // The page is the last one when pages equals pageNo. For example, pages 3 and
                    // pageNo 3 posts true, while pageNo 2 posts false.
                    LiveDataBus.get().with(keyPrefix + "isLastPage", Boolean.class)
                            .postValue(((BasePageResponseBean) result.data).pages == ((BasePageResponseBean) result.data).pageNo);
                    // A missing or empty records list posts null rather than an empty list, so
                    // observers must read null as "no rows".
                    if (result.data == null || ((BasePageResponseBean) result.data).records == null || ((BasePageResponseBean) result.data).records.size() <= 0) {
                        LiveDataBus.get().with(keyPrefix + "bill_manager_list_data", ArrayList.class).postValue(null);
                    } else {
                        LiveDataBus.get().with(keyPrefix + "bill_manager_list_data", ArrayList.class).postValue(((BasePageResponseBean) result.data).records);
                    }
                } else {
                    // A success with no data at all posts the same null as an empty page, but no
                    // last-page flag is posted.
                    LiveDataBus.get().with(keyPrefix + "bill_manager_list_data", ArrayList.class).postValue(null);
                }

            } else if (baseModel instanceof QueryBillSumModel) {
                // The sum result is posted as it arrives, with no cast and no null check.
                LiveDataBus.get().with(keyPrefix + "bill_sum_infor_data", BillSumInforBean.class).postValue(result.data);
            } else if (baseModel instanceof SignedModel) {
                // Only a SignedModel result gets here, and only exportBills creates one.
                ToastUtils.showAppToast("导出成功，请到导出邮箱查看！");
            }
        } else if (result.code == 2000) {
            logRequestError(baseModel, result.requestType);
            LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            logRequestError(baseModel, result.requestType);
            ToastUtils.showToast(BaseApplication.getInstance(), result.message);
        }

    }

    private void logRequestError(BaseModel baseModel, String infortype) {

    }

    /**
     * The page model is kept in the inherited model field and reused for later pages; only the
     * parameter map changes between calls.
     */
    public void queryBills(HashMap params) {
        if (model == null) {
            model = new BillManagerPageModel();
            model.register(this);
        }
        model.setHashMap(params);
        model.load();
    }

    public void exportBills(HashMap params) {
        if (exportModel == null) {
            exportModel = new SignedModel();
            exportModel.register(this);
        }
        exportModel.setHashMap(params);
        exportModel.load();
    }

    /**
     * 查询账单汇总信息
     */
    public void queryBillSum(HashMap params) {
        if (billSumModel == null) {
            billSumModel = new QueryBillSumModel();
            billSumModel.register(this);
        }
        billSumModel.setHashMap(params);
        billSumModel.load();
    }

    /**
     * Needed because the constructor is private and takes keyPrefix. create ignores modelClass and
     * returns a BillManagerViewModel whatever type is asked for.
     */
    public static class AccountManagerViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;

        public AccountManagerViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new BillManagerViewModel(this.keyPrefix);
        }
    }

    private BillManagerViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
