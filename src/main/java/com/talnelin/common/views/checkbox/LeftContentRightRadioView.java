/*
 * A data-bound row with content on the left and a radio-style check on the right. A tap toggles
 * the bound model's itemCheck. When the view was built with sendLiveDataFlag set, the same model
 * is also posted on a LiveDataBus channel. The flag and the key prefix come only from
 * constructors, so a view inflated from XML never posts.
 */
package com.talnelin.common.views.checkbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.LeftContentRightRadioBinding;

public class LeftContentRightRadioView extends BaseCustomView<LeftContentRightRadioBinding, LeftContentRightRadioViewModel> {
    /**
     * False unless passed to a constructor; it decides whether onItemClick posts to LiveDataBus.
     */
    private boolean sendLiveDataFlag;
    private String mModuleNamel;//用来当LiveDataBus通知的key

    public LeftContentRightRadioView(Context context) {
        super(context);
    }

    public LeftContentRightRadioView(Context context, boolean sendLiveDataFlag) {
        super(context);
        this.sendLiveDataFlag = sendLiveDataFlag;
    }

    public LeftContentRightRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftContentRightRadioView(Context context, boolean sendLiveDataFlag, String mModuleNamel) {
        super(context);
        this.sendLiveDataFlag = sendLiveDataFlag;
        this.mModuleNamel = mModuleNamel;
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.left_content_right_radio;
    }

    @Override
    public void setDataToView(LeftContentRightRadioViewModel viewModel){
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setView(this);
    }

    @Override
    public void onRootClick(View rootView) {

    }

    // 切换选中状态，需要时通过LiveDataBus发出通知
    public void onItemClick(View view){
        if(sendLiveDataFlag){
            LeftContentRightRadioViewModel mViewModel = getViewModel();
            mViewModel.setItemCheck(!getViewModel().isItemCheck());
            // The channel key is the module name plus "itemCheck", or just "itemCheck" when the
            // name is null or empty; for example, a name of "order" gives "orderitemCheck". The
            // model is posted after the toggle, so receivers see the new state.
            LiveDataBus.getInstance().getChannel((TextUtils.isEmpty(mModuleNamel) ? "" : mModuleNamel) + "itemCheck",LeftContentRightRadioViewModel.class).postValue(mViewModel);
        }else{
            getViewModel().setItemCheck(!getViewModel().isItemCheck());
        }
    }
}
