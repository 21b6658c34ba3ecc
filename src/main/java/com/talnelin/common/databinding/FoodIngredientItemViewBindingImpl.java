/*
 * Fills two text views of a food-ingredient list row from its view model: one shows the goods name
 * and the other the use number, each followed by a fixed suffix. Setting the view model registers
 * it for change notifications, marks dirty bit 0 and requests a rebind, and a whole-object
 * notification marks the same bit through onFieldChange. executeBindings later takes and clears
 * the bits under the object lock and rewrites both texts when bit 0 or the full-rebind bit 2 is
 * set. The item view passed to setItemView is only stored.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class FoodIngredientItemViewBindingImpl extends FoodIngredientItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the recycle_list_layout id to slot 3 of the array that mapBindings fills; the
        // constructor takes that layout from slot 3 for the base class.
        sViewsWithIds.put(R.id.recycle_list_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dishUseNumView;

    public FoodIngredientItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 name text, 2 use-number text, 3 recycle list layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FoodIngredientItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model, at local field id 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dishUseNumView = (android.widget.TextView) bindings[2];
        this.dishUseNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 2 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.menu.FoodIngredientItemView) variable);
        }
        else if (BR.itemViewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel ViewModel) {
        // Registering at local field id 0 drops any earlier view model's listener, so only the
        // current object's notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    /**
     * Only stored: no dirty bit is set and no rebind requested, since executeBindings reads
     * nothing from the item view.
     */
    public void setItemView(@Nullable com.talnelin.common.views.listItem.menu.FoodIngredientItemView ItemView) {
        this.itemView = ItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks bit 0; a change reported for one property returns
        // false, so new goodsName or dishUseNum values show only after notifyChange or another
        // setViewModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a change that arrives while views are
        // written set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGoodsNameC = null;
        java.lang.String viewModelDishUseNumC = null;
        com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelDishUseNum = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no view model both strings stay null, and Java concatenation then renders
                // the word null before each suffix; goodsName "Rice" and dishUseNum "2" instead
                // give "Rice：" and "2斤".
                if (viewModel != null) {
                    // read viewModel.goodsName
                    viewModelGoodsName = viewModel.goodsName;
                    // read viewModel.dishUseNum
                    viewModelDishUseNum = viewModel.dishUseNum;
                }
                // read (viewModel.goodsName) + ("：")
                viewModelGoodsNameC = (viewModelGoodsName) + ("：");
                // read (viewModel.dishUseNum) + ("斤")
                viewModelDishUseNumC = (viewModelDishUseNum) + ("斤");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGoodsNameC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishUseNumView, viewModelDishUseNumC);
        }
    }
    // bit 0 (0x1L): viewModel, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
