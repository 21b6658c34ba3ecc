/*
 * Fills a stock-record row from the view model and routes picture clicks to the item view. The row
 * has a rounded picture and four text views. Each setter records its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock. It re-reads the view model only when that variable's bit or the full-rebind bit is set,
 * and re-wires the listener only when the item view's bit or the full-rebind bit is set.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talnelin.common.BR;
import com.talnelin.common.views.listItem.stock.SubStockRecordItemView;
import com.talnelin.common.views.listItem.stock.SubStockRecordItemViewModel;

public class SubPartStockRecordItemViewBindingImpl extends SubPartStockRecordItemViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id; all six views are found through their binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.talnelin.common.RoundAngleImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  // listeners
  private com.talnelin.common.databinding.SubPartStockRecordItemViewBindingImpl.PreviewClickListener mItemViewPreviewPicAndroidViewViewOnClickListener;

  public SubPartStockRecordItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of view slots, indices 0 to 5, that the constructor reads back.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SubPartStockRecordItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, is used for the view model.
    super(bindingComponent, root, 1
        );
    // Index 0 is the root LinearLayout, 1 the picture, and 2 to 5 the text views in the order
    // executeBindings fills them; each binding tag is cleared once the view is held in its field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.talnelin.common.RoundAngleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the row is filled even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x4 is in both masks, 0x5 and 0x6, so any other pending
        // bit would add nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the two ids named here are accepted; any other id returns false and changes nothing.
    if (BR.stockRecordViewModel == variableId) {
      setViewModel((SubStockRecordItemViewModel) variable);
    }
    else if (BR.stockRecordView == variableId) {
      setItemView((SubStockRecordItemView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, by setViewModel, so any other slot number is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SubStockRecordItemViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(SubStockRecordItemViewModel ViewModel, int fieldId) {
    // Only a whole-object change marks the view model dirty. A notification for a single property
    // returns false, and the row keeps its old text until setViewModel runs again or _all is sent.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


  @Override
  public void setViewModel(@Nullable SubStockRecordItemViewModel ViewModel) {
    // Moves observed slot 0 to the new model so that its change notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.stockRecordViewModel);
    super.requestRebind();
  }
  @Override
  public void setItemView(@Nullable com.talnelin.common.views.listItem.stock.SubStockRecordItemView ItemView) {
    // The item view is not registered, so nothing inside it is observed; only another setItemView
    // call re-wires the listener.
    this.itemView = ItemView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.stockRecordView);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the bits in one locked step means a setter that runs during binding
        // sets a fresh bit and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.talnelin.common.views.listItem.stock.SubStockRecordItemViewModel viewModel = this.viewModel;
    com.talnelin.common.views.listItem.stock.SubStockRecordItemView itemView = this.itemView;
    java.lang.String viewModelSpecValueViewModelSpecName = null;
    java.lang.String viewModelMainPicture = null;
    java.lang.String viewModelUnitAmountYuanWithSymbol = null;
    java.lang.String viewModelOperateQuantity = null;
    java.lang.String viewModelGoodsName = null;
    android.view.View.OnClickListener itemViewPreviewPicAndroidViewViewOnClickListener = null;
    java.lang.String viewModelUnitAmountYuan = null;
    java.lang.String viewModelSpecName = null;
    java.lang.String viewModelSpecValue = null;

    // 0x5 is the view-model bit or the full-rebind bit. With a null view model the six reads are
    // skipped and stay null. The spec text joins value and name with no separator, so specValue
    // "500" and specName "g" give "500g". The unit amount is shown after a fixed symbol character.
    if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.specName
                viewModelSpecName = viewModel.specName;
                // read viewModel.mainPicture
                viewModelMainPicture = viewModel.mainPicture;
                // read viewModel.unitAmountYuan
                viewModelUnitAmountYuan = viewModel.unitAmountYuan;
                // read viewModel.operateQuantity
                viewModelOperateQuantity = viewModel.operateQuantity;
                // read viewModel.goodsName
                viewModelGoodsName = viewModel.goodsName;
                // read viewModel.specValue
                viewModelSpecValue = viewModel.specValue;
            }

            // read "\uffe5" + viewModel.unitAmountYuan
        viewModelUnitAmountYuanWithSymbol = "\uffe5" + viewModelUnitAmountYuan;
            // read viewModel.specValue + viewModel.specName
        viewModelSpecValueViewModelSpecName = viewModelSpecValue + viewModelSpecName;
    }
    // 0x6 is the item-view bit or the full-rebind bit, so a view-model change alone never touches
    // the listener.
    if ((dirtyFlags & 0x6L) != 0) {

            // One listener object is created on first use and re-pointed at each new item view. A
            // null item view leaves the local null, so the picture's click handler is cleared
            // below.
            if (itemView != null) {
                // read itemView::previewPic
                itemViewPreviewPicAndroidViewViewOnClickListener = (((mItemViewPreviewPicAndroidViewViewOnClickListener == null) ? (mItemViewPreviewPicAndroidViewViewOnClickListener = new com.talnelin.common.databinding.SubPartStockRecordItemViewBindingImpl.PreviewClickListener()) : mItemViewPreviewPicAndroidViewViewOnClickListener).setValue(itemView));
            }
    }
    // The writes use the same masks as the reads, so each view is written only when its inputs
    // were just re-read.
    if ((dirtyFlags & 0x5L) != 0) {

        // The picture goes through the project's round-corner adapter with the main picture
        // string, which is null when no view model is set.
        com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.mboundView1, viewModelMainPicture);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodsName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSpecValueViewModelSpecName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnitAmountYuanWithSymbol);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOperateQuantity);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView1.setOnClickListener(itemViewPreviewPicAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
  public static class PreviewClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.stock.SubStockRecordItemView value;
        public PreviewClickListener setValue(com.talnelin.common.views.listItem.stock.SubStockRecordItemView value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to previewPic on the current target.
            this.value.previewPic(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): itemView
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
