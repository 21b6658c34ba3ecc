/*
 * Binds a quotation-detail screen's views to a QuotationDetailItemBean, and routes the screen's
 * clicks to a QuotationDetatilInforActivity. The constructor maps the inflated view tree into a
 * 34-slot array. It hands the named views to the base class, keeps the rest in private fields and
 * schedules a first bind. Setting the bean or the activity ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. Bit 0x2 drives every text and one section's visibility, bit 0x4 drives all click
 * listeners, and 0x10 (set by invalidateAll) drives both.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuotationDetailInforBindingImpl extends ActivityQuotationDetailInforBinding {

    /**
     * No layout is included into this one, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings looks up each key as a view id, and the value is the slot in the bindings array
     * that receives that view; here slots 22 to 33 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297009, 22);
        sViewsWithIds.put(2131297012, 23);
        sViewsWithIds.put(2131296904, 24);
        sViewsWithIds.put(2131296332, 25);
        sViewsWithIds.put(2131296689, 26);
        sViewsWithIds.put(2131296933, 27);
        sViewsWithIds.put(androidx.legacy.v4.R.id.left, 28);
        sViewsWithIds.put(2131296860, 29);
        sViewsWithIds.put(2131296862, 30);
        sViewsWithIds.put(2131296857, 31);
        sViewsWithIds.put(2131296874, 32);
        sViewsWithIds.put(2131296410, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views held only by this class and not by the base class; the number in each name is its slot
     * in the bindings array, so mboundView13 is bindings[13].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // cached click listeners
    private CallPhoneClickListenerImpl callPhoneListener;
    /**
     * Each listener object is created on first use in executeBindings and then reused; only its
     * target activity is swapped through setValue.
     */
    private ExportClickListenerImpl exportListener;
    private BackClickListenerImpl backListener;
    private SubmitClickListenerImpl submitListener;
    private RejectClickListenerImpl rejectListener;
    private InquiryClickListenerImpl inquiryListener;
    private InquiryRecordClickListenerImpl inquiryRecordListener;
    private ReviewQuotationClickListenerImpl reviewQuotationListener;

    /**
     * mapBindings walks root and fills a 34-entry array using sViewsWithIds, and the private
     * constructor below takes its views from that array.
     */
    public ActivityQuotationDetailInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationDetailInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable field ids, 0 and 1, that onFieldChange handles.
        // Each cast picks one array slot, so reordering these arguments would hand the wrong views
        // to the base class fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Bound views have their tags cleared once they have been mapped into fields.
        this.detailAddressText.setTag(null);
        this.backLayout.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnInquiry.setTag(null);
        this.inquiryRecordButton.setTag(null);
        this.rejectButton.setTag(null);
        this.btnReviewQuotation.setTag(null);
        this.supplierNameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.legalPersonText.setTag(null);
        this.quotationNameText.setTag(null);
        this.tvQuotationStatus.setTag(null);
        this.backImage.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then marks everything
        // dirty and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit: it passes both the 0x12 text check and the 0x14
                // listener check in executeBindings, so one pass refreshes every binding even
                // before any variable is set.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id; an id not listed returns false so the caller knows this
        // layout has no such variable, and passing an object of the wrong type for a listed id
        // fails the cast.
        boolean variableSet = true;
            if (31 == variableId) {
                setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
            }
            else if (63 == variableId) {
                setQuotationDetail((com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean) variable);
            }
            else if (16 == variableId) {
                setActivity((com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity) variable);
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
     * Accepted for variable id 31 but stores nothing, so a title model passed here has no effect
     * on this layout.
     */
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
    }
    @Override
    public void setQuotationDetail(@Nullable com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean DetailBean) {
        // Registering under local field id 1 moves the property listener from the previous bean to
        // this one, so the bean's later notifications arrive in onFieldChange case 1.
        updateRegistration(1, DetailBean);
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity Activity) {
        // The activity is not observed; it is only read when bit 0x4 or 0x10 is set.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Accepted for variable id 2 but stores nothing.
     */
    public void setHandler(@Nullable com.talnelin.common.TitleBarHelper Handler) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property notification by the local field id it was registered under; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeDetailBean((com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBean(com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean DetailBean, int fieldId) {
        // Only a notification with field id 0 dirties the bean, and because every bean-driven view
        // shares bit 0x2 it causes all bean fields to be re-read; any other field id returns false
        // and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailBeanQuotationStartDatePlusHmDateStringDetailBeanQuotationStartDateJavaLangObjectsSPlusDetailBeanQuotationEndDate = null;
        com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean detailBean = mDetailBean;
        java.lang.String detailBeanQuotationStartDatePlusHmDateStringDetailBeanQuotationStartDate = null;
        java.lang.String detailBeanGoodsQuantity = null;
        java.lang.String detailBeanQuotationStartDate = null;
        java.lang.String detailBeanSupplierName = null;
        java.lang.String detailBeanQuotationCode = null;
        boolean detailBeanGoodsQuantityMboundView13AndroidStringStringdetailBeanGoodsQuantityAnDetailBeanGoodsQuantity = false;
        java.lang.String detailBeanSupplierLegalPerson = null;
        com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity activity = mActivity;
        java.lang.String detailBeanQuotationName = null;
        java.lang.String detailBeanQuotationStatusName = null;
        int detailBeanGoodsQuantityMboundView13AndroidStringStringdetailBeanGoodsQuantityAnDetailBeanGoodsQuantityCallAndroidXDatabindingViewsVISIBLEMboundView6AndroidViewINVISIBLE = 0;
        java.lang.String detailBeanRejectReason = null;
        java.lang.String detailBeanQuotationEndDate = null;
        int detailBeanQuotationStatus = 0;
        java.lang.String detailBeanSupplierMobile = null;
        java.lang.String detailBeanSupplierAddress = null;
        java.lang.String detailBeanDetailAddress = null;

        // Runs when the bean changed (0x2) or on full invalidate (0x10). With a null bean every
        // local keeps its default: the strings stay null and the status stays 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (detailBean != null) {
                    // read detailBean.quotationStartDate
                    detailBeanQuotationStartDate = detailBean.quotationStartDate;
                    // read detailBean.supplierName
                    detailBeanSupplierName = detailBean.supplierName;
                    // read detailBean.quotationCode
                    detailBeanQuotationCode = detailBean.quotationCode;
                    // read detailBean.legalPerson
                    detailBeanSupplierLegalPerson = detailBean.legalPerson;
                    // read detailBean.supplierMobile
                    detailBeanSupplierMobile = detailBean.supplierMobile;
                    // read detailBean.supplierAddress
                    detailBeanSupplierAddress = detailBean.supplierAddress;
                    // read detailBean.quotationEndDate
                    detailBeanQuotationEndDate = detailBean.quotationEndDate;
                    // read detailBean.quotationName
                    detailBeanQuotationName = detailBean.quotationName;
                    // read detailBean.quotationStatusName
                    detailBeanQuotationStatusName = detailBean.quotationStatusName;
                    // read detailBean.rejectReason
                    detailBeanRejectReason = detailBean.rejectReason;
                    // read detailBean.quotationStatus
                    detailBeanQuotationStatus = detailBean.quotationStatus;
                    // read detailBean.goodsQuantity
                    detailBeanGoodsQuantity = detailBean.goodsQuantity;
                    // read detailBean.detailAddress
                    detailBeanDetailAddress = detailBean.detailAddress;
                }


                // read detailBean.quotationStartDate + " 至 "
                detailBeanQuotationStartDatePlusHmDateStringDetailBeanQuotationStartDate = detailBeanQuotationStartDate + " 至 ";
            // read detailBean.quotationStatus==7
            detailBeanGoodsQuantityMboundView13AndroidStringStringdetailBeanGoodsQuantityAnDetailBeanGoodsQuantity = detailBeanQuotationStatus==7;
            // The local flag copy gets 0x40 when the status is 7 and 0x20 otherwise; mDirtyFlags
            // itself is not touched.
            if((dirtyFlags & 0x12L) != 0) {
                if(detailBeanGoodsQuantityMboundView13AndroidStringStringdetailBeanGoodsQuantityAnDetailBeanGoodsQuantity) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read detailBean.quotationStartDate + " 至 " + detailBean.quotationEndDate
                detailBeanQuotationStartDatePlusHmDateStringDetailBeanQuotationStartDateJavaLangObjectsSPlusDetailBeanQuotationEndDate = detailBeanQuotationStartDatePlusHmDateStringDetailBeanQuotationStartDate + detailBeanQuotationEndDate;
            // read detailBean.quotationStatus == 7 ? View.VISIBLE : View.GONE
            detailBeanGoodsQuantityMboundView13AndroidStringStringdetailBeanGoodsQuantityAnDetailBeanGoodsQuantityCallAndroidXDatabindingViewsVISIBLEMboundView6AndroidViewINVISIBLE = ((detailBeanGoodsQuantityMboundView13AndroidStringStringdetailBeanGoodsQuantityAnDetailBeanGoodsQuantity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Handlers stay null unless an activity is set, so with a null activity the block below
        // clears every click listener.
        BackClickListenerImpl backHandler = null;
        SubmitClickListenerImpl submitHandler = null;
        InquiryClickListenerImpl inquiryHandler = null;
        RejectClickListenerImpl rejectHandler = null;
        ReviewQuotationClickListenerImpl reviewQuotationHandler = null;
        ExportClickListenerImpl exportHandler = null;
        CallPhoneClickListenerImpl callPhoneHandler = null;
        InquiryRecordClickListenerImpl inquiryRecordHandler = null;

        // Runs when the activity changed (0x4) or on full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // Each setValue points the cached listener at the current activity and returns
                // that listener, so replacing the activity rewires every click without allocating
                // new objects.
                if (activity != null) {
                    // read (activity::onBackBtnClick)
                    backHandler = ((BackClickListenerImpl) (backListener == null ? (backListener = new BackClickListenerImpl()) : backListener).setValue(activity));
                    // read (activity::clickSubmit)
                    submitHandler = ((SubmitClickListenerImpl) (submitListener == null ? (submitListener = new SubmitClickListenerImpl()) : submitListener).setValue(activity));
                    // read (activity::clickInquiry)
                    inquiryHandler = ((InquiryClickListenerImpl) (inquiryListener == null ? (inquiryListener = new InquiryClickListenerImpl()) : inquiryListener).setValue(activity));
                    // read (activity::clickReject)
                    rejectHandler = ((RejectClickListenerImpl) (rejectListener == null ? (rejectListener = new RejectClickListenerImpl()) : rejectListener).setValue(activity));
                    // read (activity::clickReviewQuotation)
                    reviewQuotationHandler = ((ReviewQuotationClickListenerImpl) (reviewQuotationListener == null ? (reviewQuotationListener = new ReviewQuotationClickListenerImpl()) : reviewQuotationListener).setValue(activity));
                    // read (activity::clickExport)
                    exportHandler = ((ExportClickListenerImpl) (exportListener == null ? (exportListener = new ExportClickListenerImpl()) : exportListener).setValue(activity));
                    // read (activity::callPhone)
                    callPhoneHandler = ((CallPhoneClickListenerImpl) (callPhoneListener == null ? (callPhoneListener = new CallPhoneClickListenerImpl()) : callPhoneListener).setValue(activity));
                    // read (activity::clickInquiryRecord)
                    inquiryRecordHandler = ((InquiryRecordClickListenerImpl) (inquiryRecordListener == null ? (inquiryRecordListener = new InquiryRecordClickListenerImpl()) : inquiryRecordListener).setValue(activity));
                }
        }
        // backHandler is attached to both backLayout and backImage, so both call the same activity
        // method; export and call-phone go to the id-less views mboundView16 and mboundView6.
        if ((dirtyFlags & 0x14L) != 0) {

            this.backLayout.setOnClickListener(backHandler);
            this.btnSubmit.setOnClickListener(submitHandler);
            this.btnInquiry.setOnClickListener(inquiryHandler);
            this.inquiryRecordButton.setOnClickListener(inquiryRecordHandler);
            this.rejectButton.setOnClickListener(rejectHandler);
            this.btnReviewQuotation.setOnClickListener(reviewQuotationHandler);
            this.mboundView16.setOnClickListener(exportHandler);
            this.mboundView6.setOnClickListener(callPhoneHandler);
            this.backImage.setOnClickListener(backHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Texts are written only when 0x2 or 0x10 is set; the adapter leaves a view alone when
            // its text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddressText, detailBeanDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameText, detailBeanSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailBeanQuotationCode);
            // String concatenation turns a missing date into the text null: start "A" and end "B"
            // give "A 至 B", and a null bean gives "null 至 null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, detailBeanQuotationStartDatePlusHmDateStringDetailBeanQuotationStartDateJavaLangObjectsSPlusDetailBeanQuotationEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailBeanGoodsQuantity);
            // mboundView14 is VISIBLE only when quotationStatus is 7 and GONE otherwise; a null
            // bean leaves the status at 0, so the section is hidden and takes no space.
            this.mboundView14.setVisibility(detailBeanGoodsQuantityMboundView13AndroidStringStringdetailBeanGoodsQuantityAnDetailBeanGoodsQuantityCallAndroidXDatabindingViewsVISIBLEMboundView6AndroidViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailBeanRejectReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailBeanSupplierMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailBeanSupplierAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalPersonText, detailBeanSupplierLegalPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotationNameText, detailBeanQuotationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuotationStatus, detailBeanQuotationStatusName);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each of the eight listener classes holds one activity and forwards onClick to a single
         * method on it.
         */
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        /**
         * Returns null for a null activity, so a caller ends up passing null to setOnClickListener
         * rather than a listener with no target.
         */
        public BackClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackBtnClick(view);
        }
    }
    public static class SubmitClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        public SubmitClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickSubmit(view);
        }
    }
    public static class InquiryClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        public InquiryClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickInquiry(view);
        }
    }
    public static class RejectClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        public RejectClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickReject(view);
        }
    }
    public static class ReviewQuotationClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        public ReviewQuotationClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickReviewQuotation(view);
        }
    }
    public static class CallPhoneClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        public CallPhoneClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.callPhone(view);
        }
    }
    public static class ExportClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        public ExportClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickExport(view);
        }
    }
    public static class InquiryRecordClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value;
        public InquiryRecordClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickInquiryRecord(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
