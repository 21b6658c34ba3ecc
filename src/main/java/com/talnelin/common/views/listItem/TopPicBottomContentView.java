/*
 * A view with a picture above its content that binds a TopPicBottomContentViewModel through the
 * top_pic_bottom_content layout. A root tap posts the bound model on a LiveDataBus channel named
 * from the module name.
 */
package com.talnelin.common.views.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.TopPicBottomContentBinding;

/**
 * 上面图片下面内容的view
 */
public class TopPicBottomContentView extends BaseCustomView<TopPicBottomContentBinding, TopPicBottomContentViewModel> {
    private String moduleName;

    public TopPicBottomContentView(Context context) {
        super(context);
    }

    @Override
    protected void onRootClick(View rootView) {
        // The module name is joined to "left_content_right_arrow_click" with no separator, so
        // module "home" gives "homeleft_content_right_arrow_click".
        // LeftContentRightArrowItemView's key puts a space there instead, and this channel carries
        // a TopPicBottomContentViewModel.
        LiveDataBus.getInstance().with(moduleName + "left_content_right_arrow_click", TopPicBottomContentViewModel.class).postValue(getViewModel());

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.top_pic_bottom_content;
    }

    public TopPicBottomContentView(Context context, String moduleName) {
        super(context);
        this.moduleName = moduleName;
    }

    @Override
    protected void setDataToView(TopPicBottomContentViewModel viewModel) {
        getDataBinding().setViewModel(viewModel);
    }

    public TopPicBottomContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
