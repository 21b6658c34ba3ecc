/*
 * Drives a form screen for adding, viewing or editing an inquiry merchant, bound to an
 * InquiryMerchantInforPageEntity held in inquiryInfo. With no id in the intent it starts blank and
 * editable. With an id it asks the view model for the record and rebuilds the form and picture
 * grid when the detail arrives over LiveDataBus. Pictures go into a three-column grid that keeps
 * an empty placeholder cell for taking the next shot; each file is uploaded through the view
 * model, and the upload results come back over EventBus into uploadedPics. Type and
 * province/city/area are chosen with pickers, and the three-level city lists are built on a
 * background thread. clickSubmit checks the name and mobile, then sends every non-empty field plus
 * the uploaded picture URLs to saveMerchant.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.qqtheme.framework.picker.SinglePicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.PrefStore;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantInforBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryMerchantViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.BaseCityBean;
import com.talnelin.common.bean.CityAreaBean;
import com.talnelin.common.bean.CityBean;
import com.talnelin.common.bean.GetJsonDataUtil;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.bean.ProvinceBean;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.SwitchView;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The grid state is kept in several places that must stay in step: picAdapter's items, picModels,
 * currentPic, placeholderPic and uploadedPics. Any change to one path for adding or removing
 * pictures has to update the others the same way.
 */
public class InquiryMerchantInforActivity extends MvvmActivity<ActivityInquiryMerchantInforBinding, InquiryMerchantViewModel> {
    //城市选择器要用
    private int selectedProvinceIndex, selectedCityIndex, selectedAreaIndex;
    /**
     * Province tree as loaded, either from the PrefStore cache or parsed from the bundled
     * province.json.
     */
    private ArrayList<ProvinceBean> provinceList;
    /**
     * Written once by the background loader and read on the UI thread by selectProvinceAndCity. It
     * stays the initial empty list until loading ends, so an empty size means the data is not
     * ready yet.
     */
    private volatile List<ProvinceBean> provinceOptions = new ArrayList<>();
    /**
     * Indexed in parallel with provinceOptions: cityOptions.get(p) holds the cities of province p.
     */
    private ArrayList<ArrayList<CityBean>> cityOptions = new ArrayList<>();
    /**
     * areaOptions.get(p).get(c) holds the areas of city c in province p. This is the nested shape
     * OptionsPickerView.setPicker expects for its three columns.
     */
    private ArrayList<ArrayList<ArrayList<CityAreaBean>>> areaOptions = new ArrayList<>();
    /**
     * Created in initParameters before loadCityDataAsync runs, because loadCityData reads the
     * cached tree from it.
     */
    private PrefStore dataCache;
    //询价商信息
    private InquiryMerchantInforPageEntity inquiryInfo;
    //是否处于编辑模式
    private boolean isModifyMode;
    /**
     * Title text is chosen once in initParameters from inquirerId and isModifyMode.
     */
    private CommonTitleModel titleModel;

    //图片列表adapter
    private RecyclerViewAdapter<TakePicViewModel> picAdapter;
    //当前操作的view
    private TakePicViewModel currentPic;
    //用于拍照的占位条目
    private TakePicViewModel placeholderPic;
    /**
     * Stays null until loadInquirerTypes runs; onSelectOption checks for null and for an empty
     * list before opening the picker.
     */
    private List<String> inquirerTypes;
    //询价商id
    private String inquirerId;
    /* 页面标题 */
    private String pageTitle = "\u6dfb\u52a0\u8be2\u4ef7\u5546";
    //已上传的图片
    private List<PicEntity> uploadedPics = new ArrayList<>();
    /* 图片列表数据源 */
    private ArrayList<TakePicViewModel> picModels = new ArrayList<>();

