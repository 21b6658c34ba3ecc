/*
 * Declares the binding for the tabbed JS-bridge activity layout. It holds the included common
 * title bar binding and a ViewPager, plus the bindable title model and title bar helper that the
 * implementation forwards into the title bar.
 */
package com.talnelin.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityTabTitleJsbridgeBinding extends ViewDataBinding {
    @NonNull
    public final ComonTitleLayoutBinding titleLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected CommonTitleModel titleModel;
    @Bindable
    protected TitleBarHelper webViewModel;

    protected ActivityTabTitleJsbridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ComonTitleLayoutBinding titleLayout,
                                              ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        // Marks the included title binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleLayout);
        this.viewPager = viewPager;
    }
}
