/*
 * Runs a dish screen in two modes chosen by an intent flag: choosing dishes for an upcoming date,
 * or viewing the dishes already chosen for a date. It builds a seven-day date strip and a
 * horizontal row of dish types, asks the view model for data, and receives both the results and
 * item taps as LiveDataBus events whose keys begin with the page title. Dishes are filtered by
 * type on a worker thread and then by name on the main thread, and a generation counter makes sure
 * only the newest type filter is shown. Confirming sends the checked dishes for validation, then
 * asks for the diner count and opens the ingredient page.
 */
package com.talnelin.canyoncustomer.activity.menu;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityChooseDishesBinding;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;
import com.talnelin.canyoncustomer.viewmodel.MenuAndDishViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.menu.DishTypeItemViewModel;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.MealTypeItemViewModel;
import com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel;
import com.talnelin.network.common.api.bean.response.SelectDishResponseBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 点菜 , 已点菜品
 */
public class ChooseDishesActivity extends MvvmActivity<ActivityChooseDishesBinding, MenuAndDishViewModel> {
    /**
     * Shows whatever list the latest type or name filter produced. The full list for the current
     * date and mode is kept separately in allDishes.
     */
    private RecyclerViewAdapter dishAdapter;
    /**
     * Replaced by the query_all_dish_data or query_selected_dish_data events, and set to null when
     * the selected-dish query returns nothing. onConfirm reads check marks from this full list, so
     * dishes checked under another type tab are still submitted.
     */
    private ArrayList<DishesInforItemViewModel> allDishes;

    // 过滤条件下的数据集合
    private ArrayList<DishesInforItemViewModel> filteredDishes;

    /**
     * The date strip adapter holds the same weekDates list instance. The date picker clears and
     * refills that list, then passes it to setItems again.
     */
    private RecyclerViewAdapter weekAdapter;
    private List<WeekAndDateItemViewModel> weekDates;
    /**
     * Points at the strip item whose flag is set. Every path that selects another date clears this
     * item's flag first.
     */
    private WeekAndDateItemViewModel selectedWeek;

    /**
     * Bound to the layout. The category field carries the chosen date as yyyy-MM-dd, dishCode
     * carries the order's creation date and dishName carries the diner count as text.
     */
    private ChooseDishesPageEntity pageEntity;

    private RecyclerViewAdapter dishTypeAdapter;
    /**
     * Set to the first type in initWeekAndTypes. The data observers read its typeCode without a
     * null check, so the type row must be built before any dish data arrives.
     */
    private DishTypeItemViewModel selectedDishType;
    /**
     * Only its flag is cleared when another meal type is tapped. Filtering still uses the selected
     * dish type alone.
     */
    private MealTypeItemViewModel selectedMealType;
    private CustomDialog inputDialog;
    /**
     * Runs filterDishesByType off the main thread. It is created in initParameters and shut down
     * in onDestroy.
     */
    private ExecutorService uploadExecutor;
    /**
     * Read once when the activity object is constructed and used only for submission. The query
     * methods read CANTEEN_ID again on each call.
     */
    private String canteenId = SpUtils.getString("CANTEEN_ID");
    // 客户ID
    private String customerId = SpUtils.getString("CUSTOMER_ID");
    // 订单生成的菜谱日期
    private volatile ArrayList<String> recipeDates;

