/*
 * Shows a plain list of FilterType names in a RecyclerView. Each tap is forwarded to an
 * IHandleItemClick callback with the tapped item and its adapter position. Rows draw no selected
 * state; each bound row shows only the item's name.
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

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.VH> {
    /**
     * Starts empty, but the list-taking constructor replaces it with the caller's own list.
     * Outside changes to that list therefore need a notify call.
     */
    private List<FilterType> mDatas = new ArrayList<>();
    private IHandleItemClick mCallBack;

    private final int INIT_INDEX = -1;

    public DropDownAdapter(List<FilterType> mDatas, IHandleItemClick mCallBack) {
        this.mDatas = mDatas;
        this.mCallBack = mCallBack;
    }

    public DropDownAdapter(IHandleItemClick iHandleItemClick) {
        mCallBack = iHandleItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before data arrives.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }

    public List<FilterType> getmDatas() {
        return mDatas;
    }

    /**
     * Only signals that deliverTypes.size() rows were inserted at position 0. mDatas must already
     * contain them, since nothing is added here.
     */
    public void notifyData(List<DeliverType> deliverTypes) {
        if (deliverTypes != null) {
            notifyItemRangeInserted(0, deliverTypes.size());
        }
    }

    /**
     * Replaces the whole list and redraws every row.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_drop_down_item_view, parent, false);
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
            tvCompanyName.setText(deliverTypes.getName());
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // With a null callback, taps do nothing.
            if (mCallBack != null) {
                mCallBack.handlerClickEvent(mDatas.get(position), position);
            }
        }
    }
}
