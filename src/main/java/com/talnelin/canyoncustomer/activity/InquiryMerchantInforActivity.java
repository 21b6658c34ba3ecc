/*
 * Shows one inquiry merchant as a form that creates a new record, displays an existing one
 * read-only, or edits it, depending on the intent id and update flag. Detail data, save results
 * and picture-tile events reach the screen through LiveDataBus keys prefixed with mModuleName.
 * Finished picture uploads arrive through EventBus and are collected in inquiryPictureList. A
 * background thread parses the bundled province.json into three index-aligned lists that feed the
 * province, city and area picker. clickSubmit checks the bound page entity, then passes its filled
 * fields, the switch state and the uploaded picture addresses to the view model as one string map.
 */
package com.talnelin.canyoncustomer.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.DateUtil;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.RegexUtils;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantInforBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryMerchantViewModel;
import com.talnelin.common.CommonHandler;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.CityAreaBean;
import com.talnelin.common.bean.CityBean;
import com.talnelin.common.bean.GetJsonDataUtil;
import com.talnelin.common.bean.ProvinceBean;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.SwitchView;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.network.aliyun.PicEntity;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class InquiryMerchantInforActivity extends MvvmActivity<ActivityInquiryMerchantInforBinding, InquiryMerchantViewModel> {

    //上部分标题栏对象
    private CommonTitleModel commonTitleModel;
    /**
     * Page state bound to the layout; for an existing record it is replaced wholesale by the
     * detail response, so later writes from pickers and submit land on that response object.
     */
    private InquiryMerchantInforPageEntity mPageEntity;
    /**
     * Record id from the intent; empty or absent means a new record, which decides the title, the
     * initial editability and whether a detail query is sent.
     */
    private String mDetailId;
    /**
     * True when an existing record is opened for editing; it makes the form editable and gives
     * picture tiles delete buttons instead of preview.
     */
    private boolean isUpdateFlag;
    private boolean isShowAddFlag;
    private RecyclerViewAdapter mAdapter;
    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;
    /**
     * Tile the user last tapped; handlePicAfterCompress writes the new picture into it, and
     * getSelectPicNum checks it to choose between replacing one picture and adding several.
     */
    private TakePicViewModel mUserClickPicModel;
    /**
     * Trailing empty tile used to add a picture; a fresh one is created whenever a picture fills
     * it or a deletion frees a slot in a full grid.
     */
    private TakePicViewModel mAddTackPicModel;
    private boolean mAddNewForDel;
    private List<String> inquiryTypeList;

    /**
     * Last chosen picker indices, fed back through setSelectOptions so the picker reopens at the
     * previous choice; they start at 0.
     */
    private int mProvinceOptionIndex;
    private int mCityOptionIndex;
    private int mAreaOptionIndex;


    /**
     * Volatile because initJsonData fills it on a background thread while the UI thread reads it;
     * it is assigned only after options2Items and options3Items are complete, so a reader that
     * sees a non-empty list also sees the filled nested lists.
     */
    private volatile List<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the cities of province i, and options3Items.get(i).get(c) holds
     * the areas of city c of that province; the three-level picker relies on this alignment.
     */
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityAreaBean>>> options3Items =
            new ArrayList<>();
    /**
     * Prefix for every LiveDataBus key used here and the name given to the view model factory and
     * both adapters; uploads are accepted only when their moduleName equals it.
     */
    private String mModuleName = "添加询价商";
    //上传到OSS的集合
    private List<PicEntity> inquiryPictureList = new ArrayList<>();
    /**
     * Tiles shown in the picture grid: pictures first, then at most one empty add tile at the end.
     */
    private ArrayList<TakePicViewModel> mPicList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_merchant_infor;
    }

    @Override
    public void getIntentData() {
        // Without an intent both values keep their defaults, so the screen behaves as if creating
        // a new record.
        if (getIntent() != null) {
            mDetailId = getIntent().getStringExtra("INTENT_ID");
            isUpdateFlag = getIntent().getBooleanExtra("INTENT_FLAG", false);
        }
    }

    @Override
    protected InquiryMerchantViewModel getViewModel() {
        // The factory receives mModuleName, the same prefix this activity uses for its bus keys.
        return new ViewModelProvider(this,
                new InquiryMerchantViewModel.InquiryMerchantViewModelFactory(mModuleName))
                .get(InquiryMerchantViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void initParameters() {
        //初始化页面基本信息
        mPageEntity = new InquiryMerchantInforPageEntity();
        //新建或修改时整个页面可编辑
        mPageEntity.setCanEditFlag(TextUtils.isEmpty(mDetailId) || isUpdateFlag);
        // For an existing record the binding gets its entity only once the detail response arrives
        // in setLiveDataObserve.
        if (TextUtils.isEmpty(mDetailId)) {
            viewDataBinding.setPageEntity(mPageEntity);
        }
        viewDataBinding.setClickHandler(this);
        // Title: the edit title when updating, the module name when creating, otherwise the detail
        // title.
        commonTitleModel = new CommonTitleModel.Builder()
                .setTitleName(isUpdateFlag ? "修改询价商" : TextUtils.isEmpty(mDetailId) ? mModuleName : "询价商详情")
                .create();
        viewDataBinding.setEntity(commonTitleModel);
        viewDataBinding.setMyClickHandler(new CommonHandler());
        //初始化适配器
        mAdapter = new RecyclerViewAdapter(mModuleName);
        mPicAdapter = new RecyclerViewAdapter(mModuleName);
        viewDataBinding.piclistview.setHasFixedSize(false);
        // Picture grid with three tiles per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        viewDataBinding.piclistview.setLayoutManager(layoutManager);
        viewDataBinding.piclistview.setAdapter(mPicAdapter);
        // A new record starts with one empty add tile and the status switch on; an existing one
        // fills the grid from the detail response instead.
        if (TextUtils.isEmpty(mDetailId)) {
            mAddTackPicModel = new TakePicViewModel();
            mPicList.add(mAddTackPicModel);
            mPicAdapter.setData(mPicList);
            viewDataBinding.switchView.setState(true);
        } else {
            getInquiryMerchantInfor();
        }
        getInquiryTypeData();
        // Parsing runs off the UI thread; until it finishes options1Items stays empty and
        // selectProvinceAndCity shows a toast instead of the picker.
        startThreadForParseProviceJsonData();
    }

    private void startThreadForParseProviceJsonData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        }).start();
    }

    //获取询价商类型的数据
    private void getInquiryTypeData() {
        // Copies the inquiry type string array resource into a list for the single-choice picker
        // in onSelectOption.
        String[] inquiryType = BaseApplication
                .getmContext().getResources().getStringArray(R.array.inquiry_type_option_name);
        inquiryTypeList = new ArrayList<>();
        for (String str : inquiryType) {
            inquiryTypeList.add(str);
        }
    }


    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(BaseApplication.getmContext(), "province.json");
        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);
        // For each province i, its cities are appended to options2Items and a list of per-city
        // area lists to options3Items, both at position i. For example, a province with two cities
        // gives options2Items.get(i) of size 2 and options3Items.get(i) holding two area lists.
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<CityBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<CityAreaBean>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                CityBean cityBean = jsonBean.get(i).getCityList().get(c);
                cityList.add(cityBean);
                ArrayList<CityAreaBean> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        options1Items = jsonBean;
    }


    public ArrayList<ProvinceBean> parseData(String result) {
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            // Expects a JSON array of province objects; Gson converts each element to a
            // ProvinceBean in array order.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // On any exception the provinces parsed before the failure are returned, so a bad or
            // missing file yields a short or empty list rather than a crash.
            e.printStackTrace();
        }
        return detail;
    }


    //获取询价商详情
    private void getInquiryMerchantInfor() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The response is not returned here; it comes back on the detail key observed in
        // setLiveDataObserve.
        hashMap.put("inquirerId",mDetailId);
        if (viewModel != null) {
            viewModel.queryInquiryMerchantInfor(hashMap);
        }
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.getInstance()
                .with(mModuleName + "inquiry_merchant_detail_infor", InquiryMerchantInforPageEntity.class)
                .observe(this, new Observer<InquiryMerchantInforPageEntity>() {
                    @Override
                    public void onChanged(InquiryMerchantInforPageEntity bean) {
                        // A null response leaves the page as it is, unbound and with an empty
                        // grid.
                        if (bean != null) {
                            mPageEntity = bean;
                            // Joins the province, city and area names with no separator and skips
                            // empty parts; names A, empty and C give "AC".
                            StringBuilder stringBuilder = new StringBuilder();
                            if(!TextUtils.isEmpty(bean.provinceName)){
                                stringBuilder.append(bean.provinceName);
                            }
                            if(!TextUtils.isEmpty(bean.cityName)){
                                stringBuilder.append(bean.cityName);
                            }
                            if(!TextUtils.isEmpty(bean.areaName)){
                                stringBuilder.append(bean.areaName);
                            }
                            mPageEntity.setProvinceCityName(stringBuilder.toString());
                            //处理图片
                            if(bean.pictures != null && bean.pictures.size()>0){
                                int index = 0;
                                for(String str:bean.pictures){
                                    // Each existing picture becomes a PicEntity with only
                                    // aliYunUrl set, so an unchanged picture is submitted again on
                                    // save. Its tile gets the full URL list and its own position
                                    // in selectIndex.
                                    PicEntity picEntity = new PicEntity();
                                    picEntity.aliYunUrl = str;
                                    picEntity.picSourcesUrl = "";
                                    inquiryPictureList.add(picEntity);
                                    TakePicViewModel picModel = new TakePicViewModel();
                                    picModel.selectIndex = index;
                                    // The read-only view previews pictures; update mode shows
                                    // delete buttons instead.
                                    picModel.isCanPreviewPicFlag = !isUpdateFlag;
                                    picModel.setShowDelFlag(isUpdateFlag);
                                    picModel.allPicUrlList = bean.pictures;
                                    picModel.setPictureUrl(str);
                                    mPicList.add(picModel);
                                    index = index + 1;
                                }
                                //如果可编辑，需要显示拍照按钮
                                if(isUpdateFlag && index<= takeOrSelectPicNum -1){
                                    TakePicViewModel  picModel = new TakePicViewModel();
                                    picModel.selectIndex = index;
                                    mPicList.add(picModel);
                                }
                            }else{//如果可编辑，则显示拍照按钮
                                if(isUpdateFlag){
                                    TakePicViewModel  picModel = new TakePicViewModel();
                                    picModel.selectIndex = 0;
                                    mPicList.add(picModel);
                                }
                            }
                            // The picture section is shown only when tiles exist, so a read-only
                            // record without pictures hides it.
                            if(mPicList != null && mPicList.size()>0){
                                mPageEntity.showPicListFlag = true;
                                mPicAdapter.setData(mPicList);

                            }else{
                                mPageEntity.showPicListFlag = false;
                            }
                            //设置可编辑状态
                            mPageEntity.setCanEditFlag(isUpdateFlag);
                            viewDataBinding.setPageEntity(mPageEntity);
                            // Status 1 turns the switch on; any other value turns it off.
                            viewDataBinding.switchView.setState(mPageEntity.status == 1 ? true: false);
                        }
                    }
                });

        LiveDataBus.getInstance().with(mModuleName + "save_or_update_inquiry_merchant_status",
                Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean flag) {
                        // On success the screen closes; on failure it stays open with the entered
                        // data so the user can try again.
                        if (flag) {
                            ToastUtil.show("保存成功");
                            finish();
                        } else {
                            ToastUtil.show("保存失败");
                        }
                    }
                });

        LiveDataBus.getInstance()
                .with(mModuleName + "TakePic", TakePicViewModel.class)
                .observe(this, new Observer<TakePicViewModel>() {
                    @Override
                    public void onChanged(TakePicViewModel model) {
                        // Taps are ignored while the page is read-only; otherwise the tapped tile
                        // is stored for handlePicAfterCompress before takeOrSelctPicture is
                        // called.
                        if (model != null && mPageEntity.isCanEditFlag()) {
                            mUserClickPicModel = model;
                            takeOrSelctPicture();
                        }
                    }
                });

        LiveDataBus.getInstance().with(mModuleName + "clickDelPicImg",
                TakePicViewModel.class)
                .observe(this, new Observer<TakePicViewModel>() {
                    @Override
                    public void onChanged(TakePicViewModel delPicModel) {
                        if (delPicModel != null) {
                            // Removes the first upload entry whose local path or uploaded address
                            // matches the deleted tile, so the deleted picture is left out of the
                            // submitted pictures.
                            if (inquiryPictureList != null && inquiryPictureList.size() > 0) {
                                for (PicEntity entity : inquiryPictureList) {
                                    if (delPicModel.getPictureUrl().equals(entity.picSourcesUrl) ||
                                            delPicModel.getPictureUrl().equals(entity.aliYunUrl)) {
                                        inquiryPictureList.remove(entity);
                                        break;
                                    }
                                }
                            }
                            // Read before the deletion: when the last tile holds a URL the grid
                            // has no add tile and was full, so one must be appended once a slot
                            // frees.
                            boolean mNeedAddTakePicFlag = !TextUtils.isEmpty(
                                    mPicAdapter.getmItems().get(mPicAdapter.getmItems().size() - 1).getPictureUrl()) ? true : false;
                            if(mPicAdapter != null){
                                mPicAdapter.deleteItem(delPicModel);
                            }
                            if(mPicList != null && mPicList.contains(delPicModel)){
                                mPicList.remove(delPicModel);
                            }
                            //获取照片列表的实际长度
                            int listSize = mPicAdapter.getmItems().size();
                            // Example with a limit of ten: ten filled tiles minus one deleted
                            // leaves nine; 9 < 10 and the flag is set, so a new add tile with
                            // selectIndex 9 is appended. When the last tile was already an empty
                            // add tile, the flag is false and nothing is added.
                            if(listSize < takeOrSelectPicNum && mNeedAddTakePicFlag){ //如果未达上限，则添加拍照按钮
                                mAddTackPicModel = new TakePicViewModel();
                                mAddTackPicModel.selectIndex = listSize;
                                mPicAdapter.getmItems().add(mAddTackPicModel);
                                mPicAdapter.updateItemForInsert(mAddTackPicModel);
                            }
                        }
                    }
                });

        LiveDataBus.getInstance().with(mModuleName + "add_item", InputInquiryPriceItemViewModel.class)
                .observe(this, new Observer<InputInquiryPriceItemViewModel>() {
                    @Override
                    public void onChanged(InputInquiryPriceItemViewModel item) {
                        // Marks the tapped row deletable and appends a new deletable row that
                        // shares its option list and adapter, then rebinds the adapter with the
                        // grown list.
                        if (item != null && item.adapter != null) {
                            item.setCanDelFlag(true);
                            List<InputInquiryPriceItemViewModel> list = item.adapter.getmItems();
                            InputInquiryPriceItemViewModel bean = new InputInquiryPriceItemViewModel();
                            bean.optionList = item.optionList;
                            bean.adapter = item.adapter;
                            bean.setCanDelFlag(true);
                            list.add(bean);
                            item.adapter.setData(list);
                        }
                    }
                });
        LiveDataBus.getInstance().with(mModuleName + "del_item", InputInquiryPriceItemViewModel.class)
                .observe(this, new Observer<InputInquiryPriceItemViewModel>() {
                    @Override
                    public void onChanged(InputInquiryPriceItemViewModel item) {
                        // After the removal, a single remaining row loses its delete button, so
                        // the list always keeps at least one row.
                        if (item != null && item.adapter != null) {
                            item.adapter.deleteItem(item);
                            List<InputInquiryPriceItemViewModel> list = item.adapter.getmItems();
                            if (list != null && list.size() == 1) {
                                InputInquiryPriceItemViewModel bean = item.adapter.getmItems().get(0);
                                bean.setCanDelFlag(false);
                                list.clear();
                                list.add(bean);
                                item.adapter.setData(list);
                            }
                        }
                    }
                });
    }

    @Override
    protected void setClickListener() {
        //开关状态切换
        viewDataBinding.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Each toggle callback simply applies the state the switch requested.
                view.setState(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setState(false);
            }
        });
        viewDataBinding.switchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while the page is not editable, so the
                // switch cannot be toggled in a read-only view.
                return !mPageEntity.isCanEditFlag();
            }
        });
    }

    @Override
    protected void recyclePageParameters() {
        // Unregisters this activity from five of the bus keys it observes, using the same
        // mModuleName prefix as at registration.
        LiveDataBus.getInstance().removeObserver(mModuleName + "clickDelPicImg", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "TakePic", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "save_or_update_inquiry_merchant_status", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "add_item", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "del_item", this);
    }

    protected boolean validatePageParameters() {
        return false;
    }

    //编辑操作时间
    public void selectStockInTime(View view) {
        if (isValidClick(view)) {
            // Valid clicks are ignored while the page is read-only.
            if (!mPageEntity.isCanEditFlag()) {
                return;
            }

        }
    }

    public void onSave(View view){
        if(isValidClick(view)){

        }
    }

    public void selectDateTime(View view, String dateStr) {
        String dateFormat = "yyyy-MM-dd HH:mm";
        String currentDate = DateUtil.getCurrentDate(dateFormat);
        StringBuilder stringBuilder;
        // Starts from the current time when dateStr is empty or ends with 时间; otherwise dateStr is
        // parsed with the yyyy-MM-dd HH:mm pattern.
        if (TextUtils.isEmpty(dateStr) || dateStr.endsWith("时间")) {
            stringBuilder = new StringBuilder(currentDate);
        } else {
            stringBuilder = new StringBuilder(dateStr);
        }
        // ymdArr holds the year, month, day, hour and minute in that order, as passed to
        // setSelectedItem.
        int[] ymdArr;
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            ymdArr = DateUtil.getYMDMSFromStr(
                    DateUtil.getCurrentDate(dateFormat), dateFormat);
        } else {
            ymdArr = DateUtil.getYMDMSFromStr(stringBuilder.toString(), dateFormat);
        }
        final DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(view.getContext(), 10));
        DateUtil.getYMDFromStr(DateUtil.getFutureOrLastDate(3));
        // The range runs from January 1 of the preselected year to January 1 of the next year, so
        // for year Y only dates in Y and the first day of Y+1 can be picked.
        picker.setDateRangeEnd(ymdArr[0] + 1, 1, 1);
        picker.setDateRangeStart(ymdArr[0], 1, 1);
        picker.setSelectedItem(ymdArr[0], ymdArr[1], ymdArr[2], ymdArr[3], ymdArr[4]);
        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3f);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(view.getContext().getResources().getColor(R.color.btn_cancle_color));
        picker.setSubmitTextColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setLabelTextColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setTextColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerRatio(0f);
        picker.setTitleText("选择时间");
        picker.setOnDateTimePickListener(
                new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(final String year, final String month,
                                                 final String day, final String hour, final String minute) {
                        String currentDate = DateUtil
                                .getCurrentDate("yyyy-MM-dd HH:mm:ss");
                        // The picker has no seconds wheel, so the seconds are taken from the
                        // current time, as the text after its last colon, and appended to the
                        // picked date and time.
                        String sec = currentDate.substring(currentDate.lastIndexOf(":") + 1,
                                currentDate.length());
                        String s = year + "-" + month + "-" + day + " " + hour + ":" + minute
                                + ":" + sec;

                    }
                });
        // Each wheel callback rebuilds the title from the moved wheel's new value and the other
        // wheels' current selections, so the title shows the full date and time while scrolling.
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String dateTime = year + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(dateTime);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                String dateTime = picker.getSelectedYear() + "-" + month
                        + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(dateTime);

            }

            @Override
            public void onDayWheeled(int index, String day) {
                String dateTime = picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + day + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(dateTime);
            }

            @Override
            public void onHourWheeled(int index, String hour) {
                String dateTime = picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay() + " " + hour + ":" + picker.getSelectedMinute();
                picker.setTitleText(dateTime);
            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                String dateTime = picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + minute;
                picker.setTitleText(dateTime);
            }
        });
        picker.show();
    }

    //处理删除事件
    private void handleLeftDel(CreateStockInItemViewModel delItem) {
        // Removes the given row from mAdapter; a null item or a missing adapter leaves everything
        // unchanged.
        if (delItem != null) {
            if (mAdapter != null) {
                mAdapter.deleteItem(delItem);
            }
        }
    }

    private boolean isHasSkuInfor() {
        // True only when mAdapter exists and holds at least one row.
        if (mAdapter != null && mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    //上传到阿里云成功后的回调
    @Subscriber(tag = "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity picEntity) {
        // Results tagged for other modules are ignored; accepted entries are added in arrival
        // order, which becomes the order of the submitted pictures.
        if (picEntity != null && picEntity.moduleName.equals(mModuleName)) {
            inquiryPictureList.add(picEntity);
        }
    }

    @Override
    public void handlePicAfterCompress(File file) {
        if (mPicAdapter != null) {
            int picListSize = mPicAdapter.getmItems().size();
            // The tile count must not exceed the limit; otherwise the compressed file is dropped
            // without an upload.
            if (picListSize <= takeOrSelectPicNum) {
                // A tile that already has a URL gets its picture replaced in place. It adds no new
                // tile; its old address leaves the upload list and the new picture is uploaded.
                boolean isReplaceFlag = !TextUtils.isEmpty(mUserClickPicModel.getPictureUrl()) ? true : false;
                if (isReplaceFlag) {
                    String oldUrl = mUserClickPicModel.getPictureUrl();
                    for (PicEntity entity : inquiryPictureList) {
                        if (oldUrl.equals(entity.picSourcesUrl) || oldUrl.equals(entity.aliYunUrl)) {
                            inquiryPictureList.remove(entity);
                            break;
                        }
                    }
                }
                // The tile shows the local compressed file at once and its selectIndex is recorded
                // in picSelectList; the uploaded address arrives later through
                // subItemCheckOrUncheck.
                mUserClickPicModel.setPictureUrl(file.toString());
                mPageEntity.picSelectList.add(mUserClickPicModel.selectIndex);
                mUserClickPicModel.showDelFlag = true;
                mPicAdapter.updateItem(mUserClickPicModel);
                // A new picture placed in the add tile grows the grid by one add tile at the next
                // index while below the limit; with ten tiles and a limit of ten, none follows, so
                // the grid ends with ten pictures.
                if (picListSize < takeOrSelectPicNum && !isReplaceFlag) {
                    int index = mUserClickPicModel.selectIndex;
                    mUserClickPicModel = new TakePicViewModel();
                    mUserClickPicModel.setPictureUrl("");
                    mUserClickPicModel.selectIndex = index + 1;
                    mAddTackPicModel = mUserClickPicModel;
                    // mPicList is pointed at the adapter's own item list, so the new tile is
                    // appended to the list the adapter already shows.
                    mPicList = (ArrayList<TakePicViewModel>) mPicAdapter.getmItems();
                    mPicList.add(mUserClickPicModel);
                    mPicAdapter.setData(mPicList);
                }
                if (viewModel != null) {
                    // Each accepted picture, new or replacement, is uploaded right away.
                    viewModel.uploadPic(file);
                }
            }
        }
    }

    @Override
    public int getSelectPicNum() {
        int userCanSelectNum = 0;
        // A tapped tile that already has a picture allows exactly one picture, the replacement.
        if (mUserClickPicModel != null && !TextUtils.isEmpty(mUserClickPicModel.getPictureUrl())) {
            return 1;
        } else {
            if (mPicAdapter != null) {
                int picSize = mPicAdapter.getmItems().size();
                // Otherwise the count fills the grid up to the limit, counting the add tile as a
                // free slot. With a limit of ten and four tiles (three pictures plus the add
                // tile), 10 - 4 + 1 = 7 may be chosen, reaching ten.
                userCanSelectNum = picSize == takeOrSelectPicNum ? 1 : takeOrSelectPicNum - picSize + 1;
            }
        }
        return userCanSelectNum;
    }


    public void selectProvinceAndCity(View view) {
        if (isValidClick(view)) {
            if (!mPageEntity.isCanEditFlag()) {
                return;
            }
            // Hides the soft keyboard so it does not cover the picker.
            RxKeyboardTool.hideSoftInput((Activity) view.getContext());
            if (options1Items.size() > 0) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(view.getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The chosen indices are kept for the next opening. Each level's name and
                        // code are copied into the page entity only when that level's list is
                        // non-empty, and the names are joined without separators for the displayed
                        // location.
                        mProvinceOptionIndex = options1;
                        mCityOptionIndex = options2;
                        mAreaOptionIndex = options3;
                        String provinceStr = "";
                        if (options1Items.size() > 0) {
                            provinceStr = options1Items.get(options1).getPickerViewText();
                        }
                        ProvinceBean provinceBean = options1Items != null && options1Items.size() > 0 ?
                                options1Items.get(options1) : null;
                        CityBean cityean = options2Items != null && options2Items.size() > 0 &&
                                options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : null;
                        CityAreaBean areaBean = options3Items != null && options2Items.size() > 0 &&
                                options3Items.get(options1).size() > 0 &&
                                options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : null;
                        StringBuilder provinceCityBuilder = new StringBuilder();
                        if (provinceBean != null) {
                            mPageEntity.provinceName = provinceBean.getName();
                            provinceCityBuilder.append(provinceBean.getName());
                            mPageEntity.provinceCode = provinceBean.getCode();
                        }
                        if (cityean != null) {
                            mPageEntity.cityName = cityean.getName();
                            provinceCityBuilder.append(cityean.getName());
                            mPageEntity.cityCode = cityean.getCode();
                        }
                        if (areaBean != null) {
                            mPageEntity.areaName = areaBean.getName();
                            provinceCityBuilder.append(areaBean.getName());
                            mPageEntity.areaCode = areaBean.getCode();
                        }
                        mPageEntity.setProvinceCityName(provinceCityBuilder.toString());
                    }
                })

                        .setTitleText("省市区")
                        .setDividerColor(view.getContext().getResources().getColor(R.color.theme_color))
                        .setTitleSize(16)
                        .setTextColorCenter(Color.BLACK)
                        .setSubmitColor(view.getContext().getResources().getColor(R.color.theme_color))
                        .setCancelColor(view.getContext().getResources().getColor(R.color.btn_cancle_color))
                        .setContentTextSize(16)
                        .setSubCalSize(16)
                        .setSelectOptions(mProvinceOptionIndex, mCityOptionIndex, mAreaOptionIndex)
                        .build();
                // The three lists are passed together because the picker looks up cities and areas
                // by the selected province and city indices.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            } else {
                // Shown while parsing has not finished or has produced no provinces.
                ToastUtil.show("未获取到省市区数据");
            }
        }
    }

    public void clickCancle(View view) {
        if (isValidClick(view)) {
            finish();
        }
    }

    public void clickSubmit(View view) {
        if (isValidClick(view)) {
            // Only the name is required; a mobile number is checked with RegexUtils only when one
            // was entered.
            if (TextUtils.isEmpty(mPageEntity.getInquirerName())) {
                ToastUtil.show("请输入询价商名称");
                return;
            }
            if (!TextUtils.isEmpty(mPageEntity.getMobile())) {
                //校验电话号码
                if (!RegexUtils.checkMobile(mPageEntity.getMobile())) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
            }
            if (viewModel != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                // canteenId is read from stored preferences and sent only when present; customerId
                // is always sent from ORG_ID.
                if(!TextUtils.isEmpty(SPUtils.getStringValue("CANTEEN_ID"))){
                    hashMap.put("canteenId", SPUtils.getStringValue("CANTEEN_ID")); //食堂ID
                }
                hashMap.put("customerId",SPUtils.getStringValue("ORG_ID"));  //客户ID
                // inquirerId is sent only when an existing record is being saved.
                if(!TextUtils.isEmpty(mDetailId)){
                    hashMap.put("inquirerId",mDetailId);
                }
                hashMap.put("inquirerName",mPageEntity.getInquirerName()); //询价商名称
                // Optional text fields are added only when non-empty, so blank inputs are omitted
                // from the request rather than sent as empty strings.
                if(!TextUtils.isEmpty(mPageEntity.getInquirerType())){
                    hashMap.put("inquirerType",mPageEntity.getInquirerType());     //询价商类型
                }
                // A switch state of 4 maps to status "1"; any other state maps to "0".
                hashMap.put("status",viewDataBinding.switchView.getState() == 4 ? "1" : "0");   //状态(开关打开为1，否则为0)
                if(!TextUtils.isEmpty(mPageEntity.provinceCode)){
                    hashMap.put("provinceCode",mPageEntity.provinceCode);  //省编码
                }
                if(!TextUtils.isEmpty(mPageEntity.provinceName)){
                    hashMap.put("provinceName",mPageEntity.provinceName);  //省名称
                }
                if(!TextUtils.isEmpty(mPageEntity.cityCode)){
                    hashMap.put("cityCode",mPageEntity.cityCode);    //市编码
                }
                if(!TextUtils.isEmpty(mPageEntity.cityName)){
                    hashMap.put("cityName",mPageEntity.cityName);      //市名称
                }
                if(!TextUtils.isEmpty(mPageEntity.areaCode)){
                    hashMap.put("areaCode",mPageEntity.areaCode);    //区编码
                }
                if(!TextUtils.isEmpty(mPageEntity.areaName)){
                    hashMap.put("areaName",mPageEntity.areaName);    //区名称
                }
                if(!TextUtils.isEmpty(mPageEntity.getAddress())){
                    hashMap.put("address",mPageEntity.getAddress());     //详细地址
                }
                if(!TextUtils.isEmpty(mPageEntity.getContactPerson())){
                    hashMap.put("contactPerson",mPageEntity.getContactPerson());     //联系人
                }
                if(!TextUtils.isEmpty(mPageEntity.getMobile())){
                    hashMap.put("mobile",mPageEntity.getMobile());      //联系电话
                }
                if(!TextUtils.isEmpty(mPageEntity.getSupplyType())){
                    hashMap.put("supplyType",mPageEntity.getSupplyType());     //供货类型
                }
                if(inquiryPictureList != null && inquiryTypeList.size() >0){
                    // Pictures are sent as a Gson JSON array of uploaded addresses in list order;
                    // two entries a and b give ["a","b"].
                    List<String>  list = new ArrayList<>();
                    for(PicEntity picEntity : inquiryPictureList){
                        list.add(picEntity.aliYunUrl);
                    }
                    hashMap.put("pictures",new Gson().toJson(list));    //图片地址，JSON数组
                }
                // The outcome comes back on the save status key observed in setLiveDataObserve.
                viewModel.saveInquiryMerchantInfor(hashMap);
            }
        }
    }

    public void onSelectOption(View view) {
        // Does nothing on a read-only page or when no types are loaded.
        if (mPageEntity.isCanEditFlag()) {
            if (inquiryTypeList != null && inquiryTypeList.size() > 0) {
                SinglePicker<String> picker = new SinglePicker<>(this, inquiryTypeList);
                picker.setCanceledOnTouchOutside(true);
                // The picker always opens at the first type, regardless of the current value.
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);
                picker.setCancelTextColor(view.getContext().getResources().getColor(R.color.btn_cancle_color));
                picker.setTitleText("选择客户");
                picker.setSubmitTextColor(view.getContext().getResources().getColor(R.color.theme_color));
                picker.setSubmitTextSize(16);
                picker.setCancelTextSize(16);
                picker.setTitleTextSize(16);
                picker.setTopBackgroundColor(0xFFF5F5F5);
                picker.setTopLineVisible(false);
                picker.setTextSize(16);
                picker.setLineColor(view.getContext().getResources().getColor(R.color.theme_color));
                picker.setTextColor(view.getContext().getResources().getColor(R.color.theme_color));
                picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        // The picked type is stored in the page entity and later submitted as
                        // inquirerType.
                        mPageEntity.setInquirerType(item);
                    }
                });
                picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                picker.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy, so subItemCheckOrUncheck
        // receives upload results only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picture limit is set to ten on every resume, and getOssToken is called each time the
        // screen returns to the foreground.
        takeOrSelectPicNum = 10;
        if (viewModel != null) {
            viewModel.getOssToken();
        }
    }
}
