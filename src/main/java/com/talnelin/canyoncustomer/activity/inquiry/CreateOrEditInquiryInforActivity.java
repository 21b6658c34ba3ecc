/*
 * Hosts a two-step food inquiry flow: a non-swipeable view pager holds an entry fragment and a
 * market-average fragment, and a tab strip is bound to it whose indicator callback shows the title
 * bar's 添加食材 button only on the first step. initParameters builds the title model, then the pager
 * adapter, then the tabs, and that order matters because the tab code reads both. Three
 * LiveDataBus channels keyed by the page title drive step changes and keep a running list of
 * pending goods, whose sku ids go into the selection web page URL when 添加食材 is tapped.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrEditInquiryInforBinding;
import com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment;
import com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.ViewPagerAdapter;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.entity.pageentity.Channel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.e.b_2;

/**
 * Uses no view model of its own, since getViewModel returns null, so page state lives in the
 * fields below and in the data binding.
 */
public class CreateOrEditInquiryInforActivity extends MvvmActivity<ActivityCreateOrEditInquiryInforBinding, MvvmBaseViewModel> {
    private ViewPagerAdapter pagerAdapter;
    /**
     * Shown as the title, passed to both fragments and used as the prefix of every LiveDataBus
     * key, so changing it changes all three keys.
     */
    private String pageTitle = "新建食材询价";
    private ArrayList<Channel> channels;
    /**
     * Pending goods gathered from goods_list events and trimmed by left_scroll_del events; null
     * until the first non-null list arrives.
     */
    private ArrayList<WaitInquiryItemViewModel> waitInquiryItems;
    private CommonTitleModel titleModel;
    /**
     * Read from the INTENT_ID extra and passed unchanged to both fragments; stays null when the
     * extra is absent.
     */
    private String intentId;
    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator commonNavigator;

    /**
     * Builds the tab navigator once and only refreshes it on later calls; channels must be filled
     * first, because the adjust-mode line reads channels.size() without a null check.
     */
    private void initNavigator() {
        CommonNavigatorAdapter commonNavigatorAdapter = navigatorAdapter;
        if (commonNavigatorAdapter == null) {
            adjustIndicatorLayout();
            navigatorAdapter = new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return channels == null ? 0  : channels.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // With u as the value returned for 1, the strip is 26u tall, so the line is
                    // 24u high with a u offset, leaving a u gap top and bottom; for u = 3 that is
                    // a 72 line inside 78.
                    float borderWidth =  b_2.a(context, 1f);
                    LogUtils.logInfoWithTag("CreateOrEditInquiryInfo", "navigatorHeight-->borderWidth：" + borderWidth);

                    float navigatorHeight = borderWidth * 26;
                    LogUtils.logInfoWithTag("CreateOrEditInquiryInfo", "navigatorHeight-->Height：" + navigatorHeight);
                    indicator.setLineHeight( navigatorHeight - 2 * borderWidth);
                    indicator.setRoundRadius( b_2.a(context, 8));
                    indicator.setYOffset(borderWidth);
                    indicator.setColors(BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    // Whenever the indicator reports a selection, the right button is shown only
                    // for position 0, the entry step.
                    indicator.setmCallBack(new LinePagerIndicator.a_2() {
                        @Override
                        public void onPageSelected(int position) {
                            titleModel.setShowRightBtn(position == 0);
                        }
                    });
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                    clipPagerTitleView.setText(channels.get(index).channelName);
                    clipPagerTitleView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    clipPagerTitleView.setClipColor(Color.WHITE);



                    // Tab clicks are the only user-driven way between steps, because swiping is
                    // turned off in initViewPager.
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewDataBinding.viewPager.setCurrentItem(index);
                        }
                    });

