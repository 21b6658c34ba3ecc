/*
 * Sends stock-out requests and hands their results to the screen. Each public load or save method
 * creates its model object on first use, registers this class as the listener, sets the query map
 * and calls load. Every reply comes back through onLoadFinish, which picks a branch by the model's
 * runtime type and posts the data on a LiveDataBus channel whose key starts with moduleName, so
 * pages built with different module names don't receive each other's results. A non-zero response
 * code or a failed load shows a toast instead.
 */
package com.talnelin.canyoncustomer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talnelin.base.BaseApplication
import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.ToastUtils
import com.talnelin.base.viewmodel.MvvmBaseViewModel
import com.talnelin.canyoncustomer.model.GoodsListModel
import com.talnelin.canyoncustomer.model.stock.ConfirmQuotationModel
import com.talnelin.canyoncustomer.model.stock.ExportOrderStatusModel
import com.talnelin.canyoncustomer.model.stock.QuotationDraftModel
import com.talnelin.canyoncustomer.model.stock.StockOutDetailModel
import com.talnelin.canyoncustomer.model.stock.StockOutListModel
import com.talnelin.canyoncustomer.model.stock.StringResultModel
import com.talnelin.network.common.api.bean.BasePageResponseBean
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean

class StockOutViewModel(private val moduleName: String) : MvvmBaseViewModel<Any, StockOutListModel>(), BaseModel.IModelListener<BaseResponse<*>, BaseErrorResponse> {
    /**
     * Each of these stays null until its method is first called; after that the same instance is
     * reused and stays registered, so later calls only swap the map and load again.
     */
    private var deleteOrderModel: QuotationDraftModel? = null
    private var deleteDraftModel: ExportOrderStatusModel? = null
    private var saveStockOutModel: StringResultModel? = null
    private var saveTempStockOutModel: ConfirmQuotationModel? = null
    private var goodsListModel: GoodsListModel? = null
    private var stockOutDetailModel: StockOutDetailModel? = null
    fun loadStockOutList(hashMap: HashMap<String,String>?) {
        // model is the base class's field; it is created and registered once, so paging through
        // the list reuses one StockOutListModel.
        if (model == null) {
            model = StockOutListModel()
            model.register(this)
        }
        (model as StockOutListModel).setHashMap(hashMap)
        model!!.load()
    }

    @Override
    override fun onLoadFail(model: BaseModel<*>?, response: BaseErrorResponse?) {
        reportLoadFailure(model, response?.interfaceType)
        // Load failures only show the error message here; nothing is posted on the bus, so
        // observers get no value.
        ToastUtils.showAppToast(response?.msg)
    }
    @Override
    override fun onLoadFinish(model: BaseModel<*>?, response: BaseResponse<*>?) {
        // With no application context the reply is dropped and nothing is posted.
        if(appContext==null)
            return
        if (response == null) {
            return
        }
        // A code of 0 means success; any other code falls through to the toast branch at the end.
        if (response.code == 0) {
            if (model is StockOutListModel) {
                //出库列表
                if (response.data != null) {
                    // Observers learn they are on the last page when pages equals pageNo; for
                    // example pages 3 with pageNo 3 posts true, and pageNo 2 posts false.
                    val isLastPage = LiveDataBus.get().with("$moduleName isLastPage", Boolean::class.java)
                    isLastPage.postValue((response.data as BasePageResponseBean<*>).pages == (response.data as BasePageResponseBean<*>).pageNo)
                    // A null or empty records list posts null, as does a null data field below, so
                    // the list observer gets the same signal for "no rows" in every case.
                    if ((response.data as BasePageResponseBean<*>).records != null && (response.data as BasePageResponseBean<*>).records.size > 0) {
                        val itemList = LiveDataBus.get().with("$moduleName stock_out_manager_item_list_data", ArrayList::class.java)
                        itemList.postValue((response.data as BasePageResponseBean<*>).records)
                    } else {
                        val itemList = LiveDataBus.get().with("$moduleName stock_out_manager_item_list_data", ArrayList::class.java)
                        itemList.postValue(null)
                    }
                } else {
                    val itemList = LiveDataBus.get().with("$moduleName stock_out_manager_item_list_data", ArrayList::class.java)
                    itemList.postValue(null)
                }
            } else if (model is ExportOrderStatusModel) {
                //删除出库草稿
                val delSuccess = LiveDataBus.get().with("$moduleName del_stock_out_draft_record", Boolean::class.java)
                // Because this branch only runs when the code is 0, the value posted here is true.
                delSuccess.postValue(response.code == 0)
            } else if (model is QuotationDraftModel) {
//            出库列表删除订单
                val delSuccess = LiveDataBus.get().with("$moduleName del_stock_out_order", Boolean::class.java)
                delSuccess.postValue(true)
            } else if (model is StringResultModel) {
        //新增出库
                val outStatus = LiveDataBus.get().with("$moduleName save_stock_out_stutas", String::class.java)
                // The string data from the save reply is passed on unchanged and may be null.
                outStatus.postValue(response.data as String?)
            } else if (model is ConfirmQuotationModel) {
                //编辑暂存出库单
                val saveSuccess = LiveDataBus.get().with("$moduleName save_temp_stock_out_stutas", Boolean::class.java)
                saveSuccess.postValue(response.code == 0)
            } else if (model is GoodsListModel) {
        //查询货品列表
                val items = LiveDataBus.get().with("$moduleName goods_list", ArrayList::class.java)
                items.postValue(response.data as ArrayList<*>?)
            } else if (model is StockOutDetailModel) {
                // 出库单详情
                val itemDetail = LiveDataBus.get().with("$moduleName stock_out_detail_infor", StockOutDetailInforBean::class.java)
                itemDetail.postValue(response.data as StockOutDetailInforBean?)
            }
        } else {
            // Non-zero codes show response.message, not the msg field that onLoadFail uses.
            reportLoadFailure(model, response.requestType)
            ToastUtils.showToast(BaseApplication.getContext(), response.message)
        }
    }

