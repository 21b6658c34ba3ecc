/*
 * Binds a stock-in creation screen's views to a StockInPageEntity, a title model, a title-bar
 * helper and an activity, and copies user edits back into the entity. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. Property changes on the observed
 * entity set narrower bits through onFieldChange. executeBindings takes and clears the flags under
 * the lock, reads only the entity properties whose bits are set, and applies text, visibility,
 * enabled state and click listeners. It then runs the included title-bar binding. Two inverse
 * listeners write edit-field text back into the entity.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.activity.stock.CreateOrStockInInforActivity;
import com.talnelin.canyoncustomer.pageentity.StockInPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public class ActivityCreateStockInBindingImpl extends ActivityCreateStockInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 matches the bindings array built by mapBindings. The root at index 0
        // includes the title layout, whose binding lands in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {18},
            new int[] {R.layout.comon_title_layout});
        // These views have ids but no binding expressions. They get slots 19 to 28 so the
        // superclass constructor can still receive them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_scrollView, 19);
        sViewsWithIds.put(R.id.time_text, 20);
        sViewsWithIds.put(R.id.total_count_text, 21);
        sViewsWithIds.put(R.id.delete_button, 22);
        sViewsWithIds.put(R.id.temporary_button, 23);
        sViewsWithIds.put(R.id.view_bg_bottom, 24);
        sViewsWithIds.put(R.id.view_time, 25);
        sViewsWithIds.put(R.id.empty_state_layout, 26);
        sViewsWithIds.put(R.id.add_spu_text, 27);
        sViewsWithIds.put(R.id.status_layout, 28);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView totalCountText;
    @NonNull
    private final Button deleteButton;
    @NonNull
    private final Button temporaryButton;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView totalStockText;
    @NonNull
    private final Button detailButton;
    @NonNull
    private final TextView addSpuText;
    // included title bar
    @Nullable
    private final ComonTitleLayoutBinding titleLayout;
    // listeners
    private ActivityCreateStockInBindingImpl.JumpDetailListener detailListener;
    /**
     * The six click-listener stubs are created on the first pass that has a non-null activity and
     * are reused afterwards. Later passes only swap the activity they forward to.
     */
    private ActivityCreateStockInBindingImpl.SaveAllListener saveListener;
    private ActivityCreateStockInBindingImpl.TemporaryStockListener temporaryListener;
    private ActivityCreateStockInBindingImpl.DeleteDraftListener deleteListener;
    private ActivityCreateStockInBindingImpl.AddSpuListener addSpuListener;
    private ActivityCreateStockInBindingImpl.SelectTimeListener timeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener productNameListener = new InverseBindingListener() {
        // Runs when codeEditText's text changes. It stores the current text as the entity's
        // location, and nothing is written while no entity is bound.
        @Override
        public void onChange() {
            // Inverse of entity.location
            //         is entity.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            com.talnelin.canyoncustomer.pageentity.StockInPageEntity entity = mStockInEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
                entity.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener countListener = new InverseBindingListener() {
        // Mirrors summaryLabel's text into the entity's stockQty. executeBindings also writes
        // stockQty back into summaryLabel, so the two stay in step in both directions.
        @Override
        public void onChange() {
            // Inverse of entity.stockQty
            //         is entity.setStockQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryLabel);
            // localize variables for thread safety
            com.talnelin.canyoncustomer.pageentity.StockInPageEntity entity = mStockInEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
                entity.setStockQty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ImageView arrowImage;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCreateStockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 29-slot array: slots 0 to 17 hold the
        // views with expressions, slot 18 holds the included title binding, and slots 19 to 28
        // hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCreateStockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the title model and slot 1 is
        // the stock-in entity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            );
        // Each captured view's tag is cleared so the binding marker used to find it does not stay
        // on the view.
        this.codeEditText.setTag(null);
        this.saveAllButton.setTag(null);
        this.editLayout.setTag(null);
        this.timeTextView.setTag(null);
        this.countTextView.setTag(null);
        this.skuRecyclerView.setTag(null);
        this.emptyStateLayout.setTag(null);
        // Registering the included binding as contained ties it to this binding as a child.
        this.titleLayout = (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[18];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalCountText = (android.widget.TextView) bindings[1];
        this.totalCountText.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[12];
        this.deleteButton.setTag(null);
        this.temporaryButton = (android.widget.Button) bindings[13];
        this.temporaryButton.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[15];
        this.statusLayout.setTag(null);
        this.totalStockText = (android.widget.TextView) bindings[16];
        this.totalStockText.setTag(null);
        this.detailButton = (android.widget.Button) bindings[17];
        this.detailButton.setTag(null);
        this.addSpuText = (android.widget.TextView) bindings[4];
        this.addSpuText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[7];
        this.containerLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[9];
        this.arrowImage.setTag(null);
        this.summaryLabel.setTag(null);
        // invalidateAll runs last, once every field is assigned, so the first executeBindings pass
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the all-dirty bit, and every mask tested in executeBindings contains
                // it. After this call each branch runs once, whatever variables are set.
                mDirtyFlags = 0x1000L;
        }
        // The title layout keeps its own dirty flags, so it must be invalidated separately or it
        // would skip its own first pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has unapplied bits or when the included title
            // binding still has pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter, and an unknown id returns false so
        // the caller can tell the variable belongs elsewhere. A value of the wrong type throws
        // ClassCastException at the cast.
        if (31 == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setStockInEntity((StockInPageEntity) variable);
        }
        else if (16 == variableId) {
            setActivity((CreateOrStockInInforActivity) variable);
        }
        else if (2 == variableId) {
            setCommonModel((TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        // updateRegistration observes the new model in local slot 0 and stops observing the
        // previous one, so its property changes reach onFieldChange. Bit 0x1 then drives the title
        // binding's model.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setStockInEntity(@Nullable StockInPageEntity StockInEntity) {
        // The entity is observed in slot 1. Bit 0x2 appears in every entity-dependent mask of
        // executeBindings, so replacing the entity refreshes every view derived from it.
        updateRegistration(1, StockInEntity);
        this.mStockInEntity = StockInEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CreateOrStockInInforActivity Activity) {
        // The activity is stored but not observed. Bit 0x4 makes the next pass rebind all six
        // click listeners to it.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCommonModel(@Nullable TitleBarHelper CommonModel) {
        // The title-bar helper is also unobserved. Bit 0x8 only updates the included title
        // binding's presenter.
        this.mCommonModel = CommonModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included title binding uses the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title model, 1 for the
        // entity. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeStockInEntity((StockInPageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(CommonTitleModel TitleModel, int fieldId) {
        // A fieldId of 0 means the whole object reported a change, so the title model's full bit
        // is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockInEntity(StockInPageEntity StockInEntity, int fieldId) {
        // Each entity property id sets one bit, so only the views that depend on it are rewritten.
        // For example, id 41 sets 0x10 and only mask 0x1012 (list visibility) fires, while 0 sets
        // 0x2, which is in every entity mask. inventoryFlag and addGoodsFlag have no bit of their
        // own and refresh only on 0x1002.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once so the whole pass works from one consistent set
        // of values.
        CommonTitleModel titleModel = mTitleModel;
        StockInPageEntity stockInEntity = mStockInEntity;
        CreateOrStockInInforActivity activity = mActivity;
        TitleBarHelper commonModel = mCommonModel;
        java.lang.String location = null;
        java.lang.String skuCode = null;
        java.lang.String totalPrice = null;
        java.lang.String stringTotalPrice = null;
        java.lang.String entityStockQty = null;
        java.lang.String stringTotalStockQty = null;
        java.lang.String stringQuantity = null;
        int entityQuantity = 0;
        boolean entityInventoryFlag = false;
        boolean entityTemporaryFlag = false;
        boolean skuFlag = false;
        boolean entityEnabledFlag = false;
        boolean canEditFlag = false;
        int deleteButtonVISIBLEViewGONE = 0;
        int temporaryButtonVISIBLEViewGONE = 0;
        int skuFlagViewVISIBLEViewGONE = 0;
        int skuFlagViewGONEViewVISIBLE = 0;
        int entityEnabledFlagViewVISIBLEViewGONE = 0;
        int canEditFlagViewVISIBLEViewGONE = 0;
        View.OnClickListener detailListenerAndActivityAndDetailListenerInstance = null;
        View.OnClickListener saveListenerAndActivityAndSaveListenerInstance = null;
        View.OnClickListener temporaryListenerAndActivityAndTemporaryListenerInstance = null;
        View.OnClickListener deleteListenerAndActivityAndDeleteListenerInstance = null;
        View.OnClickListener addSpuListenerAndActivityAndAddSpuListenerInstance = null;
        View.OnClickListener timeListenerAndActivityAndTimeListenerInstance = null;

        // 0x1ff2 is the union of every entity-dependent mask, so all entity reads are skipped when
        // none of those bits is set.
        if ((dirtyFlags & 0x1ff2L) != 0) {
            if((dirtyFlags & 0x1402L) != 0) {
                // With a null entity, each derived value keeps its default: null text, quantity 0,
                // and false flags. For example, skuFlag false hides the list and shows the empty
                // state.
                if(stockInEntity != null) {
                        // read stockInEntity.location
                        location = stockInEntity.getLocation();
                }
            }
            if((dirtyFlags & 0x1002L) != 0) {
                if(stockInEntity != null) {
                        // These are read as plain fields, with no getters and no dedicated change
                        // bit. They update only when the entity is replaced or everything is
                        // invalidated.
                        entityInventoryFlag = stockInEntity.inventoryFlag;
                        entityTemporaryFlag = stockInEntity.addGoodsFlag;
                }
                    if((dirtyFlags & 0x1002L) != 0) {
                        if(entityInventoryFlag) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1002L) != 0) {
                        if(entityTemporaryFlag) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // Each flag picks VISIBLE or GONE for its own button.
                    deleteButtonVISIBLEViewGONE = (entityInventoryFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    temporaryButtonVISIBLEViewGONE = (entityTemporaryFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if((dirtyFlags & 0x1012L) != 0) {
                if(stockInEntity != null) {
                        skuFlag = stockInEntity.isHasSkuFlag();
                }
                    if((dirtyFlags & 0x1012L) != 0) {
                        if(skuFlag) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read skuFlag ? View.VISIBLE : View.GONE
                    skuFlagViewVISIBLEViewGONE = (skuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read skuFlag ? View.GONE : View.VISIBLE
                    skuFlagViewGONEViewVISIBLE = (skuFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if((dirtyFlags & 0x1202L) != 0) {
                if(stockInEntity != null) {
                        // read stockInEntity.skuCode
                        skuCode = stockInEntity.getSkuCode();
                }
            }
            if((dirtyFlags & 0x1022L) != 0) {
                if(stockInEntity != null) {
                        // read stockInEntity.quantity
                        entityQuantity = stockInEntity.getQuantity();
                }

                    // The count text is the quantity between a fixed prefix and suffix. For
                    // example, quantity 3 gives prefix, then "3", then suffix, and a null entity
                    // gives 0.
                    stringQuantity = "\u5171" + entityQuantity;
                    stringQuantity = stringQuantity + "\u4ef6";
            }
            if((dirtyFlags & 0x1802L) != 0) {
                if(stockInEntity != null) {
                        // read stockInEntity.enabledFlag
                        entityEnabledFlag = stockInEntity.isEnabledFlag();
                }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(entityEnabledFlag) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read entityEnabledFlag ? View.VISIBLE : View.GONE
                    entityEnabledFlagViewVISIBLEViewGONE = (entityEnabledFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if((dirtyFlags & 0x1042L) != 0) {
                if(stockInEntity != null) {
                        // read stockInEntity.canEditFlag
                        canEditFlag = stockInEntity.isCanEditFlag();
                }
                    if((dirtyFlags & 0x1042L) != 0) {
                        if(canEditFlag) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read canEditFlag ? View.VISIBLE : View.GONE
                    canEditFlagViewVISIBLEViewGONE = (canEditFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if((dirtyFlags & 0x1102L) != 0) {
                if(stockInEntity != null) {
                        // read stockInEntity.totalPrice
                        totalPrice = stockInEntity.getTotalPrice();
                }

                    // The fixed prefix goes before the price. By Java string concatenation, a null
                    // price appears as the text "null".
                    stringTotalPrice = "\uffe5" + totalPrice;
            }
            if((dirtyFlags & 0x1082L) != 0) {
                if(stockInEntity != null) {
                        // read stockInEntity.stockQty
                        entityStockQty = stockInEntity.getStockQty();
                }

                    // stockQty is wrapped in a fixed prefix and suffix for totalStockText.
                    // summaryLabel gets the unwrapped value further down.
                    stringTotalStockQty = "\u603b\u5171\u5165\u5e93" + entityStockQty;
                    stringTotalStockQty = stringTotalStockQty + "\u4ef6\u5546\u54c1";
            }
        }
        // Listeners are built only for a non-null activity. Otherwise the locals stay null, and
        // the setOnClickListener calls below clear every click handler.
        if ((dirtyFlags & 0x1004L) != 0) {
            if (activity != null) {

                // read activity.jumpToDetail(view)
                detailListenerAndActivityAndDetailListenerInstance = (((detailListener == null) ? (detailListener = new ActivityCreateStockInBindingImpl.JumpDetailListener()) : detailListener).setActivity(activity));

                // read activity.saveAllStock(view)
                saveListenerAndActivityAndSaveListenerInstance = (((saveListener == null) ? (saveListener = new ActivityCreateStockInBindingImpl.SaveAllListener()) : saveListener).setActivity(activity));

                // read activity.temporaryStock(view)
                temporaryListenerAndActivityAndTemporaryListenerInstance = (((temporaryListener == null) ? (temporaryListener = new ActivityCreateStockInBindingImpl.TemporaryStockListener()) : temporaryListener).setActivity(activity));

                // read activity.delStockInDraft(view)
                deleteListenerAndActivityAndDeleteListenerInstance = (((deleteListener == null) ? (deleteListener = new ActivityCreateStockInBindingImpl.DeleteDraftListener()) : deleteListener).setActivity(activity));

                // read activity.onAddSpu(view)
                addSpuListenerAndActivityAndAddSpuListenerInstance = (((addSpuListener == null) ? (addSpuListener = new ActivityCreateStockInBindingImpl.AddSpuListener()) : addSpuListener).setActivity(activity));

                // read activity.selectStockInTime(view)
                timeListenerAndActivityAndTimeListenerInstance = (((timeListener == null) ? (timeListener = new ActivityCreateStockInBindingImpl.SelectTimeListener()) : timeListener).setActivity(activity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1042L) != 0) {
            // canEditFlag both enables the code field and shows or hides the edit row, the add-SPU
            // text and the arrow together.
            this.codeEditText.setEnabled(canEditFlag);
            this.editLayout.setVisibility(canEditFlagViewVISIBLEViewGONE);
            this.addSpuText.setVisibility(canEditFlagViewVISIBLEViewGONE);
            this.arrowImage.setVisibility(canEditFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps the inverse listener from feeding back into itself and leaves the cursor in
            // place.
            TextViewBindingAdapter.setText(this.codeEditText, location);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Watchers are attached only on the all-dirty pass, because the two inverse listeners
            // are fixed fields that never change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countListener);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.saveAllButton.setOnClickListener(saveListenerAndActivityAndSaveListenerInstance);
            // The same time listener goes on timeTextView and containerLayout, so tapping either
            // calls selectStockInTime.
            this.timeTextView.setOnClickListener(timeListenerAndActivityAndTimeListenerInstance);
            this.deleteButton.setOnClickListener(deleteListenerAndActivityAndDeleteListenerInstance);
            this.temporaryButton.setOnClickListener(temporaryListenerAndActivityAndTemporaryListenerInstance);
            this.detailButton.setOnClickListener(detailListenerAndActivityAndDetailListenerInstance);
            this.addSpuText.setOnClickListener(addSpuListenerAndActivityAndAddSpuListenerInstance);
            this.containerLayout.setOnClickListener(timeListenerAndActivityAndTimeListenerInstance);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // timeTextView shows the entity's skuCode.
            TextViewBindingAdapter.setText(this.timeTextView, skuCode);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            TextViewBindingAdapter.setText(this.countTextView, stringTotalPrice);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            // skuFlag shows the list and count text and hides the empty state, or the reverse, so
            // only one of the list and the empty state is visible.
            this.skuRecyclerView.setVisibility(skuFlagViewVISIBLEViewGONE);
            this.emptyStateLayout.setVisibility(skuFlagViewGONEViewVISIBLE);
            this.totalCountText.setVisibility(skuFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // The presenter comes from commonModel. The pass at the end applies it inside the
            // included layout.
            this.titleLayout.setPresenter(commonModel);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.titleLayout.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            TextViewBindingAdapter.setText(this.totalCountText, stringQuantity);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.deleteButton.setVisibility(deleteButtonVISIBLEViewGONE);
            this.temporaryButton.setVisibility(temporaryButtonVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.statusLayout.setVisibility(entityEnabledFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.totalStockText, stringTotalStockQty);
            // summaryLabel shows the raw stockQty that countListener writes back. The
            // unchanged-text check in setText stops an edit from looping.
            TextViewBindingAdapter.setText(this.summaryLabel, entityStockQty);
        }
        // The child pass runs last so it sees the presenter and model set above in the same pass.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class JumpDetailListener implements android.view.View.OnClickListener{
        private CreateOrStockInInforActivity value;
        /**
         * Returning null for a null activity lets the caller clear the view's listener instead of
         * installing one with no target.
         */
        public ActivityCreateStockInBindingImpl.JumpDetailListener setActivity(CreateOrStockInInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's jumpToDetail.
            this.value.jumpToDetail(arg0); 
        }
    }

    public static class SaveAllListener implements android.view.View.OnClickListener{
        private CreateOrStockInInforActivity value;
        /**
         * The same null-returning rule applies here, so the save button loses its listener when no
         * activity is bound.
         */
        public ActivityCreateStockInBindingImpl.SaveAllListener setActivity(CreateOrStockInInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to saveAllStock on the current activity.
            this.value.saveAllStock(arg0); 
        }
    }

    public static class TemporaryStockListener implements android.view.View.OnClickListener{
        private CreateOrStockInInforActivity value;
        /**
         * The temporary button's listener follows the same null-returning rule.
         */
        public ActivityCreateStockInBindingImpl.TemporaryStockListener setActivity(CreateOrStockInInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to temporaryStock.
            this.value.temporaryStock(arg0); 
        }
    }

    public static class DeleteDraftListener implements android.view.View.OnClickListener{
        private CreateOrStockInInforActivity value;
        /**
         * The delete button's listener follows the same null-returning rule.
         */
        public ActivityCreateStockInBindingImpl.DeleteDraftListener setActivity(CreateOrStockInInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to delStockInDraft.
            this.value.delStockInDraft(arg0); 
        }
    }

    public static class AddSpuListener implements android.view.View.OnClickListener{
        private CreateOrStockInInforActivity value;
        /**
         * The add-SPU text's listener follows the same null-returning rule.
         */
        public ActivityCreateStockInBindingImpl.AddSpuListener setActivity(CreateOrStockInInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAddSpu.
            this.value.onAddSpu(arg0); 
        }
    }

    public static class SelectTimeListener implements android.view.View.OnClickListener{
        private CreateOrStockInInforActivity value;
        /**
         * One instance of this stub serves both timeTextView and containerLayout.
         */
        public ActivityCreateStockInBindingImpl.SelectTimeListener setActivity(CreateOrStockInInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click from either view to selectStockInTime.
            this.value.selectStockInTime(arg0); 
        }
    }
}
