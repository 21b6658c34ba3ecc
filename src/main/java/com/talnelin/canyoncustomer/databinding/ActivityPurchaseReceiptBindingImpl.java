/*
 * Binds a purchase-receipt screen's views to four variables. A title model and a page entity are
 * watched for property changes; an activity and a title-bar helper supply the click targets.
 * Setters and property callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. Bit 0x400 marks a full refresh and is part of every mask tested, so
 * invalidateAll, which the constructor calls, makes one pass write every view.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.canyoncustomer.R;
import com.talnelin.common.ImageBindingAdapters;

/**
 * Each view reference comes from one slot of the array built by mapBindings. The views passed to
 * the superclass constructor, and the four variable fields read in executeBindings, are held by
 * the superclass.
 */
public class ActivityPurchaseReceiptBindingImpl extends ActivityPurchaseReceiptBinding  {

    /**
     * Null because this layout binds no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression: top_bar lands in slot 14 and unit in
        // slot 15, the two highest of the 16 slots, which the constructor casts to RelativeLayout
        // and TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.unit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four text views below are known only to this class and come from slots 10, 5, 6 and 7 of
     * the bindings array.
     */
    @NonNull
    private final android.widget.TextView priceTextView;
    @NonNull
    private final android.widget.TextView subtitleTextView;
    @NonNull
    private final android.widget.TextView remarkTextView;
    @NonNull
    private final android.widget.TextView unitTextView;
    // variables
    private BackClickListener activityBackListener;
    /**
     * Each stub is created on the first pass where its target is non-null and is reused afterward;
     * later passes only change the target it forwards to.
     */
    private ConfirmClickListener confirmListener;
    private CancelClickListener cancelListener;
    private CallbackClickListener callbackListener;

