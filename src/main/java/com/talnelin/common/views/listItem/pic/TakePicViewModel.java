/*
 * State for one picture slot. pictureUrl, showDelFlag and showLayoutFlag are observable by data
 * binding, and their setters notify only when the value really changes. The other fields are plain
 * public values read at bind or preview time.
 */
package com.talnelin.common.views.listItem.pic;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.PicEntity;

import java.util.ArrayList;

public class TakePicViewModel extends BaseCustomViewModel {
	/**
	 * Kept private so it only changes through setPictureUrl, which sends the change notice.
	 */
	private String pictureUrl;
	/**
	 * Being public, showDelFlag and showLayoutFlag can be written directly, which skips the change
	 * notice their setters send.
	 */
	public boolean showDelFlag;
	public boolean showLayoutFlag;
	public boolean isCanPreviewPicFlag;
	public ArrayList<String> allPicUrlList;
	/**
	 * Index into allPicUrlList at which the preview opens.
	 */
	public int selectIndex;
	public ArrayList<PicEntity> inquiryPicList = new ArrayList<>();
	/**
	 * 用来标识 0.默认的拍照和选择图片 1.退换件 2.到件 3.投递工单的图片
	 */
	public int selectType;
	/**
	 * Defaults to true.
	 */
	public boolean picUrlNeedEmpty = true;

	public String columnOrLineMarkStr;

	public RecyclerViewAdapter<TakePicViewModel> mPicAdapter;


	public TakePicViewModel() {
		// Both constructors show the layout by default.
		showLayoutFlag = true;
	}


	/**
	 * @param selectType 0 默认的 1 无共享属性的退换件 2到件 3投递工单
	 */
	public TakePicViewModel(int selectType) {
		this.selectType = selectType;
		showLayoutFlag = true;
	}

	@Bindable
	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		// Calls equals on the argument, so passing null throws NullPointerException; "" is allowed
		// and is what TakePicView uses to blank the slot.
		if (!pictureUrl.equals(this.pictureUrl)) {
			this.pictureUrl = pictureUrl;
			notifyPropertyChanged(BR.pictureUrl);
		}
	}

	@Bindable
	public boolean isShowDelFlag() {
		return showDelFlag;
	}

	public void setShowDelFlag(boolean showDelFlag) {
		if (showDelFlag != this.showDelFlag) {
			this.showDelFlag = showDelFlag;
			notifyPropertyChanged(BR.showDelFlag);
		}
	}

	@Bindable
	public boolean isShowLayoutFlag() {
		return showLayoutFlag;
	}

	public void setShowLayoutFlag(boolean showLayoutFlag) {
		if (showLayoutFlag != this.showLayoutFlag) {
			this.showLayoutFlag = showLayoutFlag;
			notifyPropertyChanged(BR.showLayoutFlag);
		}
	}
}
