/*
 * Declares the base binding for one stock-out row. It holds fourteen layout views as public final
 * fields, plus two bindable variables, the item view and the view model, behind setItemView and
 * setViewModel. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and assigns each view in parameter order. No view is bound to data here; that is
 * left to a concrete binding.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one stock-out sheet row: document and associated numbers, type, status and the
 * picture.
 */
public abstract class StockOutManagerItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.stockout.StockOutManagerItemView mItemView;
    @Bindable
    protected com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel mViewModel;
    @NonNull
    public final android.widget.TextView actualStorageTitle1;
    @NonNull
    public final android.widget.TextView anticipateTitle1;
    @NonNull
    public final android.widget.TextView associatedNumberText;
    @NonNull
    public final android.widget.TextView associatedNumberTitle1;
    @NonNull
    public final android.widget.TextView associatedNumberText1;
    /**
     * Despite its name, documentNumberText is a LinearLayout container, while the document number
     * text itself is documentNumberText1.
     */
    @NonNull
    public final android.widget.LinearLayout documentNumberText;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.widget.TextView documentNumberTitle1;
    @NonNull
    public final android.widget.TextView documentNumberText1;
    /**
     * A RoundAngleImageView rather than a plain ImageView.
     */
    @NonNull
    public final com.talnelin.common.RoundAngleImageView typeImage;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView typeName;
    @NonNull
    public final android.widget.TextView typeName1;
    @NonNull
    public final android.widget.TextView typeName2;
    /**
     * A concrete binding must pass the fourteen views in exactly this order, because the
     * assignments below follow the parameter positions.
     */
    protected StockOutManagerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actualStorageTitle1
        , android.widget.TextView anticipateTitle1
        , android.widget.TextView associatedNumberText
        , android.widget.TextView associatedNumberTitle1
        , android.widget.TextView associatedNumberText1
        , android.widget.LinearLayout documentNumberText
        , android.view.View divider1
        , android.widget.TextView documentNumberTitle1
        , android.widget.TextView documentNumberText1
        , com.talnelin.common.RoundAngleImageView typeImage
        , android.widget.TextView title
        , android.widget.TextView typeName
        , android.widget.TextView typeName1
        , android.widget.TextView typeName2
    ) {
        // Must run before the final fields are assigned; each field is then set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actualStorageTitle1 = actualStorageTitle1;
        this.anticipateTitle1 = anticipateTitle1;
        this.associatedNumberText = associatedNumberText;
        this.associatedNumberTitle1 = associatedNumberTitle1;
        this.associatedNumberText1 = associatedNumberText1;
        this.documentNumberText = documentNumberText;
        this.divider1 = divider1;
        this.documentNumberTitle1 = documentNumberTitle1;
        this.documentNumberText1 = documentNumberText1;
        this.typeImage = typeImage;
        this.title = title;
        this.typeName = typeName;
        this.typeName1 = typeName1;
        this.typeName2 = typeName2;
    }
    /**
     * Abstract here; how a new value is stored and pushed to the views is up to a concrete
     * binding.
     */
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerItemView itemView);
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel viewModel);
}