    /**
     * Also serves as the prefix of every LiveDataBus key and is passed to the view model factory
     * and the adapters. The two modes therefore listen on different keys, which means the value
     * must be final before getViewModel and setLiveDataObserve use it.
     */
    private String title = "选菜";
    // 用于标识页面 是否已点菜 , 由上个界面传递过来的intent 参数
    private volatile boolean alreadyOrdered = false;
    // 确定后选择的菜品集合
    private ArrayList<DishesInforItemViewModel> selectedDishes;
    // 选择菜品分类或餐别后置为 1
    private int selectionMode;
    // 每次分类过滤递增，只有最新一次的结果会被显示
    private int filterGeneration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_dishes;
    }

    @Override
    protected MenuAndDishViewModel getViewModel() {
        // The factory receives the mode-dependent title, so getIntentData must already have run
        // for the view model to post on the keys this page observes.
        return new ViewModelProvider(this, new MenuAndDishViewModel.MenuAndDishViewModelFactory(title)).get(MenuAndDishViewModel.class);
    }

    @Override
    public void getIntentData() {
        if(getIntent() != null) {
            // With no flag the page stays in selection mode and keeps the default title.
            alreadyOrdered = getIntent().getBooleanExtra("INTENT_FLAG" , false);
            if(alreadyOrdered) {
                title = "已选菜品";
            }
        }
    }

    private void initExecutor() {
        // The pool has one core thread and at most six threads. A SynchronousQueue stores nothing,
        // so each task needs an idle or new thread; when six filters are already running,
        // DiscardPolicy drops the new one without error and the list stays as it was. Threads
        // above the core one end as soon as they go idle, because the keep-alive time is 0 ms.
        uploadExecutor = new ThreadPoolExecutor(1 , 6,
                0L , TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>() ,
                new ThreadFactory() {
                    // Numbers the threads in creation order from 0, so each thread name is unique
                    // within this pool.
                    private final AtomicInteger counter = new AtomicInteger(0);
                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread task = new Thread(runnable);
                        task.setName(String.format("OSS_UPLOAD_PIC_%d", counter.getAndIncrement()));
                        return task;
                    }
                }, new ThreadPoolExecutor.DiscardPolicy());
    }

    @Override
    protected void initParameters() {
        // Must come before requestDishList and the observers, because both can reach
        // filterDishesByType, which submits work to this executor.
        initExecutor();

        // The right button has text and responds to taps only in ordered mode. In selection mode
        // it is shown empty and cannot be clicked.
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder()
                .setTitleName(title)
                .setRightBtnName(alreadyOrdered? "采购回单" : "")
                .setShowRightBtn(true)
                .setRightBtnClickable(alreadyOrdered)
                .create());
        viewDataBinding.setCommonModel(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View v) {
                // 跳转到采购回单页
                Intent intent = new Intent(ChooseDishesActivity.this, PurchaseReceiptActivity.class);
                // Passes the full list rather than the filtered one, together with the viewed
                // date, the creation date and the diner count. A missing count is sent as "0".
                intent.putExtra("INTENT_DATA", allDishes);
                intent.putExtra("INTENT_ID" , pageEntity.getCategory());
                intent.putExtra("INTENT_DATE", pageEntity.dishCode);
                intent.putExtra("INTENT_CODE", TextUtils.isEmpty(pageEntity.dishName)? "0" : pageEntity.dishName);
                intent.putExtra("INTENT_FLAG" , false);
                startActivity(intent);
            }
        }));
        viewDataBinding.setActivity(this);
        // Created before initWeekAndTypes and requestDishList, since both read the category date.
        // Ordered mode starts on today and selection mode on tomorrow.
        pageEntity = new ChooseDishesPageEntity();
        pageEntity.alreadyOrdered = alreadyOrdered;
        pageEntity.setSelectAll(alreadyOrdered);
        pageEntity.setCategory(alreadyOrdered? DateUtils.formatCurrentDate("yyyy-MM-dd") : DateUtils.getDateAfterDays(1));
        viewDataBinding.setPageEntity(pageEntity);


        //菜品列表
        dishAdapter = new RecyclerViewAdapter(title);
        viewDataBinding.dishRecycler.setHasFixedSize(false);
        viewDataBinding.dishRecycler.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.dishRecycler.setAdapter(dishAdapter);

        // 星期和具体日期
        weekAdapter = new RecyclerViewAdapter(title);
        viewDataBinding.categoryRecycler.setHasFixedSize(false);
        viewDataBinding.categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.categoryRecycler.setAdapter(weekAdapter);

        // 菜品类型
        dishTypeAdapter = new RecyclerViewAdapter(title);
        // The type row scrolls horizontally, and its size does not change with content, unlike the
        // two vertical lists.
        viewDataBinding.dishRecyclerView.setHasFixedSize(true);
        LinearLayoutManager dishTypelayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        viewDataBinding.dishRecyclerView.setLayoutManager(dishTypelayoutManager);
        viewDataBinding.dishRecyclerView.setAdapter(dishTypeAdapter);

        // This order is required: initWeekAndTypes sets selectedDishType before the data requests
        // whose results call filterDishesByType with that type's code.
        initWeekAndTypes();
        initEmptyState();
        // 请求菜品数据
        requestDishList();
    }

    private void initEmptyState() {
    }

    // 初始化日期和菜品分类
    private void initWeekAndTypes() {
        // Ordered mode shows the Monday-to-Sunday week around today with today selected. Selection
        // mode shows seven days starting tomorrow, with tomorrow selected.
        weekDates = new ArrayList<>();
        // 已点菜默认今天
        if(alreadyOrdered) {
            buildWeekDatesFromMonday(DateUtils.formatCurrentDate("yyyy-MM-dd"));
        }else {
            buildWeekDates(DateUtils.getDateAfterDays(1));
        }
        weekAdapter.setItems(weekDates);
        //菜品类型数据构建
        String[] typeNames = BaseApplication.getInstance().getResources().getStringArray(R.array.str_dish_type_names);
        int[] typeCodes = BaseApplication.getInstance().getResources().getIntArray(R.array.int_dish_type_codes);
        int size = typeNames.length;
        ArrayList<DishTypeItemViewModel> dishTypeList = new ArrayList<>();
        for(int i = 0; i < size; i ++) {
            DishTypeItemViewModel dishTypeItemViewModel = new DishTypeItemViewModel();
            dishTypeItemViewModel.setSelctFlag(i == 0);
            if(dishTypeItemViewModel.isSelctFlag()) {
                selectedDishType = dishTypeItemViewModel;
            }
            dishTypeItemViewModel.typeName = typeNames[i];
            dishTypeItemViewModel.typeCode = typeCodes[i];
            dishTypeList.add(dishTypeItemViewModel);
        }
        dishTypeAdapter.setItems(dishTypeList);
    }

    @Override
    protected void setClickListener() {
        viewDataBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search key consumes the event, even when the box is empty and only a toast is
                // shown.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = viewDataBinding.searchEdit.getText().toString().trim();
                    if(!TextUtils.isEmpty(searchKey)) {
                        filterDishesByName(searchKey , true);
                    }else {
                        ToastUtils.showAppToast("请先输入菜名！");
                    }
                    return true;
                }
                return false;
            }
        });
        viewDataBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box puts back the type-filtered list kept in filteredDishes. If no
                // type filter has stored a list yet, the adapter is left unchanged.
                if(TextUtils.isEmpty(s.toString())) {
                    if(filteredDishes != null) {
                        pageEntity.setHasSkuFlag(filteredDishes.size() > 0);
                        dishAdapter.setItems(filteredDishes);
                    }
                }else {
                    // One character does not filter and leaves the previous list showing. From two
                    // characters on, each change filters the type result again, so deleting
                    // characters widens the matches.
                    if(!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 2) {
                        filterDishesByName(s.toString() , true);
                    }
                }
            }
        });
    }

    /**
     * Results come back as bus events. Ordered mode only fetches the dishes already chosen for the
     * date. Selection mode fetches the dates that already have a recipe and the full dish catalog,
     * and the map is used only for that catalog query.
     */
    private void requestDishList() {
        HashMap<String , String> map = new HashMap<>();
        map.put("orgCode" , SpUtils.getString("ORG_CODE"));
        if(alreadyOrdered) {
            requestSelectedDishes();
        }else {
            requestReportData();
            viewModel.queryAllDish(map);
        }
    }

    // 请求订单的菜谱日期
    private void requestReportData() {
        if(viewModel != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("orgCode" , SpUtils.getString("ORG_CODE"));
            // The date being viewed decides which recipe dates the response covers. Its observer
            // then checks this same date against them.
            map.put("rptDate" , pageEntity.getCategory());
            map.put("canteenId" , SpUtils.getString("CANTEEN_ID"));
            viewModel.queryRecipeDate(map);
        }
    }

    // 查询已选菜品列表
    private void requestSelectedDishes() {
        if(viewModel != null) {
            HashMap<String , String> map = new HashMap<>();
            map.put("orgCode" , SpUtils.getString("ORG_CODE"));
            map.put("canteenId" , SpUtils.getString("CANTEEN_ID"));
            // The date is sent as midnight of that day, for example the category date followed by
            // 00:00:00.
            String category = pageEntity.getCategory() + " 00:00:00";
            map.put("deliveryTime" ,  category);
            viewModel.querySelectedDish(map);
        }
    }

    /**
     * Appends seven consecutive days starting at cuDate and never clears the list, so callers must
     * clear it first. Day i is cuDate plus i days; for i = 3 that is three days later. Each label
     * is the weekday followed by "(month/day)" taken from splitDate indices 1 and 2.
     */
    private void buildWeekDates(String cuDate) {
        String currDate;
        for(int i = 0; i < 7; i ++) {
            WeekAndDateItemViewModel weekAndDateItemViewModel = new WeekAndDateItemViewModel();
            currDate = DateUtils.addDateField(cuDate , "yyyy-MM-dd" , Calendar.DATE , i);
            String weedDay = DateUtils.getChineseWeekday(currDate , "yyyy-MM-dd");
            int[] dateStrs = DateUtils.splitDate(currDate);
            weekAndDateItemViewModel.selctFlag = (i == 0);
            if(weekAndDateItemViewModel.selctFlag) {
                selectedWeek = weekAndDateItemViewModel;
            }
            weekAndDateItemViewModel.weekAndDateStr = weedDay + "(" + dateStrs[1] + "/" + dateStrs[2] + ")";
            weekAndDateItemViewModel.dateStr = currDate;
            weekDates.add(weekAndDateItemViewModel);
        }
    }

    // 获取选择日期所在周的每一天
    private void buildWeekDatesFromMonday(String cuDate) {
        // 拿到选择日期所在周的星期一
        String monday = DateUtils.getWeekStartDate(cuDate , "yyyy-MM-dd");
        String dateAfterDays;
        for(int i = 0; i < 7; i ++) {
            WeekAndDateItemViewModel weekAndDateItemViewModel = new WeekAndDateItemViewModel();
            dateAfterDays = DateUtils.getDateAfterDaysFrom(i , monday , "yyyy-MM-dd");
            String weekDay = DateUtils.getChineseWeekday(dateAfterDays , "yyyy-MM-dd");
            int[] dateStrs = DateUtils.splitDate(dateAfterDays);
            boolean selectFlag = cuDate.equals(dateAfterDays);
            weekAndDateItemViewModel.selctFlag = selectFlag;
            if(selectFlag) {
                selectedWeek = weekAndDateItemViewModel;
            }
            weekAndDateItemViewModel.weekAndDateStr = weekDay + "(" + dateStrs[1] + "/" + dateStrs[2] + ")";
            weekAndDateItemViewModel.dateStr = dateAfterDays;
            weekDates.add(weekAndDateItemViewModel);
        }
    }

    public void showDatePicker(View view ) {
        if (!isValidClick(view)) {
            return;
        }
        int[] ymd = null;
        String content = pageEntity.getCategory();
        // A date containing "日期" or an empty date opens the picker on today. A date that cannot be
        // parsed falls back to today through the null check below.
        if(content.contains("日期") || TextUtils.isEmpty(content)) {
            ymd = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd") , "yyyy-MM-dd");
        }else {
            ymd = DateUtils.splitDateWithFormat(content, "yyyy-MM-dd");
        }
        if(ymd == null) {
            ymd = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd") , "yyyy-MM-dd");
        }
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(BaseApplication.getInstance() , 10f));

        // 可选日期范围的起点
        String startDate = alreadyOrdered? DateUtils.getDateAfterMonths(-3 , "yyyy-MM-dd") : DateUtils.getDateAfterDays(1);
        int[] startDateNum = DateUtils.splitDateWithFormat(startDate ,"yyyy-MM-dd");
        picker.setRangeEnd(startDateNum[0] + 1, 12, startDateNum[2]);
        picker.setRangeStart(startDateNum[0], startDateNum[1], startDateNum[2]);
        picker.setSelectedItem(ymd[0], ymd[1], ymd[2]);
        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_blackic));
        picker.setSubmitTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_blackic));
        picker.setTopLineColor(BaseApplication.getInstance().getResources().getColor(R.color.color_blackic));
        picker.setLabelTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_blackic));
        picker.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_blackic));
        picker.setDividerColor(BaseApplication.getInstance().getResources().getColor(R.color.color_blackic));
        picker.setDividerRatio(0.0f);
        picker.setTitleText("选择日期");
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                //更新日期信息
                String pickedDate = year + "-" + month + "-" + day;
                pageEntity.setCategory(pickedDate);

                if(selectedWeek != null) {
                    selectedWeek.setSelctFlag(false);
                }
                //选中的日期是否存在既有的日期列表中，不存在则新建一组日期列表
                for(WeekAndDateItemViewModel week : weekDates) {
                    if(week.dateStr.equals(pickedDate)) {
                        selectedWeek = week;
                        week.setSelctFlag(true);
                    }
                }
                // If no item matched, selectedWeek is still the item whose flag was cleared above,
                // so its flag is false and the strip is rebuilt around the picked date. The dish
                // data is then requested again for that date.
                if(!selectedWeek.isSelctFlag()) {   // 若选中的日期不在既有周期列表当中 需要刷新周期列表
                    weekDates.clear();
                    if(alreadyOrdered) {
                        // 获取选中日期所在周的日期集合
                        buildWeekDatesFromMonday(pageEntity.getCategory());
                    }else {
                        buildWeekDates(pickedDate);
                    }
                    // 更新列表
                    requestDishList();
                    weekAdapter.setItems(weekDates);
                }else {
                    // A date inside the current list needs no dish reload: the ordered page
                    // fetches its dishes per date, the selection page sets its state and
                    // checkboxes for the date as a tap on it does.
                    if(alreadyOrdered) {
                        // 更新已选菜品
                        requestSelectedDishes();
                    }else {
                        showDishStateOfDate();
                    }
                }
            }
        });

        // While the wheels turn, the title previews the date currently shown, built from the wheel
        // that moved and the picker's other two selected values.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String changedDate = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay();
                picker.setTitleText(changedDate);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                String changedDate = picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay();
                picker.setTitleText(changedDate);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                String changedDate = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day;
                picker.setTitleText(changedDate);
            }
        });
        picker.show();
    }

    /**
     * 选菜页：所选日期已有菜谱时只读（不显示勾选框），否则可选
     */
    private void showDishStateOfDate() {
        // Marks whether the viewed date already has a recipe and hides the checkboxes when it
        // does. Only the list on screen, or the stored type result, is updated here; other items
        // get their flag the next time filterDishesByType runs.
        boolean orderedProcess = recipeDates != null && recipeDates.contains(pageEntity.getCategory());
        List<DishesInforItemViewModel> tmp = filteredDishes == null? dishAdapter.getItems() : filteredDishes;
        pageEntity.setDishEnabled(orderedProcess);
        if(orderedProcess) {
            ToastUtils.showAppToast(pageEntity.getCategory() + "已选菜");
        }
        for(DishesInforItemViewModel model : tmp) {
            model.setShowCheckBoxFlag(!orderedProcess);
        }
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.getInstance().with(title + "week_and_date_click_item" , WeekAndDateItemViewModel.class).observe(this, new Observer<WeekAndDateItemViewModel>() {
            @Override
            public void onChanged(WeekAndDateItemViewModel weekAndDateItemViewModel) {
                // The observer clears the previous item's flag but never sets the new one's, so
                // the tapped item is responsible for its own flag.
                if(weekAndDateItemViewModel != null) {
                    if(selectedWeek != null) {
                        selectedWeek.setSelctFlag(false);
                    }
                    selectedWeek = weekAndDateItemViewModel;
                    pageEntity.setCategory(selectedWeek.dateStr);
                    // 更新相应的sku列表
                    if(alreadyOrdered){
                        requestSelectedDishes();
                    }else {
                        showDishStateOfDate();
                    }
                }
            }
        });

        LiveDataBus.getInstance().with(title + "dish_type_item_click" , DishTypeItemViewModel.class).observe(this, new Observer<DishTypeItemViewModel>() {
            @Override
            public void onChanged(DishTypeItemViewModel dishTypeItemViewModel) {
                if(dishTypeItemViewModel != null) {
                    // 过滤数据集合清空
                    filteredDishes = null;
                    selectionMode = 1;
                    if(selectedDishType != null) {
                        selectedDishType.setSelctFlag(false);
                    }
                    selectedDishType = dishTypeItemViewModel;
                    filterDishesByType(selectedDishType.typeCode , false);
                }
            }
        });

        LiveDataBus.getInstance().with(title + "meal_type_item_click" , MealTypeItemViewModel.class).observe(this, new Observer<MealTypeItemViewModel>() {
            @Override
            public void onChanged(MealTypeItemViewModel mealTypeItemViewModel) {
                if(mealTypeItemViewModel != null) {
                    // 过滤数据集合清空
                    filteredDishes = null;
                    selectionMode = 1;
                    if(selectedMealType != null) {
                        selectedMealType.setSelctFlag(false);
                    }
                    selectedMealType = mealTypeItemViewModel;
                    // The tapped meal type changes nothing in the filter itself. The list is
                    // filtered again by the current dish type.
                    filterDishesByType(selectedDishType.typeCode , false);
                }
            }
        });

        LiveDataBus.getInstance().with(title + "query_all_dish_data" , ArrayList.class).observe(this, new Observer<ArrayList<DishesInforItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<DishesInforItemViewModel> dishesInforItemViewModelArrayList) {
                if(dishesInforItemViewModelArrayList != null) {
                    // A new catalog replaces the full list and is filtered at once by the selected
                    // type. Check marks on the new objects start however the response set them.
                    allDishes = dishesInforItemViewModelArrayList;
                    filterDishesByType(selectedDishType.typeCode , false);
                }
            }
        });

        // 查询已选菜品列表
        LiveDataBus.getInstance().with(title + "query_selected_dish_data" , SelectDishResponseBean.class).observe(this, new Observer<SelectDishResponseBean>() {
            @Override
            public void onChanged(SelectDishResponseBean selectDishResponseBean) {
                if(selectDishResponseBean != null) {
                    if(!TextUtils.isEmpty(selectDishResponseBean.createTime)) {
                        // Server times are cut to yyyy-MM-dd. The creation date goes into dishCode
                        // and the delivery date replaces the viewed date.
                        pageEntity.dishCode = DateUtils.reformatDate(selectDishResponseBean.createTime , "yyyy-MM-dd");
                    }
                    if(!TextUtils.isEmpty(selectDishResponseBean.deliveryTime)) {
                        pageEntity.setCategory(DateUtils.reformatDate(selectDishResponseBean.deliveryTime , "yyyy-MM-dd"));
                    }
                    allDishes = selectDishResponseBean.dishList;
                    pageEntity.dishName = TextUtils.isEmpty(selectDishResponseBean.dinnersNum)? "0" : selectDishResponseBean.dinnersNum;
                    filterDishesByType(selectedDishType.typeCode , false);
                }else {
                    // An empty response shows placeholders: "--" for the creation date and "0"
                    // diners. It also turns off the flag that shows the dish list.
                    allDishes = null;
                    pageEntity.dishCode = "--";
                    pageEntity.dishName = "0";
                    pageEntity.setHasSkuFlag(false);
                }
            }
        });

        LiveDataBus.getInstance().with(title + "validate_dishes_used_times" , Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                //跳转到选择食材页面
                if(flag) {
                    //开启人数记录对话框
                    showPeopleCountDialog();
                }
            }
        });
        LiveDataBus.getInstance().with(title + "query_recipe_date" , ArrayList.class).observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {
                // A null list keeps the previous recipeDates. Otherwise checkboxes are hidden on
                // every dish, not only the filtered ones, whenever the viewed date already has a
                // recipe.
                if(strings != null) {
                    recipeDates = strings;
                    boolean ordered = recipeDates != null && recipeDates.contains(pageEntity.getCategory());
                    pageEntity.setDishEnabled(ordered);
                    if(allDishes != null) {
                        for(DishesInforItemViewModel model : allDishes) {
                            model.setShowCheckBoxFlag(!ordered);
                        }
                    }
                    if(ordered) {
                        ToastUtils.showAppToast(pageEntity.getCategory() + "已选菜");
                    }
                }
            }
        });
    }

    // 根据菜品名称进行过滤
    private void filterDishesByName(String name , boolean flag) {
        // 没有做分类过滤
        if(filteredDishes == null) {
            filteredDishes = (ArrayList<DishesInforItemViewModel>) dishAdapter.getItems();
        }
        ArrayList<DishesInforItemViewModel> tmpList = new ArrayList<>();
        if(filteredDishes != null && filteredDishes.size() > 0) {
            for (DishesInforItemViewModel dishesInforItemViewModel : filteredDishes) {
                if (!TextUtils.isEmpty(dishesInforItemViewModel.dishName) && dishesInforItemViewModel.dishName.contains(name)) {
                    tmpList.add(dishesInforItemViewModel);
                }
            }
        }
        pageEntity.setHasSkuFlag(tmpList.size() > 0);
        dishAdapter.setItems(tmpList);
    }

    /**
     * 根据类型进行过滤
     * @param typeCode 菜品分类
     * @param clearCheck true 清空所有选择的菜品  false 保持
     */
    private void filterDishesByType(int typeCode , boolean clearCheck) {
        final int generation = ++filterGeneration;
        if(allDishes != null && allDishes.size() > 0) {
            uploadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    ArrayList<DishesInforItemViewModel> targetSet = new ArrayList<>();
                    for (DishesInforItemViewModel viewModel : allDishes) {
                        // dishType is a reference type: it is compared with null here, and the ==
                        // below unboxes it. Dishes without a type are never shown and keep their
                        // checkbox flag.
                        if (viewModel.dishType == null) continue;
                        if (clearCheck) {
                            viewModel.setSubCheck(false);
                        }
                        // 若本次订单已生成 , 控制多选框的显示与否, 强制设置为false
                        if (!alreadyOrdered) {
                            boolean orderedProcess = recipeDates != null && recipeDates.contains(pageEntity.getCategory());
                            viewModel.setShowCheckBoxFlag(!orderedProcess);
                            pageEntity.setDishEnabled(orderedProcess);
                        } else {
                            viewModel.setShowCheckBoxFlag(false);
                        }
                        if (viewModel.dishType == typeCode) {
                            targetSet.add(viewModel);
                        }
                    }
                    // The adapter and the bound page entity are updated on the main thread through
                    // the list view's queue. That is also the only thread that reads and writes
                    // filterGeneration.
                    viewDataBinding.dishRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation != filterGeneration) {
                                return;
                            }
                            pageEntity.setHasSkuFlag(targetSet.size() > 0);
                            dishAdapter.setItems(targetSet);
                            // Only selection mode keeps the result as the base for name search and
                            // applies the current search text again. In ordered mode
                            // filteredDishes stays null until a search takes the adapter items.
                            if (!alreadyOrdered) {
                                filteredDishes = targetSet;
                                // 继续过滤名称
                                if (!TextUtils.isEmpty(pageEntity.getSearchContent())) {
                                    filterDishesByName(pageEntity.getSearchContent(), false);
                                }
                            }
                        }
                    });
                }
            });
        }else {
            // 当前日期没有菜品
            pageEntity.setHasSkuFlag(false);
        }
    }

    /**
     * Started without extras, so the new page opens in selection mode.
     */
    public void gotoSelectDish(View view) {
        if (!isValidClick(view)) {
            return;
        }
        Intent intent = new Intent(this, ChooseDishesActivity.class);
        startActivity(intent);
    }

    /**
     * Gathers checked dishes from the full list, across all types and regardless of the current
     * filters. With none checked it shows a toast and sends nothing.
     */
    public void onConfirm(View view) {
        if (!isValidClick(view)) {
            return;
        }
        ArrayList<DishesInforItemViewModel> uploadDataList = new ArrayList<>();
        if(allDishes != null && allDishes.size() > 0) {
            for (DishesInforItemViewModel viewModel : allDishes) {
                if (viewModel.isSubCheck()) {
                    uploadDataList.add(viewModel);
                }
            }
        }
        if(uploadDataList.isEmpty()) {
            ToastUtils.showAppToast("请先选菜！");
            return;
        }
        submitDishes(uploadDataList);
    }

    /**
     * deliveryTime joins the viewed date with the current time of day. The dish list is sent as
     * Gson JSON, and the list is kept in selectedDishes for the ingredient page. The validation
     * result arrives on the validate_dishes_used_times event.
     */
    private void submitDishes(ArrayList<DishesInforItemViewModel> uploadDataList) {
        if(viewModel != null) {
            StringBuilder deliveryTime = new StringBuilder(pageEntity.getCategory() + " " + DateUtils.formatCurrentDate("HH:mm:ss"));
            HashMap<String , String> map = new HashMap<>();
            Gson gson = new Gson();
            map.put("dishList" , gson.toJson(uploadDataList));
            map.put("deliveryTime" , deliveryTime.toString());
            map.put("canteenId" , canteenId);


            selectedDishes = uploadDataList;

            // 校验菜品使用次数
            viewModel.validateDishesUsedTimes(map);
        }
    }

    // 展示人数参考弹窗
    public void showPeopleCountDialog() {
        // Any dialog already showing is dismissed before a new one is built, so only one is open
        // at a time.
        if(inputDialog != null) {
            inputDialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this , 2131493007);
        builder.setContentId(2131296503);
        builder.setContentText("请输入食堂总就餐人数");
        builder.setClickIds(new int[]{R.id.cancel_btn , R.id.confirm_btn});
        builder.setEditTextId(R.id.num_et);
        // Starts from the diner count the selected-dish query returned, or from the value entered
        // earlier.
        builder.setEditText(pageEntity.dishName);
        builder.setListener(new CustomDialog.OnButtonClickListener() {

            @Override
            public void onClick2(CustomDialog dialog, View v) {
                if (!isValidClick(v)) {
                    return;
                }
                // An empty entry only shows a toast. Dismiss-on-click is off, so the dialog stays
                // open for another try. A valid entry replaces the stored count before the
                // ingredient page opens.
                if(v.getId() == R.id.confirm_btn) {
                    String numStr = inputDialog.getInputText();
                    if(TextUtils.isEmpty(numStr)) {
                        ToastUtils.showAppToast("请输入食堂总就餐人数！");
                    }else {
                        pageEntity.dishName = numStr;
                        KeyboardUtils.hideKeyboard(ChooseDishesActivity.this , inputDialog.getEditText());
                        inputDialog.dismiss();
                        gotoSelectIngredients();
                    }
                }else if(v.getId() == R.id.cancel_btn) {
                    if(inputDialog != null) {
                        inputDialog.dismiss();
                    }
                }
            }
        });
        // The dialog cannot be closed by back or by an outside touch, so only the two buttons
        // close it.
        builder.setInterceptBack(false);
        builder.setDismissOnClick(false);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside2(false);
        inputDialog = builder.show();
        inputDialog.show();
    }

    /**
     * Sends the dishes kept by submitDishes, the viewed date, and either the order's creation date
     * or today. A missing diner count is sent as "0".
     */
    private void gotoSelectIngredients() {
        Intent intent = new Intent(this , SelectIngredientsActivity.class);
        intent.putExtra("INTENT_DATA", selectedDishes);
        intent.putExtra("INTENT_ID" , pageEntity.getCategory());
        final String nowDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
        // 已选菜时 intent 中的日期应该是 dishCode(已选菜品的创建时间)
        intent.putExtra("INTENT_DATE", alreadyOrdered? pageEntity.dishCode : nowDate);
        String mealNumStr = TextUtils.isEmpty(pageEntity.dishName)? "0" : pageEntity.dishName;
        intent.putExtra("INTENT_CODE" , mealNumStr);
        startActivityForResult(intent , 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result with no data, or with INTENT_FLAG false, closes this page as well. A true
        // flag or any other result code keeps it open.
        if(resultCode == RESULT_OK) {
            if(data != null) {
                boolean flag = data.getBooleanExtra("INTENT_FLAG" , false);
                if(!flag) {
                    finish();
                }
            }else {
                finish();
            }
        }
    }

    @Override
    protected void recyclePageParameters() {
        // Removes each of the seven keys observed in setLiveDataObserve. The title prefix must be
        // the same as when they were registered, or these calls will not match.
        LiveDataBus.getInstance().unregister(title + "week_and_date_click_item" , this);
        LiveDataBus.getInstance().unregister(title + "dish_type_item_click" , this);
        LiveDataBus.getInstance().unregister(title + "meal_type_item_click" , this);
        LiveDataBus.getInstance().unregister(title + "query_all_dish_data" , this);
        LiveDataBus.getInstance().unregister(title + "query_selected_dish_data" , this);
        LiveDataBus.getInstance().unregister(title + "validate_dishes_used_times" , this);
        LiveDataBus.getInstance().unregister(title + "query_recipe_date" , this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown starts no new filters but lets one that is already running finish.
        if(uploadExecutor != null) {
            uploadExecutor.shutdown();
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }
    @Override
    public void setStatusOrNavigationBar() {
        // Makes the status bar transparent with light icons and lets the content draw beneath it
        // instead of fitting the system window.
        ImmersionBar preHandle=ImmersionBar.with(this);
        preHandle.transparentStatusBar();
        preHandle.fitsSystemWindows(false);
        preHandle.statusBarDarkFont(false);
        preHandle.init();
    }
}
