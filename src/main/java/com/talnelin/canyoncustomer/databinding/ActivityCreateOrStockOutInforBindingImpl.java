/*
 * Binds the stock-out screen's views to a StockOutPageEntity, a title model, a title-bar helper
 * and the activity, using a dirty-bit scheme. Each setter, and each observed property change, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the lock, computes texts and visibilities only for the dirty groups, and writes them to the
 * views and to the included title binding. Two inverse listeners copy edits in codeEditText and
 * countTextView back into the entity's location and stockQty. Click listeners are created once,
 * re-pointed at the current activity, and forward clicks to activity methods.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity;
import com.talnelin.canyoncustomer.pageentity.StockOutPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public class ActivityCreateOrStockOutInforBindingImpl extends ActivityCreateOrStockOutInforBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 binding slots in all; slot 0's layout includes the title layout, whose
        // binding lands in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {18},
            new int[] {2131492949});
        // Views that have ids but no expressions go into slots 19 to 27, the slots the constructor
        // casts for scrollContainer, hintLabel, rootConstraintLayout, tipLabel, topDivider,
        // quantityLabel, bottomDivider, summaryLabel and footerLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296904, 19);
        sViewsWithIds.put(2131297045, 20);
        sViewsWithIds.put(2131296933, 21);
        sViewsWithIds.put(2131296835, 22);
        sViewsWithIds.put(2131296512, 23);
        sViewsWithIds.put(2131296473, 24);
        sViewsWithIds.put(2131296513, 25);
        sViewsWithIds.put(2131297003, 26);
        sViewsWithIds.put(2131297066, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nested binding of the included title layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so it refreshes in the same pass as
     * this binding.
     */
    @Nullable
    private final ComonTitleLayoutBinding mboundView18;
    @NonNull
    private final TextView mboundView1;
    /**
     * Shown only when the entity's printed field is true; a click calls delStockInDraft.
     */
    @NonNull
    private final Button mboundView12;
    /**
     * Shown only when the entity's checkedFlag is true; a click calls temporaryStock.
     */
    @NonNull
    private final Button mboundView13;
    /**
     * Shown only when the entity's enabledFlag is true.
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Displays the "总共出库…件商品" total built from stockQty.
     */
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final Button mboundView17;
    /**
     * Shown only when canEditFlag is true and isPrintFlag is false; a click calls onAddSpu.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Shares editVisibility with containerLayout, so both hide together when editing is not
     * allowed.
     */
    @NonNull
    private final ImageView mboundView9;
    // variables
    private SelectStockOutTimeClickListener mActivitySelectStockOutTimeAndroidViewViewOnClickListener;
    private JumpToDetailClickListener mActivityJumpToDetailAndroidViewViewOnClickListener;
    private SaveAllStockClickListener mActivitySaveAllStockAndroidViewViewOnClickListener;
    private TemporaryStockClickListener mActivityTemporaryStockAndroidViewViewOnClickListener;
    private DelStockInDraftClickListener mActivityDelStockInDraftAndroidViewViewOnClickListener;
    private AddSpuClickListener mActivityAddSpuAndroidViewViewOnClickListener;
    /**
     * Installed on codeEditText only during a full rebind (bit 0x2000). It reads the current text
     * and stores it as the entity's location.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stockOutEntity.location
            //         is stockOutEntity.setLocation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            StockOutPageEntity stockOutEntity = ActivityCreateOrStockOutInforBindingImpl.this.stockOutEntity;
            // With no entity set, the edit is dropped rather than stored.
            boolean stockOutEntityJavaLangObjectNull = false;
            stockOutEntityJavaLangObjectNull = (stockOutEntity) != (null);
            if (stockOutEntityJavaLangObjectNull) {
                stockOutEntity.setLocation(callbackArg_0);
            }
        }
    };
    /**
     * Installed on countTextView alongside the listener above. It copies the text into stockQty,
     * so a typed "5" becomes stockQty "5" and next feeds the "总共出库5件商品" summary.
     */
    private InverseBindingListener countTextViewAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of stockOutEntity.stockQty
            //         is stockOutEntity.setStockQty((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countTextView);
            // localize variables for thread safety
            StockOutPageEntity stockOutEntity = ActivityCreateOrStockOutInforBindingImpl.this.stockOutEntity;
            boolean stockOutEntityJavaLangObjectNull = false;
            stockOutEntityJavaLangObjectNull = (stockOutEntity) != (null);
            if (stockOutEntityJavaLangObjectNull) {
                stockOutEntity.setStockQty(callbackArg_0);
            }
        }
    };
    // dirty flag: one bit per variable and observed property; 0x2000 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateOrStockOutInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 28-slot array, placing each view at its slot
        // index for the constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrStockOutInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed variables, titleModel (slot 0) and
        // stockOutEntity (slot 1), which the setters register through updateRegistration.
        super(bindingComponent, root, 2
            , (EditText) bindings[10]
            , (Button) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (View) bindings[23]
            , (View) bindings[25]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[5]
            , (ScrollView) bindings[19]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[27]
            );
        // Clears the tags mapBindings used to find each bound view, leaving the views' tags free.
        this.codeEditText.setTag(null);
        this.containerLayout.setTag(null);
        this.countTextView.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ComonTitleLayoutBinding) bindings[18];
        // Registers the include as a child binding so it shares this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.mboundView18);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceTextView.setTag(null);
        this.saveAllButton.setTag(null);
        this.skuRecyclerView.setTag(null);
        this.timeTextView.setTag(null);
        // Tags the root with this binding so it can be looked up from the root view later.
        setRootTag(root);
        // Forces the first executeBindings to be a full bind of every view and to install the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2000 alone makes every mask test in executeBindings
                // pass, so any other pending bits are not needed.
                mDirtyFlags = 0x2000L;
        }
        mboundView18.invalidateAll();
        // Schedules executeBindings; the views are not updated synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts as well, so a pending title change keeps this binding reported as
        // pending.
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setStockOutEntity((StockOutPageEntity) variable);
        }
        else if (16 == variableId) {
            setActivity((CreateOrStockOutInforActivity) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the include so its own observed fields follow the same lifecycle.
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot set in setTitleModel (0) or setStockOutEntity (1);
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeStockOutEntity((StockOutPageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(CommonTitleModel TitleModel, int fieldId) {
        // Field id 0 is the all-properties notification; titleModel reacts to nothing finer, and
        // any other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated binding resource ids of the entity's bindable properties
    private boolean onChangeStockOutEntity(StockOutPageEntity StockOutEntity, int fieldId) {
        // Each observed property id sets its own bit (41 to 0x10, 49 to 0x20, 12 to 0x40, 6 to
        // 0x80, 117 to 0x100, 118 to 0x200, 122 to 0x400, 60 to 0x800, 126 to 0x1000). Returning
        // true lets the base class schedule a rebind. The printed and checkedFlag fields have no
        // bit here, so they refresh only on 0x2 or 0x2000.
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
        else if (fieldId == 6) {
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
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        // Moves the observer from the old model to the new one before storing it, so changes on
        // the replaced object no longer mark this binding dirty.
        updateRegistration(0, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 31 on this binding itself, for anything observing the binding's
        // variables.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setStockOutEntity(@Nullable StockOutPageEntity StockOutEntity) {
        // Same pattern as setTitleModel, in slot 1. Replacing the entity sets only 0x2, and every
        // entity mask below includes 0x2, so all entity-driven views recompute.
        updateRegistration(1, StockOutEntity);
        this.stockOutEntity = StockOutEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CreateOrStockOutInforActivity Activity) {
        // Not registered for observation: only a new activity instance (bit 0x4) rebuilds the
        // click listeners.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCommonModel(@Nullable TitleBarHelper CommonModel) {
        // Bit 0x8 only gates passing the helper to the include as its presenter.
        this.commonModel = CommonModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that changes arriving while views are
        // being written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTitleModel titleModel = this.titleModel;
        StockOutPageEntity stockOutEntity = this.stockOutEntity;
        CreateOrStockOutInforActivity activity = this.activity;
        TitleBarHelper commonModel = this.commonModel;
        String stockOutEntityLocation;
        String stockOutEntityStockQty;
        String totalStockOutText;
        String stockOutEntitySkuCode;
        String quantityText;
        String priceText;
        boolean stockOutEntityIsCanEditFlag;
        int enabledVisibility;
        int addSpuVisibility;
        int editVisibility;
        int delDraftVisibility;
        int temporaryStockVisibility;
        int skuVisibility;
        int noSkuVisibility;

        // 0x3ff2 is the entity bit 0x2, every property bit from 0x10 to 0x1000, and the
        // full-rebind bit 0x2000. If none is set, no entity-derived value is needed.
        if ((dirtyFlags & 0x3ff2L) != 0) {
            // The location is read only when the entity, its location or everything is dirty;
            // otherwise it stays null and the later 0x2802 write is skipped anyway.
            stockOutEntityLocation = (dirtyFlags & 0x2802L) != 0 && stockOutEntity != null ? stockOutEntity.getLocation() : null;
            long printedDirtyFlags = dirtyFlags & 0x2002L;
            // Default GONE holds when the enabled block below runs and the flag is false, for
            // example when the entity is null.
            enabledVisibility = View.GONE;
            if (printedDirtyFlags != 0) {
                boolean stockOutEntityPrinted;
                boolean stockOutEntityCheckedFlag;
                if (stockOutEntity != null) {
                    stockOutEntityPrinted = stockOutEntity.printed;
                    stockOutEntityCheckedFlag = stockOutEntity.checkedFlag;
                } else {
                    stockOutEntityCheckedFlag = false;
                    stockOutEntityPrinted = false;
                }
                if (printedDirtyFlags != 0) {
                    dirtyFlags |= stockOutEntityPrinted ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x2002L) != 0) {
                    dirtyFlags |= stockOutEntityCheckedFlag ? 0x80000L : 0x40000L;
                }
                // With printed=true and checkedFlag=false, the delete-draft button shows and the
                // temporary-stock button hides.
                delDraftVisibility = stockOutEntityPrinted ? View.VISIBLE : View.GONE;
                temporaryStockVisibility = stockOutEntityCheckedFlag ? View.VISIBLE : View.GONE;
            } else {
                // These zeros reach no view: both buttons are written only under the same 0x2002
                // mask that would have entered the branch above.
                temporaryStockVisibility = 0;
                delDraftVisibility = 0;
            }

            long hasSkuDirtyFlags = dirtyFlags & 0x2012L;
            if (hasSkuDirtyFlags != 0) {
                boolean stockOutEntityIsHasSkuFlag;
                if (stockOutEntity != null) {
                    stockOutEntityIsHasSkuFlag = stockOutEntity.isHasSkuFlag();
                } else {
                    stockOutEntityIsHasSkuFlag = false;
                }
                if (hasSkuDirtyFlags != 0) {
                    if (stockOutEntityIsHasSkuFlag) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // skuVisibility and noSkuVisibility are always opposite. With hasSkuFlag true,
                // skuRecyclerView and mboundView1 show and emptyStateLayout hides; a null entity
                // gives the reverse.
                skuVisibility = stockOutEntityIsHasSkuFlag ? View.VISIBLE : View.GONE;
                noSkuVisibility = stockOutEntityIsHasSkuFlag ? View.GONE : View.VISIBLE;
            } else {
                skuVisibility = 0;
                noSkuVisibility = 0;
            }

            if ((dirtyFlags & 0x20c2L) != 0) {
                boolean stockOutEntityIsAddSpuHidden;
                if (stockOutEntity != null) {
                    stockOutEntityIsAddSpuHidden = stockOutEntity.isPrintFlag();
                    stockOutEntityIsCanEditFlag = stockOutEntity.isCanEditFlag();
                } else {
                    stockOutEntityIsAddSpuHidden = false;
                    stockOutEntityIsCanEditFlag = false;
                }
                if ((dirtyFlags & 0x2042L) != 0) {
                    dirtyFlags |= stockOutEntityIsCanEditFlag ? 0x8000000L : 0x4000000L;
                }
                // Add-SPU needs editing allowed and the print flag off: canEditFlag=true with
                // isPrintFlag=true gives false, so mboundView4 is GONE.
                boolean canAddSpu = stockOutEntityIsCanEditFlag & !stockOutEntityIsAddSpuHidden;
                if ((dirtyFlags & 0x20c2L) != 0) {
                    dirtyFlags |= canAddSpu ? 0x200000L : 0x100000L;
                }
                addSpuVisibility = canAddSpu ? View.VISIBLE : View.GONE;
                // If only the print-flag bit 0x80 is dirty, editVisibility falls to VISIBLE here,
                // but the edit views are written only under 0x2042, so that value is never
                // applied.
                if ((dirtyFlags & 0x2042L) != 0 && !stockOutEntityIsCanEditFlag) {
                    editVisibility = View.GONE;
                } else {
                    editVisibility = View.VISIBLE;
                }
            } else {
                addSpuVisibility = 0;
                // Read later only under 0x2042, which always enters the block above, so this
                // default is never applied to codeEditText.
                stockOutEntityIsCanEditFlag = false;
                editVisibility = 0;
            }

            if ((dirtyFlags & 0x2022L) != 0) {
                // A quantity of 3 gives "共3件"; a null entity gives "共0件". The text goes to
                // mboundView1.
                String quantityPrefix = "共" + (stockOutEntity != null ? stockOutEntity.getQuantity() : 0);
                quantityText = quantityPrefix + "件";
            } else {
                quantityText = null;
            }

            long enabledDirtyFlags = dirtyFlags & 0x3002L;
            if (enabledDirtyFlags != 0) {
                boolean stockOutEntityIsEnabledFlag;
                if (stockOutEntity != null) {
                    stockOutEntityIsEnabledFlag = stockOutEntity.isEnabledFlag();
                } else {
                    stockOutEntityIsEnabledFlag = false;
                }
                if (enabledDirtyFlags != 0) {
                    dirtyFlags |= stockOutEntityIsEnabledFlag ? 0x2000000L : 0x1000000L;
                }
                // enabledVisibility becomes VISIBLE only when the flag is true, so a null entity
                // leaves mboundView15 GONE.
                if (stockOutEntityIsEnabledFlag) {
                    enabledVisibility = View.VISIBLE;
                }
            } else {
                // Not applied: mboundView15 is written only under the same 0x3002 mask.
                enabledVisibility = View.VISIBLE;
            }

            // Java string concatenation turns a null entity or null price into "￥null"; a total
            // price of 12.5 would read "￥12.5".
            priceText = (dirtyFlags & 0x2102L) != 0 ? "￥" + (stockOutEntity != null ? stockOutEntity.getTotalPrice() : null) : null;

            if ((dirtyFlags & 0x2202L) != 0) {
                if (stockOutEntity != null) {
                    stockOutEntityStockQty = stockOutEntity.getStockQty();
                } else {
                    stockOutEntityStockQty = null;
                }
                // stockQty "5" gives "总共出库5件商品"; the raw stockQty also feeds countTextView.
                String totalPrefix = "总共出库" + stockOutEntityStockQty;
                totalStockOutText = totalPrefix + "件商品";
            } else {
                totalStockOutText = null;
                stockOutEntityStockQty = null;
            }

            if ((dirtyFlags & 0x2402L) != 0 && stockOutEntity != null) {
                // The sku code is what timeTextView displays.
                stockOutEntitySkuCode = stockOutEntity.getSkuCode();
            } else {
                stockOutEntitySkuCode = null;
            }
        } else {
            // No entity-related bit is set, and every entity view update below tests a mask inside
            // 0x3ff2, so none of these defaults reach a view.
            totalStockOutText = null;
            stockOutEntitySkuCode = null;
            delDraftVisibility = 0;
            stockOutEntityLocation = null;
            quantityText = null;
            noSkuVisibility = 0;
            stockOutEntityStockQty = null;
            skuVisibility = 0;
            stockOutEntityIsCanEditFlag = false;
            editVisibility = 0;
            priceText = null;
            temporaryStockVisibility = 0;
            enabledVisibility = 0;
            addSpuVisibility = 0;
        }

        // Listeners are re-pointed when the activity changes or on a full rebind. A null activity
        // leaves every listener null, which clears the click handlers set below.
        long activityDirtyFlags = dirtyFlags & 0x2004L;
        SelectStockOutTimeClickListener selectStockOutTimeListener;
        DelStockInDraftClickListener delStockInDraftListener;
        TemporaryStockClickListener temporaryStockListener;
        AddSpuClickListener addSpuListener;
        SaveAllStockClickListener saveAllStockListener;
        JumpToDetailClickListener jumpToDetailListener;
        if (activityDirtyFlags != 0 && activity != null) {
            if (mActivitySelectStockOutTimeAndroidViewViewOnClickListener == null) {
                mActivitySelectStockOutTimeAndroidViewViewOnClickListener = new SelectStockOutTimeClickListener();
            }
            // setActivity returns the same cached instance, or null when given a null activity.
            selectStockOutTimeListener = mActivitySelectStockOutTimeAndroidViewViewOnClickListener.setActivity(activity);
            if (mActivityJumpToDetailAndroidViewViewOnClickListener == null) {
                mActivityJumpToDetailAndroidViewViewOnClickListener = new JumpToDetailClickListener();
            }
            jumpToDetailListener = mActivityJumpToDetailAndroidViewViewOnClickListener.setActivity(activity);
            if (mActivitySaveAllStockAndroidViewViewOnClickListener == null) {
                mActivitySaveAllStockAndroidViewViewOnClickListener = new SaveAllStockClickListener();
            }
            saveAllStockListener = mActivitySaveAllStockAndroidViewViewOnClickListener.setActivity(activity);
            if (mActivityTemporaryStockAndroidViewViewOnClickListener == null) {
                mActivityTemporaryStockAndroidViewViewOnClickListener = new TemporaryStockClickListener();
            }
            temporaryStockListener = mActivityTemporaryStockAndroidViewViewOnClickListener.setActivity(activity);
            if (mActivityDelStockInDraftAndroidViewViewOnClickListener == null) {
                mActivityDelStockInDraftAndroidViewViewOnClickListener = new DelStockInDraftClickListener();
            }
            delStockInDraftListener = mActivityDelStockInDraftAndroidViewViewOnClickListener.setActivity(activity);
            if (mActivityAddSpuAndroidViewViewOnClickListener == null) {
                mActivityAddSpuAndroidViewViewOnClickListener = new AddSpuClickListener();
            }
            addSpuListener = mActivityAddSpuAndroidViewViewOnClickListener.setActivity(activity);
        } else {
            temporaryStockListener = null;
            saveAllStockListener = null;
            selectStockOutTimeListener = null;
            jumpToDetailListener = null;
            delStockInDraftListener = null;
            addSpuListener = null;
        }
        long commonModelDirtyFlags = dirtyFlags & 0x2008L;
        // batch finished
        if ((dirtyFlags & 0x2042L) != 0) {
            // codeEditText is enabled only when canEditFlag is true; its container and mboundView9
            // hide in the same case.
            this.codeEditText.setEnabled(stockOutEntityIsCanEditFlag);
            this.containerLayout.setVisibility(editVisibility);
            this.mboundView9.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // The adapter skips text equal to what is already shown, so the write-back from the
            // inverse listener does not cause an endless update loop.
            TextViewBindingAdapter.setText(this.codeEditText, stockOutEntityLocation);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Text watchers are installed only on full rebinds, so they are set once after
            // construction and again after each invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.countTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, countTextViewAndroidTextAttrChanged);
        }
        if (activityDirtyFlags != 0) {
            // timeTextView and mboundView7 both open stock-out time selection through the same
            // listener instance.
            this.saveAllButton.setOnClickListener(saveAllStockListener);
            this.timeTextView.setOnClickListener(selectStockOutTimeListener);
            this.mboundView12.setOnClickListener(delStockInDraftListener);
            this.mboundView13.setOnClickListener(temporaryStockListener);
            this.mboundView17.setOnClickListener(jumpToDetailListener);
            this.mboundView4.setOnClickListener(addSpuListener);
            this.mboundView7.setOnClickListener(selectStockOutTimeListener);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, stockOutEntitySkuCode);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            // countTextView and mboundView16 both derive from stockQty and change together.
            TextViewBindingAdapter.setText(this.countTextView, stockOutEntityStockQty);
            TextViewBindingAdapter.setText(this.mboundView16, totalStockOutText);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            this.skuRecyclerView.setVisibility(skuVisibility);
            this.emptyStateLayout.setVisibility(noSkuVisibility);
            // mboundView1 shows the quantity text, and it follows skuVisibility, so it hides when
            // the entity has no SKU.
            this.mboundView1.setVisibility(skuVisibility);
        }
        if (commonModelDirtyFlags != 0) {
            // The title-bar helper becomes the include's presenter; only a new helper or a full
            // rebind passes it down.
            this.mboundView18.setPresenter(commonModel);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mboundView18.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, quantityText);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView12.setVisibility(delDraftVisibility);
            this.mboundView13.setVisibility(temporaryStockVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView15.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x20c2L) != 0) {
            this.mboundView4.setVisibility(addSpuVisibility);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, priceText);
        }
        // Flushes the include's own pending changes, including the presenter and title model just
        // set, in this same pass.
        executeBindingsOn(mboundView18);
    }

    // Listener Stub Implementations
    public static class SelectStockOutTimeClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value;
        /**
         * Stores the target and returns this listener, or null when the activity is null, so
         * executeBindings can assign the result to views directly.
         */
        public SelectStockOutTimeClickListener setActivity(com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity held at the last bind.
            this.value.selectStockOutTime(arg0);
        }
    }
    public static class JumpToDetailClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value;
        /**
         * Same pattern, bound to mboundView17; clicks go to jumpToDetail.
         */
        public JumpToDetailClickListener setActivity(com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToDetail(arg0);
        }
    }
    public static class SaveAllStockClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value;
        /**
         * Bound to saveAllButton; clicks go to saveAllStock.
         */
        public SaveAllStockClickListener setActivity(com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveAllStock(arg0);
        }
    }
    public static class TemporaryStockClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value;
        /**
         * Bound to mboundView13, which is visible only when checkedFlag is true; clicks go to
         * temporaryStock.
         */
        public TemporaryStockClickListener setActivity(com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.temporaryStock(arg0);
        }
    }
    public static class DelStockInDraftClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value;
        /**
         * Bound to mboundView12, which is visible only when printed is true; clicks go to
         * delStockInDraft.
         */
        public DelStockInDraftClickListener setActivity(com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delStockInDraft(arg0);
        }
    }
    public static class AddSpuClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value;
        /**
         * Bound to mboundView4, which is visible only when editing is allowed and the print flag
         * is off; clicks go to onAddSpu.
         */
        public AddSpuClickListener setActivity(com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddSpu(arg0);
        }
    }
}
