/*
 * Binds one swipeable stock-out row. executeBindings copies the view model's public fields into
 * the goods name, spec, picture, quantity input and remainder text, and it enables and colors the
 * quantity input by the edit flag. The input is two-way: a text watcher installed on a full rebind
 * writes each edit back into the view model. setViewModel and setView set dirty bits 0 and 1 and
 * request a rebind, and a whole-object change from the observed view model sets bit 0 again.
 * Delete and picture clicks reach the item view through reused listener objects.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.RoundAngleImageView;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemView;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;

public class StockOutInforItemViewBindingImpl extends StockOutInforItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.unit_title, 8);
        sViewsWithIds.put(R.id.count_layout, 9);
        sViewsWithIds.put(R.id.divider_margin, 10);
    }
    // views
    @NonNull
    private final SwipeItemLayout swipeLayout;
    @NonNull
    private final TextView quantityLabel;
    @NonNull
    private final TextView remainderText;
    // variables
    private PreviewPicClickListener mViewPreviewPicAndroidViewViewOnClickListener;
    private DeleteClickListener mViewOnDelAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener stockOutQuantityInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.stockOutQuantityStr
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stockOutQuantityInput);
            com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                {
                    // Assigns the field directly, with no notification or dirty bit, so typing
                    // causes no rebind; a later model rebind sets the input from this field. With
                    // no view model the edit is dropped.
                    viewModel.stockOutQuantityStr = (((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public StockOutInforItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the SwipeItemLayout root, 1 to 7 are views with binding expressions, and
        // 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StockOutInforItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count: the view model, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.stockOutQuantityInput.setTag(null);
        this.delButton.setTag(null);
        this.pictureView.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.quantityLabel = (android.widget.TextView) bindings[4];
        this.quantityLabel.setTag(null);
        this.remainderText = (android.widget.TextView) bindings[6];
        this.remainderText.setTag(null);
        this.goodsNameText.setTag(null);
        this.specText.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass sets every view and installs the text
        // watcher and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only trigger for installing the text watcher in executeBindings, so
                // that happens on full rebinds only.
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
        // An unknown id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((StockOutInforItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StockOutInforItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable StockOutInforItemView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 1 affects only the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StockOutInforItemViewModel ViewModel) {
        // Observes the new view model as local field 0 so its whole-object changes reach
        // onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((StockOutInforItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChanged(StockOutInforItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty. The fields are read directly, so a change to
        // one field isn't shown until the whole object is notified or setViewModel is called
        // again.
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
        // The bits are taken and cleared under the lock, so a setter running at the same time
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockOutInforItemViewModel viewModel = mViewModel;
        StockOutInforItemView view = mView;
        // Stays 0.0 when the view model is null, so the remainder text then reads the prefix
        // followed by 0.0.
        double remainderQuantity = 0.0;
        long modelDirtyFlags = dirtyFlags & 0x5L;
        String stockOutQuantityStr;
        String goodsName;
        String mainPicture;
        String remainderString;
        int quantityLabelColor;
        int quantityInputColor;
        String specString;
        boolean isEditFlag;
        int remainderVisibility;
        if (modelDirtyFlags != 0) {
            int stockOutStatus;
            String specValue;
            String specName;
            if (viewModel != null) {
                stockOutQuantityStr = viewModel.stockOutQuantityStr;
                remainderQuantity = viewModel.remainderQuantity;
                goodsName = viewModel.goodsName;
                specName = viewModel.specName;
                mainPicture = viewModel.mainPicture;
                isEditFlag = viewModel.isEditFlag;
                stockOutStatus = viewModel.stockOutStatus;
                specValue = viewModel.specValue;
            } else {
                specValue = null;
                isEditFlag = false;
                stockOutStatus = 0;
                stockOutQuantityStr = null;
                goodsName = null;
                specName = null;
                mainPicture = null;
            }
            if (modelDirtyFlags != 0) {
                if (isEditFlag) {
                    dirtyFlags |= 0x10L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L;
                }
            }
            // Concatenating a double prints its Java form, so a remainder of 12 shows as 12.0
            // after the fixed prefix.
            remainderString = "\u5269\u4f59\u5e93\u5b58\uff1a" + remainderQuantity;
            // Editable rows use theme_color for both the label and the input; read-only rows use
            // color_303133.
            quantityLabelColor = ViewDataBinding.getColorFromResource(this.quantityLabel,
                    isEditFlag ? R.color.theme_color : R.color.color_303133);
            quantityInputColor = ViewDataBinding.getColorFromResource(this.stockOutQuantityInput,
                    isEditFlag ? R.color.theme_color : R.color.color_303133);
            // Stock-out status 1 makes the remainder text INVISIBLE (4), so it keeps its space;
            // any other status shows it.
            boolean stockOutStatusOne = stockOutStatus == 1;
            // The spec value comes first, then the spec name, with no separator; a null part
            // becomes the text null.
            specString = specValue + specName;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= stockOutStatusOne ? 0x40L : 0x20L;
            }
            remainderVisibility = stockOutStatusOne ? 4 : 0;
        } else {
            specString = null;
            remainderVisibility = 0;
            isEditFlag = false;
            remainderString = null;
            quantityLabelColor = 0;
            quantityInputColor = 0;
            stockOutQuantityStr = null;
            goodsName = null;
            mainPicture = null;
        }
        long viewDirtyFlags = dirtyFlags & 0x6L;
        PreviewPicClickListener viewPreviewPicListener;
        DeleteClickListener viewDeleteListener;
        // 0x6 means view or full rebind; a null view leaves both listeners null, which clears the
        // click handlers below.
        if (viewDirtyFlags != 0 && view != null) {
            if (mViewPreviewPicAndroidViewViewOnClickListener == null) {
                mViewPreviewPicAndroidViewViewOnClickListener = new PreviewPicClickListener();
            }
            viewPreviewPicListener = mViewPreviewPicAndroidViewViewOnClickListener.setValue(view);
            if (mViewOnDelAndroidViewViewOnClickListener == null) {
                mViewOnDelAndroidViewViewOnClickListener = new DeleteClickListener();
            }
            viewDeleteListener = mViewOnDelAndroidViewViewOnClickListener.setValue(view);
        } else {
            viewDeleteListener = null;
            viewPreviewPicListener = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Editing is allowed only when isEditFlag is true; with a null view model the flag is
            // false, so the input is disabled.
            this.stockOutQuantityInput.setEnabled(isEditFlag);
            TextViewBindingAdapter.setText(this.stockOutQuantityInput, stockOutQuantityStr);
            ImageBindingAdapters.setTextColor(this.stockOutQuantityInput, quantityInputColor);
            // The picture is loaded from the mainPicture string through the project's round-corner
            // image adapter.
            ImageBindingAdapters.loadRoundCornerSkuImage(this.pictureView, mainPicture);
            ImageBindingAdapters.setTextColor(this.quantityLabel, quantityLabelColor);
            this.remainderText.setVisibility(remainderVisibility);
            TextViewBindingAdapter.setText(this.remainderText, remainderString);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.specText, specString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change callback is set, as the inverse listener; the other three
            // callbacks are null, and the watcher is installed only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stockOutQuantityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stockOutQuantityInputandroidTextAttrChanged);
        }
        if (viewDirtyFlags != 0) {
            // The delete button calls onDel, and tapping the picture calls previewPic on the item
            // view.
            this.delButton.setOnClickListener(viewDeleteListener);
            this.pictureView.setOnClickListener(viewPreviewPicListener);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private StockOutInforItemView value;
        /**
         * Returns null for a null view so no listener is installed; otherwise it returns this,
         * retargeted to the current view.
         */
        public DeleteClickListener setValue(StockOutInforItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDel(arg0);
        }
    }
    public static class PreviewPicClickListener implements android.view.View.OnClickListener{
        private StockOutInforItemView value;
        /**
         * Same contract as DeleteClickListener.setValue: null in gives null out, so the picture's
         * click handler is cleared.
         */
        public PreviewPicClickListener setValue(StockOutInforItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.previewPic(arg0);
        }
    }
    // dirty flag: bit 0 viewModel, bit 1 view, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
