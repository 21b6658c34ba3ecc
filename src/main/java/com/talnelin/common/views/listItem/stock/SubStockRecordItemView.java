/*
 * Sub row listing one item of an expandable stock record. Its model type matches the goodsList
 * entries that MainPartStockRecordItem hands to its nested adapter. On bind it passes both the
 * model and itself to the binding, so the layout can show the item fields and call previewPic on a
 * tap.
 */
package com.talnelin.common.views.listItem.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SubPartStockRecordItemViewBinding;

import java.util.ArrayList;

public class SubStockRecordItemView extends BaseCustomView<SubPartStockRecordItemViewBinding, SubStockRecordItemViewModel> {

  /**
   * Stored only by the two-argument constructor; no method shown reads it.
   */
  private String mModuleName;

    public SubStockRecordItemView(@NonNull Context context) {
        super(context);
    }

    public SubStockRecordItemView(@NonNull Context context, String moduleName) {
        super(context);
        this.mModuleName=moduleName;
    }
    public SubStockRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubStockRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SubStockRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.sub_part_stock_record_item_view;
    }

    @Override
    protected void setDataToView(SubStockRecordItemViewModel data) {
        getDataBinding().setViewModel(data);
        // Without this the layout has no reference to this view, so previewPic cannot be bound to
        // a click.
        getDataBinding().setItemView(this);
    }
    /**
     * Starts the activity returned by ImageDetailActivity.getStartIntent with a one-element list of
     * mainPicture, added even when null.
     */
    public void previewPic(View view) {
        ArrayList<String> showPicStock = new ArrayList<>();
        showPicStock.add(getViewModel().mainPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), showPicStock,0, ImageDetailActivity.TYPE_PREVIEW));
    }
}