    public ActivityPurchaseReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-entry array; the count must
        // cover every slot index up to 15 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable variable slots: 0 for titleModel and 1 for pageEntity,
        // the same indexes used with updateRegistration and matched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared after lookup, and setRootTag then associates the root
        // view with this binding.
        this.dishLayout.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.dishList.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[10];
        this.priceTextView.setTag(null);
        this.subtitleTextView = (android.widget.TextView) bindings[5];
        this.subtitleTextView.setTag(null);
        this.remarkTextView = (android.widget.TextView) bindings[6];
        this.remarkTextView.setTag(null);
        this.unitTextView = (android.widget.TextView) bindings[7];
        this.unitTextView.setTag(null);
        this.backIcon.setTag(null);
        this.totalText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, using the still-null
        // variables until setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just 0x400,
                // which every mask in executeBindings contains.
                mDirtyFlags = 0x400L;
        }
        // Schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it is the full-refresh bit or a bit for one property.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id, the same value each setter passes to notifyPropertyChanged. A
     * wrong object type for a known id fails at the cast with ClassCastException. Unknown ids
     * return false so the caller can tell nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity) variable);
        }
        else if (16 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Moves the slot-0 property listener from the previous model to this one, so later changes
        // on the old model no longer reach onFieldChange.
        updateRegistration(0, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            // Bit 0x1 is in all four title-bar masks (0x411, 0x421, 0x441, 0x481). A new model
            // therefore refreshes the title text and the right button's text, colour, enabled
            // state and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity PageEntity) {
        // Registered in slot 1. Bit 0x2 is in every page-entity mask (0x402, 0x502, 0x602), so a
        // new entity refreshes all of its views.
        updateRegistration(1, PageEntity);
        this.pageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity Activity) {
        // No property registration here. Only assigning a new activity triggers work, through bit
        // 0x4, which rebinds the submit and cancel button listeners.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.talnelin.common.TitleBarHelper ClickHandler) {
        // Likewise unobserved. Bit 0x8 rebinds the listeners on dishLayout, backIcon and
        // totalText.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true tells the base class a rebind is
        // needed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onTitleModelChanged((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onPageEntityChanged((com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onTitleModelChanged(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // fieldId 0 means every property changed, so it sets the same bit as replacing the model.
        // The other ids each refresh one output: 133 sets 0x10 for the title text, 79 sets 0x20
        // for colour and enabled state, 110 sets 0x40 for visibility, and 80 sets 0x80 for the
        // right-button text. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageEntityChanged(com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity PageEntity, int fieldId) {
        // fieldId 0 sets 0x2 and refreshes all entity views. 25 sets 0x100, which refreshes only
        // the remark text (mask 0x502). 41 sets 0x200, which refreshes only the dishList and
        // footerLayout visibility (mask 0x602). Price, subtitle, unit and emptyLayout (mask 0x402)
        // refresh only on a whole-entity change or a full refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits and causes another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talnelin.common.entity.CommonTitleModel titleModel = this.titleModel;
        // Each variable is copied once into a local, so a concurrent setter cannot swap it
        // mid-pass. The defaults below (null, false, 0) are what views receive when a variable is
        // null.
        com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity pageEntity = this.pageEntity;
        com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity activity = this.activity;
        int totalTextTextColor = 0;
        java.lang.String titleModelTitleName = null;
        java.lang.String titleModelRightBtnName = null;
        boolean pageEntityEmptyVisible = false;
        java.lang.String pageEntityPrice = null;
        boolean titleModelRightBtnClickable = false;
        boolean pageEntityHasSkuFlag = false;
        boolean titleModelShowRightBtn = false;
        int TitleModelShowRightBtnViewVISIBLEViewGONE = 0;
        com.talnelin.common.TitleBarHelper clickHandler = this.clickHandler;
        java.lang.String pageEntitySubtitle = null;
        int pageEntityHasSkuFlagViewVISIBLEViewGONE = 0;
        java.lang.String pageEntityRemark = null;
        int pageEntityHasSkuFlagViewGONEViewVISIBLE = 0;
        java.lang.String pageEntityUnit = null;
        int pageEntityEmptyVisibleViewVISIBLEViewGONE = 0;
        BackClickListener activityGoBackToAdjustListener = null;
        ConfirmClickListener activityOnConfirmListener = null;
        CancelClickListener clickHandlerOnBackClickListener = null;
        CallbackClickListener clickHandlerOnRightBtnClickListener = null;

        // 0x4f1 is the union of the four title-model masks; when none of their bits is set, no
        // titleModel getter runs.
        if ((dirtyFlags & 0x4f1L) != 0) {

            if ((dirtyFlags & 0x411L) != 0) {
                if (titleModel != null) {
                    // read titleModel.titleName
                    titleModelTitleName = titleModel.getTitleName();
                }
            }
            // The text colour comes from one of two colour resources chosen by rightBtnClickable.
            // With a null titleModel the flag stays false, so the second resource is used.
            if ((dirtyFlags & 0x421L) != 0) {
                if (titleModel != null) {
                    // read titleModel.rightBtnClickable
                    titleModelRightBtnClickable = titleModel.isRightBtnClickable();
                }
                if ((dirtyFlags & 0x421L) != 0) {
                    if (titleModelRightBtnClickable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // pick the right button text color by titleModel.rightBtnClickable
                totalTextTextColor = getColorFromResource(totalText, titleModelRightBtnClickable ? 2131099770 : 2131099691);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (titleModel != null) {
                    // read titleModel.rightBtnName
                    titleModelRightBtnName = titleModel.getRightBtnName();
                }
            }
            // For example, showRightBtn false gives View.GONE, so totalText takes no layout space;
            // a null titleModel has the same result.
            if ((dirtyFlags & 0x441L) != 0) {
                if (titleModel != null) {
                    // read titleModel.showRightBtn
                    titleModelShowRightBtn = titleModel.isShowRightBtn();
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    if (titleModelShowRightBtn) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read titleModel.showRightBtn ? View.VISIBLE : View.GONE
                TitleModelShowRightBtnViewVISIBLEViewGONE = ((titleModelShowRightBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x702 is the union of the three page-entity masks.
        if ((dirtyFlags & 0x702L) != 0) {

            // remarkTextView takes its text from getCategory, refreshed by bits 0x2, 0x100 or
            // 0x400.
            if ((dirtyFlags & 0x502L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.remark
                    pageEntityRemark = pageEntity.getCategory();
                }
            }
            // These four outputs read fields directly: priceTextView gets dishUnit, emptyLayout
            // follows editable, unitTextView shows dishName and subtitleTextView shows dishCode.
            if ((dirtyFlags & 0x402L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.price
                    pageEntityPrice = pageEntity.dishUnit;
                    // read pageEntity.emptyVisible
                    pageEntityEmptyVisible = pageEntity.editable;
                    // read pageEntity.unit
                    pageEntityUnit = pageEntity.dishName;
                    // read pageEntity.subtitle
                    pageEntitySubtitle = pageEntity.dishCode;
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    if (pageEntityEmptyVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The yuan sign is prepended, so a dishUnit of "12" displays as "￥12".
                pageEntityPrice = "￥" + pageEntityPrice;
                // read pageEntity.emptyVisible ? View.VISIBLE : View.GONE
                pageEntityEmptyVisibleViewVISIBLEViewGONE = ((pageEntityEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.hasSkuFlag
                    pageEntityHasSkuFlag = pageEntity.isHasSkuFlag();
                }
                // When hasSkuFlag is true, dishList is VISIBLE and footerLayout GONE; when it is
                // false the two are swapped, so exactly one of them shows.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (pageEntityHasSkuFlag) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read pageEntity.hasSkuFlag ? View.GONE : View.VISIBLE
                pageEntityHasSkuFlagViewGONEViewVISIBLE = ((pageEntityHasSkuFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read pageEntity.hasSkuFlag ? View.VISIBLE : View.GONE
                pageEntityHasSkuFlagViewVISIBLEViewGONE = ((pageEntityHasSkuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // With a null activity both listener locals stay null, and the buttons below end up with
        // no click listener.
        if ((dirtyFlags & 0x404L) != 0) {

            if (activity != null) {
                // activity::goBackToAdjust
                    if (activityBackListener == null) {
                        activityBackListener = new BackClickListener();
                    }
                    // bind stores the activity in the reused stub and returns that stub, so the
                    // same object is attached again on each pass.
                    activityGoBackToAdjustListener = activityBackListener.bind(activity);

                // activity::onConfirm
                    if (confirmListener == null) {
                        confirmListener = new ConfirmClickListener();
                    }
                    activityOnConfirmListener = confirmListener.bind(activity);
            }
        }
        // Same scheme for the title-bar helper: a null clickHandler leaves both locals null and
        // clears the three listeners.
        if ((dirtyFlags & 0x408L) != 0) {

            if (clickHandler != null) {
                // clickHandler::onBackClick
                        if (cancelListener == null) {
                        cancelListener = new CancelClickListener();
                    }
                    clickHandlerOnBackClickListener = cancelListener.bind(clickHandler);

                // clickHandler::onRightBtnClick
                        if (callbackListener == null) {
                        callbackListener = new CallbackClickListener();
                    }
                    clickHandlerOnRightBtnClickListener = callbackListener.bind(clickHandler);
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // submitButton forwards to goBackToAdjust and cancelButton forwards to onConfirm on
            // the activity.
            this.submitButton.setOnClickListener(activityGoBackToAdjustListener);
            this.cancelButton.setOnClickListener(activityOnConfirmListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // dishLayout and backIcon share one stub that forwards to onBackClick; totalText
            // forwards to onRightBtnClick.
            this.dishLayout.setOnClickListener(clickHandlerOnBackClickListener);
            this.backIcon.setOnClickListener(clickHandlerOnBackClickListener);
            this.totalText.setOnClickListener(clickHandlerOnRightBtnClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.dishList.setVisibility(pageEntityHasSkuFlagViewVISIBLEViewGONE);
            this.footerLayout.setVisibility(pageEntityHasSkuFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // The colour goes through ImageBindingAdapters.setTextColor. The enabled state follows
            // the same flag, so a non-clickable right button is both recoloured and disabled.
            ImageBindingAdapters.setTextColor(this.totalText, totalTextTextColor);
            this.totalText.setEnabled(titleModelRightBtnClickable);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.totalText.setVisibility(TitleModelShowRightBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The library setText adapter skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, titleModelRightBtnName);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.emptyLayout.setVisibility(pageEntityEmptyVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, pageEntityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, pageEntitySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTextView, pageEntityUnit);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTextView, pageEntityRemark);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The title text is refreshed by bits 0x1, 0x10 or 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleModelTitleName);
        }
    }
    // Listener Stub Implementations
    public static class CallbackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the title-bar helper that totalText clicks are sent to.
         */
        private com.talnelin.common.TitleBarHelper titleBarHelper;

        public CallbackClickListener bind(com.talnelin.common.TitleBarHelper listener) {
            this.titleBarHelper = listener;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener.
            return listener == null ? null : this;
        }
        /**
         * Forwards the clicked view to onRightBtnClick on whichever helper was bound last.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // titleBarHelper::onRightBtnClick
            titleBarHelper.onRightBtnClick(arg0);

        }
    }
    /**
     * Used on both dishLayout and backIcon; each click forwards the clicked view to the helper's
     * onBackClick.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.TitleBarHelper listener;

        public CancelClickListener bind(com.talnelin.common.TitleBarHelper listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // listener::onBackClick
            listener.onBackClick(arg0);

        }
    }
    /**
     * Attached to cancelButton; each click forwards the clicked view to the activity's onConfirm.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity activity;

        public ConfirmClickListener bind(com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // activity::onConfirm
            activity.onConfirm(arg0);

        }
    }
    /**
     * Attached to submitButton; each click forwards the clicked view to the activity's
     * goBackToAdjust.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity activity;

        public BackClickListener bind(com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // activity::goBackToAdjust
            activity.goBackToAdjust(arg0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