                    return clipPagerTitleView;
                }
            };

            viewDataBinding.magicIndicator.setBackgroundResource(R.mipmap.background);
            commonNavigator = new CommonNavigator(this);

            // Adjust mode is off only for a single tab; with the two tabs from initTabs it is on.
            commonNavigator.setAdjustMode( !(channels.size() == 1));
            commonNavigator.setScrollPivotX(0.8f);
            commonNavigator.setAdapter(navigatorAdapter);
            viewDataBinding.magicIndicator.setNavigator(commonNavigator);
            // Binding makes the strip follow page changes made both by tab clicks and by the step
            // event in setLiveDataObserve.
            ViewPagerHelper.bind(viewDataBinding.magicIndicator, viewDataBinding.viewPager);

        } else {
            commonNavigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否包含待询价格的商品清单
     */
    private boolean hasWaitInquiryItems() {
        return waitInquiryItems != null && waitInquiryItems.size() > 0;
    }

    /**
     * Sizes the tab container to 38 units and the strip inside it to 26 units with a 6-unit top
     * margin, taking the value b_2.a returns for 1 as the unit; getIndicator assumes the same 26.
     * Both parents must hand out LinearLayout.LayoutParams, or the casts throw.
     */
    private void adjustIndicatorLayout() {
        LinearLayout.LayoutParams navigatorParams;
        navigatorParams = (LinearLayout.LayoutParams) viewDataBinding.indicatorLayout.getLayoutParams();
        navigatorParams.height = (int) ( b_2.a(BaseApplication.getInstance(), 1.0) * 38);
        viewDataBinding.indicatorLayout.setLayoutParams(navigatorParams);


        navigatorParams = (LinearLayout.LayoutParams) viewDataBinding.magicIndicator.getLayoutParams();
        navigatorParams.height = (int) ( b_2.a(BaseApplication.getInstance(), 1.0) * 26);
        navigatorParams.setMargins(0, (int) b_2.a(BaseApplication.getInstance(), 6),0,0);
        viewDataBinding.magicIndicator.setLayoutParams(navigatorParams);
    }

    /**
     * Opens the goods selection web page; type 3 here pairs with the type=3 query on its URL, and
     * the title is replaced by the web page's own once loaded.
     */
    private void openSelectFodderWebView() {
        WebViewPageEntity pageEntity = new WebViewPageEntity();
        pageEntity.title = BaseApplication.getInstance().getResources().getString(R.string.enter_add_fodder);
        pageEntity.url = buildSelectFodderUrl();
        pageEntity.isSetTitleFromWeb = true;
        pageEntity.isShowThemeColor = false;
        pageEntity.isSetStatusBarDarkFlag = true;
        pageEntity.type = 3;
        JsBridgeActivity.startJsBridgeWebView(this, pageEntity);
    }

    /**
     * Rebuilds both channels and fragments on each call, with tab names and fragment titles as the
     * same strings; pagerAdapter must already exist, so initViewPager has to run first.
     */
    public void initTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        channels = new ArrayList<>();
        channels.add(new Channel("1录入食材询价", ""));
        channels.add(new Channel("2生成市场均价", ""));


        fragments.add(EnterInquiryInforFragment.newInstance("", "1录入食材询价", pageTitle, intentId));
        fragments.add(GenerateAverageMarketPriceFramgent.newInstance("", "2生成市场均价", pageTitle, intentId));

        if (fragments.size() > 0) {
            pagerAdapter.setFragments(fragments);
            initNavigator();
        }
    }

    @Override
    public void getIntentData() {
        // Leaves intentId null when there is no intent or no INTENT_ID extra.
        if (getIntent() != null) {
            intentId = getIntent().getStringExtra("INTENT_ID");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_or_edit_inquiry_infor;
    }

    @Override
    protected MvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initParameters() {
        // The right button starts visible, matching the first tab, until the indicator callback
        // toggles it.
        titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setRightBtnName("添加食材")
                .setRightBtnClickable(true)
                .setShowRightBtn(true)
                .setShowRightPic(false)
                .setTitleName(pageTitle).create();
        viewDataBinding.setTitleModel(titleModel);
        // The right text button and the right picture both open the same selection page, though
        // the title model hides the picture.
        viewDataBinding.setCommonData(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                openSelectFodderWebView();
            }
        }, new TitleBarHelper.RightPicCallback() {
            @Override
            public void rightPicCallBack(View view) {
                openSelectFodderWebView();
            }
        }));
        // initViewPager must come before initTabs, which hands its fragments to the adapter
        // created there.
        initViewPager();
        initTabs();

    }

    @Override
    protected void recyclePageParameters() {
        // These keys are rebuilt from pageTitle and have to equal those used in setLiveDataObserve
        // to match the same observers.
        LiveDataBus.getInstance().removeObservers(pageTitle + "handle_next_or_last_stpe", this);
        LiveDataBus.getInstance().removeObservers(pageTitle + "goods_list", this);
        LiveDataBus.getInstance().removeObservers(pageTitle + "left_scroll_del", this);
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void setLiveDataObserve() {
        // A non-negative step index moves the pager there and negative values are ignored; the
        // value must be non-null, since it is unboxed for the comparison.
        LiveDataBus.getInstance().with(pageTitle + "handle_next_or_last_stpe", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer swipeIndex) {
                if (swipeIndex >= 0) {
                    viewDataBinding.viewPager.setCurrentItem(swipeIndex);
                }
            }
        });
        // The goods the first step adds and deletes are followed here too, so that 添加食材 hands
        // their ids on to the selection page.
        LiveDataBus.getInstance().with(pageTitle + "goods_list", ArrayList.class).observe(this, new Observer<ArrayList<WaitInquiryItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<WaitInquiryItemViewModel> items) {
                // Each non-null list is appended without checking for items already held, so an
                // item sent twice appears twice and its skuId is listed twice in the URL.
                if (items != null) {
                    if (waitInquiryItems == null) {
                        waitInquiryItems = new ArrayList<>();
                    }
                    waitInquiryItems.addAll(items);
                }
            }
        });
        LiveDataBus.getInstance().with(pageTitle + "left_scroll_del", WaitInquiryItemViewModel.class).observe(this, new Observer<WaitInquiryItemViewModel>() {
            @Override
            public void onChanged(WaitInquiryItemViewModel item) {
                // remove drops only the first element equal to the item, by the item's equals;
                // events arriving before the first goods list do nothing.
                if (waitInquiryItems != null) {
                    waitInquiryItems.remove(item);
                }
            }
        });

    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Returns an empty string when there are no pending goods; otherwise &ids= followed by the
     * non-empty skuIds joined by commas. The count tracks only kept ids, so no leading comma
     * appears: skuIds "", "A7", "B2" give &ids=A7,B2, and if every skuId is empty the result is
     * just &ids=.
     */
    protected String buildSkuIdsParam() {
        StringBuilder skuIdsBuilder = new StringBuilder();
        if (hasWaitInquiryItems()) {
            skuIdsBuilder.append("&ids=");
            int count = 0;
            for (WaitInquiryItemViewModel waitInquiryItem : waitInquiryItems) {
                if (TextUtils.isEmpty(waitInquiryItem.skuId)) {
                    continue;
                }
                count++;
                skuIdsBuilder.append(count > 1 ? "," + waitInquiryItem.skuId : waitInquiryItem.skuId);
            }
        }
        return skuIdsBuilder.toString();
    }

    protected String buildSelectFodderUrl() {
        // Joins the web base URL, the token-bearing fodder/select path, the ids part and &type=3,
        // in that order.
        StringBuilder urlBuilder = new StringBuilder(BaseApplication.webBaseUrl);
        String skuIdsParam = buildSkuIdsParam();
        urlBuilder.append(CommonUtils.buildUrlWithToken("fodder/select"))
                .append(skuIdsParam)
                .append("&type=3");

        // The same ids text, with its &ids= prefix, is also saved under the INTENT_ID preference
        // key each time the URL is built.
        SpUtils.putString("INTENT_ID", skuIdsParam);

        return urlBuilder.toString();
    }


    /**
     * Swiping is disabled so steps change only through tabs or the step event; an offscreen limit
     * of 1 keeps the other of the two step fragments alive.
     */
    public void initViewPager() {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewDataBinding.viewPager.setAdapter(pagerAdapter);
        viewDataBinding.viewPager.setScrollable(false);
        viewDataBinding.viewPager.setOffscreenPageLimit(1);
    }

}
