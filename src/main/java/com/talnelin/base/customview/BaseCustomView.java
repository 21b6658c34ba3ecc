/*
 * Base for custom views that build their content from a data-binding layout when constructed and
 * refresh it from a model. Each of the four constructors runs init. setData later stores the
 * model, lets the subclass fill the binding, then flushes it.
 */
package com.talnelin.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the list-item and custom views. The constructor inflates setViewLayoutId() into this
 * layout; setData stores the model and hands it to setDataToView. A click on the root goes to
 * onRootClick unless isNeedSetRootClick() returns false.
 */
public abstract class BaseCustomView<V extends ViewDataBinding, M extends BaseCustomViewModel> extends FrameLayout implements View.OnClickListener {
    private V dataBinding;
    private M viewModel;

    public BaseCustomView(Context context) {
        super(context);
        init();
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Runs from the constructor, before subclass fields are initialized, so setViewLayoutId
        // and isNeedSetRootClick must not rely on subclass instance fields. The layout is inflated
        // unattached, then added to this FrameLayout as a child.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), setViewLayoutId(), this, false);
        addView(dataBinding.getRoot());
        if (isNeedSetRootClick()) {
            dataBinding.getRoot().setOnClickListener(this);
        }
    }

    /**
     * 绑定数据
     */
    public void setData(M data) {
        viewModel = data;
        setDataToView(data);
        // Applies the values setDataToView wrote right away instead of on the next frame, so the
        // view is current when setData returns.
        dataBinding.executePendingBindings();
    }

    public V getDataBinding() {
        return dataBinding;
    }

    public M getViewModel() {
        return viewModel;
    }

    /**
     * 是否需要根布局的点击事件，默认需要
     */
    public boolean isNeedSetRootClick() {
        return true;
    }

    @Override
    public void onClick(View view) {
        onRootClick(view);
    }

    /**
     * @return 布局id
     */
    protected abstract int setViewLayoutId();

    protected abstract void setDataToView(M data);

    /**
     * 根布局的点击事件
     */
    protected abstract void onRootClick(View view);
}
