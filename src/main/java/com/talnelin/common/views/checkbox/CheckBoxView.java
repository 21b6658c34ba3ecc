/*
 * A data-bound check box view. It binds a CheckBoxViewViewModel and itself into the layout. Each
 * click flips the model's subCheck through its setter, which notifies data binding so the bound
 * checked state is redrawn.
 */
package com.talnelin.common.views.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.CheckBoxViewBinding;

public class CheckBoxView extends BaseCustomView<CheckBoxViewBinding,CheckBoxViewViewModel> {
    private String uName;

    public CheckBoxView(Context context) {
        super(context);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxView(Context context, String uName) {
        this(context);
        this.uName = uName;
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.check_box_view;
    }

    @Override
    public void setDataToView(CheckBoxViewViewModel viewModel){
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setView(this);
    }

    @Override
    public void onRootClick(View rootView) {

    }

    /**
     * Toggles through the setter rather than the public field so that BR.subCheck is notified. For
     * example, true becomes false and observers see the change.
     */
    @Override
    public void onClick(View view){
        getViewModel().setSubCheck(!getViewModel().isSubCheck());

    }
}
