// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (the LoadSir library is not on Maven Central).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One page state (empty, error, loading...). The view is inflated from onCreateView() once per
 * registered target; a click on it calls the target's reload listener.
 */
public abstract class Callback {

    /**
     * @return 状态页面的布局
     */
    protected abstract int onCreateView();

    /**
     * Inflates the state view and routes its clicks to the reload listener.
     */
    public View getRootView(Context context, final OnReloadListener onReloadListener) {
        View rootView = View.inflate(context, onCreateView(), null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        return rootView;
    }

    /**
     * 重试按钮的点击事件
     */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
