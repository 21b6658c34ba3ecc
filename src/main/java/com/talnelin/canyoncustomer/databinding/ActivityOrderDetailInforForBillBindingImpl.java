/*
 * Binds the bill order detail layout to an order item view model, a title model, a title bar
 * handler and the owning activity. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. The title model and item view model setters also register for change
 * callbacks, and onFieldChange turns those callbacks into the same bits. executeBindings takes and
 * clears the bits under a lock, pushes only the affected text, click listeners and title values
 * into the views and the included title layout, and then flushes that included binding.
 * invalidateAll sets a catch-all bit so that the next pass refreshes everything.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.canyoncustomer.BR;
import com.talnelin.canyoncustomer.activity.OrderDetailInforForBillActivity;

public class ActivityOrderDetailInforForBillBindingImpl extends ActivityOrderDetailInforForBillBinding {

    /**
     * sIncludes tells mapBindings that the root at slot 0 includes comon_title_layout and that its
     * binding goes in slot 11. The 14 matches the slot array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {11},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // These views are found by id rather than by tag. The list id goes to slot 12 and the
        // action_button id to slot 13, the last two of the 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.list, 12);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.action_button, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Taken from slot 2 in the constructor, so the number in this name is not its slot index. It
     * receives the copy listener along with mboundView1 and imageView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private ExportClickListener mActivityExportDataAndroi;
    /**
     * Both listener fields start null, are created on first use in executeBindings and are then
     * reused on later passes; setValue only swaps the activity they forward to.
     */
    private CopyClickListener mActivityClipboardConten;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array using sIncludes and
     * sViewsWithIds; the private constructor then reads its views out of that array.
     */
    public ActivityOrderDetailInforForBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailInforForBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, that onFieldChange dispatches on. The
        // cast slots are handed to the superclass in its parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Tags on the views that take bindings are cleared once mapBindings has located them.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[9];
        this.mboundView7.setTag(null);
        // After the root is tagged with this binding, invalidateAll replaces the all-ones initial
        // mDirtyFlags with 0x40 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. 0x40 is tested by every mask in
                // executeBindings (0x46, 0x42, 0x50, 0x60 and 0x41), so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x40L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        titleModel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local bit is set or while the included title binding still
     * has pending bindings of its own. The flag read is done under the same lock that the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 31 to the title model, 63 to the item view model,
     * 34 to the activity and 2 to the handler. Any other id changes nothing and returns false. A
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setItemViewModel((com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.OrderDetailInforForBillActivity) variable);
        }
        else if (2 == variableId) {
            setHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 0 observation to the new model so that its callbacks reach
     * onChangeTitleModel. It then marks 0x1, which executeBindings tests through mask 0x41 to push
     * the model into the included title layout.
     */
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Registers the model under local field 1 and marks 0x2. That bit hits both mask 0x46 and mask
     * 0x42, so replacing the model re-reads orderInfo and refreshes every order text view.
     */
    @Override
    public void setItemViewModel(@Nullable com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel ItemViewModel) {
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * The activity is stored but not observed. The click listeners are rebuilt only when this
     * setter or invalidateAll runs, through mask 0x50.
     */
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.OrderDetailInforForBillActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * The handler is also stored without observation. Bit 0x20 only feeds mask 0x60, which hands
     * the handler to the included title layout as its presenter.
     */
    @Override
    public void setHandler(@Nullable com.talnelin.common.TitleBarHelper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to the included title binding after the superclass records it, so
     * that both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleModel.setLifecycleOwner(owner);
    }

    /**
     * Dispatches a change callback by the local field id given to updateRegistration: 0 is the
     * title model, 1 the item view model, 2 the current orderInfo and 3 the title binding.
     * Returning true means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelOrderInfo((com.talnelin.common.bean.order.OrderInfo) object, fieldId);
            case 3 :
                return onChangeTitleBinding((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // Only a callback whose fieldId equals BR._all sets a bit. Callbacks for any other field
        // id return false and cause no rebind; the other onChange methods below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelOrderInfo(com.talnelin.common.bean.order.OrderInfo ItemViewModelOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x46. An orderInfo change therefore refreshes
                    // the five order fields but leaves the order id and status alone, since those
                    // come from the item view model itself.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards clicks to clipboardContent on the stored activity. setValue returns null for a null
     * activity, so the caller ends up setting a null listener; onClick relies on a non-null value
     * having been set.
     */
    public static class CopyClickListener implements android.view.View.OnClickListener{
        private OrderDetailInforForBillActivity value;
        public CopyClickListener setValue(OrderDetailInforForBillActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clipboardContent(arg0); 
        }
    }

    /**
     * Same pattern for export: clicks go to exportData on the stored activity, and the instance is
     * reused across passes with only its target replaced.
     */
    public static class ExportClickListener implements android.view.View.OnClickListener{
        private OrderDetailInforForBillActivity value;
        public ExportClickListener setValue(OrderDetailInforForBillActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exportData(arg0); 
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        java.lang.String itemViewModelOrderId = null;
        java.lang.String itemViewModelOrderCreateTime = null;
        java.lang.String itemViewModelOrderStatus = null;
        com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelOrderCustomerReconciliationAmountStr = null;
        java.lang.String itemViewModelOrderSignedAmountStr = null;
        OrderDetailInforForBillActivity activity = mActivity;
        java.lang.String itemViewModelOrderDeliveryDate = null;
        java.lang.String itemViewModelOrderRemark = null;
        com.talnelin.common.TitleBarHelper handler = mHandler;
        com.talnelin.common.bean.order.OrderInfo itemViewModelOrder = null;
        CopyClickListener activityClipboardContentListener = null;
        ExportClickListener activityExportDataListener = null;

        // Runs on a new item view model, an orderInfo change or a full invalidate. Example:
        // setItemViewModel sets 0x2, and 0x2 & 0x46 is non-zero, so orderInfo is read again here.
        if ((dirtyFlags & 0x46L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.orderInfo
                    itemViewModelOrder = itemViewModel.orderInfo;
                }
                // Moves the local field 2 observation to whichever orderInfo is now current. Later
                // changes to that object then arrive as bit 0x4 through
                // onChangeItemViewModelOrderInfo.
                updateRegistration(2, itemViewModelOrder);


                // With no item view model or no orderInfo, the five strings stay null and the text
                // views below receive null.
                if (itemViewModelOrder != null) {
                    // read itemViewModel.orderInfo.createTime
                    itemViewModelOrderCreateTime = itemViewModelOrder.createTime;
                    // read itemViewModel.orderInfo.customerReconciliationAmountStr
                    itemViewModelOrderCustomerReconciliationAmountStr = itemViewModelOrder.customerReconciliationAmountStr;
                    // read itemViewModel.orderInfo.signedAmountStr
                    itemViewModelOrderSignedAmountStr = itemViewModelOrder.signedAmountStr;
                    // read itemViewModel.orderInfo.deliveryDate
                    itemViewModelOrderDeliveryDate = itemViewModelOrder.deliveryDate;
                    // read itemViewModel.orderInfo.remark
                    itemViewModelOrderRemark = itemViewModelOrder.remark;
                }
        }

        // Order id and status are plain fields of the item view model, so they depend only on 0x2
        // and 0x40, not on the orderInfo bit.
        if ((dirtyFlags & 0x42L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.orderId
                    itemViewModelOrderId = itemViewModel.orderId;
                    // read itemViewModel.orderStatus
                    itemViewModelOrderStatus = itemViewModel.orderStatus;
                }
        }

        // Example: setActivity sets 0x10, and 0x10 & 0x50 is non-zero, so both listeners are
        // re-targeted at the new activity. A null activity leaves both locals null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (activity != null) {
                    // read activity::clipboardContent
                    activityClipboardContentListener = (((mActivityClipboardConten == null) ? (mActivityClipboardConten = new CopyClickListener()) : mActivityClipboardConten).setValue(activity));
                    // read activity::exportData
                    activityExportDataListener = (((mActivityExportDataAndroi == null) ? (mActivityExportDataAndroi = new ExportClickListener()) : mActivityExportDataAndroi).setValue(activity));
                }
        }
        // When the locals are null, these calls remove the click callbacks from actionButton,
        // imageView, mboundView1 and mboundView10.
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionButton.setOnClickListener(activityExportDataListener);
            this.imageView.setOnClickListener(activityClipboardContentListener);
            this.mboundView1.setOnClickListener(activityClipboardContentListener);
            this.mboundView10.setOnClickListener(activityClipboardContentListener);
        }
        // Presenter and model are sent to the included binding under separate masks. A handler
        // change (0x20) therefore does not resend the title model, and a model change does not
        // resend the presenter.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleModel.setPresenter(handler);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.titleModel.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelOrderStatus);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelOrderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelOrderDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelOrderSignedAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelOrderCustomerReconciliationAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelOrderRemark);
        }
        // Flushes the included title binding right away, so the values just handed to it appear in
        // this same pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(this.titleModel);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.orderInfo
        flag 3 (0x8L): titleModel (included layout)
        flag 4 (0x10L): activity
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
