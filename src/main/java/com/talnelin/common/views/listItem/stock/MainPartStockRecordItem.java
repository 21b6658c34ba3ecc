/*
 * Expandable stock record row. The header is bound from MainPartStockRecordItemModel, and a nested
 * RecyclerView lists its goodsList as sub rows. setDataToView builds the adapter only when
 * goodsList has entries. openOrshow flips the model's open flag, turns the arrow, and either fills
 * and shows the footer list or hides it. openOrshow uses mAdapter only when goodsList is
 * non-empty, the same condition under which setDataToView creates it.
 */
package com.talnelin.common.views.listItem.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.MainPartModificationRecordItemBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;

public class MainPartStockRecordItem extends BaseCustomView<MainPartModificationRecordItemBinding
        , MainPartStockRecordItemModel> {
    private Context uContext;
    /**
     * Created in setDataToView only when goodsList has entries; until then it is null.
     */
    private RecyclerViewAdapter mAdapter;
    private String mModuleName;
    ArrayList<SubStockRecordItemViewModel> firtQuoLogVos;

    public MainPartStockRecordItem(@NonNull Context context) {
        super(context);
        this.uContext = context;
    }

    public MainPartStockRecordItem(@NonNull Context context, String mModuleName) {
        // Chaining to the one-argument constructor means uContext is set here as well.
        this(context);
        this.mModuleName = mModuleName;
    }

    public MainPartStockRecordItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainPartStockRecordItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainPartStockRecordItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onRootClick(View v) {

    }

    public void openOrshow(View view) {

        // The flag is flipped first, so every check below reads the new state. The setter also
        // notifies the binding.
        getViewModel().setOpenFlag(!getViewModel().isOpenFlag());
        if (getViewModel().isOpenFlag()) {
            // Pivot is set at the icon's centre so that a rotation of 180 flips the arrow in place
            // and 0 restores it.
            getDataBinding().arrowIcon.setPivotX(getDataBinding().arrowIcon.getWidth() / 2);
            getDataBinding().arrowIcon.setPivotY(getDataBinding().arrowIcon.getHeight() / 2);
            getDataBinding().arrowIcon.setRotation(180);
        } else {
            getDataBinding().arrowIcon.setPivotX(getDataBinding().arrowIcon.getWidth() / 2);
            getDataBinding().arrowIcon.setPivotY(getDataBinding().arrowIcon.getHeight() / 2);
            getDataBinding().arrowIcon.setRotation(0);
        }
        // The footer is shown only when the row is open and has goods. The items are handed to the
        // adapter again at each opening.
        if (getViewModel().isOpenFlag()&&getViewModel().goodsList!=null&&getViewModel().goodsList.size()>0) {
            getDataBinding().footerLayout.setVisibility(View.VISIBLE);
            mAdapter.setItems(getViewModel().goodsList);
        } else {
            getDataBinding().footerLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.main_part_modification_record_item;
    }

    @Override
    protected void setDataToView(MainPartStockRecordItemModel data) {
        getDataBinding().setViewModel(data);
        ArrayList<SubStockRecordItemViewModel> goodsList = data.goodsList;
        if(goodsList!=null&&goodsList.size()>0){
            // A new adapter is made on every bind, built with the module name the row was given.
            mAdapter = new RecyclerViewAdapter(mModuleName);
            getDataBinding().recyclerView.setHasFixedSize(false);
            getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The value 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
            // rows.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                    1);
            itemDecoration.setDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.divider_line_edeff2));
            // The decoration is added only when none exists, so rebinding a recycled row does not
            // stack dividers.
            if (getDataBinding().recyclerView.getItemDecorationCount() == 0) getDataBinding().recyclerView.addItemDecoration(itemDecoration);
            getDataBinding().recyclerView.setAdapter(mAdapter);
        }else{
            getDataBinding().footerLayout.setVisibility(View.GONE);
        }
        // Gives the layout this view, so openOrshow can be bound as the toggle click handler.
        getDataBinding().setItem(this);
    }
}
