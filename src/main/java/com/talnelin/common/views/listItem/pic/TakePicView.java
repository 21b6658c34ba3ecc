/*
 * Shows one picture slot and either previews images or forwards taps to listeners over
 * LiveDataBus. Each bind clears the image view and puts back the camera placeholder. It also
 * blanks pictureUrl when the slot neither shows delete nor allows preview. A tap on the picture or
 * the delete icon opens a preview when isCanPreviewPicFlag is set. Otherwise it posts the view
 * model on a channel keyed by the module name plus "TakePic" or "clickDelPicImg", so subscribers
 * must use the same module name passed to the constructor.
 */
package com.talnelin.common.views.listItem.pic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.TakePicViewBinding;

public class TakePicView extends BaseCustomView<TakePicViewBinding, TakePicViewModel> {

	/**
	 * Prefix for the bus keys. With constructors that don't take it, it stays null, and string
	 * concatenation then makes the key begin with "null".
	 */
	private String mModuleName;

	public TakePicView(Context context) {
		super(context);
	}

	public TakePicView(Context context, String moduleName) {
		super(context);
		mModuleName = moduleName;
	}

	public TakePicView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TakePicView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public TakePicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int setViewLayoutId() {
		return R.layout.take_pic_view;
	}

	@Override
	protected void setDataToView(TakePicViewModel viewModel) {
		// A slot in plain capture state, with no delete and no preview, is shown empty.
		if (!viewModel.showDelFlag && !viewModel.isCanPreviewPicFlag) {
			viewModel.setPictureUrl("");
		}
		((TakePicViewBinding) getDataBinding()).pictureView.setImageBitmap(null);
		((TakePicViewBinding) getDataBinding()).pictureView.setImageDrawable(null);
		((TakePicViewBinding) getDataBinding()).pictureView.setBackground(null);
		((TakePicViewBinding) getDataBinding()).pictureView.setBackgroundResource(R.drawable.camera_clipped);
		getDataBinding().setViewModel(viewModel);
		getDataBinding().setItemView(this);


	}

	/**
	 * Despite its name, this previews when preview is allowed, and only otherwise reports a delete
	 * request.
	 */
	public void clickDelImg(View view) {
		if (getViewModel().isCanPreviewPicFlag) {
			previewPic(view);
		} else {
			LiveDataBus.get().with(mModuleName + "clickDelPicImg", TakePicViewModel.class).postValue(getViewModel());
		}

	}

	@Override
	protected void onRootClick(View view) {

	}

	public void takeOrSelectPic(View view) {
		if (getViewModel().isCanPreviewPicFlag) {
			previewPic(view);
		} else {
			LiveDataBus.get().with(mModuleName + "TakePic", TakePicViewModel.class).postValue(getViewModel());
		}

	}


	/**
	 * Opens the whole allPicUrlList at selectIndex, so both must be set whenever
	 * isCanPreviewPicFlag is true.
	 */
	public void previewPic(View view) {
		view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), getViewModel().allPicUrlList, getViewModel().selectIndex, ImageDetailActivity.TYPE_PREVIEW));
	}
}
