/*
 * Runs the login flows and their support requests (password and SMS login, SMS code send and
 * check, picture code, password reset, update check) and reports results through LiveDataBus keys
 * that begin with keyPrefix. Each request method creates its model on first use, registers this
 * view model as listener, sets the parameters and starts the load; the LoginModel is created
 * eagerly in the constructor instead. A successful login writes the user's token, ids, flags and
 * role permissions to SpUtils and PrefStore, then posts "_gotoHomeActivity". A failed login clears
 * USER_MD5, and any failure shows a toast.
 */
package com.talnelin.canyoncustomer.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.model.UpdateBean;
import com.talnelin.base.utils.AppUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PrefStore;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.canyoncustomer.model.LoginModel;
import com.talnelin.canyoncustomer.model.PicCodeModel;
import com.talnelin.canyoncustomer.model.SecondaryLoginModel;
import com.talnelin.canyoncustomer.model.StringActionModel;
import com.talnelin.canyoncustomer.model.StringResponseModel;
import com.talnelin.canyoncustomer.model.StringResultModel;
import com.talnelin.network.update.model.AppUpdateModel;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.LoginBean;
import com.talnelin.network.common.api.bean.response.SupplierUserRoleInforBean;

import java.util.HashMap;
import java.util.List;

/**
 * desc : 登录相关
 */
