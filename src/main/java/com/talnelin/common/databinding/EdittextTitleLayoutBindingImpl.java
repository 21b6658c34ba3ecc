/*
 * Binds a titled text field to an EditTextViewModel in both directions and routes the delete
 * container's clicks to an EditTextView. Changes mark bits in mDirtyFlags: 0x1 for the whole
 * viewModel, 0x2 for editTextView, 0x4 for content and 0x8 for invalidate all. executeBindings
 * then reads the viewModel and writes only the views whose mask matches. User typing flows back
 * through contentEditAndroidTextAttrChanged into viewModel.setContent. The delete container is
 * shown only when content is non-empty and isCanEditConent is true, and the text watcher is
 * installed only on a pass that includes bit 0x8.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class EdittextTitleLayoutBindingImpl extends EdittextTitleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scan or delete icon is found by id into slot 4, so it is not tag-cleared and no
        // binding writes to it.
        sViewsWithIds.put(R.id.icon_scan_del, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 is the LinearLayout that holds the delete icon; both its click listener and its
     * visibility are bound below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private DelImgListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentEditAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into
        // viewModel.content, which makes the binding two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setContent(callbackArg_0)
            com.talnelin.common.views.editview.EditTextViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no viewModel, the typed text is kept only in the EditText and is not stored
            // anywhere else.
            if (viewModelJavaLangObjectNull) {




                viewModel.setContent(((java.lang.String) callbackArg0));
            }
        }
    };

    public EdittextTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, including the icon found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EdittextTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the viewModel at slot 0. The view order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.contentEdit.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask, so the next pass rewrites all views and also
                // installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // The view model uses the variable id editTextViewModel, not viewModel, so callers must
        // set it under that id.
        if (BR.editTextView == variableId) {
            setEditTextView((com.talnelin.common.views.editview.EditTextView) variable);
        }
        else if (BR.editTextViewModel == variableId) {
            setViewModel((com.talnelin.common.views.editview.EditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditTextView(@Nullable com.talnelin.common.views.editview.EditTextView EditTextView) {
        this.mEditTextView = EditTextView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editTextView);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.editview.EditTextViewModel ViewModel) {
        // Moves observation at slot 0 to the new viewModel, so its content notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.editview.EditTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.editview.EditTextViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so bits set while this pass runs are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentEmptyOrNotEditableViewGONEViewVISIBLE = 0;
        com.talnelin.common.views.editview.EditTextView editTextView = mEditTextView;
        boolean androidTextTextUtilsIsEmptyViewModelContent = false;
        boolean viewModelContentEmptyOrNotEditable = false;
        java.lang.String viewModelTitle = null;
        com.talnelin.common.views.editview.EditTextViewModel viewModel = mViewModel;
        boolean viewModelIsCanEditConent = false;
        java.lang.String viewModelContent = null;
        DelImgListener editTextViewOnClidkDelImg = null;

        // Mask 0xa (editTextView or invalidate all) re-creates or retargets the delete click
        // listener; a null editTextView leaves it null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (editTextView != null) {
                    // read editTextView::onClidkDelImg
                    editTextViewOnClidkDelImg = (((mCallback2 == null) ? (mCallback2 = new DelImgListener()) : mCallback2).setValue(editTextView));
                }
        }
        // Mask 0xd re-reads content and tests it with TextUtils.isEmpty, which treats null and the
        // empty string alike.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }


            // read android.text.TextUtils.isEmpty(viewModel.content)
            androidTextTextUtilsIsEmptyViewModelContent = android.text.TextUtils.isEmpty(viewModelContent);
        if((dirtyFlags & 0xdL) != 0) {
            if(androidTextTextUtilsIsEmptyViewModelContent) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    // Bit 0x10 is only a local mark for non-empty content. It gates the
                    // isCanEditConent read just below, so that flag is consulted only when the
                    // content has text.
                    dirtyFlags |= 0x10L;
            }
        }
            // Nested here because every case of mask 0x9 also matches 0xd. Title and
            // isCanEditConent come from plain fields, read on whole-object changes only.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.mTitle;
                    // read viewModel.isCanEditConent
                    viewModelIsCanEditConent = viewModel.isCanEditConent;
                }
            }
        }
        // Only reached for non-empty content. For example, content "abc" with isCanEditConent
        // false makes the flag true, and the delete container is hidden.
        if ((dirtyFlags & 0x10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCanEditConent
                    viewModelIsCanEditConent = viewModel.isCanEditConent;
                }


                // read !viewModel.isCanEditConent
                viewModelContentEmptyOrNotEditable = !viewModelIsCanEditConent;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // an empty content always hides the delete button
            if (androidTextTextUtilsIsEmptyViewModelContent) {
                // Empty or null content forces the hidden state whatever isCanEditConent holds. So
                // only non-empty, editable content, such as "abc" with isCanEditConent true, shows
                // the delete container.
                viewModelContentEmptyOrNotEditable = true;
            }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelContentEmptyOrNotEditable) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read (content empty || !viewModel.isCanEditConent) ? View.GONE : View.VISIBLE
            viewModelContentEmptyOrNotEditableViewGONEViewVISIBLE = ((viewModelContentEmptyOrNotEditable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener removes click handling from the delete container.
            this.mboundView3.setOnClickListener(editTextViewOnClidkDelImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelContentEmptyOrNotEditableViewGONEViewVISIBLE);
            // Writing content back into the EditText also fires the two-way listener, so the
            // viewModel receives the same text it just supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The EditText is disabled whenever isCanEditConent is false or the viewModel is null,
            // since the default is false.
            this.contentEdit.setEnabled(viewModelIsCanEditConent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on passes that include bit 0x8, so the inverse listener is attached
            // once at construction and again after invalidateAll, not on each variable change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditAndroidTextAttrChanged);
        }
    }
    // callback impls
    public static class DelImgListener implements android.view.View.OnClickListener{
            private com.talnelin.common.views.editview.EditTextView value;
            public DelImgListener setValue(com.talnelin.common.views.editview.EditTextView value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(
            android.view.View arg0) {
            // Forwards the tap to onClidkDelImg; value is non-null whenever this listener is
            // attached.
            this.value.onClidkDelImg(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): editTextView
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): null
    flag mapping end*/
}
