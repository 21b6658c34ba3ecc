/*
 * A list-item card for a temporary meal-code review that can flip in 3D between rootLayout and
 * contentLayout, where the QR bitmap is drawn. The face currently shown is kept in
 * imageContainer's tag: null means rootLayout is showing, and "front" means the card has flipped
 * to contentLayout. The model's isRotateFlag mirrors that tag, so a rebound view can be turned to
 * the face its model expects. Click handlers read the tag. On the flipped face, the action buttons
 * ask for the date-time dialog; otherwise they post their own LiveDataBus channels, and some of
 * them flip the card when the audit status allows it.
 */
package com.talnelin.common.views.listItem.review;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.TemporaryMealCodeReviewItemViewBinding;

public class TemporaryMealCodeReviewItemView extends BaseCustomView<TemporaryMealCodeReviewItemViewBinding, TemporaryMealCodeReviewItemViewModel> {
    private String mModuleName;

    /**
     * The first pair drives flips triggered by the user, and the reset pair turns a rebound view
     * to match its model. All four are loaded only by the (Context, String) constructor, so only
     * views built that way can flip.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;
    private AnimatorSet mResetRightOutSet;
    private AnimatorSet mResetLeftInSet;

    public TemporaryMealCodeReviewItemView(Context context) {
        super(context);
    }

    public TemporaryMealCodeReviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemporaryMealCodeReviewItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TemporaryMealCodeReviewItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @SuppressLint("ResourceType")
    public TemporaryMealCodeReviewItemView(Context context, String moduleName) {
        super(context);
        this.mModuleName = moduleName;

        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.anim_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.anim_in);

        mResetRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.anim_out_reset);
        mResetLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.anim.anim_in_reset);
    }

    @Override
    protected void onRootClick(View view) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.temporary_meal_code_review_item_view;
    }

    @Override
    protected void setDataToView(TemporaryMealCodeReviewItemViewModel viewModel) {
        setStatusText(viewModel);
        // The tag describes this view's current face and isRotateFlag the face the model wants.
        // When they disagree, for example after the view is bound to a different item, the reset
        // animators turn the card so the two match.
        if (!TextUtils.isEmpty(getLayoutTag())) {
            if (!viewModel.isRotateFlag) {
                mResetRightOutSet.setTarget(getDataBinding().contentLayout);
                mResetLeftInSet.setTarget(getDataBinding().rootLayout);

                mResetRightOutSet.start();
                mResetLeftInSet.start();

                getDataBinding().imageContainer.setTag(null);
            }
        } else {
            if (viewModel.isRotateFlag) {
                // Example: the tag is null but isRotateFlag is true, so rootLayout turns out,
                // contentLayout turns in, and the tag becomes "front".
                mResetRightOutSet.setTarget(getDataBinding().rootLayout);
                mResetLeftInSet.setTarget(getDataBinding().contentLayout);

                mResetRightOutSet.start();
                mResetLeftInSet.start();

                getDataBinding().imageContainer.setTag("front");
            }
        }

        // Normalizing to "" gives the setter a non-null argument, which it needs because it calls
        // equals on that argument.
        viewModel.setMealEffectiveTime(TextUtils.isEmpty(viewModel.getMealEffectiveTime()) ? "" : viewModel.getMealEffectiveTime());
        viewModel.mealTypeLimitStr = TextUtils.isEmpty(viewModel.mealTypeLimitStr) ? "" : viewModel.mealTypeLimitStr;
        viewModel.mealTypeLimit = !TextUtils.isEmpty(viewModel.mealTypeLimit) ? viewModel.mealTypeLimit : "";

        getDataBinding().setViewModel(viewModel);
        getDataBinding().setItemView(this);

        // The bitmap is pushed to photoView only for statuses that allow flipping. Otherwise
        // photoView keeps whatever image it had before.
        if (viewModel.qrcodeBitmap != null) {
            if (isCanStartAnimator()) {
                getDataBinding().photoView.setImageBitmap(viewModel.qrcodeBitmap);
            }
        }
    }

    private void setStatusText(TemporaryMealCodeReviewItemViewModel viewModel) {
        if (viewModel.auditStatus == 1) {
            getDataBinding().weightText.setText("待审核");
            getDataBinding().weightText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_ff9804));
        } else if (viewModel.auditStatus == 3 || viewModel.auditStatus == 11) {
            getDataBinding().weightText.setText(viewModel.auditStatus == 11 ? "转正员工" : "已通过");
            getDataBinding().weightText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_01B34A));
        } else if (viewModel.auditStatus == 5) {
            getDataBinding().weightText.setText("已拒绝");
            getDataBinding().weightText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_e30000));
        } else if (viewModel.auditStatus == 7) {
            getDataBinding().weightText.setText("已过期");
            getDataBinding().weightText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_e30000));
        } else if (viewModel.auditStatus == 9 || viewModel.auditStatus == 13) {
            getDataBinding().weightText.setText(viewModel.auditStatus == 13 ? "已撤销" : "已禁用");
            getDataBinding().weightText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_e30000));
        }
    }

    /**
     * Flipping is allowed only for auditStatus 3 and 7, which setStatusText labels 已通过 and 已过期.
     */
    private boolean isCanStartAnimator() {
        return getViewModel().auditStatus == 3 || getViewModel().auditStatus == 7;
    }

