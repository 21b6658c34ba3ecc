/*
 * Binds the review-quotation screen layout to four variables (a title model, a page entity, the
 * owning activity and a title-bar helper) and pushes their values into views. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. Observed changes on the title model
 * or entity arrive through onFieldChange and set bits the same way. executeBindings then snapshots
 * and clears the flags and updates only the view groups whose mask meets the snapshot. The
 * included title layout has its own binding, which receives the presenter and title model and is
 * invalidated, queried and executed alongside this one.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.v4.R;

/**
 * Dirty bits: 0x1 title model, 0x2 included title binding, 0x4 entity, 0x8 activity, 0x10
 * title-bar helper, 0x20 entity field 41, 0x40 full refresh. Every update mask in executeBindings
 * contains 0x40, so a full refresh reaches every view.
 */
public class ActivityReviewQuotationBindingImpl extends ActivityReviewQuotationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 slots cover every view the mapper returns: 0–15 are views carrying bindings, 16
        // is the included title layout, and 17–30 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Declares that the root at index 0 includes the title layout, whose binding goes into
        // slot 16. The constructor casts that slot to ComonTitleLayoutBinding, so the two numbers
        // must stay in step.
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {16},
            new int[] {com.talnelin.common.R.layout.comon_title_layout});
        // Maps view ids to slots in the bindings array so mapBindings can place id-only views;
        // each slot number must match the cast passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.flyt_title_bar_nickname, 17);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.ll_sku, 18);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.ll_warm, 19);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.ll_title_warm, 20);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.tv_warm_date, 21);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.tv_warm, 22);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.scrollView, 23);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.ll_pic, 24);
        // This id comes from the androidx.legacy R class rather than the app's own R, and the view
        // lands in slot 25.
        sViewsWithIds.put(R.id.left, 25);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.llyt_picture_remark, 26);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.tv_picture_remark, 27);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.tv_picture_title, 28);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.btnReject, 29);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.ll_btn, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that receive bound values but have no field in the base class; the number is the slot
     * in the bindings array, e.g. mboundView14 is the reject button taken from slot 14.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl confirmButtonAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily in executeBindings and then reused; each activity change
     * re-points them through setValue instead of allocating new ones.
     */
    private OnClickListenerImpl1 rejectButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 retryViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 31-element array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks into fields.
     */
    public ActivityReviewQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityReviewQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 title model, 1 included title binding, 2 page
        // entity, matching the cases in onFieldChange. The views follow the superclass's parameter
        // order, so the array indices here are not sequential.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.talnelin.common.views.MyRecyclerView) bindings[2]
            , (com.talnelin.common.RoundAngleImageView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Bound views carried layout tags that mapBindings used to find them; once the views are
        // resolved into fields the tags are cleared.
        this.btnConfirm.setTag(null);
        this.etDate.setTag(null);
        this.etResult.setTag(null);
        this.goodsRecyclerView.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.picRecyclerView.setTag(null);
        this.rlvPreviewImg.setTag(null);
        this.tvGoodsName.setTag(null);
        this.quotationStatusTv.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so the first executeBindings writes every view. It overwrites the all-ones
        // initial value of mDirtyFlags with 0x40, which still matches every update mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, which loses
                // nothing because 0x40 alone triggers every update block.
                mDirtyFlags = 0x40L;
        }
        // Also invalidates the included binding, so the title bar is fully redrawn on the same
        // pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or the included title binding has its own
            // pending work. The flags are read under the same lock the setters write them with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated variable id and returns false for ids this layout does not
        // declare. A value of the wrong type for a matched id fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity) variable);
        }
        else if (1 == variableId) {
            setTitleBarHelper((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Moves the observation in slot 0 to the new title model, so its later change
        // notifications reach onFieldChange as localFieldId 0.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable id 31 to observers of this binding; requestRebind then schedules
        // executeBindings, which reads the 0x1 bit.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity Entity) {
        updateRegistration(2, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity Activity) {
        // The activity is not registered for observation, unlike the title model and entity. Only
        // calling this setter again refreshes the click listeners, through bit 0x8.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitleBarHelper(@Nullable com.talnelin.common.TitleBarHelper Handler) {
        // The helper is not observed either; executeBindings hands it to the title binding as its
        // presenter whenever bit 0x10 is set.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot set up by updateRegistration. A true result tells
        // the base class that something changed and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEntity((com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity) object, fieldId);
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
    private boolean onChangeTitleBinding(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleBinding, int fieldId) {
        // A general change notification (field id 0) from the included title binding records bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity Entity, int fieldId) {
        // Field id 0 is a general change of the entity and sets 0x4, which refreshes every
        // entity-driven view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so lifecycle-aware bindings in the included title layout observe the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter that runs during this pass sets
        // fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot mix old and
        // new values within one pass.
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity entity = mEntity;
        java.lang.String entityInquiryResult = null;
        java.lang.String entityQuotationCode = null;
        java.lang.String stringValueOfEntityQuotationStartDateEntityQuotationEndDate = null;
        int entityShowPicListFlagViewVISIBLEViewGONE = 0;
        java.lang.String entityRemark = null;
        java.lang.String entityGoodsQuantity = null;
        int entityHasSkuFlagViewVISIBLEViewGONE = 0;
        int entityHasSkuFlagViewGONEViewVISIBLE = 0;
        java.lang.String entityQuotationName = null;
        java.lang.String entityInquiryDate = null;
        boolean entityShowPicListFlag = false;
        java.lang.String entityQuotationStatusName = null;
        com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity activity = mActivity;
        int entityShowPicListFlagViewGONEViewVISIBLE = 0;
        java.lang.String entityQuotationStartDate = null;
        com.talnelin.common.TitleBarHelper handler = mHandler;
        java.lang.String entityQuotationEndDate = null;
        boolean entityHasSkuFlag = false;
        OnClickListenerImpl activityConfirmQuotationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityRejectQuotationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityClickRetryAndroidViewViewOnClickListener = null;

        // Mask 0x64 covers entity replacement, field 41 and full refresh. With a null entity every
        // string stays null and both flags stay false.
        if ((dirtyFlags & 0x64L) != 0) {



                if (entity != null) {
                    // read entity.inquiryResult
                    entityInquiryResult = entity.inquiryResult;
                    // read entity.quotationCode
                    entityQuotationCode = entity.quotationCode;
                    // read entity.showPicListFlag
                    entityShowPicListFlag = entity.showPicListFlag;
                    // read entity.quotationEndDate
                    entityQuotationEndDate = entity.quotationEndDate;
                    // read entity.quotationName
                    entityQuotationName = entity.quotationName;
                    // read entity.quotationStatusName
                    entityQuotationStatusName = entity.quotationStatusName;
                    // read entity.inquiryDate
                    entityInquiryDate = entity.inquiryDate;
                    // read entity.quotationStartDate
                    entityQuotationStartDate = entity.quotationStartDate;
                    // read entity.hasSkuFlag
                    entityHasSkuFlag = entity.isHasSkuFlag();
                    // read entity.goodsQuantity
                    entityGoodsQuantity = entity.goodsQuantity;
                    // read entity.remark
                    entityRemark = entity.remark;
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(entityShowPicListFlag) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(entityHasSkuFlag) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Java string concatenation turns null into "null". For example, start date A and end date
        // B give "A 至 B", and a null entity gives "null 至 null". A null entity also hides
        // picRecyclerView and goodsRecyclerView and shows rlvPreviewImg and llNoData.
        if ((dirtyFlags & 0x64L) != 0) {

                // read (entity.showPicListFlag) ? View.VISIBLE : View.GONE
                entityShowPicListFlagViewVISIBLEViewGONE = ((entityShowPicListFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (entity.quotationStartDate) + (" 至 ")
                stringValueOfEntityQuotationStartDateEntityQuotationEndDate = (entityQuotationStartDate) + (" 至 ");
                // read (stringValueOfEntityQuotationStartDate) + (entity.quotationEndDate)
                stringValueOfEntityQuotationStartDateEntityQuotationEndDate = (stringValueOfEntityQuotationStartDateEntityQuotationEndDate) + (entityQuotationEndDate);
            // Computed only under 0x44 because rlvPreviewImg's visibility is applied only in the
            // 0x44 block further down.
            if((dirtyFlags & 0x44L) != 0) {
                // read (entity.showPicListFlag) ? View.GONE : View.VISIBLE
                entityShowPicListFlagViewGONEViewVISIBLE = ((entityShowPicListFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The two values are complementary, so exactly one of goodsRecyclerView and llNoData
            // is visible.
            if((dirtyFlags & 0x64L) != 0) {
                // read (entity.hasSkuFlag) ? View.VISIBLE : View.GONE
                entityHasSkuFlagViewVISIBLEViewGONE = ((entityHasSkuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (entity.hasSkuFlag) ? View.GONE : View.VISIBLE
                entityHasSkuFlagViewGONEViewVISIBLE = ((entityHasSkuFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // With a null activity the three listener locals stay null, and the setOnClickListener
        // calls below then remove any handlers set earlier.
        if ((dirtyFlags & 0x48L) != 0) {

            // Each cached listener is created on first use and then re-pointed with setValue,
            // which returns the listener itself for a non-null activity.
            if (activity != null) {
                // read activity::confirmQuotation
                activityConfirmQuotationAndroidViewViewOnClickListener = (((confirmButtonAndroidViewViewOnClickListener == null) ? (confirmButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : confirmButtonAndroidViewViewOnClickListener).setValue(activity));
                // read activity::rejectQuotation
                activityRejectQuotationAndroidViewViewOnClickListener = (((rejectButtonAndroidViewViewOnClickListener == null) ? (rejectButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : rejectButtonAndroidViewViewOnClickListener).setValue(activity));
                // read activity::clickRetry
                activityClickRetryAndroidViewViewOnClickListener = (((retryViewAndroidViewViewOnClickListener == null) ? (retryViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : retryViewAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Confirm goes to confirmQuotation, mboundView14 to rejectQuotation and mboundView8 to
            // clickRetry, all on the current activity.
            this.btnConfirm.setOnClickListener(activityConfirmQuotationAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityRejectQuotationAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityClickRetryAndroidViewViewOnClickListener);
        }
        // The presenter is pushed only when the helper changes (0x10) or on a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            this.titleBinding.setPresenter(handler);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.titleBinding.setTitleModel(titleModel);
        }
        // Texts and picture-list visibilities update only on entity replacement (0x4) or a full
        // refresh, not on a field-41 change. TextViewBindingAdapter.setText skips the write when
        // the text is unchanged.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, entityInquiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etResult, entityInquiryResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, entityQuotationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfEntityQuotationStartDateEntityQuotationEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, entityGoodsQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityRemark);
            this.picRecyclerView.setVisibility(entityShowPicListFlagViewVISIBLEViewGONE);
            this.rlvPreviewImg.setVisibility(entityShowPicListFlagViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, entityQuotationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotationStatusTv, entityQuotationStatusName);
        }
        // Unlike the block above, this also runs on a field-41 change (0x20).
        if ((dirtyFlags & 0x64L) != 0) {

            this.goodsRecyclerView.setVisibility(entityHasSkuFlagViewVISIBLEViewGONE);
            this.llNoData.setVisibility(entityHasSkuFlagViewGONEViewVISIBLE);
        }
        // Runs after this binding has pushed the presenter and title model, so the title layout
        // draws with the current values.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity value;
        /**
         * Returns null for a null activity, so the caller sets a null listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue yields null,
            // not this object, when given null.
            this.value.confirmQuotation(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it dispatches to rejectQuotation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity value;
        public OnClickListenerImpl1 setValue(com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rejectQuotation(arg0); 
        }
    }
    /**
     * Same pattern, dispatching to clickRetry for the view in slot 8.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity value;
        public OnClickListenerImpl2 setValue(com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRetry(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
