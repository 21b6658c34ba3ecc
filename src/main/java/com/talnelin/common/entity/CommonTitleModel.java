/*
 * Holds the observable state of a common title bar: title text, back button, right-hand text
 * button, input box and right-hand picture. Bindable setters notify only when the value actually
 * changes, and two of them derive other state: setEtContent makes the right button clickable
 * exactly when the text is non-empty, and setRightBtnName shows and enables the button by the same
 * test. Constructors and most Builder methods write fields directly, so they fire no notifications
 * and skip that derived state.
 */
package com.talnelin.common.entity;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talnelin.base.BaseApplication;
import com.talnelin.common.BR;
import com.talnelin.common.R;

/**
 * 标题布局 CommonTitleLayout
 */
public class CommonTitleModel extends BaseObservable {

    public String titleName;
    public String rightBtnName;
    public boolean showTitleLayout=true;
    public boolean showBackBtn=true;
    public boolean showRightBtn;
    public boolean rightBtnClickable=false;

    public boolean showInputBtn;//是否需要输入框
    public String etContent;//输入框内容

    public boolean showRightPic;//是否显示右侧图片
    public int rightPicDrawable;//右侧图标

    /**
     * Default icon resource; the 12-argument constructor and Builder.setDrawable replace it.
     */
    public int drawable= R.drawable.icon_del;
    /**
     * Field initializers run in every constructor, so BaseApplication must already have an
     * instance whenever a model is built, even when picRightContent is overwritten afterwards.
     */
    public String picRightContent = BaseApplication.getInstance().getString(R.string.input_note);//右侧图标文字内容

    /**
     * Plain getter, not bindable, so a setDrawable change fires no notification.
     */
    @DrawableRes
    public int getDrawable() {
        return drawable;
    }

    @Bindable
    public boolean isWhiteColorFlag() {
        return isWhiteColorFlag;
    }

    public void setWhiteColorFlag(boolean whiteColorFlag) {
        if (isWhiteColorFlag != whiteColorFlag){
            this.isWhiteColorFlag = whiteColorFlag;
            notifyPropertyChanged(BR.whiteColorFlag);
        }
    }

    /**
     * Starts true, so a new model reports the white colour flag until it is turned off.
     */
    public boolean isWhiteColorFlag = true;

    public void setDrawable(@DrawableRes int drawable) {
        this.drawable = drawable;
    }

    @Bindable
    public String getEtContent() {
        return etContent;
    }

    public void setEtContent(String etContent) {
        // Expects a non-null argument, since equals is called on it. E.g. going from "abc" to ""
        // disables the right button and notifies etContent; setting "abc" twice in a row changes
        // nothing the second time.
        if (!etContent.equals(this.etContent)){
            this.etContent = etContent;
            if(TextUtils.isEmpty(etContent)){
                setRightBtnClickable(false);
            }else setRightBtnClickable(true);
            notifyPropertyChanged(BR.etContent);
        }

    }

    @Bindable
    public int getRightPicDrawable() {
        return rightPicDrawable;
    }

    public void setRightPicDrawable(int rightPicDrawable) {
        // Compares resource ids, so passing the current id is a no-op.
        if(rightPicDrawable!=this.rightPicDrawable ){
            this.rightPicDrawable = rightPicDrawable;
            notifyPropertyChanged(BR.rightPicDrawable);
        }
    }

    @Bindable
    public boolean isShowRightPic() {
        return showRightPic;
    }

    public void setShowRightPic(boolean showRightPic) {
        if(this.showRightPic!=showRightPic) {
            this.showRightPic = showRightPic;
            notifyPropertyChanged(BR.showRightPic);
        }
    }


