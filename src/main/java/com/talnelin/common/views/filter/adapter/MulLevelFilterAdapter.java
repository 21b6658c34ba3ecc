/*
 * Lists one level of a multi-level filter in a RecyclerView; isSecLevelFlag chooses the unselected
 * row look and whether a left indent is applied. Taps keep a single selection as the chip adapter
 * does. When nothing is remembered, it first looks up the first item already flagged as selected,
 * so a selection that came in with the data is cleared when another item is tapped. The tapped
 * item and its position then go to the callback.
 */
package com.talnelin.common.views.filter.adapter;

import android.graphics.Color;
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

public class MulLevelFilterAdapter extends RecyclerView.Adapter<MulLevelFilterAdapter.VH> {
    private List<FilterType> mDatas = new ArrayList<>();
    private IHandleItemClick mCallBack;
    /**
     * False with the two-argument constructor, which styles rows as first level.
     */
    private boolean isSecLevelFlag;

    private final int INIT_INDEX = -1;


    public MulLevelFilterAdapter(List<FilterType> mDatas, IHandleItemClick mCallBack) {
        this.mDatas = mDatas;
        this.mCallBack = mCallBack;
    }

    public MulLevelFilterAdapter(List<FilterType> mDatas, IHandleItemClick mCallBack, boolean isSecLevelFlag) {
        this.mDatas = mDatas;
        this.mCallBack = mCallBack;
        this.isSecLevelFlag = isSecLevelFlag;
    }

    @Override
    public int getItemCount() {
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }

    public List<FilterType> getmDatas() {
        return mDatas;
    }

    /**
     * Redraws every row when the argument is non-null; the list itself is not changed here.
     */
    public void notifyData(List<DeliverType> deliverTypes) {
        if (deliverTypes != null) {
            notifyDataSetChanged();
        }
    }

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mul_level_filter_item, parent, false);
        return new VH(view);
    }

    class VH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvCompanyName;

        VH(@NonNull View itemView) {
            super(itemView);
            tvCompanyName = itemView.findViewById(R.id.tv_name);
            tvCompanyName.setOnClickListener(this);
        }

        /**
         * Selected rows use a fixed background color and the theme text color. Unselected
         * second-level rows keep that same background, while first-level ones turn white. On the
         * second level, only the text color tells selected rows apart.
         */
        private void bindData(FilterType deliverTypes) {
            if (deliverTypes.isSelect()) {
                tvCompanyName.setBackgroundColor(Color.parseColor("#FFF5F7FA"));
                tvCompanyName.setTextColor(itemView.getContext().getResources().getColor(R.color.theme_color));
            } else {

                tvCompanyName.setBackgroundColor(isSecLevelFlag ? Color.parseColor("#FFF5F7FA") : itemView.getContext().getResources().getColor(R.color.white));
                tvCompanyName.setTextColor(itemView.getContext().getResources().getColor(R.color.color_A6000000));
            }

            tvCompanyName.setText(deliverTypes.getName());
            // First-level rows get a left padding of dp_16; setPadding also sets the other three
            // sides to zero.
            if (!isSecLevelFlag) {
                tvCompanyName.setPadding((int) tvCompanyName.getContext().getResources().getDimension(R.dimen.dp_16), 0, 0, 0);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Recovers a selection this adapter did not make, such as one in preselected data or
            // after setmDatas. Example: item 3 arrives selected and item 1 is tapped. The scan
            // sets last to 3, item 3 is cleared, item 1 is selected and last becomes 1. Tapping
            // item 3 instead finds it equal to last and clears it.
            if (lastSelectTypeIndex == INIT_INDEX) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelect()) {
                        lastSelectTypeIndex = i;
                        break;
                    }
                }
            }
            //点击的是不同的item
            if (position != lastSelectTypeIndex) {
                //取消上一位置的item选中
                if (lastSelectTypeIndex != INIT_INDEX) {
                    mDatas.get(lastSelectTypeIndex).setSelect(false);
                    notifyItemChanged(lastSelectTypeIndex);
                }
                FilterType bean = mDatas.get(position);
                mDatas.get(position).setSelect(!bean.isSelect());
                notifyItemChanged(position);
                lastSelectTypeIndex = bean.isSelect() ? position : INIT_INDEX;
            } else {
                FilterType bean = mDatas.get(position);
                mDatas.get(position).setSelect(!bean.isSelect());
                notifyItemChanged(position);
                lastSelectTypeIndex = INIT_INDEX;
            }

            if (mCallBack != null) {
                mCallBack.handlerClickEvent(mDatas.get(position), position);
            }
        }
    }
}