    private fun reportLoadFailure(model: BaseModel<*>?, serviceCode: String?) {}

    //暂存出库单
    fun saveTempStockOut(hashMap: HashMap<String,String>?) {
        // Same lazy create-and-register pattern as the list: one ConfirmQuotationModel serves all
        // temporary saves.
        if (saveTempStockOutModel == null) {
            saveTempStockOutModel = ConfirmQuotationModel()
            saveTempStockOutModel!!.register(this)
        }
        saveTempStockOutModel!!.setHashMap(hashMap)
        saveTempStockOutModel!!.load()
    }

    //保存出库单
    fun saveStockOut(hashMap: HashMap<String,String>?) {
        if (saveStockOutModel == null) {
            saveStockOutModel = StringResultModel()
            saveStockOutModel!!.register(this)
        }
        saveStockOutModel!!.setHashMap(hashMap)
        saveStockOutModel!!.load()
    }

    //删除出库单
    fun deleteStockOut(hashMap: HashMap<String,String>?) {
        if (deleteOrderModel == null) {
            deleteOrderModel = QuotationDraftModel()
            deleteOrderModel!!.register(this)
        }
        deleteOrderModel!!.setHashMap(hashMap)
        deleteOrderModel!!.load()
    }

    //删除出库草稿
    fun deleteStockOutDraft(hashMap: HashMap<String,String>?) {
        if (deleteDraftModel == null) {
            deleteDraftModel = ExportOrderStatusModel()
            deleteDraftModel!!.register(this)
        }
        deleteDraftModel!!.setHashMap(hashMap)
        deleteDraftModel!!.load()
    }

    fun loadGoodsList(hashMap: HashMap<String,String>?) {
        if (goodsListModel == null) {
            goodsListModel = GoodsListModel()
            goodsListModel!!.register(this)
        }
        goodsListModel!!.setHashMap(hashMap)
        goodsListModel!!.load()
    }

    fun loadStockOutDetail(hashMap: HashMap<String,String>?) {
        if (stockOutDetailModel == null) {
            stockOutDetailModel = StockOutDetailModel()
            stockOutDetailModel!!.register(this)
        }
        stockOutDetailModel!!.setHashMap(hashMap)
        stockOutDetailModel!!.load()
    }

    //需要在运行期间创建 ViewModel 就必须实现 ViewModelProvider.Factory 接口 添加构造方法，然后自定义 CustomViewModelFactory
    class StockOutViewModelFactory(private val moduleName: String) : ViewModelProvider.Factory {
        @Override
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the result is cast to T without a check, so this factory
            // works only when a StockOutViewModel is requested.
            return StockOutViewModel(moduleName) as T
        }
    }
}
