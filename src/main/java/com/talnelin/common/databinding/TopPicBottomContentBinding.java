/*
 * Declares the binding for a layout with one text view and one image view; subclasses find both
 * views, implement setViewModel, and keep the bound objects in the protected view and viewModel
 * fields.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.TopPicBottomContentView;
import com.talnelin.common.views.listItem.TopPicBottomContentViewModel;

public abstract class TopPicBottomContentBinding extends ViewDataBinding {

	@Bindable
	protected TopPicBottomContentView view;
	@Bindable
	protected TopPicBottomContentViewModel viewModel;

	@NonNull
	public final TextView contentText;

	@NonNull
	public final ImageView topPicImage;

	/**
	 * Passes localFieldCount straight to ViewDataBinding and keeps the two views that the subclass
	 * located.
	 */
	protected TopPicBottomContentBinding(Object bindingComponent, View root, int localFieldCount, TextView contentText, ImageView topPicImage) {
		super(bindingComponent, root, localFieldCount);

		this.contentText = contentText;

		this.topPicImage = topPicImage;

	}

	public abstract void setViewModel(@Nullable TopPicBottomContentViewModel viewModel);

}