public class LoginViewModel extends MvvmBaseViewModel<Object, LoginModel>
        implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {

    /**
     * Its success takes the same storing path as LoginModel in onLoadFinish, and its failure also
     * clears USER_MD5.
     */
    private SecondaryLoginModel smsLoginModel;

    private StringActionModel smsCodeModel; //发送验证码

    private StringResultModel validateSmsCodeModel; //校验验证码

    private StringResponseModel forgotPasswordModel;  //忘记密码后重置

    private AppUpdateModel appUpdateModel;

    private PicCodeModel picValidateCodeModel;     //获取图片验证码

    /**
     * Prefix for every channel key posted here, set once by the factory.
     */
    private String keyPrefix;

    /**
     * Only the two login models reach a write; USER_MD5 is overwritten with an empty string so a
     * failed login leaves no stored hash, and other models pass through unchanged.
     */
    private void clearUserMd5(BaseModel model, String interfaceId) {
        if (model == null) {
            return;
        }

        if (model instanceof LoginModel) {
            SpUtils.putString("USER_MD5", "");
        } else if (model instanceof SecondaryLoginModel) {
            SpUtils.putString("USER_MD5", "");
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, BaseResponse response) {
        // Results arriving with no page view attached are dropped, including login data, so
        // nothing is saved.
        if (getPageView() == null) {
            return;
        }

        if (response == null) {
            return;
        }

        if (response.code == 0) {
            // Both login models share this path; a code 0 with null data stores and posts nothing,
            // so the page never moves on.
            if (model instanceof LoginModel || model instanceof SecondaryLoginModel) {
                if (response.data != null) {
                    //登录成功
                    new PrefStore<>().save("USER_INFRO", response.data);
                    SpUtils.putString("USER_TOKEN", ((LoginBean) response.data).userToken);
                    SpUtils.putString("USER_ID", ((LoginBean) response.data).infoDetail.userId);
                    // Stored as true only when isManager is exactly 1; 0 or 2 both give false.
                    SpUtils.putBoolean("IS_MANAGER", ((LoginBean) response.data).infoDetail.isManager == 1);
                    SpUtils.putString("OUTCUSTOMER_TYPE", ((LoginBean) response.data).infoDetail.outCustomerType);
                    SpUtils.putString("ORG_ID", ((LoginBean) response.data).infoDetail.orgId);
                    // "1".equals(...) makes a null userTypeCode give false rather than throw.
                    SpUtils.putBoolean("SPEC_ACCOUNT", "1".equals(((LoginBean) response.data).infoDetail.userTypeCode));

                    // These flags are only ever set to true here; a role absent from this login
                    // leaves a true written by an earlier login in place.
                    if (((LoginBean) response.data).roleList != null &&
                            ((LoginBean) response.data).roleList.size() > 0) {
                        List<SupplierUserRoleInforBean> permissionList =
                                ((LoginBean) response.data).roleList;
                        for (SupplierUserRoleInforBean permission : permissionList) {
                            if ("quotationReview".equals(permission.roleCode)) {
                                SpUtils.putBoolean("IS_HAVE_REVIEW_QUOTATION_PERMISSION", true);
                            } else if ("finishQuotation".equals(permission.roleCode)) {
                                SpUtils.putBoolean("IS_HAVE_QUOTATION_PERMISSION", true);
                            } else if ("tempDiningCodeReview".equals(permission.roleCode)) {
                                SpUtils.putBoolean("IS_HAVE_TEMP_DINING_CODE_REVIEW_PERMISSION", true);
                            } else if ("mealRefundReview".equals(permission.roleCode)) {
                                SpUtils.putBoolean("IS_HAVE_MEAL_REFUND_REVIEW_PERMISSION", true);
                            }
                        }
                    }

                    // The secondary token and its ids are written only when stLoginResult is
                    // present; otherwise earlier values stay stored.
                    if (((LoginBean) response.data).stLoginResult != null) {
                        SpUtils.putString("USER_TOKEN_THIRD", ((LoginBean) response.data).stLoginResult.userToken);
                        SpUtils.putString("ORG_CODE", ((LoginBean) response.data).stLoginResult.infoDetail.orgCode);
                        SpUtils.putString("CANTEEN_ID", ((LoginBean) response.data).stLoginResult.infoDetail.canteenId);
                        SpUtils.putString("CUSTOMER_ID", ((LoginBean) response.data).stLoginResult.infoDetail.customerId);
                    }

                    // Posted only after every value above is written, so the next screen can read
                    // them.
                    notifyLoginSuccess(); //可以跳到首页
                }
            } else if (model instanceof StringResponseModel) {
                // Inside the code 0 branch this expression is always true.
                LiveDataBus.get().with(keyPrefix + "_FORGOT_PWD_RESET",
                        Boolean.class).postValue(response.code == 0);
            } else if (model instanceof StringActionModel) { //发送短信验证码
                LiveDataBus.get().with(keyPrefix + "_GET_SMS_CODE_SUCCESS", Boolean.class)
                        .postValue(response.code == 0);
            } else if (model instanceof StringResultModel) { //校验短信验证码
                LiveDataBus.get().with(keyPrefix + "_VALIDATE_SMS_CODE_SUCCESS", String.class)
                        .postValue(response.data);
            } else if (model instanceof AppUpdateModel) {
                // Example: installed versionCode 12 and versionNum 13 store the URL and post the
                // UpdateBean; versionNum 12 stores the URL but posts nothing.
                int versionCode = AppUtils.getVersionCode(BaseApplication.getInstance());

                // A versionNum of 0 returns before the download URL is stored.
                if (((UpdateBean) response.data).versionNum == 0) {
                    return;
                }
                SpUtils.putString("APP_DOWNLOAD_URL", ((UpdateBean) response.data).upgradeUrl);
                if (versionCode < ((UpdateBean) response.data).versionNum) {
                    LiveDataBus.get().with(keyPrefix + "AppUpdate", UpdateBean.class).postValue(response.data);
                }
            } else if (model instanceof PicCodeModel) {
                LiveDataBus.get().with(keyPrefix + "_GET_PIC_VALIDATE_CODE_SUCCESS", String.class)
                        .postValue(response.data);
            }
        } else {
            // There is no special case for code 2000 here; every non-zero code clears USER_MD5 for
            // login models and shows the server message.
            clearUserMd5(model, response.requestType);

            ToastUtils.showToast(BaseApplication.getInstance(), response.message);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, BaseErrorResponse response) {
        // Unlike onLoadFinish this runs without a page view check.
        clearUserMd5(model, response.interfaceType);

        ToastUtils.showToast(BaseApplication.getInstance(), response.msg);
    }

    /**
     * 检查应用升级
     */
    public void checkAppUpdate() {
        if (appUpdateModel == null) {
            appUpdateModel = new AppUpdateModel();
            appUpdateModel.register(this);
        }

        appUpdateModel.load();
    }

    /**
     * 重置密码
     */
    public void resetPassword(HashMap hashMap) {
        if (forgotPasswordModel == null) {
            forgotPasswordModel = new StringResponseModel();
            forgotPasswordModel.register(this);
        }

        forgotPasswordModel.setHashMap(hashMap);
        forgotPasswordModel.load();
    }

    public void validateSmsCode(HashMap hashMap) {
        if (validateSmsCodeModel == null) {
            validateSmsCodeModel = new StringResultModel();
            validateSmsCodeModel.register(this);
        }

        validateSmsCodeModel.setHashMap(hashMap);
        validateSmsCodeModel.load();
    }


    /**
     * 获取图片验证码
     */
    public void getPicValidateCode(HashMap hashMap) {
        if (picValidateCodeModel == null) {
            picValidateCodeModel = new PicCodeModel();
            picValidateCodeModel.register(this);
        }

        picValidateCodeModel.setHashMap(hashMap);
        picValidateCodeModel.load();
    }

    /**
     * 获取短信验证码
     */
    public void getSmsCode(HashMap hashMap) {
        if (smsCodeModel == null) {
            smsCodeModel = new StringActionModel();
            smsCodeModel.register(this);
        }

        smsCodeModel.setHashMap(hashMap);
        smsCodeModel.load();
    }

    /**
     * 登录成功
     */
    public void notifyLoginSuccess() {
        // The value "success" is fixed; observers react to the post itself.
        LiveDataBus.get().with(keyPrefix + "_gotoHomeActivity", String.class).postValue("success");
    }

    /**
     * 密码登录
     */
    public void loginWithPassword(HashMap hashMap) {
        // The constructor already creates and registers model, so this branch runs only if model
        // is null at call time.
        if (model == null) {
            model = new LoginModel();
            model.register(this);
        }

        model.setHashMap(hashMap);
        model.load();

    }

    /**
     * 短信登录
     */
    public void loginWithSms(HashMap hashMap) {
        if (smsLoginModel == null) {
            smsLoginModel = new SecondaryLoginModel();
            smsLoginModel.register(this);
        }

        smsLoginModel.setHashMap(hashMap);
        smsLoginModel.load();
    }

    /**
     * Private, so instances come only from LoginViewModelFactory; model is created here eagerly,
     * while the others wait for first use.
     */
    private LoginViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;

        model = new LoginModel();
        model.register(this);
    }

    /**
     * Returns a LoginViewModel whatever modelClass is requested, so any other class makes the
     * caller's cast fail.
     */
    public static class LoginViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;
        public LoginViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoginViewModel(keyPrefix);
        }
    }
}
