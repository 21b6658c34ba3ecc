/*
 * A titled, data-bound text input. When a model is bound, it first swaps the input background if
 * the content is not editable, then binds the model and itself. The delete action clears the text
 * through the model.
 */
package com.talnelin.common.views.editview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.EdittextTitleLayoutBinding;

public class EditTextView extends BaseCustomView<EdittextTitleLayoutBinding, EditTextViewModel> {

    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.edittext_title_layout;
    }

    @Override
    protected void setDataToView(EditTextViewModel viewModel) {
        // Only the non-editable case changes the background; an editable model keeps whatever
        // background the layout gives.
        if(!viewModel.isCanEditConent){
            getDataBinding().contentEdit.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.et_bg_f5f7fa_radius6_shape));
        }
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setEditTextView(this);
    }

    @Override
    protected void onRootClick(View rootView) {

    }

    /**
     * Clears via setContent so that contentChanged is raised; if the content is already empty, the
     * setter sees no change and does nothing.
     */
    public void onClidkDelImg(View view){
        getViewModel().setContent("");
    }
}
