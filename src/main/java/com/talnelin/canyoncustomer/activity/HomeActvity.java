/*
 * Hosts the home screen: five web-page tabs switched by a bottom radio bar, app-update checks, and
 * review-count badges. initParameters builds each tab fragment with its URL arguments and then
 * calls initBottomTabs, which maps route strings and radio ids to fragments and shows the first
 * tab. After that, each radio check goes through switchFragment: a tab is added the first time it
 * is opened and is only hidden or shown after that. Messages on the LiveDataBus channels
 * registered in setLiveDataObserve carry update results, tab jumps, bar visibility and badge
 * counts back into the views. The first window focus starts the update and city-version requests,
 * and every onResume refreshes the badges.
 */
package com.talnelin.canyoncustomer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.open.hule.library.listener.IAppInstallListener;
import com.open.hule.library.b.b_2;
import com.open.hule.library.entity.AppUpdate;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.model.UpdateBean;
import com.talnelin.base.utils.ActivityStackManager;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.VersionUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityHomeBinding;
import com.talnelin.canyoncustomer.viewmodel.HomeViewModel;
import com.talnelin.network.common.api.bean.response.CornerMarkBean;
import com.talnelin.webview.view.CommonImmersionFragment;
import com.talnelin.webview.view.ImmersionFragment;
import com.talnelin.webview.view.JsBridgeFragment;

import java.util.HashMap;

/// <summary>
/// 首页，包含底部tab切换
/// </summary>
public class HomeActvity extends MvvmActivity<ActivityHomeBinding, HomeViewModel> implements IAppInstallListener {


    /**
     * Created in initParameters. Identity comparisons against currentFragment use these fields to
     * tell whether the profile tab is the one showing.
     */
    private Fragment homeFragment, categoryFragment, cartFragment, orderFragment, profileFragment;
    /**
     * Keyed by radio-button id, so the checked-change callback can fetch the fragment for the
     * checked id directly. initBottomTabs replaces it with a freshly filled array.
     */
    private SparseArray<Fragment> fragmentsById = new SparseArray();
    /**
     * The tab fragment now visible. switchFragment hides it on the next switch, and onKeyDown
     * offers the Back key to it.
     */
    private Fragment currentFragment;
    //更新助手类
    private b_2 updateHelper;
    //是否有临时餐码审核权限
    private boolean hasTempDiningReviewPermission = SpUtils.getBoolean("IS_HAVE_TEMP_DINING_CODE_REVIEW_PERMISSION");
    //是否有退餐费审核权限
    private boolean hasRefundReviewPermission = SpUtils.getBoolean("IS_HAVE_MEAL_REFUND_REVIEW_PERMISSION");
    //是否是特殊账户
    private boolean isSpecAccount = SpUtils.getBoolean("SPEC_ACCOUNT");