    @Bindable
    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        // Calls equals on the new name, so it must not be null; the Builder's setTitleName goes
        // through here as well.
        if(!titleName.equals(this.titleName)) {
            this.titleName = titleName;
            notifyPropertyChanged(BR.titleName);
        }
    }

    @Bindable
    public boolean isRightBtnClickable() {
        return rightBtnClickable;
    }

    public void setRightBtnClickable(boolean rightBtnClickable) {
        // Also driven by setEtContent and setRightBtnName, each through this change check.
        if(rightBtnClickable!=this.rightBtnClickable) {
            this.rightBtnClickable = rightBtnClickable;
            notifyPropertyChanged(BR.rightBtnClickable);
        }
    }

    @Bindable
    public boolean isShowBackBtn() {
        return showBackBtn;
    }

    public void setShowBackBtn(boolean showBackBtn) {
        if(showBackBtn!=this.showBackBtn) {
            this.showBackBtn = showBackBtn;
            notifyPropertyChanged(BR.showBackBtn);
        }
    }

    @Bindable
    public boolean isShowTitleLayout() {
        return showTitleLayout;
    }

    public void setShowTitleLayout(boolean showTitleLayout) {
        if(this.showTitleLayout!=showTitleLayout) {
            this.showTitleLayout = showTitleLayout;
            notifyPropertyChanged(BR.showTitleLayout);
        }
    }

    @Bindable
    public boolean isShowRightBtn() {
        return showRightBtn;
    }

    public void setShowRightBtn(boolean showRightBtn) {
        if(this.showRightBtn!=showRightBtn) {
            this.showRightBtn = showRightBtn;
            notifyPropertyChanged(BR.showRightBtn);
        }
    }

    @Bindable
    public String getRightBtnName() {
        return rightBtnName;
    }

    public void setRightBtnName(String rightBtnName) {
        // Expects a non-null name. Besides storing it, sets showRightBtn and rightBtnClickable to
        // whether the name is non-empty, each notifying on its own change, and notifies
        // rightBtnName last.
        if(!rightBtnName.equals(this.rightBtnName)) {
            this.rightBtnName = rightBtnName;
            if(TextUtils.isEmpty(rightBtnName))setShowRightBtn(false);
            else setShowRightBtn(true);
            setRightBtnClickable(!TextUtils.isEmpty(rightBtnName));
            notifyPropertyChanged(BR.rightBtnName);
        }

    }

    /**
     * Colour resource id with no getter or notification; set only at construction or through
     * Builder.setTitleBgColor.
     */
    public int titleBackColor=R.color.theme_color;//标题背景色
    /**
     * Keeps every default: title layout and back button shown, white flag on, right button hidden
     * and disabled.
     */
    public CommonTitleModel(){}

    /**
     * 子页面加标题
     * @param showBackBtn 是否展示返回按钮
     * @param titleName 标题名
     */
    public CommonTitleModel(boolean showBackBtn, String titleName) {
        this.showBackBtn = showBackBtn;
        this.titleName = titleName;
    }

    /**
     * 显示输入框
     */
    public CommonTitleModel(String titleName,  boolean showInputBtn) {
        this.titleName = titleName;
        this.showInputBtn = showInputBtn;
    }

    /**
     * 显示右侧图标
     */
    public CommonTitleModel(String titleName, boolean showBackBtn, boolean showRightPic) {
        this.showBackBtn = showBackBtn;
        this.titleName = titleName;
        this.showRightPic = showRightPic;
    }

    /**
     * 带右侧click事件的布局 标题
     */
    public CommonTitleModel(String titleName, String rightBtnName, boolean showRightBtn) {
        this.titleName = titleName;
        this.rightBtnName = rightBtnName;
        this.showRightBtn = showRightBtn;
    }

    /**
     * 可动态设置有无点击事件
     * @param titleName 标题名称
     * @param rightBtnName 右侧文字名称
     * @param showRightBtn 是否显示
     * @param rightBtnClickable 是否可以点击
     */
    public CommonTitleModel(String titleName, String rightBtnName, boolean showRightBtn, boolean rightBtnClickable) {
        // Unlike setRightBtnName, these values are taken as given, so a non-empty name can still
        // start hidden or disabled.
        this.titleName = titleName;
        this.rightBtnName = rightBtnName;
        this.showRightBtn = showRightBtn;
        this.rightBtnClickable = rightBtnClickable;
    }

    /**
     * Sets every state field except the white flag and titleBackColor, which keep their defaults;
     * drawable and picRightContent overwrite their initializer values.
     */
    public CommonTitleModel(boolean showTitleLayout, boolean showBackBtn, String etContent, boolean rightBtnClickable, String titleName, String rightBtnName, boolean showRightBtn, boolean showInputBtn, boolean showRightPic, int rightPicDrawable, int drawable, String picRightContent) {
        this.showTitleLayout = showTitleLayout;
        this.showBackBtn = showBackBtn;
        this.etContent = etContent;
        this.rightBtnClickable = rightBtnClickable;
        this.titleName = titleName;
        this.rightBtnName = rightBtnName;
        this.showRightBtn = showRightBtn;
        this.showInputBtn = showInputBtn;
        this.showRightPic = showRightPic;
        this.rightPicDrawable = rightPicDrawable;
        this.drawable = drawable;
        this.picRightContent = picRightContent;
    }

    /**
     * Builds on a single model created up front; create returns that same instance, so Builder
     * calls made afterwards still change it.
     */
    public static class Builder{
        private CommonTitleModel model;
        public Builder(){
            model= new CommonTitleModel();
        }

        /**
         * 不输入为默认图片
         */
        public Builder setDrawable(int drawable) {
            model.drawable = drawable;
            return this;
        }

        public Builder setEtContent(String etContent) {
            model.etContent = etContent;
            return this;
        }

        public Builder setPicRightContent(String picRightContent) {
            model.picRightContent = picRightContent;
            return this;
        }

        public Builder setRightBtnClickable(boolean rightBtnClickable) {
            model.rightBtnClickable = rightBtnClickable;
            return this;
        }

        /**
         * Writes the field directly, deriving neither visibility nor clickability as the model's
         * own setter does, so set those separately.
         */
        public Builder setRightBtnName(String rightBtnName) {
            model.rightBtnName = rightBtnName;
            return this;
        }

        public Builder setRightPicDrawable(@DrawableRes int rightPicDrawable) {
            model.rightPicDrawable = rightPicDrawable;
            return this;
        }

        public Builder setShowBackBtn(boolean showBackBtn) {
            model.showBackBtn = showBackBtn;
            return this;
        }

        public Builder setShowInputBtn(boolean showInputBtn) {
            model.showInputBtn = showInputBtn;
            return this;
        }

        public Builder setShowRightBtn(boolean showRightBtn) {
            model.showRightBtn = showRightBtn;
            return this;
        }

        public Builder setShowRightPic(boolean showRightPic) {
            model.showRightPic = showRightPic;
            return this;
        }

        public Builder setShowTitleLayout(boolean showTitleLayout) {
            model.showTitleLayout = showTitleLayout;
            return this;
        }

        /**
         * Takes a colour resource id, stored as titleBackColor.
         */
        public Builder setTitleBgColor(int titleBgColor) {
            model.titleBackColor = titleBgColor;
            return this;
        }

        public Builder setTitleName(String titleName) {
            // Routes through the model's setter, so it requires a non-null title; the model is
            // still private to the Builder, so no observer receives the notification.
            model.setTitleName(titleName);
            return this;
        }

        public Builder setWhiteColorFlag(boolean whiteColorFlag) {
            model.setWhiteColorFlag(whiteColorFlag);
            return this;
        }

        public CommonTitleModel create(){
            return model;
        }
    }
}
