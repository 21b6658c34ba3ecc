/*
 * Shows the indicator-description page, a static layout with a common title bar titled "指标说明". It
 * has no view model, click handlers or LiveData observers. initParameters only binds the title
 * model built from titleName and a TitleBarHelper to the layout.
 */
package com.talnelin.canyoncustomer.activity;

import com.talnelin.base.MvvmActivity;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityLabelDescBinding;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public class LabelDescActivity extends MvvmActivity<ActivityLabelDescBinding, MvvmBaseViewModel> {


    /**
     * The only input to the title model built in initParameters.
     */
    private String titleName = "指标说明";

    @Override
    protected MvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void initParameters() {
        // The title model and the TitleBarHelper are bound to the layout through the data-binding
        // variables.
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setTitleName(titleName).create());
        viewDataBinding.setPageHandler(new TitleBarHelper());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_desc;
    }

    @Override
    protected void recyclePageParameters() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void setLiveDataObserve() {

    }

}
