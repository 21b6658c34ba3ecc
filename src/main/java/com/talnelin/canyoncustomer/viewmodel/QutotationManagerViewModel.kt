/*
 * Serves as the one listener for several request models, creating each on first use and turning
 * its replies into LiveDataBus posts. Each loader sets the caller's map on its model and calls
 * load. onLoadFinish picks a channel by model type when code is 0 and otherwise shows a toast.
 * Channel keys begin with moduleName and a space, so observers must build the same key.
 */
package com.talnelin.canyoncustomer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnelin.base.BaseApplication
import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.ToastUtils
import com.talnelin.base.viewmodel.MvvmBaseViewModel
import com.talnelin.canyoncustomer.model.GenericActionModel
import com.talnelin.canyoncustomer.model.GenericRequestModel
import com.talnelin.canyoncustomer.model.quotation.CustomerOptionListModel
import com.talnelin.canyoncustomer.model.quotation.QuotationDetailModel
import com.talnelin.canyoncustomer.model.quotation.QuotationManagerListModel
import com.talnelin.canyoncustomer.model.quotation.SingleOptionListModel
import com.talnelin.canyoncustomer.model.stock.QuotationManagerPageModel
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean
import com.talnelin.network.common.api.bean.BasePageResponseBean
import com.talnelin.network.common.api.bean.BaseResponse
import java.util.ArrayList
import java.util.HashMap

/**
 * Listens with BaseResponse<*> so a single onLoadFinish can serve every model type; moduleName is
 * used only to prefix channel keys.
 */
