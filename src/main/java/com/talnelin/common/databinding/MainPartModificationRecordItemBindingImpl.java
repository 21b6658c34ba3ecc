/*
 * Binds one stock-modification record row. Values read from a MainPartStockRecordItemModel fill
 * six text views, and a MainPartStockRecordItem supplies the click handler for the expandable
 * title container. Setters and the view model's own change notifications OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Bit 0x1 marks the view model, 0x2 the item, and 0x4 a full refresh
 * from invalidateAll, which the constructor calls so the first pass fills everything.
 */
package com.talnelin.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItem;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;

public class MainPartModificationRecordItemBindingImpl extends MainPartModificationRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no bound expression to their slots in the bindings
     * array. Slots 0 to 7 hold the tagged views and 8 to 12 these id-only views, which is why
     * mapBindings is asked for 13 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.sub_list_layout, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.listview, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout2;
    @NonNull
    private final TextView timeTextView;
    @NonNull
    private final TextView operatorTextView;
    @NonNull
    private final TextView dateTextView;
    @NonNull
    private final TextView amountTextView;
    @NonNull
    private final TextView batchMemoTextView;
    @NonNull
    private final TextView quantityTextView;
    // listeners
    private OnClickListenerImpl clickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs. It is read and changed only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public MainPartModificationRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns a 13-slot array indexed as
        // described for sViewsWithIds. The private constructor then casts each slot to its
        // expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MainPartModificationRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model is registered, in slot
        // 0. The remaining arguments are passed in the superclass constructor's parameter order,
        // so a reordering on either side would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]
                , (View) bindings[8]
                , (View) bindings[11]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[10]
                );
        this.expandableChildTitleContainer.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.timeTextView = (TextView) bindings[1];
        this.timeTextView.setTag(null);
        this.operatorTextView = (TextView) bindings[2];
        this.operatorTextView.setTag(null);
        this.dateTextView = (TextView) bindings[3];
        this.dateTextView.setTag(null);
        this.amountTextView = (TextView) bindings[4];
        this.amountTextView.setTag(null);
        this.batchMemoTextView = (TextView) bindings[5];
        this.batchMemoTextView.setTag(null);
        this.quantityTextView = (TextView) bindings[6];
        this.quantityTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, since 0x4 alone already
                // satisfies both the 0x5 and 0x6 masks in executeBindings and so refreshes every
                // view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares. Any other id changes
     * nothing and returns false, so the caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainPartStockRecordItemModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((MainPartStockRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainPartStockRecordItemModel ViewModel) {
        // Moves the observer in slot 0 to the new model, so that later whole-object notifications
        // from it reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MainPartStockRecordItem Item) {
        // The item is not registered as an observable, so changes inside the same item object are
        // not picked up until setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainPartStockRecordItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainPartStockRecordItemModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. Notifications for
        // a single property return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running while views are being
            // updated sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGoodsQuantity = null;
        java.lang.String viewModelOperateUserName = null;
        boolean viewModelBatchMemoEmpty = false;
        MainPartStockRecordItemModel viewModel = mViewModel;
        java.lang.String viewModelOperateAmountYuan = null;
        java.lang.String viewModelBatchMemo = null;
        MainPartStockRecordItem item = mItem;
        java.lang.String viewModelOperateTime = null;
        android.view.View.OnClickListener itemOpenOrshowListener = null;
        java.lang.String viewModelOperateAmountYuanYuan = null;
        java.lang.String viewModelBatchMemoEmptyViewModelBatchMemo = null;

        // Runs when the view model changed (0x1) or on a full refresh (0x4). With a null view
        // model every read string stays null, so the text views are cleared. The amount text is a
        // currency-sign prefix joined by string concatenation, so a null amount shows that prefix
        // followed by "null".
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goodsQuantity
                    viewModelGoodsQuantity = viewModel.goodsQuantity;
                    // read viewModel.batchMemo
                    viewModelBatchMemo = viewModel.batchMemo;
                    // read viewModel.operateUserName
                    viewModelOperateUserName = viewModel.operateUserName;
                    // read viewModel.operateTime
                    viewModelOperateTime = viewModel.operateTime;
                    // read viewModel.operateAmountYuan
                    viewModelOperateAmountYuan = viewModel.operateAmountYuan;
                }


                // read TextUtils.isEmpty(viewModel.batchMemo)
                viewModelBatchMemoEmpty = TextUtils.isEmpty(viewModelBatchMemo);
            // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank memo shows
            // the fixed placeholder string instead, while any other memo, for example "A1", is
            // shown unchanged.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelBatchMemoEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(viewModel.batchMemo) ? "无" : viewModel.batchMemo
                viewModelBatchMemoEmptyViewModelBatchMemo = (viewModelBatchMemoEmpty) ? "无" : viewModelBatchMemo;
            // read ("￥") + (viewModel.operateAmountYuan)
            viewModelOperateAmountYuanYuan = ("￥") + (viewModelOperateAmountYuan);
        }
        // Runs when the item changed (0x2) or on a full refresh. One OnClickListenerImpl is
        // created lazily and reused across rebinds, with setValue swapping its target. For a null
        // item the listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item::openOrshow
                    itemOpenOrshowListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier handler, so a row rebound without an item stops
            // reacting to taps.
            this.expandableChildTitleContainer.setOnClickListener(itemOpenOrshowListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // timeTextView and dateTextView both receive operateTime.
            TextViewBindingAdapter.setText(this.timeTextView, viewModelOperateTime);
            TextViewBindingAdapter.setText(this.operatorTextView, viewModelOperateUserName);
            TextViewBindingAdapter.setText(this.dateTextView, viewModelOperateTime);
            TextViewBindingAdapter.setText(this.amountTextView, viewModelOperateAmountYuanYuan);
            TextViewBindingAdapter.setText(this.batchMemoTextView, viewModelBatchMemoEmptyViewModelBatchMemo);
            TextViewBindingAdapter.setText(this.quantityTextView, viewModelGoodsQuantity);
        }
    }
    // forwards clicks to the bound item's openOrshow
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current click target. It is replaced on each rebind rather than a new listener being
         * allocated.
         */
        private MainPartStockRecordItem value;
        public OnClickListenerImpl setValue(MainPartStockRecordItem value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openOrshow(arg0); 
        }
    }
}
