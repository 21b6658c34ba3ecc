/*
 * Serves the home screen. The constructor sets up the app update model, and separate models, each
 * created on first use, fetch the city tree version, the city tree and the corner mark data. A
 * city refresh has two steps. loadCityVersion's result is compared with the version saved in
 * SpUtils, and only a newer version triggers loadCityTree. That list is written to local storage
 * on a new thread, and the version is recorded after it. Update info, the download URL and corner
 * mark data go to fixed, unprefixed LiveDataBus keys or preferences.
 */
package com.talnelin.canyoncustomer.viewmodel;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.model.UpdateBean;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PrefStore;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.base.viewmodel.ViewStatus;
import com.talnelin.canyoncustomer.model.CornerMarkModel;
import com.talnelin.canyoncustomer.model.IntegerResponseModel;
import com.talnelin.canyoncustomer.model.ProvinceListModel;
import com.talnelin.common.bean.ProvinceBean;
import com.talnelin.network.update.model.AppUpdateModel;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.CornerMarkBean;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeViewModel extends MvvmBaseViewModel<Object, AppUpdateModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    private ProvinceListModel cityTreeModel;
    private IntegerResponseModel cityVersionModel;
    private CornerMarkModel cornerMarkModel;
    /**
     * Written in onLoadFinish and read on the thread that saves the tree; volatile makes the new
     * value visible to that thread. Zero means there is no version to record.
     */
    private volatile int pendingCityVersion;


    /**
     * The update model exists from construction, so checkAppUpdate can load without creating it
     * first.
     */
    public HomeViewModel() {
        model = new AppUpdateModel();
        model.register(this);
    }

    private void saveCityTree(BaseResponse<ArrayList<ProvinceBean>> cityinfor) {
        if (cityinfor == null)
            return;
        PrefStore<ProvinceBean> prefStore = new PrefStore<>();
        ArrayList<ProvinceBean> provinces = cityinfor.data;
        if (provinces == null)
            return;
        // An empty list saves nothing and leaves the stored version as it was.
        if (provinces != null && provinces.size() > 0) {
            prefStore.saveList("LOCAL_CITY_TREE_DATA", cityinfor.data);
            if (pendingCityVersion > 0) {
                SpUtils.putInt("LOCAL_CITY_TREE_DATA_VERSION", pendingCityVersion);
            }
        }
    }

    public void loadCityTree() {
        if (cityTreeModel == null) {
            cityTreeModel = new ProvinceListModel();
            cityTreeModel.register(this);
        }
        cityTreeModel.load();
    }

    public void loadCityVersion(HashMap params) {
        if (cityVersionModel == null) {
            cityVersionModel = new IntegerResponseModel();
            cityVersionModel.register(this);
        }
        cityVersionModel.setHashMap(params);
        cityVersionModel.load();
    }

    @Override
    public void onLoadFail(BaseModel baseModel, BaseErrorResponse t) {
            // A failure reported after the page view is gone is ignored without a toast.
            if ((baseModel == null) || (getPageView() == null))
                return;
            // Update-check failures are silent. A corner-mark failure posts null, so observers of
            // corner_mark_data still receive a value. Any other model shows the error message.
            if (baseModel instanceof AppUpdateModel) {
            } else if (baseModel instanceof CornerMarkModel) {
                LiveDataBus.get().with("corner_mark_data", CornerMarkBean.class).postValue(null);
            } else {
                ToastUtils.showToast(BaseApplication.getInstance(), t.msg);
            }

    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BaseResponse result) {
        if (getPageView() == null || result == null)
            return;
        if (result.code == 0) {
            if (baseModel instanceof AppUpdateModel) {
                // A versionNum of 0 is handled like missing data: nothing is posted and an
                // interface-error toast is shown.
                if (result.data != null && ((UpdateBean) result.data).versionNum != 0) {
                    SpUtils.putString("APP_DOWNLOAD_URL", ((UpdateBean) result.data).upgradeUrl);
                    LiveDataBus.get().with("AppUpdate", UpdateBean.class).postValue((UpdateBean) result.data);
                } else {
                    ToastUtils.showToast(BaseApplication.getInstance(), "版本更新接口异常！");
                }
            } else if (baseModel instanceof ProvinceListModel) {
                if (result != null) {
                    // Saving the list runs off the callback thread. The Runnable captures result,
                    // the method's effectively final parameter.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            saveCityTree(result);
                        }
                    }).start();
                }
            } else if (baseModel instanceof IntegerResponseModel) {
                int localVersion = SpUtils.getInt("LOCAL_CITY_TREE_DATA_VERSION");

                // A stored 0 is read as "no local city data".
                if (localVersion == 0) {//本地无数据
                    // With no local data, the server version must be above 1000 to start a
                    // download. For example, a server version of 1000 loads nothing, and 1001
                    // loads the tree.
                    localVersion = 1000;
                }
                if ((Integer) result.data > localVersion) {
                    // The new version is stored only once a non-empty tree has been saved, so a
                    // failed download is asked for again on the next check.
                    pendingCityVersion = (Integer) result.data;
                    // Only the version check calls loadCityTree here, so the tree is fetched only
                    // when the server reports a newer version.
                    loadCityTree();
                }

            } else if (baseModel instanceof CornerMarkModel) {

                LiveDataBus.get().with("corner_mark_data", CornerMarkBean.class).postValue((CornerMarkBean) result.data);
            }
        } else if (result.code == 2000) {
            LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            // Non-zero codes from the update check are silent; every other model toasts the server
            // message.
            if (baseModel instanceof AppUpdateModel) {

            } else {
                ToastUtils.showToast(BaseApplication.getInstance(), result.message);
            }
        }

    }


    public void loadCornerMarks(HashMap params){
        if (cornerMarkModel==null) {
            cornerMarkModel=new CornerMarkModel();
            cornerMarkModel.register(this);
        }
        cornerMarkModel.setHashMap(params);
        cornerMarkModel.load();
    }

    public void checkAppUpdate() {
        if (model != null) {
            model.load();
        }
    }
}
