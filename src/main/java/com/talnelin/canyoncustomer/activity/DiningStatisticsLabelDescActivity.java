/*
 * Shows the indicator description page. It binds only a title model and a title bar helper,
 * creates no view model, and leaves the click, observer, retry and cleanup hooks empty.
 */
package com.talnelin.canyoncustomer.activity;

import com.talnelin.base.MvvmActivity;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityDiningStatisticsLabelDescBinding;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public class DiningStatisticsLabelDescActivity extends MvvmActivity<ActivityDiningStatisticsLabelDescBinding, MvvmBaseViewModel> {

    private String title = "指标说明";

    @Override
    public int getLayoutId() {
        return R.layout.activity_dining_statistics_label_desc;
    }

    @Override
    protected void initParameters() {
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setTitleName(title).create());
        viewDataBinding.setTitleBarHelper(new TitleBarHelper());
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected MvvmBaseViewModel getViewModel() {
        // Returning null means no view model exists for this page, so any code added here must not
        // rely on viewModel.
        return null;
    }

    @Override
    protected void setLiveDataObserve() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void recyclePageParameters() {

    }
}
