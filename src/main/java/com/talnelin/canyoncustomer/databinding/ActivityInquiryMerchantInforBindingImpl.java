/*
 * Binds an inquiry merchant details screen to its page entity, title model, title bar handler and
 * activity. Setters store a variable and OR a bit into mDirtyFlags, while observed changes arrive
 * through onFieldChange and set the bits for only the affected properties. executeBindings then
 * snapshots and clears the flags and touches just the views whose masks match. Typing flows back
 * the other way through the inverse listeners, which write into the current page entity. Click
 * listener stubs forward view clicks to the activity, and the included title layout binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantInforActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;

public class ActivityInquiryMerchantInforBindingImpl extends ActivityInquiryMerchantInforBinding  {

    /**
     * Tells mapBindings which included layouts sit under which slot; it is read during
     * construction of each instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slot in the bindings array where mapBindings stores that view; slots 18
     * to 40 come from here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the total slot count and matches the size passed to mapBindings; the root at slot
        // 0 includes one layout, whose binding lands in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {17},
            new int[] {2131492949});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296904, 18);
        sViewsWithIds.put(2131296933, 19);
        sViewsWithIds.put(2131296630, 20);
        sViewsWithIds.put(2131296512, 21);
        sViewsWithIds.put(2131296625, 22);
        sViewsWithIds.put(2131296513, 23);
        sViewsWithIds.put(2131296632, 24);
        sViewsWithIds.put(2131296514, 25);
        sViewsWithIds.put(2131296620, 26);
        sViewsWithIds.put(2131296515, 27);
        sViewsWithIds.put(2131296623, 28);
        sViewsWithIds.put(2131296511, 29);
        sViewsWithIds.put(2131296973, 30);
        sViewsWithIds.put(2131297066, 31);
        sViewsWithIds.put(2131296516, 32);
        sViewsWithIds.put(2131296456, 33);
        sViewsWithIds.put(2131296517, 34);
        sViewsWithIds.put(2131296457, 35);
        sViewsWithIds.put(2131296518, 36);
        sViewsWithIds.put(2131296971, 37);
        sViewsWithIds.put(2131296519, 38);
        sViewsWithIds.put(2131296821, 39);
        sViewsWithIds.put(2131296820, 40);
    }
    // views
    @Nullable
    private final ComonTitleLayoutBinding titleLayout;
    /**
     * Root view at slot 0, used here only to clear its mapping tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views are held here instead of in the superclass fields; the five edit texts are
     * enabled or disabled together from the page entity's can-edit flag.
     */
    @NonNull
    private final EditText mobileInput;
    @NonNull
    private final EditText supplyTypeInput;
    @NonNull
    private final Button cancelButton;
    @NonNull
    private final LinearLayout inquirerTypeLayout;
    /**
     * Shows the inquirer type, gets a text watcher that writes back to the entity, and together
     * with its row and arrow opens the option selector on click.
     */
    @NonNull
    private final TextView inquirerTypeText;
    @NonNull
    private final ImageView inquirerTypeArrow;
    @NonNull
    private final LinearLayout provinceCityLayout;
    /**
     * Hidden together with the bottom button layout when the page entity cannot be edited.
     */
    @NonNull
    private final ImageView provinceCityArrow;
    @NonNull
    private final EditText addressInput;
    @NonNull
    private final EditText contactPersonInput;
    // variables
    private SubmitClickListenerImpl mActivityClickSubmitAndroidViewViewOnClickListener;
    /**
     * Listener stubs are created on the first pass with a non-null activity and then reused, with
     * setValue only swapping the target activity.
     */
    private CancelClickListenerImpl mActivityClickCancleAndroidViewViewOnClickListener;
    private OptionSelectListenerImpl mActivityOnSelectOptionAndroidViewViewOnClickListener;
    private ProvinceSelectListenerImpl mActivitySelectProvinceAndCityAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes: 0x1 title model, 0x2 whole page entity, 0x4 activity, 0x8 title
     * handler, 0x10 to 0x1000 single page entity properties, 0x2000 full invalidation. It starts
     * with every bit set, but invalidateAll in the constructor replaces it with 0x2000 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The inflated views are collected into a 41-slot array using the include and id tables, then
     * handed to the private constructor.
     */
    public ActivityInquiryMerchantInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryMerchantInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 2 local observable slots, used by the title model and page entity
        // registrations, plus the views it exposes as public fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (com.talnelin.common.views.MyRecyclerView) bindings[12]
            , (com.talnelin.common.RoundAngleImageView) bindings[13]
            , (android.widget.ScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (com.talnelin.common.views.SwitchView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Views in slots 0 to 16 are the tag-mapped ones, and each has its tag reset to null once
        // the view is captured.
        this.submitButton.setTag(null);
        this.bottomButtonLayout.setTag(null);
        this.provinceCityText.setTag(null);
        this.inquirerNameInput.setTag(null);
        this.titleLayout = (ComonTitleLayoutBinding) bindings[17];
        // Marks the included title binding as a child of this one.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileInput = (EditText) bindings[10];
        this.mobileInput.setTag(null);
        this.supplyTypeInput = (EditText) bindings[11];
        this.supplyTypeInput.setTag(null);
        this.cancelButton = (Button) bindings[15];
        this.cancelButton.setTag(null);
        this.inquirerTypeLayout = (LinearLayout) bindings[2];
        this.inquirerTypeLayout.setTag(null);
        this.inquirerTypeText = (TextView) bindings[3];
        this.inquirerTypeText.setTag(null);
        this.inquirerTypeArrow = (ImageView) bindings[4];
        this.inquirerTypeArrow.setTag(null);
        this.provinceCityLayout = (LinearLayout) bindings[5];
        this.provinceCityLayout.setTag(null);
        this.provinceCityArrow = (ImageView) bindings[7];
        this.provinceCityArrow.setTag(null);
        this.addressInput = (EditText) bindings[8];
        this.addressInput.setTag(null);
        this.contactPersonInput = (EditText) bindings[9];
        this.contactPersonInput.setTag(null);
        this.recyclerView.setTag(null);
        this.picImageView.setTag(null);
        // Stores this binding in the root view's tag, where binding lookup from a view finds it.
        setRootTag(root);
        // Starts with a full bind, because 0x2000 matches every mask in executeBindings and it
        // alone triggers the text watcher setup.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 instead of ORing into them; every update mask contains that
     * bit, so the next pass refreshes all views. The title layout is invalidated too, then a
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the included title binding has pending work; the
     * title check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare; a non-null value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((InquiryMerchantInforPageEntity) variable);
        }
        else if (16 == variableId) {
            setActivity((InquiryMerchantInforActivity) variable);
        }
        else if (2 == variableId) {
            setTitleHandler((TitleBarHelper) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration moves the observation in local slot 0 to the new model, so its later
     * property changes reach onFieldChange; bit 0x1 rebinds only the title layout's model.
     */
    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * The page entity is observed in slot 1, and bit 0x2 is part of every page entity mask in
     * executeBindings, so every field, flag and visibility is read again. Example: a new entity
     * with showPicListFlag true shows the recycler view and hides the single image.
     */
    @Override
    public void setPageEntity(@Nullable InquiryMerchantInforPageEntity PageEntity) {
        updateRegistration(1, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * The activity is stored but not observed; bit 0x4 makes the next pass rebuild all click
     * listeners around it, and a null activity clears them.
     */
    @Override
    public void setActivity(@Nullable InquiryMerchantInforActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * The handler is stored but not observed, and under bit 0x8 it is passed on as the title
     * layout's presenter.
     */
    @Override
    public void setTitleHandler(@Nullable TitleBarHelper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included title binding so that both observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by observation slot: slot 0 is the title model and slot 1 the page
     * entity. Any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((InquiryMerchantInforPageEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for every property at once, so only a whole-object notice marks the title
     * model dirty; the model's single-property ids are ignored here.
     */
    private boolean onChangeTitleModel(CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a property id into the dirty bit that executeBindings checks for that property, so one
     * changed field refreshes one view. Id 12 sets 0x10 and 0x100, reaching both the inputs'
     * enabled state and the visibility of the bottom buttons and arrow. Example: id 57 sets 0x800,
     * so the next pass calls only getMobile and updates only mobileInput.
     */
    private boolean onChangePageEntity(InquiryMerchantInforPageEntity PageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x110L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any property id without a case here leads to no rebind.
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so changes that arrive during the pass set
     * fresh bits for the next pass and are not lost. Values are read from the page entity only in
     * blocks whose masks match, and views are then updated under the same masks. A null entity
     * leaves the strings null and the flags false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works with the values seen at
        // its start.
        CommonTitleModel titleModel = mTitleModel;
        InquiryMerchantInforPageEntity pageEntity = mPageEntity;
        InquiryMerchantInforActivity activity = mActivity;
        TitleBarHelper presenter = mPresenter;
        int pageEntityCanEditFlagVisibility = 0;
        String pageEntityMobile = null;
        String pageEntityInquirerName = null;
        int pageEntityShowPicListFlagImageVisibility = 0;
        int pageEntityShowPicListFlagListVisibility = 0;
        String pageEntityInquirerType = null;
        String pageEntityAddress = null;
        boolean pageEntityCanEditFlag = false;
        String pageEntityProvinceCityName = null;
        String pageEntitySupplyType = null;
        String pageEntityContactPerson = null;

        // 0x3ff2 is the union of the page entity bits and 0x2000; when none of them is set, no
        // getter on the entity is called.
        if ((dirtyFlags & 0x3ff2L) != 0) {

            if ((dirtyFlags & 0x2802L) != 0) {
                if (pageEntity != null) {
                    pageEntityMobile = pageEntity.getMobile();
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                if (pageEntity != null) {
                    pageEntityInquirerName = pageEntity.getInquirerName();
                }
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                if (pageEntity != null) {
                    pageEntityInquirerType = pageEntity.getInquirerType();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                if (pageEntity != null) {
                    pageEntityAddress = pageEntity.getAddress();
                }
            }
            // With a null entity this stays false, so all five inputs end up disabled.
            if ((dirtyFlags & 0x2012L) != 0) {
                if (pageEntity != null) {
                    pageEntityCanEditFlag = pageEntity.isCanEditFlag();
                }
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                if (pageEntity != null) {
                    pageEntityProvinceCityName = pageEntity.getProvinceCityName();
                }
            }
            // No property id maps to this block, so only the whole-entity bit or full invalidation
            // reaches it; showPicListFlag is read as a field, not through a getter.
            if ((dirtyFlags & 0x2002L) != 0) {
                boolean pageEntityShowPicListFlag = false;
                if (pageEntity != null) {
                    pageEntityShowPicListFlag = pageEntity.showPicListFlag;
                }
                if (pageEntityShowPicListFlag) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }

                // the picture list and the single picture are shown alternately
                pageEntityShowPicListFlagListVisibility = pageEntityShowPicListFlag ? View.VISIBLE : View.GONE;
                pageEntityShowPicListFlagImageVisibility = pageEntityShowPicListFlag ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (pageEntity != null) {
                    pageEntitySupplyType = pageEntity.getSupplyType();
                }
            }
            // The can-edit flag is read a second time for visibility under its own mask, so a
            // change to it updates both the enabled state and this visibility. Example: false
            // gives GONE for the bottom buttons and the province arrow.
            if ((dirtyFlags & 0x2102L) != 0) {
                boolean pageEntityCanEditFlagForVisibility = false;
                if (pageEntity != null) {
                    pageEntityCanEditFlagForVisibility = pageEntity.isCanEditFlag();
                }
                if (pageEntityCanEditFlagForVisibility) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                pageEntityCanEditFlagVisibility = pageEntityCanEditFlagForVisibility ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                if (pageEntity != null) {
                    pageEntityContactPerson = pageEntity.getContactPerson();
                }
            }
        }

        // Listeners stay null unless an activity is set, so a pass with a null activity removes
        // every click handler.
        SubmitClickListenerImpl activityClickSubmitListener = null;
        CancelClickListenerImpl activityClickCancleListener = null;
        OptionSelectListenerImpl activityOnSelectOptionListener = null;
        ProvinceSelectListenerImpl activitySelectProvinceAndCityListener = null;
        // 0x2004 covers a new activity or full invalidation; setValue retargets each reused stub
        // and returns it, or returns null for a null activity.
        if ((dirtyFlags & 0x2004L) != 0 && activity != null) {
            if (mActivityClickSubmitAndroidViewViewOnClickListener == null) {
                mActivityClickSubmitAndroidViewViewOnClickListener = new SubmitClickListenerImpl();
            }
            activityClickSubmitListener = mActivityClickSubmitAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityClickCancleAndroidViewViewOnClickListener == null) {
                mActivityClickCancleAndroidViewViewOnClickListener = new CancelClickListenerImpl();
            }
            activityClickCancleListener = mActivityClickCancleAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnSelectOptionAndroidViewViewOnClickListener == null) {
                mActivityOnSelectOptionAndroidViewViewOnClickListener = new OptionSelectListenerImpl();
            }
            activityOnSelectOptionListener = mActivityOnSelectOptionAndroidViewViewOnClickListener.setValue(activity);
            if (mActivitySelectProvinceAndCityAndroidViewViewOnClickListener == null) {
                mActivitySelectProvinceAndCityAndroidViewViewOnClickListener = new ProvinceSelectListenerImpl();
            }
            activitySelectProvinceAndCityListener = mActivitySelectProvinceAndCityAndroidViewViewOnClickListener.setValue(activity);
        }

        // The option selector is attached to the inquirer type row, text and arrow, and the
        // province selector to both its text and its row, so a click on any of them opens the same
        // picker.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.submitButton.setOnClickListener(activityClickSubmitListener);
            this.provinceCityText.setOnClickListener(activitySelectProvinceAndCityListener);
            this.cancelButton.setOnClickListener(activityClickCancleListener);
            this.inquirerTypeLayout.setOnClickListener(activityOnSelectOptionListener);
            this.inquirerTypeText.setOnClickListener(activityOnSelectOptionListener);
            this.inquirerTypeArrow.setOnClickListener(activityOnSelectOptionListener);
            this.provinceCityLayout.setOnClickListener(activitySelectProvinceAndCityListener);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            this.bottomButtonLayout.setVisibility(pageEntityCanEditFlagVisibility);
            this.provinceCityArrow.setVisibility(pageEntityCanEditFlagVisibility);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.provinceCityText, pageEntityProvinceCityName);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            this.inquirerNameInput.setEnabled(pageEntityCanEditFlag);
            this.mobileInput.setEnabled(pageEntityCanEditFlag);
            this.supplyTypeInput.setEnabled(pageEntityCanEditFlag);
            this.addressInput.setEnabled(pageEntityCanEditFlag);
            this.contactPersonInput.setEnabled(pageEntityCanEditFlag);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches what is
            // shown, so rebinding a value the user just typed does not reset the field.
            TextViewBindingAdapter.setText(this.inquirerNameInput, pageEntityInquirerName);
        }
        // Text watchers are attached only under 0x2000, which only invalidateAll sets, so they are
        // installed once per full invalidation and not on every data change.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inquirerNameInput, null, null, null, inquirerNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.supplyTypeInput, null, null, null, supplyTypepageEntitySupplyType);
            TextViewBindingAdapter.setTextWatcher(this.inquirerTypeText, null, null, null, inquirerTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactPersonInput, null, null, null, contactPersonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.titleLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.titleLayout.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.mobileInput, pageEntityMobile);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.supplyTypeInput, pageEntitySupplyType);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.inquirerTypeText, pageEntityInquirerType);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, pageEntityAddress);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.contactPersonInput, pageEntityContactPerson);
        }
        // The picture list and the single image always get opposite visibilities, so exactly one
        // is shown; a null entity shows the single image.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.recyclerView.setVisibility(pageEntityShowPicListFlagListVisibility);
            this.picImageView.setVisibility(pageEntityShowPicListFlagImageVisibility);
        }
        // Runs the included title layout's pending bindings last, after its presenter and model
        // were set above.
        executeBindingsOn(titleLayout);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inquirerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.inquirerName.getTextString(inquirerNameInput)
            //         is pageEntity.setInquirerName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inquirerNameInput);
            // Reads the field's current text and stores it in whichever entity is held at the time
            // of the edit; with no entity the edit is dropped.
            InquiryMerchantInforPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setInquirerName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.mobile.getTextString(mobileInput)
            //         is pageEntity.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileInput);
            InquiryMerchantInforPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setMobile(callbackArg_0);
            }
        }
    };
    private InverseBindingListener supplyTypepageEntitySupplyType = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.supplyType.getTextString(supplyTypeInput)
            //         is pageEntity.setSupplyType((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(supplyTypeInput);
            InquiryMerchantInforPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setSupplyType(callbackArg_0);
            }
        }
    };
    /**
     * Like the edit text watchers, this one also fires when the binding itself sets the text, so a
     * shown value is passed straight back through the setter.
     */
    private InverseBindingListener inquirerTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.inquirerType.getTextString(inquirerTypeText)
            //         is pageEntity.setInquirerType((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inquirerTypeText);
            InquiryMerchantInforPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setInquirerType(callbackArg_0);
            }
        }
    };
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.address.getTextString(addressInput)
            //         is pageEntity.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            InquiryMerchantInforPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setAddress(callbackArg_0);
            }
        }
    };
    private InverseBindingListener contactPersonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.contactPerson.getTextString(contactPersonInput)
            //         is pageEntity.setContactPerson((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactPersonInput);
            InquiryMerchantInforPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setContactPerson(callbackArg_0);
            }
        }
    };
    // Listener Stub Implementations
    public static class SubmitClickListenerImpl implements View.OnClickListener{
        /**
         * Activity that receives the clicks; it is replaced on each pass that has a non-null
         * activity.
         */
        private InquiryMerchantInforActivity value;
        /**
         * Returns null for a null activity, so the view is left with no listener instead of one
         * with no target.
         */
        public SubmitClickListenerImpl setValue(InquiryMerchantInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                this.value.clickSubmit(arg0);
        }
    }
    /**
     * Same stub shape, shared by the inquirer type row, text and arrow.
     */
    public static class OptionSelectListenerImpl implements View.OnClickListener{
        private InquiryMerchantInforActivity value;
        public OptionSelectListenerImpl setValue(InquiryMerchantInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                this.value.onSelectOption(arg0);
        }
    }
    /**
     * Cancel stub, bound only to cancelButton.
     */
    public static class CancelClickListenerImpl implements View.OnClickListener{
        private InquiryMerchantInforActivity value;
        public CancelClickListenerImpl setValue(InquiryMerchantInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                this.value.clickCancle(arg0);
        }
    }
    /**
     * Shared by the province text and its row.
     */
    public static class ProvinceSelectListenerImpl implements View.OnClickListener{
        private InquiryMerchantInforActivity value;
        public ProvinceSelectListenerImpl setValue(InquiryMerchantInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                this.value.selectProvinceAndCity(arg0);
        }
    }
}