    public void layoutClick(View view) {
        if (isCanStartAnimator()) {
            startAnimator();
        }
    }

    /**
     * Unlike layoutClick, this flips the card without checking the audit status.
     */
    public void previewPic(View view) {
        startAnimator();
    }

    public void previewQrcodePic(View view) {
        // On the flipped face, a tap on the QR code asks for a preview; on the other face it only
        // flips the card, and only if the status allows it.
        if ("front".equals(getLayoutTag())) {
            LiveDataBus.get().with(mModuleName + " preview_qrcode", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        } else {
            if (isCanStartAnimator()) {
                startAnimator();
            }
        }
    }

    public void revoke(View view) {
        // Posts only when the card is not flipped; on the flipped face the tap is ignored.
        if (!"front".equals(getLayoutTag())) {
            LiveDataBus.get().with(mModuleName + " click_revoke", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        }
    }

    public void agree(View view) {
        // On the flipped face, agree, reject, enable, immediateDisable and selectDateTime all post
        // show_select_datetime_dialog instead of their own channel.
        if ("front".equals(getLayoutTag())) {
            LiveDataBus.get().with(mModuleName + " show_select_datetime_dialog", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        } else {
            LiveDataBus.get().with(mModuleName + " click_agree", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        }
    }

    public void reject(View view) {
        if ("front".equals(getLayoutTag())) {
            LiveDataBus.get().with(mModuleName + " show_select_datetime_dialog", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        } else {
            LiveDataBus.get().with(mModuleName + " click_reject", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        }
    }

    public void enable(View view) {
        if ("front".equals(getLayoutTag())) {
            LiveDataBus.get().with(mModuleName + " show_select_datetime_dialog", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        } else {
            LiveDataBus.get().with(mModuleName + " click_enable", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        }
    }

    public void immediateDisable(View view) {
        if ("front".equals(getLayoutTag())) {
            LiveDataBus.get().with(mModuleName + " show_select_datetime_dialog", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        } else {
            LiveDataBus.get().with(mModuleName + " click_immediate_disable", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        }
    }

    public void selectDateTime(View view) {
        if ("front".equals(getLayoutTag())) {
            LiveDataBus.get().with(mModuleName + " show_select_datetime_dialog", TemporaryMealCodeReviewItemViewModel.class)
                    .postValue(getViewModel());
        } else {
            if (isCanStartAnimator()) {
                startAnimator();
            }
        }
    }

    private void startAnimator() {
        // Skips while either main animator is running, so repeated taps cannot start a second flip
        // mid-rotation or change the tag twice.
        if (!mRightOutSet.isRunning() && !mLeftInSet.isRunning()) {
            String layoutTag;
            if (getDataBinding().imageContainer.getTag() == null) {
                // Camera distance scaled by screen density (density 2.0 gives 32000) to soften the
                // perspective of the rotation. It is set only when flipping away from rootLayout.
                float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density * 16000;
                getDataBinding().imageContainer.setCameraDistance(scale);
                getDataBinding().contentLayout.setCameraDistance(scale);
                layoutTag = "back";
            } else {
                layoutTag = getLayoutTag();
            }
            setAnimator(layoutTag);
        }
    }

    /**
     * "back" turns rootLayout out and contentLayout in, then sets the tag to "front" and
     * isRotateFlag to true. Any other value does the reverse and clears both. Tag and flag change
     * together so that setDataToView can compare them later.
     */
    private void setAnimator(String layoutTag) {
        if ("back".equals(layoutTag)) {
            mRightOutSet.setTarget(getDataBinding().rootLayout);
            mLeftInSet.setTarget(getDataBinding().contentLayout);
            mRightOutSet.start();
            mLeftInSet.start();
            getDataBinding().imageContainer.setTag("front");
            getViewModel().isRotateFlag = true;
        } else {
            mRightOutSet.setTarget(getDataBinding().contentLayout);
            mLeftInSet.setTarget(getDataBinding().rootLayout);
            mRightOutSet.start();
            mLeftInSet.start();
            getDataBinding().imageContainer.setTag(null);
            getViewModel().isRotateFlag = false;
        }
    }

    private String getLayoutTag() {
        // A null tag becomes "", so callers can use TextUtils.isEmpty and equals without checking
        // for null.
        Object tag = getDataBinding().imageContainer.getTag();
        return tag == null ? "" : tag.toString();
    }
}