    /**
     * Only asks for the detail. The entity comes back on the pageTitle +
     * "inquiry_merchant_detail_infor" key, and the observer in setLiveDataObserve rebuilds the
     * form from it.
     */
    private void loadInquiryDetail() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("inquirerId", inquirerId);
        if (null != viewModel) viewModel.loadMerchantDetail(hashMap);
    }

    /**
     * Copies the inquiry_merchant_type string array into a list in resource order, which is the
     * order the picker shows.
     */
    private void loadInquirerTypes() {
        // 加载询价商类型
        String[] allInquirerType = BaseApplication.getInstance().getResources().getStringArray(R.array.inquiry_merchant_type);
        inquirerTypes = new ArrayList<>();
        for (String type : allInquirerType) {
            inquirerTypes.add(type);
        }
    }

    /**
     * 加载省市区数据
     */
    private void loadCityData() {
        //先从本地缓存读取数据
        provinceList = (ArrayList<ProvinceBean>) dataCache.getList("LOCAL_CITY_TREE_DATA", ProvinceBean.class);
        // The asset file is used only when the cache returns null. An empty cached list is not
        // null, so it is used as it is.
        if (null == provinceList) {
            String jsonStr = new GetJsonDataUtil().getJson(BaseApplication.getInstance(), "province.json");
            provinceList = parseProvinces(jsonStr);
        }
        // Flattens the tree into the three parallel lists. Example: province 0 with two cities of
        // three areas each gives cityOptions[0] of size 2 and areaOptions[0] holding two lists of
        // size 3.
        for (int x = 0; x < provinceList.size(); x++) {
            ArrayList<CityBean> cityBeans = new ArrayList<>();
            ArrayList<ArrayList<CityAreaBean>> provinceAreaBeans = new ArrayList<>();
            ProvinceBean provinceBean = provinceList.get(x);
            for (int y = 0; y < provinceBean.getChildren().size(); y++) {
                // Children are cast to CityBean, and each city's own children are copied as that
                // city's area list.
                CityBean cityBean = (CityBean) provinceBean.getChildren().get(y);
                cityBeans.add(cityBean);
                ArrayList<CityAreaBean> areaBeans = new ArrayList<>();
                areaBeans.addAll(cityBean.getChildren());
                provinceAreaBeans.add(areaBeans);
            }
            cityOptions.add(cityBeans);
            areaOptions.add(provinceAreaBeans);
        }
        // Published last, after cityOptions and areaOptions are filled, so a picker opened once
        // this is non-empty finds matching nested lists.
        provinceOptions = provinceList;
    }

    /**
     * Runs the cache read or JSON parse off the main thread. selectProvinceAndCity shows a toast
     * instead of the picker until this finishes.
     */
    private void loadCityDataAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadCityData();
            }
        }).start();
    }

    /**
     * 接收图片上传到OSS后的结果
     */
    @Subscriber(tag = "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity entity) {
        // Collects only upload results whose moduleName equals pageTitle, so results sent under
        // the same tag from other screens are ignored. Each accepted entity later supplies its
        // aliYunUrl to the submit request.
        if (null != entity && entity.moduleName.equals(pageTitle)) {
            uploadedPics.add(entity);
        }
    }

    @Override
    protected InquiryMerchantViewModel getViewModel() {
        // The factory gets pageTitle, the same string that prefixes every LiveDataBus key this
        // activity observes and later removes.
        return new ViewModelProvider(this, new InquiryMerchantViewModel.InquiryMerchantViewModelFactory(pageTitle)).get(InquiryMerchantViewModel.class);
    }

    /**
     * 解析省地址数据
     */
    public ArrayList<ProvinceBean> parseProvinces(String str) {
        // Turns each element of the JSON array into a ProvinceBean with Gson. Any exception is
        // caught and printed, and the list parsed so far is returned, so a bad string gives an
        // empty or partial list rather than an exception.
        ArrayList<ProvinceBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(str);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                list.add(gson.fromJson(array.optJSONObject(i).toString(), ProvinceBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Closes the screen without saving once isValidClick accepts the click.
     */
    public void clickCancle(View view) {
        if (isValidClick(view)) finish();
    }

    public void clickSubmit(View view) {
        if (isValidClick(view)) {
            // The name is the only required field. The mobile number below is optional but must
            // pass PasswordUtils.isMobileNo when it is given.
            if (TextUtils.isEmpty(inquiryInfo.getInquirerName())) {
                ToastUtils.showAppToast("\u8bf7\u8f93\u5165\u8be2\u4ef7\u5546\u540d\u79f0");
                return;
            }
            if (!TextUtils.isEmpty(inquiryInfo.getMobile())) {
                if (!PasswordUtils.isMobileNo(inquiryInfo.getMobile())) {
                    ToastUtils.showAppToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                    return;
                }
            }
            if (null != viewModel) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // canteenId is sent only when one is stored. customerId is always sent, even when
                // the stored value is empty.
                if (!TextUtils.isEmpty(SpUtils.getString("CANTEEN_ID")))
                    hashMap.put("canteenId", SpUtils.getString("CANTEEN_ID"));
                hashMap.put("customerId", SpUtils.getString("ORG_ID"));
                // inquirerId is present only when the screen was opened with an INTENT_ID, as for
                // viewing or editing. For a new record the key is left out.
                if (!TextUtils.isEmpty(inquirerId)) hashMap.put("inquirerId", inquirerId);
                hashMap.put("inquirerName", inquiryInfo.getInquirerName());
                if (!TextUtils.isEmpty(inquiryInfo.getInquirerType()))
                    hashMap.put("inquirerType", inquiryInfo.getInquirerType());
                // status is sent as "1" when the switch reports state 4, otherwise as "0".
                hashMap.put("status", viewDataBinding.switchView.getState() == 4 ? "1" : "0");
                // Each optional field is added only when non-empty, so blank fields are left out
                // of the map rather than sent as empty strings.
                if (!TextUtils.isEmpty(inquiryInfo.provinceCode))
                    hashMap.put("provinceCode", inquiryInfo.provinceCode);
                if (!TextUtils.isEmpty(inquiryInfo.provinceName))
                    hashMap.put("provinceName", inquiryInfo.provinceName);
                if (!TextUtils.isEmpty(inquiryInfo.cityCode))
                    hashMap.put("cityCode", inquiryInfo.cityCode);
                if (!TextUtils.isEmpty(inquiryInfo.cityName))
                    hashMap.put("cityName", inquiryInfo.cityName);
                if (!TextUtils.isEmpty(inquiryInfo.areaCode))
                    hashMap.put("areaCode", inquiryInfo.areaCode);
                if (!TextUtils.isEmpty(inquiryInfo.areaName))
                    hashMap.put("areaName", inquiryInfo.areaName);
                if (!TextUtils.isEmpty(inquiryInfo.getAddress()))
                    hashMap.put("address", inquiryInfo.getAddress());
                if (!TextUtils.isEmpty(inquiryInfo.getContactPerson()))
                    hashMap.put("contactPerson", inquiryInfo.getContactPerson());
                if (!TextUtils.isEmpty(inquiryInfo.getMobile()))
                    hashMap.put("mobile", inquiryInfo.getMobile());
                if (!TextUtils.isEmpty(inquiryInfo.getSupplyType()))
                    hashMap.put("supplyType", inquiryInfo.getSupplyType());
                //遍历获取到图片地址
                if (null != uploadedPics && inquirerTypes.size() > 0) {
                    List<String> pictures = new ArrayList<>();
                    for (PicEntity picEntity : uploadedPics) {
                        pictures.add(picEntity.aliYunUrl);
                    }
                    hashMap.put("pictures", new Gson().toJson(pictures));
                }
                // The outcome comes back as a Boolean on the pageTitle +
                // "save_or_update_inquiry_merchant_status" key.
                viewModel.saveMerchant(hashMap);
            }
        }
    }

    @Override
    public void getIntentData() {
        // These two values decide editability, the title and whether the detail is loaded, all of
        // which initParameters reads.
        if (null != getIntent()) {
            inquirerId = getIntent().getStringExtra("INTENT_ID");
            isModifyMode = getIntent().getBooleanExtra("INTENT_FLAG", false);
        }
    }

    /**
     * 计算本次可拍照或选择的图片数量
     */
    @Override
    public int getSelectPicNum() {
        //adapter为空时返回0
        int canNum = 0;
        // Retaking a cell that already shows a picture replaces only that picture, so exactly one
        // is allowed.
        if (null != currentPic && !TextUtils.isEmpty(currentPic.getPictureUrl())) canNum = 1;
        else {
            //根据adapter中已有的条目计算剩余数量
            if (null != picAdapter) {
                // Otherwise the free slots are the limit minus the items, plus one, because the
                // empty placeholder counts as an item. Example: limit 10 with three pictures and a
                // placeholder (4 items) gives 10 - 4 + 1 = 7. A full adapter gives 1. With no
                // adapter the result stays 0.
                if (picAdapter.getItems().size() != takeOrSelectPicNum)
                    canNum = takeOrSelectPicNum - picAdapter.getItems().size() + 1;
                else canNum = 1;
            }
        }
        return canNum;
    }

    /**
     * 处理拍照页面返回的图片并赋值数据源
     */
    @Override
    public void handlePicAfterCompress(File file) {
        //先根据adapter中的实际数据决定图片是否可操作
        if (null != picAdapter) {
            // currentPosition counts every item, including the empty placeholder. When an empty
            // slot is filled and there is still room, a new placeholder is appended with the next
            // selectIndex and the file is uploaded. When a cell that already had a picture is
            // retaken, that cell's URL is replaced, its old uploaded entry is dropped and the new
            // file is uploaded.
            int currentPosition = picAdapter.getItems().size();
            //判断拍照之前容器内是否已经添加满10张图片
            if (currentPosition <= takeOrSelectPicNum) {
                //判断是否存在图片
                boolean hadPic = false;
                // A non-empty URL on the tapped cell marks a retake rather than a fill of the
                // placeholder.
                if (!TextUtils.isEmpty(currentPic.getPictureUrl())) hadPic = true;
                if (hadPic) {
                    // Drops the stale upload entry, matched by either its local path or its cloud
                    // URL. The loop breaks right after the removal, so only the first match is
                    // removed.
                    for (PicEntity picEntity : uploadedPics) {
                        if (currentPic.getPictureUrl().equals(picEntity.picSourcesUrl) || currentPic.getPictureUrl().equals(picEntity.aliYunUrl)) {
                            uploadedPics.remove(picEntity);
                            break;
                        }
                    }
                }
                // The cell shows the local file path until the upload result arrives.
                // picSelectList gets the cell's selectIndex on every fill, retakes included.
                currentPic.setPictureUrl(file.toString());
                inquiryInfo.picSelectList.add(currentPic.selectIndex);
                currentPic.showDelFlag = true;
                //刷新当前图片
                picAdapter.updateItem(currentPic);
                // A new placeholder is added only when an empty slot was filled and there is room.
                // Example: limit 10 with 10 items fills the last slot and adds no placeholder, and
                // a retake never adds one.
                if (currentPosition < takeOrSelectPicNum && !hadPic) {
                    //暂存当前的序号
                    int currentIndex = currentPic.selectIndex;
                    //初始化变量
                    currentPic = new TakePicViewModel();
                    currentPic.setPictureUrl("");
                    currentPic.selectIndex = currentIndex + 1;
                    placeholderPic = currentPic;
                    //把当前空的数据数据展示在recyclerview中
                    picModels = (ArrayList<TakePicViewModel>) picAdapter.getItems();
                    picModels.add(currentPic);
                    picAdapter.setItems(picModels);
                }
                //调用上传图片的方法
                if (null != viewModel) viewModel.uploadImage(file);
            }
        }
    }

    @Override
    protected void initParameters() {
        // Must exist before loadCityDataAsync at the end of this method, since the background
        // thread reads the cache from it.
        dataCache = new PrefStore();
        inquiryInfo = new InquiryMerchantInforPageEntity();
        // Editable when creating, or when opened with the modify flag. A plain detail view is
        // read-only.
        inquiryInfo.setCanEditFlag(TextUtils.isEmpty(inquirerId) || isModifyMode);
        // For an existing record, the binding is set only when the detail entity arrives, which
        // replaces inquiryInfo.
        if (TextUtils.isEmpty(inquirerId)) {
            viewDataBinding.setPageEntity(inquiryInfo);
        }
        viewDataBinding.setActivity(this);
        // Title is the modify text, pageTitle for a new record, or the detail text when an id is
        // given without the modify flag.
        titleModel = new CommonTitleModel.Builder().setTitleName(isModifyMode ? "\u4fee\u6539\u8be2\u4ef7\u5546" : TextUtils.isEmpty(inquirerId) ? pageTitle : "\u8be2\u4ef7\u5546\u8be6\u60c5").create();
        viewDataBinding.setTitleModel(titleModel);
        viewDataBinding.setTitleHandler(new TitleBarHelper());
        new RecyclerViewAdapter<InputInquiryPriceItemViewModel>(pageTitle);
        // The adapter gets pageTitle as well. TakePic and clickDelPicImg arrive on keys with that
        // prefix.
        picAdapter = new RecyclerViewAdapter<>(pageTitle);
        //定义一行3格的格子布局
        viewDataBinding.recyclerView.setHasFixedSize(false);
        // Three picture cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.recyclerView.setAdapter(picAdapter);
        // A new record starts with one empty placeholder cell and the switch on. An existing
        // record builds its cells when the detail arrives.
        if (TextUtils.isEmpty(inquirerId)) {
            //先添加一条可以拍照的条目,可以循环使用的变量
            placeholderPic = new TakePicViewModel();
            picModels.add(placeholderPic);
            picAdapter.setItems(picModels);
            viewDataBinding.switchView.setState(true);
        } else loadInquiryDetail();
        loadInquirerTypes();
        loadCityDataAsync();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets upload results posted on EventBus reach subItemCheckOrUncheck. The
        // matching unregister in onDestroy stops delivery to a finished activity.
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
        // Sets the picture limit of 10 used by getSelectPicNum, handlePicAfterCompress and the
        // detail and delete observers. It is assigned again on every resume.
        takeOrSelectPicNum = 10;
        // The OSS token is requested again on every resume.
        if (null != viewModel) viewModel.loadOssToken();
    }

    public void onSave(View view) {
        if (isValidClick(view)) {

        }
    }

    public void onSelectOption(View view) {
        // A read-only screen ignores the tap.
        if (!inquiryInfo.isCanEditFlag()) return;
        if (inquirerTypes != null && inquirerTypes.size() > 0) {
            //询价商类型选择器
            SinglePicker<String> singlePicker = new SinglePicker<String>(this, inquirerTypes);
            singlePicker.setCanceledOnTouchOutside(true);
            singlePicker.setSelectedIndex(0);
            singlePicker.setCycleDisable(true);
            singlePicker.setCancelTextColor(view.getContext().getResources().getColor(R.color.colorF7FAFB));
            singlePicker.setTitleText("\u9009\u62e9\u5ba2\u6237");
            singlePicker.setSubmitTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
            singlePicker.setSubmitTextSize(16);
            singlePicker.setCancelTextSize(16);
            singlePicker.setTitleTextSize(16);
            singlePicker.setTopBackgroundColor(0xfff5f5f5);
            singlePicker.setTopLineVisible(false);
            singlePicker.setTextSize(16);
            singlePicker.setSelectedTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
            singlePicker.setTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
            singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // Stores the chosen text itself, which clickSubmit then sends as inquirerType.
                    inquiryInfo.setInquirerType(item);
                }
            });
            singlePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            singlePicker.show();
        }
    }

    @Override
    protected void recyclePageParameters() {
        // Removes an observer for each of the six keys registered in setLiveDataObserve, with the
        // same pageTitle prefix. A new key added there needs a matching line here.
        LiveDataBus.getInstance().removeObservers(pageTitle + "inquiry_merchant_detail_infor", this);
        LiveDataBus.getInstance().removeObservers(pageTitle + "clickDelPicImg", this);
        LiveDataBus.getInstance().removeObservers(pageTitle + "TakePic", this);
        LiveDataBus.getInstance().removeObservers(pageTitle + "save_or_update_inquiry_merchant_status", this);
        LiveDataBus.getInstance().removeObservers(pageTitle + "add_item", this);
        LiveDataBus.getInstance().removeObservers(pageTitle + "del_item", this);
    }

    /**
     * 省市区三级联动选择器
     */
    public void selectProvinceAndCity(View view) {
        if (isValidClick(view)) {
            if (!inquiryInfo.isCanEditFlag()) return;
            // Hides the soft keyboard so it does not cover the picker.
            KeyboardUtils.hideSoftInput((Activity) view.getContext());
            // Empty until the background city load finishes. Until then the user gets a toast
            // instead of a picker.
            if (provinceOptions.size() > 0) {
                OptionsPickerBuilder singlePick = new OptionsPickerBuilder(view.getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        //提供给回显用
                        selectedProvinceIndex = options1;
                        selectedCityIndex = options2;
                        selectedAreaIndex = options3;
                        String tx = provinceOptions.size() > 0 ? provinceOptions.get(options1).getPickerViewText() : "";
                        BaseCityBean province = provinceOptions.size() > 0 ? provinceOptions.get(options1) : null;
                        // The size checks allow provinces with no cities and cities with no areas.
                        // A missing level gives null, and its name and code are not changed.
                        BaseCityBean cityBean = cityOptions.size() > 0 && cityOptions.get(options1).size() > 0 ? cityOptions.get(options1).get(options2) : null;
                        BaseCityBean areaBean = cityOptions.size() > 0 && areaOptions.get(options1).size() > 0 && areaOptions.get(options1).get(options2).size() > 0 ? areaOptions.get(options1).get(options2).get(options3) : null;
                        // Names are joined with no separator. Example: province "A", city "B",
                        // area "C" display as "ABC".
                        StringBuilder districtNameBuild = new StringBuilder();
                        if (null != province) {
                            inquiryInfo.provinceName = province.getName();
                            districtNameBuild.append(province.getName());
                            inquiryInfo.provinceCode = province.getCode();
                        }
                        if (null != cityBean) {
                            inquiryInfo.cityName = cityBean.getName();
                            districtNameBuild.append(cityBean.getName());
                            inquiryInfo.cityCode = cityBean.getCode();
                        }
                        if (null != areaBean) {
                            inquiryInfo.areaName = areaBean.getName();
                            districtNameBuild.append(areaBean.getName());
                            inquiryInfo.areaCode = areaBean.getCode();
                        }
                        inquiryInfo.setProvinceCityName(districtNameBuild.toString());
                    }
                });
                singlePick.setTitleText("\u7701\u5e02\u533a");
                singlePick.setDividerColor(view.getContext().getResources().getColor(R.color.colorWhite));
                singlePick.setTitleSize(16);
                singlePick.setTextColorCenter(0xff000000);
                singlePick.setSubmitColor(view.getContext().getResources().getColor(R.color.colorWhite));
                singlePick.setCancelColor(view.getContext().getResources().getColor(R.color.colorF7FAFB));
                singlePick.setContentTextSize(16);
                singlePick.setSubCalSize(16);
                // Restores the last chosen positions. They are 0,0,0 the first time.
                singlePick.setSelectOptions(selectedProvinceIndex, selectedCityIndex, selectedAreaIndex);
                OptionsPickerView singlePicObj = singlePick.build();
                // The three parallel lists are passed together. Their nesting must match, or the
                // linked columns would use the wrong children.
                singlePicObj.setPicker(provinceOptions, cityOptions, areaOptions);//三级选择器
                singlePicObj.show();
            } else ToastUtils.showAppToast("\u672a\u83b7\u53d6\u5230\u7701\u5e02\u533a\u6570\u636e");
        }
    }

    public void selectStockInTime(View view) {
        if (isValidClick(view)) {
            if (!inquiryInfo.isCanEditFlag()) return;
        }
    }

    @Override
    protected void setClickListener() {
        // Each toggle applies the new state directly to the switch view.
        viewDataBinding.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                v.setState(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                v.setState(false);
            }
        });
        viewDataBinding.switchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the switch cannot be flipped while the
                // form is read-only.
                return !inquiryInfo.isCanEditFlag();
            }
        });
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.getInstance().with(pageTitle + "inquiry_merchant_detail_infor", InquiryMerchantInforPageEntity.class).observe(this, new Observer<InquiryMerchantInforPageEntity>() {
            @Override
            public void onChanged(InquiryMerchantInforPageEntity entity) {
                if (null != entity) {
                    // The server entity replaces the blank entity from initParameters, so every
                    // later read of inquiryInfo sees the loaded record.
                    inquiryInfo = entity;
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(entity.provinceName)) builder.append(entity.provinceName);
                    if (!TextUtils.isEmpty(entity.cityName)) builder.append(entity.cityName);
                    if (!TextUtils.isEmpty(entity.areaName)) builder.append(entity.areaName);
                    // Rebuilds the combined region text the same way the region picker does,
                    // skipping empty parts.
                    inquiryInfo.setProvinceCityName(builder.toString());
                    //后台已经返回了数据，先根据回显数据构建界面图片列表
                    if (null != entity.pictures && entity.pictures.size() > 0) {
                        // k counts the loaded pictures and becomes each cell's selectIndex,
                        // starting at 0.
                        int k = 0;
                        for (String picUrl : entity.pictures) {
                            //构建uploadPics对象
                            PicEntity picEntity = new PicEntity();
                            // Server pictures count as already uploaded, keyed by their cloud URL
                            // with an empty local path. A later submit resends them, and delete or
                            // retake can match them by aliYunUrl.
                            picEntity.aliYunUrl = picUrl;
                            picEntity.picSourcesUrl = "";
                            uploadedPics.add(picEntity);
                            TakePicViewModel takePicViewModel = new TakePicViewModel();
                            takePicViewModel.selectIndex = k;
                            // View-only mode allows preview without delete, and modify mode shows
                            // delete without preview. Every cell shares the full URL list.
                            takePicViewModel.isCanPreviewPicFlag = !isModifyMode;
                            takePicViewModel.setShowDelFlag(isModifyMode);
                            takePicViewModel.allPicUrlList = entity.pictures;
                            takePicViewModel.setPictureUrl(picUrl);
                            picModels.add(takePicViewModel);
                            k++;
                        }
                        // A placeholder is appended only when fewer pictures than the limit were
                        // loaded. Example: limit 10 with 9 pictures adds one at selectIndex 9; 10
                        // pictures add none.
                        if (isModifyMode && k <= takeOrSelectPicNum - 1) {
                            //如果数据小于10，就自动添加一个用于拍照的实体类对象到集合的最后一个
                            TakePicViewModel takePicViewModel = new TakePicViewModel();
                            takePicViewModel.selectIndex = k;
                            picModels.add(takePicViewModel);
                        }
                    } else {
                        // In modify mode with no pictures, the grid starts with a single
                        // placeholder at index 0.
                        if (isModifyMode) {
                            TakePicViewModel takePicViewModel = new TakePicViewModel();
                            takePicViewModel.selectIndex = 0;
                            picModels.add(takePicViewModel);
                        }
                    }
                    // A read-only record with no pictures hides the picture list entirely.
                    if (null != picModels && picModels.size() > 0) {
                        inquiryInfo.showPicListFlag = true;
                        picAdapter.setItems(picModels);
                    } else {
                        inquiryInfo.showPicListFlag = false;
                    }
                    //根据是否是修改模式设置界面是否可编辑
                    inquiryInfo.setCanEditFlag(isModifyMode);
                    viewDataBinding.setPageEntity(inquiryInfo);
                    // Status 1 turns the switch on; any other value leaves it off.
                    viewDataBinding.switchView.setState(inquiryInfo.status == 1);
                }
            }
        });
        LiveDataBus.getInstance().with(pageTitle + "save_or_update_inquiry_merchant_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the screen closes after the toast. On failure it stays open so the
                // user can retry.
                if (aBoolean) {
                    ToastUtils.showAppToast("\u4fdd\u5b58\u6210\u529f");
                    finish();
                } else {
                    ToastUtils.showAppToast("\u4fdd\u5b58\u5931\u8d25");
                }
            }
        });
        LiveDataBus.getInstance().with(pageTitle + "TakePic", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel takePicViewModel) {
                // Taps are ignored while read-only. The tapped cell is remembered in currentPic so
                // that handlePicAfterCompress and getSelectPicNum act on it.
                if (null != takePicViewModel && inquiryInfo.isCanEditFlag()) {
                    //记录当前操作的条目并拍照或选择图片
                    currentPic = takePicViewModel;
                    takeOrSelctPicture();
                }
            }
        });
        //监听删除图片的事件
        LiveDataBus.getInstance().with(pageTitle + "clickDelPicImg", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel takePicViewModel) {
                if (null != takePicViewModel) {
                    //先删除为云存储地址的数据
                    if (null != uploadedPics && uploadedPics.size() > 0) {
                        // The matching upload entry is removed first, by local path or cloud URL,
                        // so the deleted picture is not sent on submit.
                        for (PicEntity picEntity : uploadedPics) {
                            if (takePicViewModel.getPictureUrl().equals(picEntity.picSourcesUrl) || takePicViewModel.getPictureUrl().equals(picEntity.aliYunUrl)) {
                                uploadedPics.remove(picEntity);
                                break;
                            }
                        }
                    }
                    //判断是否有占位view,若没有则需要添加
                    boolean hadRemark = !TextUtils.isEmpty(picAdapter.getItems().get(picAdapter.getItems().size() - 1).getPictureUrl());
                    //删除当前数据
                    if (null != picAdapter) picAdapter.removeItem(takePicViewModel);
                    if (null != picModels && picModels.contains(takePicViewModel))
                        picModels.remove(takePicViewModel);
                    //如果删除图片之后adapter中的数量 < 系统允许最大条数，然后再添加一个占位view
                    if (picAdapter.getItems().size() < takeOrSelectPicNum && hadRemark) {
                        placeholderPic = new TakePicViewModel();
                        //序号也要重置
                        placeholderPic.selectIndex = picAdapter.getItems().size();
                        //需要添加占位，把当前容器的集合取出来赋值
                        picAdapter.getItems().add(placeholderPic);
                        picAdapter.insertItem(placeholderPic);
                    }
                }
            }
        });
        LiveDataBus.getInstance().with(pageTitle + "add_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel model) {
                // Marks the sending row as deletable, then appends a new deletable row that shares
                // its option list and adapter.
                if (null != model && null != model.adapter) {
                    //设置可删除
                    model.setCanDelFlag(true);
                    List<InputInquiryPriceItemViewModel> items = model.adapter.getItems();
                    InputInquiryPriceItemViewModel viewModel = new InputInquiryPriceItemViewModel();
                    viewModel.optionList = model.optionList;
                    viewModel.adapter = model.adapter;
                    viewModel.setCanDelFlag(true);
                    items.add(viewModel);
                    model.adapter.setItems(items);
                }
            }
        });
        LiveDataBus.getInstance().with(pageTitle + "del_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel model) {
                // After a removal leaves a single row, that row is made non-deletable, so the list
                // never drops to zero rows through this path.
                if (null != model && null != model.adapter) {
                    model.adapter.removeItem(model);
                    List<InputInquiryPriceItemViewModel> items = model.adapter.getItems();
                    if (null != items && items.size() == 1) {
                        // The list is cleared and refilled with that row before setItems, so the
                        // adapter gets a list holding only it.
                        InputInquiryPriceItemViewModel viewModel = (InputInquiryPriceItemViewModel) model.adapter.getItems().get(0);
                        viewModel.setCanDelFlag(false);
                        items.clear();
                        items.add(viewModel);
                        model.adapter.setItems(items);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout whose binding exposes pageEntity, activity, titleModel, titleHandler, switchView
        // and recyclerView used above.
        return R.layout.activity_inquiry_merchant_infor;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
