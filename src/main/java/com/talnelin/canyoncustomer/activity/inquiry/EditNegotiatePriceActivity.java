/*
 * Shows a food pricing edit page with a back-button title bar and a recycler view that is put
 * straight into its empty state, since no data is loaded into its adapter here. Cancel closes the
 * page, while confirm opens a dialog whose sure button only shows a submit-success toast; both
 * handlers first pass isValidClick.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityEditFoodIngredientPriceBinding;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.entity.CommonTitleModel;

/**
 * 描述：编辑食材议商价格
 */
public class EditNegotiatePriceActivity extends MvvmActivity<ActivityEditFoodIngredientPriceBinding, MvvmBaseViewModel> {
    /**
     * Created with pageTitle as its key, like the title bar; no items are given to it in this
     * class.
     */
    private RecyclerViewAdapter adapter;
    private String pageTitle = "编辑食材定价";
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_food_ingredient_price;
    }

    @Override
    protected MvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initParameters() {
        CommonTitleModel titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setTitleName(pageTitle).create();
        viewDataBinding.setTitleModel(titleModel);
        viewDataBinding.setHandler(new TitleBarHelper());
        adapter = new RecyclerViewAdapter<>(pageTitle);
        viewDataBinding.recyclerView.setHasFixedSize(false);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.setActivity(this);
        // The empty state is shown right away, with setLoadSir called first on the recycler view.
        setLoadSir(viewDataBinding.recyclerView);
        showEmpty();
    }

    public void onCancle (View view) {
        if (isValidClick(view)) {
            finish();
        }
    }

    /**
     * Nothing is sent from this handler: confirming in the dialog only shows the success toast,
     * and the cancel button's listener has an empty body.
     */
    public void onConfirm (View view) {
        if (isValidClick(view)) {
            final DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.build();
            dialogBuilder.setTitleWithColor("确定将食材定价单提交给供应商进行确认吗？", getResources().getColor(R.color.fontColorGray1));
            dialogBuilder.setSureButton("确定", getResources().getColor(R.color.colorPrimary), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSubmitSuccessToast();
                }
            });
            dialogBuilder.setCancelButton("取消", getResources().getColor(R.color.hintColor), new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialogBuilder.show();
        }
    }

    private void showSubmitSuccessToast () {

        // The message text is read through the application instance rather than through this
        // activity.
        ToastUtils.showAppToast(BaseApplication.getInstance().getResources().getString(R.string.inquiry_submit_success));
    }
    @Override
    protected void recyclePageParameters() {

    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void setLiveDataObserve() {

    }


    @Override
    protected void onRetryBtnClick() {

    }
}