    /**
     * Set by a "checkAppVersion" message. While it is true, handleUpdateResult shows the "already
     * latest" toast and showUpdateDialog ignores a postponed version. It is cleared once a dialog
     * or toast has dealt with the check.
     */
    private boolean isManualUpdateCheck = false;//是否手动点击检查更新
    @Override
    protected HomeViewModel getViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    protected void recyclePageParameters() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }


    /**
     * 检查应用更新
     */
    private void loadHomeData() {
        if (viewModel != null) {
            viewModel.checkAppUpdate();
        }
    }

    /**
     * 刷新角标数据
     */
    private void refreshCornerMarkData() {
        // The badge counts only matter to accounts with at least one of the two review
        // permissions, so other accounts never request them. Both flags are read once from SpUtils
        // when the activity is constructed.
        if (viewModel != null && (hasTempDiningReviewPermission || hasRefundReviewPermission)) {
            viewModel.loadCornerMarks(null);
        }
    }

    /**
     * 初始化底部tab
     */
    HashMap<String, Integer> tabIdByRoute = new HashMap();

    /**
     * Needs the tab fragments to exist already, which is why initParameters calls this last.
     * Called earlier, the array would hold nulls and the replace transaction below would get a
     * null fragment.
     */
    private void initBottomTabs() {
        fragmentsById = new SparseArray<>();

        // These routes are the only strings that a "switch_tab_from_router" message can turn into
        // a tab change.
        tabIdByRoute.put("/home/home", R.id.rb_home);
        tabIdByRoute.put("/home/category", R.id.rb_category);
        tabIdByRoute.put("/home/cart", R.id.rb_cart);
        tabIdByRoute.put("/home/order", R.id.rb_order);
        tabIdByRoute.put("/home/profile", R.id.rb_profile);

        fragmentsById.append(R.id.rb_home, homeFragment);
        fragmentsById.append(R.id.rb_category, categoryFragment);
        fragmentsById.append(R.id.rb_cart, cartFragment);
        fragmentsById.append(R.id.rb_order, orderFragment);
        fragmentsById.append(R.id.rb_profile, profileFragment);

        ((ActivityHomeBinding) viewDataBinding).rgBottomTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                //通过sparseArray根据控件id查找对应的fragment实例
                Fragment nextFragment = fragmentsById.get(resId);
                // The radio id, as a string, becomes the fragment tag, so switchFragment can use
                // findFragmentByTag to see that this tab was added before.
                switchFragment(currentFragment, nextFragment, (resId + ""));
                currentFragment = nextFragment;
                // Opening the profile tab re-requests the counts, so its badge and the web page
                // get fresh numbers.
                if (currentFragment == profileFragment) {
                    //个人中心tab刷新下数量
                    refreshCornerMarkData();
                }
            }
        });

        //特殊账户默认显示个人中心tab，否则显示首页tab
        currentFragment = fragmentsById.get(isSpecAccount ? R.id.rb_profile : R.id.rb_home);
        // The first tab is placed with replace and no tag. Switching back to it later takes the
        // show path, because isAdded is already true.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.container, currentFragment).commit();

        //特殊客户需要隐藏底部tab栏
        ((ActivityHomeBinding) viewDataBinding).rgBottomTab.setVisibility(isSpecAccount ? View.GONE : View.VISIBLE);
    }


    private void installAppUpdate() {
        if (updateHelper != null) {
            // Does nothing until showUpdateDialog has created a helper.
            updateHelper.q();
        }
    }

    @Override
    protected void setLiveDataObserve() {
        //注册监听器，监听版本更新返回结果
        LiveDataBus.getInstance().with("AppUpdate", UpdateBean.class).observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(UpdateBean resultBean) {
                if (resultBean != null) {
                    handleUpdateResult(resultBean);
                }
            }
        });

        //监听手动检查更新
        LiveDataBus.getInstance().with("checkAppVersion", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isManualUpdateCheck = true;//是否手动点击检查更新
                loadHomeData();
            }
        });

        //显示隐藏底部tab栏
        LiveDataBus.getInstance().with("showHomeBottomTab", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Special accounts keep the bar hidden at all times; initBottomTabs hid it.
                if (!isSpecAccount) {
                    //只有非特殊账户需要根据show的值设置底部tab显示隐藏
                    ((ActivityHomeBinding) viewDataBinding).rgBottomTab.setVisibility(show ? View.VISIBLE : View.GONE);
                }
                // Hiding the bar also hides the profile badge. Showing the bar re-requests the
                // counts, which come back on "corner_mark_data".
                if (show) {
                    //显示的时候刷新下数量
                    refreshCornerMarkData();
                } else {
                    ((ActivityHomeBinding) viewDataBinding).tvProfileCornerMark.setVisibility(View.GONE);
                }
            }
        });

        //跳转到分类tab
        LiveDataBus.getInstance().with("jump_to_category_tab", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String category) {
                // An empty category is ignored. Checking the radio button fires the checked-change
                // listener, which does the actual fragment switch.
                if (!TextUtils.isEmpty(category)) {
                    ((ActivityHomeBinding) viewDataBinding).rgBottomTab.check(R.id.rb_category);
                }
            }
        });


        //路由跳转切换tab
        LiveDataBus.getInstance().with("switch_tab_from_router", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String route) {
                // Routes missing from tabIdByRoute are ignored, so an unknown route never reaches
                // the radio group.
                if (!TextUtils.isEmpty(route) && tabIdByRoute.containsKey(route)) {
                    ((ActivityHomeBinding) viewDataBinding).rgBottomTab.check(tabIdByRoute.get(route));
                }
            }
        });

        //设置分类tab页的角标的值
        LiveDataBus.getInstance().with("set_category_tab_corner_mark", String.class).observe(this, new Observer<String>() {
            // The badge is visible only for a non-empty value other than "0". INVISIBLE keeps its
            // layout space, while the profile badge uses GONE.
            @Override
            public void onChanged(String corner) {
                ((ActivityHomeBinding) viewDataBinding).tvCategoryCornerMark.setVisibility(!TextUtils.isEmpty(corner) && !"0".equals(corner) ? View.VISIBLE : View.INVISIBLE);

                ((ActivityHomeBinding) viewDataBinding).tvCategoryCornerMark.setText(corner);
            }
        });


        /*
         * 监听审核数量，显示对应的角标数量
         */
        LiveDataBus.getInstance().with("corner_mark_data", CornerMarkBean.class).observe(this, new Observer<CornerMarkBean>() {
            @Override
            public void onChanged(CornerMarkBean result) {
                if (result != null) {
                    // For example, refundCount 2 and outRespondentCount 3 show "5". A total of 0
                    // hides the badge and leaves the old text in place.
                    int totalCount = result.refundCount + result.outRespondentCount;
                    if (totalCount > 0) {
                        ((ActivityHomeBinding) viewDataBinding).tvProfileCornerMark.setText(totalCount + "");
                    }
                    ((ActivityHomeBinding) viewDataBinding).tvProfileCornerMark.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
                    // The counts are forwarded to the web page only while the profile tab is
                    // showing.
                    if (currentFragment == profileFragment) {
                        //当前为个人中心，发送数量数据给js层/web
                        LiveDataBus.getInstance().with("set_corner_mark_data_to_js", CornerMarkBean.class).postValue(result);
                    }
                } else {
                    ((ActivityHomeBinding) viewDataBinding).tvProfileCornerMark.setVisibility(View.GONE);
                }

            }
        });
    }

    private void loadCityVersionData() {
        // Unlike loadHomeData, this call has no null check on viewModel.
        viewModel.loadCityVersion(null);
    }

    @Override
    protected void setClickListener() {

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // hasWindowsFocus limits these requests to the first time the window gains focus, not
        // every time focus comes back.
        if (hasFocus && !hasWindowsFocus) {
            hasWindowsFocus = true;
            loadHomeData();
            loadCityVersionData();
        }
    }

    /**
     * 处理版本更新返回结果
     *
     * @param resultBean
     */
    public void handleUpdateResult(UpdateBean resultBean) {
        // The installed version code is compared with the server's versionNum.
        int erVersion = VersionUtils.getVersionCode(BaseApplication.getContext());

        // A versionNum of 0 is treated as a failed response and gets the error toast. Otherwise
        // the download URL is stored even when no update is needed.
        if (resultBean != null && resultBean.versionNum != 0) {
            SpUtils.putString("APP_DOWNLOAD_URL", resultBean.upgradeUrl);
            if (erVersion < resultBean.versionNum) {
                showUpdateDialog(resultBean);
                isManualUpdateCheck = false;
            } else {
                // Automatic checks that find no newer version stay silent; only a manual check
                // shows the toast.
                if (isManualUpdateCheck) {
                    ToastUtils.showToast(BaseApplication.getContext(), "已是最新版本！");
                    isManualUpdateCheck = false;
                }
            }
        } else {
            ToastUtils.showToast(BaseApplication.getContext(), "版本更新接口异常！");

        }
    }

    public void showUpdateDialog(UpdateBean update) {
        if (update != null) {
            AppUpdate updateApp;

            // The stored number is the version the user chose to postpone. For example, stored 120
            // with server 120 gives isDelayUpdate true, so no dialog appears unless the update is
            // forced or the check is manual; server 121 shows the dialog.
            int isDelayUpdateVersion = SpUtils.getInt("IS_DELAY_UPDATE_APP");
            boolean isDelayUpdate = isDelayUpdateVersion >= update.versionNum;

            if (update.lastForce == 1 || !isDelayUpdate || isManualUpdateCheck) {
                //强制更新、不是延迟更新和手动检查更新都会触发更新
                isManualUpdateCheck = false;
                // A new helper replaces the previous one. installAppUpdate and applyAndroidOInstall
                // act on the latest one.
                updateHelper = new b_2(this);

                AppUpdate.b_2 appUpdate = new AppUpdate.b_2();
                appUpdate.x(update.upgradeUrl);
                appUpdate.v(update.appVersion);
                appUpdate.w(update.versionNum);
                appUpdate.z(2131492977);
                appUpdate.u(false);
                appUpdate.t(update.lastForce);
                appUpdate.y(update.upgradeInfo);

                //最后构造appUpdate
                updateApp = appUpdate.s();
                // The helper receives this activity, which implements IAppInstallListener.
                updateHelper.t(updateApp, this);
            }

        }
    }

    //退出应用
    @Override
    public void forceExit() {
        // Finishes every activity on the stack, which closes the app's screens.
        ActivityStackManager.getInstance().finishAllActivities();
    }

    @Override
    @RequiresApi(api = 23)
    public void applyAndroidOInstall() {
        com.yanzhenjie.permission.install.InstallRequest installPermission;
        // Asks, through AndPermission, for the permission to install apps from unknown sources.
        installPermission = com.yanzhenjie.permission.AndPermission.with(this).install();
        // Granting the permission installs the update.
        installPermission.onGranted(data -> installAppUpdate());
        installPermission.onDenied(data -> {
            ToastUtils.showToast(BaseApplication.getContext(), "您拒绝了安装未知来源应用，应用暂时无法更新！");
            // After a denial, the app exits only when updateHelper.n().c() returns a non-zero
            // value; otherwise only the toast appears.
            if (updateHelper.n().c() != 0) {
                //拒绝安装未知来源应用的权限之后，关闭当前应用，直接退出
                forceExit();
            }
        });

        installPermission.start();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set while the base onCreate
        // runs.
        isFitsSystemWindows = false;
        super.onCreate(savedInstanceState);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is offered to the web fragment first, and if that fragment consumes it, nothing
            // else happens. Otherwise two presses within 2000 ms exit: a press at t shows the
            // toast, a press at t+1500 finishes all activities, and a press at t+2500 only shows
            // the toast again.
            if (currentFragment != null && currentFragment instanceof JsBridgeFragment) {
                boolean isProDealWithPressBack = ((JsBridgeFragment) currentFragment).onKeyDown(keyCode, event);
                if (isProDealWithPressBack) {
                    return isProDealWithPressBack;
                }

                if (System.currentTimeMillis() - lastClickTimeStamp > 2000) {
                    ToastUtils.showToast(BaseApplication.getContext(), "再按一次退出程序");
                    lastClickTimeStamp = System.currentTimeMillis();
                } else {
                    ActivityStackManager.getInstance().finishAllActivities();
                }
                return true;
            }
        }

        // Non-Back keys, and Back when the current fragment is not a JsBridgeFragment, go to the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void initParameters() {
        //首页各tab的fragment实例
        homeFragment = new ImmersionFragment();
        Bundle bundleHome = new Bundle();
        // The home and category URLs get margin=28. The cart URL has no parameters, and the order
        // and profile URLs are built with buildUrlWithToken.
        bundleHome.putString("url", CommonUtils.buildUrlWithParams(BaseApplication.baseWebUrl + "home/home", new HashMap<String, String>() {{
            put("margin", "28");
        }}));
        bundleHome.putBoolean("IS_SHOW_TITLE_LAYOUT", false);
        bundleHome.putBoolean("IS_SHOW_THEME_COLOR", false);
        bundleHome.putBoolean("SET_TITLE_FORM_WEB_TITLE", true);

        homeFragment.setArguments(bundleHome);

        categoryFragment = new ImmersionFragment();
        Bundle bundleCategory = new Bundle();
        bundleCategory.putString("url", CommonUtils.buildUrlWithParams(BaseApplication.baseWebUrl + "home/category", new HashMap<String, String>() {{
            put("margin", "28");
        }}));
        bundleCategory.putBoolean("IS_SHOW_TITLE_LAYOUT", false);
        bundleCategory.putBoolean("IS_SHOW_THEME_COLOR", false);
        bundleCategory.putBoolean("SET_TITLE_FORM_WEB_TITLE", true);

        categoryFragment.setArguments(bundleCategory);

        cartFragment = new CommonImmersionFragment();
        Bundle bundleCart = new Bundle();
        bundleCart.putString("url", CommonUtils.buildUrlWithParams(BaseApplication.baseWebUrl + "home/cart", null));
        bundleCart.putBoolean("IS_SHOW_TITLE_LAYOUT", false);
        bundleCart.putBoolean("SET_TITLE_FORM_WEB_TITLE", true);
        bundleCart.putBoolean("IS_SHOW_THEME_COLOR", false);
        cartFragment.setArguments(bundleCart);

        orderFragment = new CommonImmersionFragment();
        Bundle bundleOrder = new Bundle();
        bundleOrder.putString("url", CommonUtils.buildUrlWithToken(BaseApplication.baseWebUrl + "home/order"));
        bundleOrder.putBoolean("IS_SHOW_TITLE_LAYOUT", false);
        bundleOrder.putBoolean("SET_TITLE_FORM_WEB_TITLE", true);
        bundleOrder.putBoolean("IS_SHOW_THEME_COLOR", false);
        orderFragment.setArguments(bundleOrder);


        profileFragment = new ImmersionFragment();
        Bundle bundleProfile = new Bundle();

        bundleProfile.putString("url", CommonUtils.buildUrlWithToken(BaseApplication.baseWebUrl + "home/profile"));

        bundleProfile.putBoolean("IS_SHOW_TITLE_LAYOUT", false);
        bundleProfile.putBoolean("IS_SHOW_THEME_COLOR", false);
        bundleProfile.putBoolean("SET_TITLE_FORM_WEB_TITLE", true);
        // Only the profile tab sets IS_NEED_RELOAD_URL, and it sets it to false.
        bundleProfile.putBoolean("IS_NEED_RELOAD_URL", false);
        profileFragment.setArguments(bundleProfile);

        // Must come after all five fragments are created, because initBottomTabs stores and
        // displays them.
        initBottomTabs();
    }

    /**
     * 切换fragment
     *
     * @param from 正在显示的fragment
     * @param to   需要显示的fragment
     * @param name
     */
    private void switchFragment(Fragment from, Fragment to, String name) {
        // Re-selecting the tab already showing does nothing.
        if (from != to) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // The first visit adds the fragment under its tag; later visits only show it. Hidden
            // fragments stay added, so each web page keeps its state between switches.
            if (!to.isAdded() && fragmentManager.findFragmentByTag(name) == null) {
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.add(R.id.container, to, name).commit();
                }
            } else {
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.show(to).commit();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so badge counts and the location-service check stay
        // current.
        refreshCornerMarkData();//刷新角标数据
        judgeIsHasLocationService();
    }


}
