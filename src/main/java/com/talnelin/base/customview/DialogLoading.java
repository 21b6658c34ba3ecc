/*
 * Modal spinner dialog: a bare ProgressBar in CustomDialogStyle that outside taps cannot close.
 * MvvmActivity creates one and shows or hides it.
 */
package com.talnelin.base.customview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.talnelin.base.R;

/**
 * 加载对话框：居中的进度圈，点击外部不消失
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
