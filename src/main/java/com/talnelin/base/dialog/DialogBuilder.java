/*
 * Builds a confirmation dialog from a fixed layout with a title, subtitle, icon and text buttons.
 * The constructor creates the Dialog and looks up the default display. build() must be called
 * before any setter, because it inflates the layout and assigns the view fields the setters use.
 * Setters return this for chaining, and show() displays the dialog only while the owning activity
 * is not finishing.
 */
package com.talnelin.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.R;

public class DialogBuilder {

    private Context context;
    private Dialog dialog;
    private Window window;
    /**
     * Stays null if no window manager is returned; build() reads it without a check.
     */
    private Display display;
    private TextView titleView;
    private ImageView iconView;
    private TextView subTitleView;
    private TextView cancelView;
    private TextView sureView;
    private TextView okView;

    private LinearLayout bottomLayout;
    private View dividerView;

    public DialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }

        dialog = new Dialog(context, R.style.CustomDialogStyle);
        window = dialog.getWindow();
    }

    /**
     * Sizes the content to 80% of the display width, for example 1080 px gives 864 px with
     * wrap-content height, and centers the window.
     */
    public DialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure_layout, null, false);

        LinearLayout dialogLayout = view.findViewById(R.id.linear_dialog);
        bottomLayout = view.findViewById(R.id.linear_bottom);
        dividerView = view.findViewById(R.id.divider);

        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);
        subTitleView = view.findViewById(R.id.tv_sub_title);
        sureView = view.findViewById(R.id.tv_sure);
        okView = view.findViewById(R.id.tv_ok);
        cancelView = view.findViewById(R.id.tv_cancel);

        dialog.setContentView(view);

        Point point = new Point();
        display.getSize(point);
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (point.x * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        window.setGravity(Gravity.CENTER);

        return this;
    }

    /**
     * An empty string falls back to the default cancel label. A click dismisses the dialog first
     * and then calls the listener, which must be non-null.
     */
    public DialogBuilder setCancelButton(String text, int textColor, final View.OnClickListener listener) {
        if ("".equals(text)) {
            cancelView.setText("取消");
        } else {
            cancelView.setText(text);
        }
        cancelView.setTextColor(textColor);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });

        return this;
    }

    /**
     * Same flow as setCancelButton, with the default confirm label and the sure view.
     */
    public DialogBuilder setSureButton(String text, int textColor, final View.OnClickListener listener) {
        if ("".equals(text)) {
            sureView.setText("确认");
        } else {
            sureView.setText(text);
        }
        sureView.setTextColor(textColor);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * The text must be non-null because toString() is called on it. Empty text hides the subtitle.
     * Any other text shows it, pushes the title to bottom gravity and sets the size in pixels from
     * the sp_16 dimension.
     */
    public DialogBuilder setSubTitle(CharSequence text, int textColor) {
        if ("".equals(text.toString())) {
            subTitleView.setVisibility(View.GONE);
            subTitleView.setText("标题");
        } else {
            subTitleView.setVisibility(View.VISIBLE);
            titleView.setGravity(Gravity.BOTTOM);
            subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getInstance().getResources().getDimension(R.dimen.sp_16));
            subTitleView.setText(text);
        }
        subTitleView.setTextColor(textColor);
        return this;
    }

    /**
     * Same as setSubTitle but takes a String and keeps the layout's text size.
     */
    public DialogBuilder setSubTitleText(String text, int textColor) {
        if ("".equals(text)) {
            subTitleView.setVisibility(View.GONE);
            subTitleView.setText("标题");
        } else {
            subTitleView.setVisibility(View.VISIBLE);
            titleView.setGravity(Gravity.BOTTOM);

            subTitleView.setText(text);
        }
        subTitleView.setTextColor(textColor);
        return this;
    }

    /**
     * Empty text hides the title and leaves a placeholder string in it.
     */
    public DialogBuilder setTitle(String text) {
        if ("".equals(text)) {
            titleView.setText("标题");
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(text);
        }
        return this;
    }

    /**
     * Unlike setTitle, empty text keeps the title visible and shows the placeholder, and the color
     * is always applied.
     */
    public DialogBuilder setTitleWithColor(String title, int textColor) {
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        titleView.setTextColor(textColor);
        return this;
    }

    public void show() {
        // The context must be an Activity; any other Context fails this cast.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

}
