/*
 * Shows one dish with its ingredients. setDataToView resets the derived ingredient text and
 * collapses the item. It then writes the first two ingredients into name and amount fields and
 * puts any further ingredients in a two-column grid whose container appears only when there are
 * more than two. openOrshow toggles the collapsed state. clickDishesItemView toggles the check
 * state and posts the model on a bus channel keyed by module name, but only while the checkbox is
 * shown. previewPic opens the dish logo full screen.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.DishesInforItemViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DishesInforItemView extends BaseCustomView<DishesInforItemViewBinding, DishesInforItemViewModel> {

    private RecyclerViewAdapter mAdapter;
    private String mMenuDetailModule;
    
    public DishesInforItemView(Context context) {
        super(context);
    }

    public DishesInforItemView(Context context, String module) {
        this(context);
        mMenuDetailModule = module;
    }
    
    public DishesInforItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DishesInforItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DishesInforItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.dishes_infor_item_view;
    }

    @Override
    protected void onRootClick(View v) {
        
    }
    
    /**
     * Flips isOpenFlag; the setter notifies binding so the layout can expand or collapse.
     */
    public void openOrshow(View view){
        getViewModel().setOpenFlag(!getViewModel().isOpenFlag());
    }

    /**
     * Does nothing while isShowCheckBoxFlag is false; otherwise it toggles subCheck and posts the
     * model under the key module name plus "click_dishes_item_view".
     */
    public void clickDishesItemView(View view){
        if(getViewModel().isShowCheckBoxFlag){
            getViewModel().setSubCheck(!getViewModel().isSubCheck());
            LiveDataBus.getInstance().with(mMenuDetailModule + "click_dishes_item_view", DishesInforItemViewModel.class).postValue(getViewModel());
        }
    }
    
    //预览图片
    public void previewPic(View view){
        // One-element list starting at index 0; a null dishLogo puts a null entry in it.
        ArrayList<String> pics = new ArrayList<>();
        pics.add(getViewModel().dishLogo);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), pics, 0, ImageDetailActivity.TYPE_PREVIEW));
    }
    
    @Override
    protected void setDataToView(DishesInforItemViewModel data) {
        // Resets the derived fields first, so a bind with fewer ingredients does not keep text
        // from an earlier bind; each bind also starts collapsed.
        data.firstSkuName = "";
        data.firstSkuNum = "";
        data.secSkuName = "";
        data.secSkuNum = "";
        data.setOpenFlag(false);
        //前两种食材单独显示，其余食材放入列表
        if(data.goodsList != null && data.goodsList.size() > 0){
            int goodLsitSize = data.goodsList.size();
            String skuNmae = data.goodsList.get(0).goodsName;
            String num = data.goodsList.get(0).dishUseNum;
            // An empty name shows "--" and an empty amount shows "0斤". For example, goodsName
            // "Rice" with dishUseNum "2" gives "Rice：" and "2斤".
            data.firstSkuName = TextUtils.isEmpty(skuNmae) ? "--" : skuNmae + "：";
            data.firstSkuNum = TextUtils.isEmpty(num) ? "0斤" : num + "斤";
            if(goodLsitSize >= 2){
                skuNmae = data.goodsList.get(1).goodsName;
                num = data.goodsList.get(1).dishUseNum;
                data.secSkuName = TextUtils.isEmpty(skuNmae) ? "--" : skuNmae + "：";
                data.secSkuNum = TextUtils.isEmpty(num) ? "0斤" : num + "斤";
                // Only lists longer than two build the grid. With 5 ingredients, subList(2, 5)
                // puts the last 3 into two columns. subList is a view backed by goodsList.
                if(goodLsitSize > 2){
                    mAdapter = new RecyclerViewAdapter(mMenuDetailModule);
                    getDataBinding().listview.setHasFixedSize(false);
                    getDataBinding().listview.setLayoutManager(new GridLayoutManager(getContext(),2));
                    getDataBinding().listview.setAdapter(mAdapter);
                    List<FoodIngredientItemViewModel> tmp = data.goodsList.subList(2, goodLsitSize);
                    mAdapter.setItems(tmp);
                }
            }
        }
        
        // Uses the same over-two test as the grid branch, so the extra area is hidden whenever no
        // grid was filled.
        getDataBinding().moreLayout.setVisibility(data.goodsList == null || data.goodsList.size() <= 2 ?  View.GONE : View.VISIBLE);
        getDataBinding().setViewModel(data);
        getDataBinding().setMenuItemView(this);
    }
}
