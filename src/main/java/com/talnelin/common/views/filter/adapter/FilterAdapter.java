/*
 * Shows FilterType options as chips in a RecyclerView and keeps a single selection among tapped
 * items. A tap deselects the previously tapped item, toggles the tapped one, repaints both rows,
 * then reports the item and its position to the callback. The selection lives in each item's
 * select flag, while lastSelectTypeIndex remembers which position this adapter selected.
 */
package com.talnelin.common.views.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.common.R;
import com.talnelin.common.views.filter.IHandleItemClick;
import com.talnelin.common.views.filter.entiy.DeliverType;
import com.talnelin.common.views.filter.entiy.FilterType;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.VH> {
    /**
     * Shared with the caller when passed in, so the select flags written on taps land on the
     * caller's objects.
     */
    private List<FilterType> mDatas = new ArrayList<>();
    private IHandleItemClick mCallBack;

    private final int INIT_INDEX = -1;


    public FilterAdapter(List<FilterType> mDatas, IHandleItemClick mCallBack) {
        this.mDatas = mDatas;
        this.mCallBack = mCallBack;
    }

    public FilterAdapter(IHandleItemClick iHandleItemClick) {
        mCallBack = iHandleItemClick;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }

    public List<FilterType> getmDatas() {
        return mDatas;
    }

    /**
     * Only signals an insert of deliverTypes.size() rows at position 0; mDatas must already hold
     * them.
     */
    public void notifyData(List<DeliverType> deliverTypes) {
        if (deliverTypes != null) {
            notifyItemRangeInserted(0, deliverTypes.size());
        }
    }

    /**
     * Resetting lastSelectTypeIndex matters: a stale index from the old list would otherwise
     * deselect an unrelated item, or point past the end, on the next tap.
     */
    public void setmDatas(List<FilterType> mDatas) {
        this.mDatas = mDatas;
        lastSelectTypeIndex = INIT_INDEX;
        notifyDataSetChanged();
    }

    // 上一次选中的位置
    private int lastSelectTypeIndex = -1;

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(mDatas.get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_option_view, parent, false);
        return new VH(view);
    }

    class VH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvCompanyName;

        VH(@NonNull View itemView) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tv_express_company_name);
            tvCompanyName.setOnClickListener(this);
        }

        private void bindData(FilterType deliverTypes) {
            // Selected rows get the select shape with white text; others get the default shape and
            // color_A6000000 text.
            if (deliverTypes.isSelect()) {
                tvCompanyName.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_item_select_shape));
                tvCompanyName.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            } else {

                tvCompanyName.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_item_default_shape));
                tvCompanyName.setTextColor(itemView.getContext().getResources().getColor(R.color.color_A6000000));
            }

            tvCompanyName.setText(deliverTypes.getName());
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            //点击的是不同的item
            if (position != lastSelectTypeIndex) {
                //取消上一位置的item选中
                if (lastSelectTypeIndex != INIT_INDEX) {
                    mDatas.get(lastSelectTypeIndex).setSelect(false);
                    notifyItemChanged(lastSelectTypeIndex);
                }
                // bean and mDatas.get(position) are the same object, so bean.isSelect() below
                // reads the state after the toggle. Example: last is 2 and item 5 is tapped while
                // unselected. Item 2 is cleared, item 5 becomes selected and last becomes 5. If
                // item 5 was already selected, it is cleared and last becomes -1.
                FilterType bean = mDatas.get(position);
                mDatas.get(position).setSelect(!bean.isSelect());
                notifyItemChanged(position);
                lastSelectTypeIndex = bean.isSelect() ? position : INIT_INDEX;
            } else {
                // Tapping the remembered item again clears it and leaves nothing remembered.
                FilterType bean = mDatas.get(position);
                mDatas.get(position).setSelect(!bean.isSelect());
                notifyItemChanged(position);
                lastSelectTypeIndex = INIT_INDEX;
            }

            // Reported after the state change, so the receiver reads the new select flag.
            if (mCallBack != null) {
                mCallBack.handlerClickEvent(mDatas.get(position), position);
            }
        }
    }
}
