/*
 * Binds an inquiry-detail screen: it takes a response bean and an activity, writes the bean's
 * fields into the layout's text views and wires the screen's buttons to the activity's click
 * methods. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, reads only the inputs they mark and pushes the values to the
 * views. Bit 0x1 marks the bean, 0x2 the activity and 0x4 a full refresh from invalidateAll, so a
 * full refresh redoes both the text block and the listener block. Six small listener classes each
 * forward a view click to one activity method.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.v4.R;

/**
 * Fills the superclass's public view fields from the bindings array and keeps the views the
 * superclass does not expose as private finals of its own.
 */
public class ActivityInquiryDetailInforBindingImpl extends ActivityInquiryDetailInforBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 20 to 31 of the bindings array. Slots 0 to 19 are not in
        // this map and are filled from the views' binding tags, which is why the constructor reads
        // from both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297009, 20);
        sViewsWithIds.put(2131297012, 21);
        sViewsWithIds.put(2131296904, 22);
        sViewsWithIds.put(2131296332, 23);
        sViewsWithIds.put(2131296689, 24);
        sViewsWithIds.put(2131296933, 25);
        sViewsWithIds.put(R.id.left, 26);
        sViewsWithIds.put(2131296860, 27);
        sViewsWithIds.put(2131296862, 28);
        sViewsWithIds.put(2131296857, 29);
        sViewsWithIds.put(2131296874, 30);
        sViewsWithIds.put(2131296410, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView quotationCodeText;
    @NonNull
    private final android.widget.TextView quotationDateText;
    @NonNull
    private final android.widget.TextView goodsQuantityText;
    @NonNull
    private final android.widget.TextView rejectReasonText;
    @NonNull
    private final android.widget.TextView supplierMobileText;
    @NonNull
    private final android.widget.ImageView callPhoneImage;
    @NonNull
    private final android.widget.TextView supplierAddressText;
    // listeners
    private OnBackBtnClickClickListener mActivityOnBackBtnClickAndroidViewViewOnClickListener;
    private CallPhoneClickListener mActivityCallPhoneAndroidViewViewOnClickListener;
    private ClickExportClickListener mActivityClickExportAndroidViewViewOnClickListener;
    private DelClickListener mActivityDelAndroidViewViewOnClickListener;
    private EditClickListener mActivityEditAndroidViewViewOnClickListener;
    private ClickRevokeClickListener mActivityClickRevokeAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInquiryDetailInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Allocates 32 slots, one for each index from 0 to 31 that the constructor below reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryDetailInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the bean, which
        // setInquiryDetail registers and whose changes return through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so that view no
        // longer carries it.
        this.detailAddressText.setTag(null);
        this.backLayout.setTag(null);
        this.delBtn.setTag(null);
        this.editBtn.setTag(null);
        this.resultBtn.setTag(null);
        this.revokeBtn.setTag(null);
        this.merchantNameText.setTag(null);
        // The root and the views below have no field in the superclass, so they are taken from
        // their slots and kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quotationCodeText = (android.widget.TextView) bindings[11];
        this.quotationCodeText.setTag(null);
        this.quotationDateText = (android.widget.TextView) bindings[12];
        this.quotationDateText.setTag(null);
        this.goodsQuantityText = (android.widget.TextView) bindings[13];
        this.goodsQuantityText.setTag(null);
        this.rejectReasonLayout.setTag(null);
        this.rejectReasonText = (android.widget.TextView) bindings[15];
        this.rejectReasonText.setTag(null);
        this.supplierMobileText = (android.widget.TextView) bindings[5];
        this.supplierMobileText.setTag(null);
        this.callPhoneImage = (android.widget.ImageView) bindings[6];
        this.callPhoneImage.setTag(null);
        this.supplierAddressText = (android.widget.TextView) bindings[8];
        this.supplierAddressText.setTag(null);
        this.legalPersonText.setTag(null);
        this.quotationNameText.setTag(null);
        this.statusText.setTag(null);
        this.backImage.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x5 and 0x6, so a full
                // refresh rewrites every text and every listener. Assigning the value instead of
                // OR-ing it still covers what 0x1 and 0x2 would trigger.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The check takes the same lock
        // the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 63 = bean, 16 = activity
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not know, so the caller can tell the variable was not
        // taken. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (63 == variableId) {
            setInquiryDetail((com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean) variable);
        }
        else if (16 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInquiryDetail(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean Bean) {
        // Registering in slot 0 moves the change listener to this bean, so its later notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            // Only the bean bit is marked, so the next pass rewrites the texts and leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity Activity) {
        // The activity is not observed. Only this setter marks bit 0x2, which makes the next pass
        // rebuild the click listeners.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean Bean, int fieldId) {
        // 0: the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named property of the bean is not tracked, so it queues no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the bind
            // sets new bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSupplierName = null;
        java.lang.String beanQuotationStartDate = null;
        java.lang.String beanQuotationName = null;
        java.lang.String beanQuotationStatusName = null;
        int beanQuotationStatus = 0;
        java.lang.String beanQuotationCode = null;
        com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean bean = this.bean;
        java.lang.String beanSupplierMobile = null;
        java.lang.String beanSupplierAddress = null;
        java.lang.String beanQuotationEndDate = null;
        com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity activity = this.activity;
        java.lang.String beanDetailAddress = null;
        java.lang.String beanLegalPerson = null;
        java.lang.String beanGoodsQuantity = null;
        java.lang.String beanRejectReason = null;
        int beanQuotationStatusInt7ViewVISIBLEViewGONE = 0;
        OnBackBtnClickClickListener activityOnBackBtnClickAndroidViewViewOnClickListener = null;
        CallPhoneClickListener activityCallPhoneAndroidViewViewOnClickListener = null;
        ClickExportClickListener activityClickExportAndroidViewViewOnClickListener = null;
        DelClickListener activityDelAndroidViewViewOnClickListener = null;
        EditClickListener activityEditAndroidViewViewOnClickListener = null;
        ClickRevokeClickListener activityClickRevokeAndroidViewViewOnClickListener = null;

        // 0x5 means the bean changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every string stays null and quotationStatus stays 0. The date
                // text is built as start + " 至 " + end: a start of A and an end of B give "A 至 B".
                // Java string concatenation turns a null part into "null", so a null bean gives
                // "null 至 null".
                if (bean != null) {
                    // read bean.supplierName
                    beanSupplierName = bean.supplierName;
                    // read bean.quotationStartDate
                    beanQuotationStartDate = bean.quotationStartDate;
                    // read bean.quotationName
                    beanQuotationName = bean.quotationName;
                    // read bean.quotationStatusName
                    beanQuotationStatusName = bean.quotationStatusName;
                    // read bean.quotationStatus
                    beanQuotationStatus = bean.quotationStatus;
                    // read bean.quotationCode
                    beanQuotationCode = bean.quotationCode;
                    // read bean.supplierMobile
                    beanSupplierMobile = bean.supplierMobile;
                    // read bean.supplierAddress
                    beanSupplierAddress = bean.supplierAddress;
                    // read bean.quotationEndDate
                    beanQuotationEndDate = bean.quotationEndDate;
                    // read bean.legalPerson
                    beanLegalPerson = bean.legalPerson;
                    // read bean.detailAddress
                    beanDetailAddress = bean.detailAddress;
                    // read bean.goodsQuantity
                    beanGoodsQuantity = bean.goodsQuantity;
                    // read bean.rejectReason
                    beanRejectReason = bean.rejectReason;
                }


                // read bean.quotationStartDate + " 至 "
                beanQuotationStartDate = beanQuotationStartDate + " 至 ";

            // read bean.quotationStatus == 7
            boolean beanQuotationStatusInt7 = false;
            // Only status 7 makes rejectReasonLayout visible. A null bean leaves the status at 0,
            // so the layout is hidden.
            beanQuotationStatusInt7 = (beanQuotationStatus) == (7);
            if((dirtyFlags & 0x5L) != 0) {
                if(beanQuotationStatusInt7) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // read (bean.quotationStartDate + " 至 ") + (bean.quotationEndDate)
                beanQuotationStartDate = beanQuotationStartDate + (beanQuotationEndDate);
            // read bean.quotationStatus == 7 ? View.VISIBLE : View.GONE
            beanQuotationStatusInt7ViewVISIBLEViewGONE = beanQuotationStatusInt7 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x6 means the activity changed or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each listener object is created once and reused, and setValue points it at the
                // current activity. When the activity is null this block is skipped, the locals
                // stay null, and the views below get null listeners, which removes their click
                // handling.
                if (activity != null) {
                    // read activity::onBackBtnClick
                    activityOnBackBtnClickAndroidViewViewOnClickListener = ((mActivityOnBackBtnClickAndroidViewViewOnClickListener == null) ? (mActivityOnBackBtnClickAndroidViewViewOnClickListener = new OnBackBtnClickClickListener()) : mActivityOnBackBtnClickAndroidViewViewOnClickListener).setValue(activity);
                    // read activity::callPhone
                    activityCallPhoneAndroidViewViewOnClickListener = ((mActivityCallPhoneAndroidViewViewOnClickListener == null) ? (mActivityCallPhoneAndroidViewViewOnClickListener = new CallPhoneClickListener()) : mActivityCallPhoneAndroidViewViewOnClickListener).setValue(activity);
                    // read activity::clickExport
                    activityClickExportAndroidViewViewOnClickListener = ((mActivityClickExportAndroidViewViewOnClickListener == null) ? (mActivityClickExportAndroidViewViewOnClickListener = new ClickExportClickListener()) : mActivityClickExportAndroidViewViewOnClickListener).setValue(activity);
                    // read activity::clickDel
                    activityDelAndroidViewViewOnClickListener = ((mActivityDelAndroidViewViewOnClickListener == null) ? (mActivityDelAndroidViewViewOnClickListener = new DelClickListener()) : mActivityDelAndroidViewViewOnClickListener).setValue(activity);
                    // read activity::clickEdit
                    activityEditAndroidViewViewOnClickListener = ((mActivityEditAndroidViewViewOnClickListener == null) ? (mActivityEditAndroidViewViewOnClickListener = new EditClickListener()) : mActivityEditAndroidViewViewOnClickListener).setValue(activity);
                    // read activity::clickRevoke
                    activityClickRevokeAndroidViewViewOnClickListener = ((mActivityClickRevokeAndroidViewViewOnClickListener == null) ? (mActivityClickRevokeAndroidViewViewOnClickListener = new ClickRevokeClickListener()) : mActivityClickRevokeAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // Texts are written only when the bean bit or the full-refresh bit is set. With a null
        // bean each text receives null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddressText, beanDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameText, beanSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotationCodeText, beanQuotationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotationDateText, beanQuotationStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsQuantityText, beanGoodsQuantity);
            // Uses the visibility computed above: VISIBLE for status 7, GONE for any other status.
            this.rejectReasonLayout.setVisibility(beanQuotationStatusInt7ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectReasonText, beanRejectReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierMobileText, beanSupplierMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierAddressText, beanSupplierAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalPersonText, beanLegalPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotationNameText, beanQuotationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, beanQuotationStatusName);
        }
        // Listeners are reassigned only when the activity bit or the full-refresh bit is set, so a
        // change to the bean alone never touches them.
        if ((dirtyFlags & 0x6L) != 0) {

            // backLayout and backImage share one back listener, so both call onBackBtnClick.
            this.backLayout.setOnClickListener(activityOnBackBtnClickAndroidViewViewOnClickListener);
            this.delBtn.setOnClickListener(activityDelAndroidViewViewOnClickListener);
            this.editBtn.setOnClickListener(activityEditAndroidViewViewOnClickListener);
            // resultBtn is wired to clickExport.
            this.resultBtn.setOnClickListener(activityClickExportAndroidViewViewOnClickListener);
            this.revokeBtn.setOnClickListener(activityClickRevokeAndroidViewViewOnClickListener);
            // The phone icon is one of the private views, so its listener is set through the field
            // assigned in this class.
            this.callPhoneImage.setOnClickListener(activityCallPhoneAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(activityOnBackBtnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DelClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives clicks. It is reassigned on every listener pass that
         * has a non-null activity.
         */
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value;
        /**
         * Returns null for a null activity, so the caller hands setOnClickListener null instead of
         * a listener with nothing to call.
         */
        public DelClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickDel(arg0); 
        }
    }
    /**
     * Same pattern as DelClickListener, forwarding clicks to clickEdit.
     */
    public static class EditClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value;
        public EditClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickEdit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickExport.
     */
    public static class ClickExportClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value;
        public ClickExportClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickExport(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickRevoke.
     */
    public static class ClickRevokeClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value;
        public ClickRevokeClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickRevoke(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks from the phone icon to callPhone.
     */
    public static class CallPhoneClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value;
        public CallPhoneClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.callPhone(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onBackBtnClick. One instance serves both back views.
     */
    public static class OnBackBtnClickClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value;
        public OnBackBtnClickClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackBtnClick(arg0); 
        }
    }
}
