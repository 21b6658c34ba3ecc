/*
 * Binds a photo slot. It loads the view model's picture URL into the rounded picture, shows or
 * hides a delete layout based on that URL and a delete flag, and routes picture and delete clicks
 * to the item view. Setters and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and tests each group of views
 * against its own mask. Bits 0x20 to 0x100 are set only on the local copy, to record which branch
 * was taken.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.pic.TakePicView;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

public class TakePicViewBindingImpl extends TakePicViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only these two views are found by id, at indices 3 and 4. The constructor's casts rely on
    // this pairing: a LinearLayout at 3 and an ImageView at 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pic_layout, 3);
    sViewsWithIds.put(R.id.delete_image_view, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  // listeners
  private com.talnelin.common.databinding.TakePicViewBindingImpl.DeleteClickListener mItemViewClickDelImgAndroidViewViewOnClickListener;

  private com.talnelin.common.databinding.TakePicViewBindingImpl.TakeClickListener mItemViewTakeOrSelectPicAndroidViewViewOnClickListener;

  public TakePicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 view slots: 0 to 2 come from binding tags, 3 and 4 from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TakePicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, holds the view model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.talnelin.common.RoundAngleImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // pictureView is slot 1; mboundView2, which later gets the delete listener and visibility, is
    // slot 2.
    this.pictureView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit and belongs to every mask in executeBindings (0x12, 0x1d,
        // 0x15), so all views are refreshed.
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
    boolean variableSet = true;
    // Unknown ids return false and leave both variables untouched.
    if (BR.takePicView == variableId) {
      setItemView((TakePicView) variable);
    }
    else if (BR.takePicViewModel == variableId) {
      setViewModel((TakePicViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TakePicViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Each observed property maps to its own bit. pictureUrl sets 0x4, which reloads the image and
   * recomputes visibility; showDelFlag sets 0x8, which recomputes visibility only. Any other
   * property returns false and causes no rebind.
   */
  private boolean onChangeViewModel(TakePicViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == BR.pictureUrl) {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (fieldId == BR.showDelFlag) {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }


  @Override
  public void setItemView(@Nullable com.talnelin.common.views.listItem.pic.TakePicView ItemView) {
    // The item view is not observed; its listeners are re-pointed only on the next pass that
    // carries the 0x2 bit.
    this.itemView = ItemView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.takePicView);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.talnelin.common.views.listItem.pic.TakePicViewModel ViewModel) {
    // Moves slot 0's observation to the new model so that its pictureUrl and showDelFlag
    // notifications arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.takePicViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // a fresh bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.talnelin.common.views.listItem.pic.TakePicView itemView = this.itemView;
    com.talnelin.common.views.listItem.pic.TakePicViewModel viewModel = this.viewModel;
    int viewModelIsShowDelFlagViewVISIBLEViewGONE = 0;
    com.talnelin.common.databinding.TakePicViewBindingImpl.DeleteClickListener itemViewClickDelImgAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener itemViewTakeOrSelectPicAndroidViewViewOnClickListener = null;
    boolean viewModelIsShowDelFlag = false;
    java.lang.String viewModelPictureUrl = null;
    boolean viewModelPictureUrlIsEmpty = false;

    // 0x12 is the item-view bit or the full-rebind bit.
    if ((dirtyFlags & 0x12L) != 0) {

            // Each listener is created once and re-pointed at the current item view. With a null
            // item view both locals stay null, and the click handlers are cleared at the writes
            // below.
            if (itemView != null) {
                // read itemView::takeOrSelectPic
                itemViewTakeOrSelectPicAndroidViewViewOnClickListener = (((mItemViewTakeOrSelectPicAndroidViewViewOnClickListener == null) ? (mItemViewTakeOrSelectPicAndroidViewViewOnClickListener = new com.talnelin.common.databinding.TakePicViewBindingImpl.TakeClickListener()) : mItemViewTakeOrSelectPicAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::clickDelImg
                itemViewClickDelImgAndroidViewViewOnClickListener = (((mItemViewClickDelImgAndroidViewViewOnClickListener == null) ? (mItemViewClickDelImgAndroidViewViewOnClickListener = new com.talnelin.common.databinding.TakePicViewBindingImpl.DeleteClickListener()) : mItemViewClickDelImgAndroidViewViewOnClickListener).setValue(itemView));
            }
    }

        // 0x1d covers any view-model bit (the object, pictureUrl or showDelFlag) and the
        // full-rebind bit. TextUtils.isEmpty treats null and "" alike, so a missing view model
        // counts as no picture.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (viewModel != null) {
                // read viewModel.pictureUrl
                viewModelPictureUrl = viewModel.getPictureUrl();
            }

            // read TextUtils.isEmpty(viewModel.pictureUrl)
            viewModelPictureUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelPictureUrl);
            // The result is kept as 0x100 or 0x80 on the local copy, so the next check can test it
            // as a bit.
            if(viewModelPictureUrlIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // the delete flag is only read when a picture url is present
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.showDelFlag
            viewModelIsShowDelFlag = viewModel != null ? viewModel.isShowDelFlag() : false;
        }

        // With a URL "a.jpg" and showDelFlag true, 0x80 was set, the flag reads true and the
        // layout is VISIBLE. If the flag is false, the layout is GONE. With an empty URL the flag
        // is never read, stays false, and the layout is GONE.
        if ((dirtyFlags & 0x1dL) != 0) {
            // the delete layout is hidden without a picture or without the delete flag
            boolean hideDeleteLayout = viewModelPictureUrlIsEmpty || !viewModelIsShowDelFlag;
            if(hideDeleteLayout) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            viewModelIsShowDelFlagViewVISIBLEViewGONE = hideDeleteLayout ? View.GONE : View.VISIBLE;
        }

        // This mask leaves out 0x2, so a new item view alone never changes visibility.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowDelFlagViewVISIBLEViewGONE);
        }
        // Either listener may be null here, which removes any earlier handler.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setOnClickListener(itemViewClickDelImgAndroidViewViewOnClickListener);
            this.pictureView.setOnClickListener(itemViewTakeOrSelectPicAndroidViewViewOnClickListener);
        }
        // 0x15 leaves out 0x8, so toggling showDelFlag alone does not reload the picture.
        if ((dirtyFlags & 0x15L) != 0) {

            // Without a view model the URL is null and is passed to the adapter as it is.
            com.talnelin.common.ImageBindingAdapters.loadImageWithoutDefaultPic(this.pictureView, viewModelPictureUrl);
        }
  }
    // Listener Stub Implementations
  public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.pic.TakePicView value;
        /**
         * Returns null for a null target, so no listener is installed.
         */
        public DeleteClickListener setValue(com.talnelin.common.views.listItem.pic.TakePicView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickDelImg on the current target.
            this.value.clickDelImg(arg0); 
        }
    }
    public static class TakeClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.pic.TakePicView value;
        /**
         * Follows the same null rule as the delete listener.
         */
        public TakeClickListener setValue(com.talnelin.common.views.listItem.pic.TakePicView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to takeOrSelectPic on the current target.
            this.value.takeOrSelectPic(arg0); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): itemView
      flag 2 (0x4L): viewModel.pictureUrl
      flag 3 (0x8L): viewModel.showDelFlag
      flag 4 (0x10L): full rebind
      flag 5 (0x20L): delete layout visible
      flag 6 (0x40L): delete layout hidden
      flag 7 (0x80L): picture url present
      flag 8 (0x100L): picture url empty
    flag mapping end*/
}
