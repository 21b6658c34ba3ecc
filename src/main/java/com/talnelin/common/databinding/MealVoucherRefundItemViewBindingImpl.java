/*
 * Binds a meal-voucher refund request row. Fields of a MealVoucherRefundItemViewModel fill the
 * order id, type, refund count, amount, customer and creation-time texts, and its refundStatus
 * decides whether the pending label and the refund layout are shown. A MealVoucherRefundItemView
 * supplies the agree and reject handlers through two reusable listener objects. Setters and
 * whole-object notifications from the observed view model set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, then updates the texts and visibility for
 * 0x1 or 0x4 and the listeners for 0x2 or 0x4.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemView;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel;

public class MealVoucherRefundItemViewBindingImpl extends MealVoucherRefundItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 11 id-only views in slots 11 to 21, plus the 11 tagged views in slots 0 to 10, account
     * for the 22 slots requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.status_tv, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.order_layout, 14);
        sViewsWithIds.put(R.id.circle_order, 15);
        sViewsWithIds.put(R.id.quotation_customer_tv, 16);
        sViewsWithIds.put(R.id.bill_cycle_tv, 17);
        sViewsWithIds.put(R.id.quotation_order_title_tv, 18);
        sViewsWithIds.put(R.id.refund_title, 19);
        sViewsWithIds.put(R.id.apply_layout, 20);
        sViewsWithIds.put(R.id.apply_time, 21);
    }
    // views
    @NonNull
    private final Button agreeButton;
    @NonNull
    private final TextView refundAmountTextView;
    @NonNull
    private final LinearLayout refundLayout;
    @NonNull
    private final Button rejectButton;
    // listeners
    private AgreeClickListenerImpl agreeListener;
    private RejectClickListenerImpl rejectListener;

    private long dirtyFlags = -1L;

    public MealVoucherRefundItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MealVoucherRefundItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only the view model is observed. The slots are passed in the superclass
        // constructor's parameter order, not by index, so a reordering on either side would give a
        // field the wrong view or fail the cast.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                );
        this.createTimeTextView.setTag(null);
        this.customerTextView.setTag(null);
        this.pendingTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.refundNumTextView.setTag(null);
        this.agreeButton = (Button) bindings[10];
        this.agreeButton.setTag(null);
        this.refundAmountTextView = (TextView) bindings[5];
        this.refundAmountTextView.setTag(null);
        this.refundLayout = (LinearLayout) bindings[8];
        this.refundLayout.setTag(null);
        this.rejectButton = (Button) bindings[9];
        this.rejectButton.setTag(null);
        this.orderIdTextView.setTag(null);
        this.typeNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 and 0x6 masks, so the next pass rewrites every
                // text, visibility and listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel selects the model. The view is accepted under the BR.item id, the same id
        // that setView reports in notifyPropertyChanged. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MealVoucherRefundItemViewModel) variable);
        }
        else if (BR.item == variableId) {
            setView((MealVoucherRefundItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MealVoucherRefundItemViewModel ViewModel) {
        // Registers the model in slot 0, so its whole-object notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable MealVoucherRefundItemView View) {
        // The view is not registered as an observable, so only setView or invalidateAll refresh
        // the listeners.
        this.mView = View;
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
                return onChangeViewModel((MealVoucherRefundItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MealVoucherRefundItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty. Single-property notifications
        // return false and cause no rebind.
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
        // Taking and clearing the bits under the lock lets a setter that runs during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelRefundStatusVISIBLEGONE = 0;
        java.lang.String viewModelTicketOrderId = null;
        MealVoucherRefundItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTicketRefundAmountStrYuan = null;
        MealVoucherRefundItemView view = mView;
        java.lang.String viewModelTicketRefundAmountStr = null;
        boolean viewModelRefundStatusEqual = false;
        java.lang.String viewModelTicketTypeName = null;
        int viewModelRefundStatus = 0;
        java.lang.String viewModelTicketRefundNum = null;
        java.lang.String viewModelUserNameSpace = null;
        java.lang.String viewModelCreateTime = null;
        java.lang.String viewModelUserNameViewModelUserMobile = null;
        java.lang.String viewModelUserMobile = null;
        java.lang.String viewModelUserName = null;

        // Runs for a model swap (0x1) or a full refresh (0x4). A refundStatus of 0 makes both
        // pendingTextView and refundLayout VISIBLE. Any other value, for example 1, makes them
        // GONE so they take no space. A null model leaves refundStatus at 0, so both stay visible.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ticketTypeName
                    viewModelTicketTypeName = viewModel.ticketTypeName;
                    // read viewModel.ticketRefundNum
                    viewModelTicketRefundNum = viewModel.ticketRefundNum;
                    // read viewModel.userMobile
                    viewModelUserMobile = viewModel.userMobile;
                    // read viewModel.ticketOrderId
                    viewModelTicketOrderId = viewModel.ticketOrderId;
                    // read viewModel.refundStatus
                    viewModelRefundStatus = viewModel.refundStatus;
                    // read viewModel.ticketRefundAmountStr
                    viewModelTicketRefundAmountStr = viewModel.ticketRefundAmountStr;
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.createTime;
                }


                // read viewModel.refundStatus == 0
                viewModelRefundStatusEqual = (viewModelRefundStatus) == (0);
                // read ("￥") + (viewModel.ticketRefundAmountStr)
                viewModelTicketRefundAmountStrYuan = ("￥") + (viewModelTicketRefundAmountStr);
                // read (viewModel.userName) + (" ")
                viewModelUserNameSpace = (viewModelUserName) + (" ");
            // The customer text joins userName, a space and userMobile, so "A" and "B" give "A B".
            // Concatenation renders any null part as "null", and the amount gets a currency-sign
            // prefix in the same way.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelRefundStatusEqual) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.refundStatus == 0 ? View.VISIBLE : View.GONE
                viewModelRefundStatusVISIBLEGONE = ((viewModelRefundStatusEqual) ? (View.VISIBLE) : (View.GONE));
                // read ((viewModel.userName) + (" ")) + (viewModel.userMobile)
                viewModelUserNameViewModelUserMobile = (viewModelUserNameSpace) + (viewModelUserMobile);
        }
        android.view.View.OnClickListener viewOnRejectListener = null;
        android.view.View.OnClickListener viewOnAgreeListener = null;
        // Runs for a view change (0x2) or a full refresh. A null view leaves both listeners null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (view != null) {
                    // read view::onReject
                    viewOnRejectListener = (((rejectListener == null) ? (rejectListener = new RejectClickListenerImpl()) : rejectListener).setValue(view));
                    // read view::onAgree
                    viewOnAgreeListener = (((agreeListener == null) ? (agreeListener = new AgreeClickListenerImpl()) : agreeListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeTextView, viewModelCreateTime);
            TextViewBindingAdapter.setText(this.customerTextView, viewModelUserNameViewModelUserMobile);
            this.pendingTextView.setVisibility(viewModelRefundStatusVISIBLEGONE);
            TextViewBindingAdapter.setText(this.refundNumTextView, viewModelTicketRefundNum);
            TextViewBindingAdapter.setText(this.refundAmountTextView, viewModelTicketRefundAmountStrYuan);
            this.refundLayout.setVisibility(viewModelRefundStatusVISIBLEGONE);
            TextViewBindingAdapter.setText(this.orderIdTextView, viewModelTicketOrderId);
            TextViewBindingAdapter.setText(this.typeNameTextView, viewModelTicketTypeName);
        }
        // Passing null removes any earlier handlers, so the buttons stop responding when no view
        // is bound.
        if ((dirtyFlags & 0x6L) != 0) {

            this.agreeButton.setOnClickListener(viewOnAgreeListener);
            this.rejectButton.setOnClickListener(viewOnRejectListener);
        }
    }
    // forwards clicks to the bound view's onReject
    public static class RejectClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current reject target. It is replaced on each rebind instead of allocating a new
         * listener.
         */
        private MealVoucherRefundItemView value;
        public RejectClickListenerImpl setValue(MealVoucherRefundItemView value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReject(arg0); 
        }
    }
    // forwards clicks to the bound view's onAgree
    public static class AgreeClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current agree target. It follows the same reuse and null rule as
         * RejectClickListenerImpl.
         */
        private MealVoucherRefundItemView value;
        public AgreeClickListenerImpl setValue(MealVoucherRefundItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgree(arg0); 
        }
    }
}