class QutotationManagerViewModel(private val moduleName: String) :
        MvvmBaseViewModel<Any, QuotationManagerListModel>(),
        BaseModel.IModelListener<BaseResponse<*>, BaseErrorResponse> {

    /**
     * Each field stays null until its loader first runs; register is called only at creation, so
     * repeated loads reuse one registered model.
     */
    private var confirmInfoModel: GenericRequestModel? = null
    private var quotationDetailModel: QuotationDetailModel? = null
    private var exportOrderModel: GenericActionModel? = null
    private var pagedListModel: QuotationManagerPageModel? = null
    private var customerDataModel: CustomerOptionListModel? = null
    private var skuInfoListModel: SingleOptionListModel? = null


    /**
     * The reply is reported as a Boolean on the confirm_quotation_infor_status channel.
     */
    fun loadConfirmInfo(map: HashMap<*, *>?) {
        if (confirmInfoModel == null) {
            confirmInfoModel = GenericRequestModel()
            confirmInfoModel?.register(this)
        }
        confirmInfoModel?.setHashMap(map)
        confirmInfoModel?.load()
    }

    /**
     * The reply is reported as a Boolean on the export_quotation_order_status channel.
     */
    fun loadExportOrder(map: HashMap<*, *>?) {
        if (exportOrderModel == null) {
            exportOrderModel = GenericActionModel()
            exportOrderModel?.register(this)
        }
        exportOrderModel?.setHashMap(map)
        exportOrderModel?.load()
    }

    /*
     * 查询SKU列表
     * */
    fun loadSkuInfoList(map: HashMap<*, *>?) {
        if (skuInfoListModel == null) {
            skuInfoListModel = SingleOptionListModel()
            skuInfoListModel?.register(this)
        }
        skuInfoListModel?.setHashMap(map)
        skuInfoListModel?.load()
    }

    /**
     * Request failures arrive here; response may be null, so its fields are read with safe calls.
     */
    override fun onLoadFail(model: BaseModel<*>?, response: BaseErrorResponse?) {
        handleLoadError(model, response?.interfaceType)
        ToastUtils.showAppToast(response?.msg)
    }

    /**
     * A reply delivered through loadSuccess still counts as an error unless code is 0; only code 0
     * reaches the channel posts.
     */
    override fun onLoadFinish(model: BaseModel<*>?, response: BaseResponse<*>?) {
        if (pageView == null) {
            return
        }
        if (response == null) {
            return
        }
        if (response.code == 0) {
            // Both list models feed the same two channels, so one observer receives rows from
            // either.
            if (model is QuotationManagerListModel || model is QuotationManagerPageModel) {
                if (response.data != null) {
                    // Compares total pages with the current page: pages 3 and pageNo 3 posts true,
                    // while pageNo 2 posts false.
                    LiveDataBus.getInstance()
                        .channel(moduleName + " isLastPage", Boolean::class.java)
                        .postValue((response.data as BasePageResponseBean<*>?)?.pages == (response.data as BasePageResponseBean<*>?)?.pageNo)
                    // A null or empty records list is posted as null rather than as an empty list.
                    LiveDataBus.getInstance()
                        .channel(moduleName + " quotation_manager_item_list_data",
                            ArrayList::class.java)
                        .postValue(if (response.data != null && (response.data as BasePageResponseBean<*>?)?.records != null
                            && (response.data!! as BasePageResponseBean<*>).records!!
                                .size > 0
                        ) (response.data as BasePageResponseBean<*>?)?.records else null)
                } else {
                    // A null page body also posts null rows, and isLastPage gets no post in this
                    // case.
                    LiveDataBus.getInstance()
                        .channel(moduleName + " quotation_manager_item_list_data",
                            ArrayList::class.java).postValue(null)
                }
            } else if (model is GenericActionModel) {
                LiveDataBus.getInstance()
                    .channel(moduleName + " export_quotation_order_status", Boolean::class.java)
                    .postValue(response.code == 0)
            } else if (model is GenericRequestModel) {
                LiveDataBus.getInstance()
                    .channel(moduleName + " confirm_quotation_infor_status", Boolean::class.java)
                    .postValue(response.code == 0)
            } else if (model is QuotationDetailModel) {
                LiveDataBus.getInstance()
                    .channel(moduleName + " quotation_detail_infor", QuotationDetailItemBean::class.java)
                    .postValue(response.data as QuotationDetailItemBean?)
            } else if (model is CustomerOptionListModel) {
                LiveDataBus.getInstance().channel(moduleName + " query_customer_data",
                    ArrayList::class.java).postValue(response.data as ArrayList<*>?)
            } else if (model is SingleOptionListModel) {
                LiveDataBus.getInstance().channel(moduleName + " query_sku_infor_list",
                    ArrayList::class.java).postValue(response.data)
            }
        } else {
            // A non-zero code goes to handleLoadError with the reply's requestType, followed by a
            // toast of its message.
            handleLoadError(model, response.requestType)
            ToastUtils.showToast(BaseApplication.getInstance(), response.message)
        }
    }

    /**
     * Separate from the base model used by loadQuotationList, though both report to the same list
     * channels.
     */
    fun loadManagerList(map: HashMap<*, *>?) {
        if (pagedListModel == null) {
            pagedListModel = QuotationManagerPageModel()
            pagedListModel?.register(this)
        }
        pagedListModel?.setHashMap(map)
        pagedListModel?.load()
    }

    fun loadQuotationDetail(map: HashMap<*, *>?) {
        if (quotationDetailModel == null) {
            quotationDetailModel = QuotationDetailModel()
            quotationDetailModel?.register(this)
        }
        quotationDetailModel?.setHashMap(map)
        quotationDetailModel?.load()
    }

    fun loadCustomerData(map: HashMap<*, *>?) {
        if (customerDataModel == null) {
            customerDataModel = CustomerOptionListModel()
            customerDataModel?.register(this)
        }
        customerDataModel?.setHashMap(map)
        customerDataModel?.load()
    }

    /**
     * The base class's model field holds the list model; the cast exposes setHashMap before load.
     */
    fun loadQuotationList(map: HashMap<*, *>?) {
        if (model == null) {
            model = QuotationManagerListModel()
            model?.register(this)
        }
        (model as QuotationManagerListModel).setHashMap(map)
        model.load()
    }

    /**
     * Has an empty body, so a failure shows only as a toast.
     */
    private fun handleLoadError(model: BaseModel<*>?, s: String?) {}

    class QutotationManagerViewModelFactory(private val moduleName: String) :
        ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a QutotationManagerViewModel carrying the factory's
         * moduleName.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QutotationManagerViewModel(moduleName) as T
        }
    }
}
