package com.talnelin.base.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.customview.BaseCustomViewModel;

/**
 * Holder of one BaseCustomView; bind passes the item to the view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private BaseCustomView customView;

    public BaseViewHolder(BaseCustomView itemView) {
        super(itemView);
        this.customView = itemView;
    }

    public void bind(BaseCustomViewModel item) {
        customView.setData(item);
    }
}
