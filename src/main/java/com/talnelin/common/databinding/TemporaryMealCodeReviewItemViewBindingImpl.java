/*
 * Binds one review list item: text fields and an integer audit status from a
 * TemporaryMealCodeReviewItemViewModel go into text views, an avatar image and the visibility of
 * buttons and layouts, and clicks on those views go to methods of a
 * TemporaryMealCodeReviewItemView. Setters and property notifications only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The view model is observed as local field 0, so its notifications
 * reach onChangeViewModel. The item view is read again only when it is set again, and one cached
 * listener per click action is reused on every rebind.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class TemporaryMealCodeReviewItemViewBindingImpl extends TemporaryMealCodeReviewItemViewBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 27 to 44 of the array that mapBindings fills, so the private
     * constructor can hand those views to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, so every instance shares
        // the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_title_layout, 27);
        sViewsWithIds.put(R.id.back_divider, 28);
        sViewsWithIds.put(R.id.meal_code_title, 29);
        sViewsWithIds.put(R.id.back_apply_time, 30);
        sViewsWithIds.put(R.id.meal_type_title, 31);
        sViewsWithIds.put(R.id.front_layout, 32);
        sViewsWithIds.put(R.id.layout, 33);
        sViewsWithIds.put(R.id.status_tv, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.company_layout, 36);
        sViewsWithIds.put(R.id.circle_order, 37);
        sViewsWithIds.put(R.id.quotation_customer_tv, 38);
        sViewsWithIds.put(R.id.work_layout, 39);
        sViewsWithIds.put(R.id.quotation_order_title_tv, 40);
        sViewsWithIds.put(R.id.phone_layout, 41);
        sViewsWithIds.put(R.id.bill_cycle_tv, 42);
        sViewsWithIds.put(R.id.time_layout, 43);
        sViewsWithIds.put(R.id.apply_time, 44);
    }
    // click listener caches
    private OnClickListenerImpl mviewModelAgreeAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time executeBindings needs it. After that only its
     * target is replaced through setValue, so a rebind with a new item view allocates nothing.
     */
    private OnClickListenerImpl1 mviewModelPreviewQrcodePicAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mviewModelLayoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mviewModelSelectDateTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mviewModelEnableAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mviewModelRejectAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mviewModelImmediateDisableAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mviewModelRevokeAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The mboundView fields are views that only this class reaches, by slot number. Views 10, 6, 7
     * and 9 get the selectDateTime listener, 18 shows mealEffectiveTime, 2 shows respondentName,
     * and 20 and 21 only change visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * The four action buttons depend on auditStatus: reject shows only for 1, immediateDisable
     * only for 3, enable only for 9, and revoke is hidden with GONE for 11 and 13 and visible
     * otherwise.
     */
    @NonNull
    private final android.widget.Button rejectButton;
    @NonNull
    private final android.widget.Button immediateDisableButton;
    @NonNull
    private final android.widget.Button enableButton;
    @NonNull
    private final android.widget.Button revokeButton;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root and fills an array of 45 slots (indices 0 to 44), one per bound or
     * id-mapped view, which the private constructor then unpacks by index.
     */
    public TemporaryMealCodeReviewItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable is tracked: the view model,
     * registered as field 0 in setViewModel and routed in onFieldChange. Each index must match the
     * slot mapBindings used, or the cast throws ClassCastException or the wrong view is wired.
     */
    private TemporaryMealCodeReviewItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.talnelin.common.views.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            );
        // Each view that a bound expression touches has its tag cleared once mapBindings has
        // located it.
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.auditHintText.setTag(null);
        this.auditStatusLayout.setTag(null);
        this.hintText.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.rejectButton = (android.widget.Button) bindings[22];
        this.rejectButton.setTag(null);
        this.immediateDisableButton = (android.widget.Button) bindings[24];
        this.immediateDisableButton.setTag(null);
        this.enableButton = (android.widget.Button) bindings[25];
        this.enableButton.setTag(null);
        this.revokeButton = (android.widget.Button) bindings[26];
        this.revokeButton.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.amountText.setTag(null);
        this.imageContainer.setTag(null);
        this.photoView.setTag(null);
        this.photoFrame.setTag(null);
        this.dateText.setTag(null);
        this.avatarView.setTag(null);
        this.quantityText.setTag(null);
        this.effectiveTimeText.setTag(null);
        // Links this binding to root so that it can be looked up again from the root view.
        setRootTag(root);
        // Sets the full-rebind bit 0x8 and requests a rebind, so the first executeBindings fills
        // every view before any variable is set. With no view model yet, the status reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 alone already passes every mask used in
                // executeBindings (0x9, 0xa, 0xd), so any bits already pending add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose requested rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than itemView and viewModel, which tells the caller that the
        // variable is not part of this layout. A value of the wrong type for a known id makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView ItemView) {
        // The item view is stored without updateRegistration, so changes inside it are not
        // observed. Only calling this setter again rebuilds the click listeners, through bit 0x2.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel ViewModel) {
        // Registers the new view model as observed field 0, replacing any earlier one, so its
        // property notifications reach onFieldChange. Bit 0x1 then makes the next pass reread
        // every field and the status.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered, so any other localFieldId returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel ViewModel, int fieldId) {
        // A change of all properties, auditStatus and mealEffectiveTime schedule a rebind. The
        // first two reread every text field. Notifications for other fields return false and
        // leave the views unchanged until the next status change or full rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.auditStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mealEffectiveTime) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 is a new view model, a change of all its properties or an auditStatus
     * change, 0x2 a new itemView, 0x4 a mealEffectiveTime change, 0x8 a full rebind. Masks below:
     * 0xa is 0x2|0x8, 0xd is 0x1|0x4|0x8, 0x9 is 0x1|0x8.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A setter that runs while
        // this method is working sets fresh bits that are kept for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false. With a null viewModel every text view receives
        // null and auditStatus reads as 0, so actionButton, rejectButton, contentLayout,
        // mboundView21, immediateDisableButton, enableButton and auditStatusLayout go GONE, while
        // revokeButton, mboundView20 and auditHintText stay VISIBLE.
        java.lang.String ViewModelMealTypeLimitStr = null;
        java.lang.String ViewModelSubmitTime = null;
        java.lang.String ViewModelRespondentName = null;
        android.view.View.OnClickListener viewModelAgreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelPreviewQrcodePicAndroidViewViewOnClickListener = null;
        // itemView and viewModel are read into locals once, so every step of this pass uses the
        // same pair even if a setter swaps them meanwhile.
        com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView itemView = mItemView;
        android.view.View.OnClickListener viewModelLayoutClickAndroidViewViewOnClickListener = null;
        int viewModelAuditStatus = 0;
        android.view.View.OnClickListener viewModelSelectDateTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelEnableAndroidViewViewOnClickListener = null;
        boolean viewModelAuditStatusInt3 = false;
        boolean viewModelAuditStatusInt3ViewModelAuditStatusInt7 = false;
        java.lang.String viewModelRespondentCompany = null;
        java.lang.String viewModelMealEffectiveTime = null;
        boolean viewModelAuditStatusInt9 = false;
        android.view.View.OnClickListener viewModelRejectAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRespondentPhoto = null;
        com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelImmediateDisableAndroidViewViewOnClickListener = null;
        boolean viewModelAuditStatusInt9ViewModelAuditStatusInt3ViewModelAuditStatusInt7 = false;
        boolean viewModelAuditStatusInt11ViewModelAuditStatusInt13 = false;
        java.lang.String viewModelRespondentMobile = null;
        android.view.View.OnClickListener viewModelRevokeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRespondentJobName = null;
        boolean viewModelAuditStatusInt11 = false;
        boolean viewModelAuditStatusInt13 = false;
        boolean viewModelAuditStatusInt7 = false;
        boolean viewModelAuditStatusInt1 = false;
        int viewModelAuditStatusInt1AndroidViewVisibleAndroidViewGONE = 0;
        int viewModelAuditStatusInt3AndroidViewVisibleAndroidViewGONE = 0;
        int viewModelAuditStatusInt9AndroidViewVisibleAndroidViewGONE = 0;
        int viewModelAuditStatusInt3ViewModelAuditStatusInt7AndroidViewVisibleAndroidViewGONE = 0;
        int viewModelAuditStatusInt11ViewModelAuditStatusInt13AndroidViewINVISIBLEAndroidViewVISIBLE = 0;
        int viewModelAuditStatusInt11ViewModelAuditStatusInt13AndroidViewGONEAndroidViewVISIBLE = 0;
        int viewModelAuditStatusInt9ViewModelAuditStatusInt3ViewModelAuditStatusInt7AndroidViewVisibleAndroidViewGONE = 0;

        // Bits 0x2 or 0x8 rebuild the listeners. With a null itemView they stay null, and the
        // later listener block passes null to setOnClickListener on every clickable view, which
        // removes the listeners.
        if ((dirtyFlags & 0xaL) != 0) {

            // itemView is non-null here, so each setValue returns its own listener and not null.
            if (itemView != null) {
                // read itemView::agree
                viewModelAgreeAndroidViewViewOnClickListener = (((mviewModelAgreeAndroidViewViewOnClickListener == null) ? (mviewModelAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mviewModelAgreeAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::previewQrcodePic
                viewModelPreviewQrcodePicAndroidViewViewOnClickListener = (((mviewModelPreviewQrcodePicAndroidViewViewOnClickListener == null) ? (mviewModelPreviewQrcodePicAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mviewModelPreviewQrcodePicAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::layoutClick
                viewModelLayoutClickAndroidViewViewOnClickListener = (((mviewModelLayoutClickAndroidViewViewOnClickListener == null) ? (mviewModelLayoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mviewModelLayoutClickAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::selectDateTime
                viewModelSelectDateTimeAndroidViewViewOnClickListener = (((mviewModelSelectDateTimeAndroidViewViewOnClickListener == null) ? (mviewModelSelectDateTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mviewModelSelectDateTimeAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::enable
                viewModelEnableAndroidViewViewOnClickListener = (((mviewModelEnableAndroidViewViewOnClickListener == null) ? (mviewModelEnableAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mviewModelEnableAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::reject
                viewModelRejectAndroidViewViewOnClickListener = (((mviewModelRejectAndroidViewViewOnClickListener == null) ? (mviewModelRejectAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mviewModelRejectAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::immediateDisable
                viewModelImmediateDisableAndroidViewViewOnClickListener = (((mviewModelImmediateDisableAndroidViewViewOnClickListener == null) ? (mviewModelImmediateDisableAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mviewModelImmediateDisableAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::revoke
                viewModelRevokeAndroidViewViewOnClickListener = (((mviewModelRevokeAndroidViewViewOnClickListener == null) ? (mviewModelRevokeAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mviewModelRevokeAndroidViewViewOnClickListener).setValue(itemView));
            }
        }
        // Mask 0xd covers a new view model, a meal time change or a full rebind. The inner 0x9
        // test leaves out the time-only case, so a mealEffectiveTime notification rereads only
        // getMealEffectiveTime and leaves the status-driven views as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // Fields are read directly from the view model. Only mealEffectiveTime is read
                // through a getter, further down.
                if (viewModel != null) {
                    // read viewModel::mealTypeLimitStr
                    ViewModelMealTypeLimitStr = viewModel.mealTypeLimitStr;
                    // read viewModel::submitTime
                    ViewModelSubmitTime = viewModel.submitTime;
                    // read viewModel::respondentName
                    ViewModelRespondentName = viewModel.respondentName;
                    // read viewModel::respondentJobName
                    viewModelRespondentJobName = viewModel.respondentJobName;
                    // read viewModel::auditStatus
                    viewModelAuditStatus = viewModel.auditStatus;
                    // read viewModel::respondentCompany
                    viewModelRespondentCompany = viewModel.respondentCompany;
                    // read viewModel::respondentPhoto
                    viewModelRespondentPhoto = viewModel.respondentPhoto;
                    // read viewModel::respondentMobile
                    viewModelRespondentMobile = viewModel.respondentMobile;
                }


                // read viewModel::auditStatus == 11
                viewModelAuditStatusInt11 = (viewModelAuditStatus) == (11);

                // read viewModel::auditStatus == 3
                viewModelAuditStatusInt3 = (viewModelAuditStatus) == (3);

                // read viewModel::auditStatus == 9
                viewModelAuditStatusInt9 = (viewModelAuditStatus) == (9);

                // read viewModel::auditStatus == 1
                viewModelAuditStatusInt1 = (viewModelAuditStatus) == (1);
            // Bits 0x10 to 0x800000 exist only in the local copy and never reach mDirtyFlags. They
            // record which side of each status test was taken. Only 0x1000 (status not 3) and
            // 0x400000 (status not 11) are tested later, so the second operand of an or is
            // evaluated only when the first is false. Example: status 7 gives ==3 false, which
            // sets 0x1000, so ==7 is then computed and is true.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelAuditStatusInt11) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelAuditStatusInt3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelAuditStatusInt9) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelAuditStatusInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel::auditStatus == 3 ? View.VISIBLE : View.GONE
                viewModelAuditStatusInt3AndroidViewVisibleAndroidViewGONE = ((viewModelAuditStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel::auditStatus == 9 ? View.VISIBLE : View.GONE
                viewModelAuditStatusInt9AndroidViewVisibleAndroidViewGONE = ((viewModelAuditStatusInt9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel::auditStatus == 1 ? View.VISIBLE : View.GONE
                viewModelAuditStatusInt1AndroidViewVisibleAndroidViewGONE = ((viewModelAuditStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for any of bits 0x1, 0x4 or 0x8, so both meal time views are refreshed even
            // when only that property changed.
            if(viewModel != null) {
                // read viewModel::mealEffectiveTime
                viewModelMealEffectiveTime = viewModel.getMealEffectiveTime();
            }
        }
        // Evaluated only when the status is not 3. Otherwise viewModelAuditStatusInt7 stays false,
        // which does no harm because the or is already true. Example: with status 3 this block is
        // skipped and contentLayout is still VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel::auditStatus == 7
                viewModelAuditStatusInt7 = (viewModelAuditStatus) == (7);
        }
        // Evaluated only when the status is not 11. Example: with status 13, ==11 is false and
        // sets 0x400000, so ==13 is computed as true, and revokeButton and mboundView20 go GONE.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read viewModel::auditStatus == 13
                viewModelAuditStatusInt13 = (viewModelAuditStatus) == (13);
        }
        // Status 3 or 7 shows contentLayout and mboundView21. Status 11 or 13 makes auditHintText
        // INVISIBLE, which keeps its space in the layout, and hides mboundView20 and revokeButton
        // with GONE, which removes theirs.
        if ((dirtyFlags & 0x9L) != 0) {

                // read viewModel::auditStatus == 3 ? true : viewModel::auditStatus == 7
                viewModelAuditStatusInt3ViewModelAuditStatusInt7 = ((viewModelAuditStatusInt3) ? (true) : (viewModelAuditStatusInt7));
                // read viewModel::auditStatus == 11 ? true : viewModel::auditStatus == 13
                viewModelAuditStatusInt11ViewModelAuditStatusInt13 = ((viewModelAuditStatusInt11) ? (true) : (viewModelAuditStatusInt13));
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelAuditStatusInt3ViewModelAuditStatusInt7) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelAuditStatusInt11ViewModelAuditStatusInt13) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (auditStatus == 3 || auditStatus == 7) ? View.VISIBLE : View.GONE
                viewModelAuditStatusInt3ViewModelAuditStatusInt7AndroidViewVisibleAndroidViewGONE = ((viewModelAuditStatusInt3ViewModelAuditStatusInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (auditStatus == 11 || auditStatus == 13) ? View.INVISIBLE : View.VISIBLE
                viewModelAuditStatusInt11ViewModelAuditStatusInt13AndroidViewINVISIBLEAndroidViewVISIBLE = ((viewModelAuditStatusInt11ViewModelAuditStatusInt13) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (auditStatus == 11 || auditStatus == 13) ? View.GONE : View.VISIBLE
                viewModelAuditStatusInt11ViewModelAuditStatusInt13AndroidViewGONEAndroidViewVISIBLE = ((viewModelAuditStatusInt11ViewModelAuditStatusInt13) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Status 9, 3 or 7 shows auditStatusLayout. Example: with status 9, enableButton and
        // auditStatusLayout are VISIBLE while contentLayout and immediateDisableButton stay GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read auditStatus == 9 ? true : (auditStatus == 3 || auditStatus == 7)
                viewModelAuditStatusInt9ViewModelAuditStatusInt3ViewModelAuditStatusInt7 = ((viewModelAuditStatusInt9) ? (true) : (viewModelAuditStatusInt3ViewModelAuditStatusInt7));
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelAuditStatusInt9ViewModelAuditStatusInt3ViewModelAuditStatusInt7) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read (auditStatus == 9 || auditStatus == 3 || auditStatus == 7) ? View.VISIBLE : View.GONE
                viewModelAuditStatusInt9ViewModelAuditStatusInt3ViewModelAuditStatusInt7AndroidViewVisibleAndroidViewGONE = ((viewModelAuditStatusInt9ViewModelAuditStatusInt3ViewModelAuditStatusInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text goes to views whose names do not match the fields: submitTime goes into nameText,
        // respondentMobile into countText, respondentJobName into hintText, mealTypeLimitStr into
        // amountText, and respondentCompany into dateText. respondentName goes into both
        // mboundView2 and quantityText.
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionButton.setVisibility(viewModelAuditStatusInt1AndroidViewVisibleAndroidViewGONE);
            this.contentLayout.setVisibility(viewModelAuditStatusInt3ViewModelAuditStatusInt7AndroidViewVisibleAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewModelSubmitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelRespondentMobile);
            this.auditHintText.setVisibility(viewModelAuditStatusInt11ViewModelAuditStatusInt13AndroidViewINVISIBLEAndroidViewVISIBLE);
            this.auditStatusLayout.setVisibility(viewModelAuditStatusInt9ViewModelAuditStatusInt3ViewModelAuditStatusInt7AndroidViewVisibleAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelRespondentJobName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelRespondentName);
            this.mboundView20.setVisibility(viewModelAuditStatusInt11ViewModelAuditStatusInt13AndroidViewGONEAndroidViewVISIBLE);
            this.mboundView21.setVisibility(viewModelAuditStatusInt3ViewModelAuditStatusInt7AndroidViewVisibleAndroidViewGONE);
            this.rejectButton.setVisibility(viewModelAuditStatusInt1AndroidViewVisibleAndroidViewGONE);
            this.immediateDisableButton.setVisibility(viewModelAuditStatusInt3AndroidViewVisibleAndroidViewGONE);
            this.enableButton.setVisibility(viewModelAuditStatusInt9AndroidViewVisibleAndroidViewGONE);
            this.revokeButton.setVisibility(viewModelAuditStatusInt11ViewModelAuditStatusInt13AndroidViewGONEAndroidViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, ViewModelMealTypeLimitStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelRespondentCompany);
            // The avatar is loaded from respondentPhoto through the project's ImageBindingAdapters
            // helper, which also receives the value when it is null.
            com.talnelin.common.ImageBindingAdapters.loadImageWithDefaultTemporaryPic(this.avatarView, viewModelRespondentPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, ViewModelRespondentName);
        }
        // One cached selectDateTime listener is shared by mboundView10, mboundView6, mboundView7
        // and mboundView9. photoView and photoFrame share previewQrcodePic, and imageContainer
        // gets layoutClick.
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionButton.setOnClickListener(viewModelAgreeAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelSelectDateTimeAndroidViewViewOnClickListener);
            this.rejectButton.setOnClickListener(viewModelRejectAndroidViewViewOnClickListener);
            this.immediateDisableButton.setOnClickListener(viewModelImmediateDisableAndroidViewViewOnClickListener);
            this.enableButton.setOnClickListener(viewModelEnableAndroidViewViewOnClickListener);
            this.revokeButton.setOnClickListener(viewModelRevokeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelSelectDateTimeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelSelectDateTimeAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelSelectDateTimeAndroidViewViewOnClickListener);
            this.imageContainer.setOnClickListener(viewModelLayoutClickAndroidViewViewOnClickListener);
            this.photoView.setOnClickListener(viewModelPreviewQrcodePicAndroidViewViewOnClickListener);
            this.photoFrame.setOnClickListener(viewModelPreviewQrcodePicAndroidViewViewOnClickListener);
        }
        // Both views receive the same mealEffectiveTime string and are refreshed on a full rebind,
        // on a new or changed view model, or on a mealEffectiveTime notification alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMealEffectiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveTimeText, viewModelMealEffectiveTime);
        }
    }
    /**
     * setValue stores the target and returns this, or null when the target is null, so a missing
     * item view yields no listener. onClick hands the clicked view to agree on the stored item
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.agree(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding the click to previewQrcodePic; it is attached to photoView
     * and photoFrame.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl1 setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.previewQrcodePic(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to layoutClick; it is attached only to imageContainer.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl2 setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.layoutClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to selectDateTime; one instance serves four views.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl3 setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDateTime(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to enable; it is attached to enableButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl4 setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.enable(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to reject; it is attached to rejectButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl5 setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reject(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to immediateDisable; it is attached to immediateDisableButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl6 setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.immediateDisable(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to revoke; it is attached to revokeButton.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value;
        public OnClickListenerImpl7 setValue(com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.revoke(arg0); 
        }
    }
}
