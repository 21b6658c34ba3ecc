/*
 * Builds and drives a filter panel inflated into a caller-supplied container, with a date range, a
 * single-choice drop-down, a two-level left/right list, a four-column grid list and a text input.
 * The Builder writes data, titles and visibility flags into the widget, and onCreate then calls
 * initData to wrap the lists in adapters. Each show applies the flags, and the first show also
 * loads the list contents. Item handlers and pickers record selections as positions in index
 * fields that start at INIT_INDEX. The confirm button turns those positions back into items in a
 * FilterParam for the callback and then hides the panel. The cancel button clears every selection
 * and date, and a tap on the container hides the panel and reports onCancel.
 */
package com.talnelin.common.views.filter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import wheel.picker.framework.util.ConvertUtils;
import wheel.picker.framework.widget.DatePicker;
import wheel.picker.framework.widget.SinglePicker;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.common.R;
import com.talnelin.common.views.MyRecyclerView;
import com.talnelin.common.views.filter.adapter.DropDownAdapter;
import com.talnelin.common.views.filter.adapter.FilterAdapter;
import com.talnelin.common.views.filter.adapter.MulLevelFilterAdapter;
import com.talnelin.common.views.filter.entiy.FilterParam;
import com.talnelin.common.views.filter.entiy.FilterType;

import java.util.ArrayList;
import java.util.List;

public class FilterWidget {
    private String mModuleName = "过滤";
    private int mCurrentTabIndex = -1;
    private RecyclerView rcyLeftListView; //左列表
    private RecyclerView rcyDropDownOptionList; //下拉框的列表
    private RecyclerView rcyRightListView; //右列表
    private MyRecyclerView rcyFirstListView; //一级列表
    private IClickFilterBtnCallBack onClickFilterBtnCallBack; //确认按钮点击事件
    private MulLevelFilterAdapter mMulLeftAdapter;
    private MulLevelFilterAdapter mMulRIghtAdapter;
    private FilterAdapter mFirstListAdapter;
    private Button btConfirm;
    private Button btCancel;
    private LinearLayout dateLayout; //放日期的
    private LinearLayout endDateLayout;
    private LinearLayout startDateLayout;
    private LinearLayout llFirstLayout;
    private TextView firstListTitleTv;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private LinearLayout mDropDownLayout; //单选下拉框布局
    private LinearLayout leftRightListLayout; //左右列表的布局
    private EditText inputEt; //输入框
    private LinearLayout inputEditLayout;
    private TextView inputEditTitleTv;
    /**
     * switchViewVisible reads these flags on every show. The date, drop-down, two-level and grid
     * flags also decide which selections confirm copies into the FilterParam. The drop-down and
     * two-level flags are set only by their Builder data setters, and only when those setters
     * receive non-empty data.
     */
    private boolean needShowDateFilterFlag;
    private boolean needShowDropDownListFlag;
    private boolean needShowMulListFlag;
    private boolean needShowInputLayoutFlag;
    private boolean needShowFirstListFlag;
    /**
     * Written only by show and hide, so it tracks those two calls rather than the container's
     * actual visibility.
     */
    private boolean isShow;
    private String START_DATE = "开始时间";
    private String END_DATE = "结束时间";
    private String allOption = "全部";
    /**
     * Each holds either a picked date string or the matching placeholder (START_DATE or END_DATE).
     * The date picker compares against the placeholder with equals to decide whether to run the
     * start/end ordering check, and resetParameters puts the placeholders back.
     */
    private String mStartTime = START_DATE;
    private String mEndTime = END_DATE;
    /**
     * Shared "nothing selected" marker for every selection index below; each read of a list by
     * index first checks for this value.
     */
    private final int INIT_INDEX = -1;
    /**
     * Name of the synthetic first entry that the left handler puts in the right list; the same
     * name is checked at element 0 so the entry is not inserted twice.
     */
    private String ALL_FILTER_NAME = "全部行业";
    //单选下拉框数据
    private TextView mDropdownTv; //用来显示单选下拉框
    private TextView mDropDownTitleTv; //单选下拉框的标题
    private List<FilterType> mDropDownListData;
    private DropDownAdapter mDropDownAdapter;
    /**
     * Position in mDropDownListData, written by the option picker's item listener and by
     * mDropListHandlerClick, and read by confirm through get(index).
     */
    private int mSelectDropDownTypesIndex = INIT_INDEX;
    //左右两列表数据
    private TextView mDateTitleTv;
    private List<FilterType> mMulLeftListData;
    private List<FilterType> mMulRightListData;
    //记录下拉框中左右两列表选择的值
    private int mSelectLeftListIndex = INIT_INDEX;
    private int mSelectRightListIndex = INIT_INDEX;
    private FilterType mSelectRightOption;
    /**
     * Set by the first show so that showContent runs only once per widget.
     */
    private boolean isLoadDataFlag;
    //一级列表数据
    private List<FilterType> mFirstListData;
    /**
     * Position in mFirstListData, cleared by resetParameters whether or not it was set.
     */
    private int mSelectFirstTypesIndex = INIT_INDEX;

    /**
     * Root of the inflated layout; show attaches the entry animation to it.
     */
    private View childView;
    /**
     * Assigned by the Builder after construction and used by showDatePicker to create the dialog.
     */
    private Activity context;
    private ViewGroup parentView;
    /**
     * Selecting a left item clears the right-side selection first, because that index points into
     * the previous child list. The right list is then replaced with the item's children, with an
     * "all" entry at the front that carries the parent's code, and shown. Deselecting drops the
     * left index and the right-side selection and leaves the right list as it is.
     */
    private IHandleItemClick mulLeftHandleClick = new IHandleItemClick() {
        @Override
        public void handlerClickEvent(FilterType mFilterTypes, int index) {
            if (mFilterTypes != null) {
                if (mFilterTypes.isSelect()) { //单选行业或业务类型
                    // mSelectRightOption is non-null whenever mSelectRightListIndex is set,
                    // because the right handler, resetParameters and this handler always change
                    // the two together.
                    if (mSelectRightListIndex != INIT_INDEX) {
                        mSelectRightOption.setSelect(false);
                        mMulRIghtAdapter.notifyItemChanged(mSelectRightListIndex);
                        mSelectRightOption = null;
                        mSelectRightListIndex = INIT_INDEX;
                    }
                    mMulRightListData = mFilterTypes.getChildren();
                    if (mMulRightListData != null && mMulRightListData.size() > 0) {
                        FilterType mFilterTypes1 = mMulRightListData.get(0);
                        if (!ALL_FILTER_NAME.equals(mFilterTypes1.getName())) {
                            FilterType child = new FilterType(ALL_FILTER_NAME, "", mFilterTypes.getCode(), false);
                            mMulRightListData.add(0, child);
                        }
                    } else {
                        if (mMulRightListData == null) {
                            mMulRightListData = new ArrayList<>();
                        }
                        FilterType child = new FilterType(ALL_FILTER_NAME, "", mFilterTypes.getCode(), false);
                        mMulRightListData.add(0, child);
                        mMulRIghtAdapter.setmDatas(mMulRightListData);
                    }
                    mMulRIghtAdapter.setmDatas(mMulRightListData);
                    rcyRightListView.setVisibility(View.VISIBLE);
                    mSelectLeftListIndex = index;
                } else { //取消选中
                    mSelectLeftListIndex = INIT_INDEX;
                    if (mSelectRightListIndex != INIT_INDEX) {
                        mSelectRightOption.setSelect(false);
                        mMulRIghtAdapter.notifyItemChanged(mSelectRightListIndex);
                        mSelectRightOption = null;
                        mSelectRightListIndex = INIT_INDEX;
                    }
                }
            }
        }
    };
    /**
     * Keeps the clicked object as well as its position, so the left handler can unselect it later
     * without looking it up in a list that may already have been replaced.
     */
    private IHandleItemClick mulRightHandleClick = new IHandleItemClick() {
        @Override
        public void handlerClickEvent(FilterType mFilterTypes, int index) {
            if (mFilterTypes != null) {
                if (mFilterTypes.isSelect()) {
                    mSelectRightOption = mFilterTypes;
                    mSelectRightListIndex = index;
                } else {
                    mSelectRightOption = null;
                    mSelectRightListIndex = INIT_INDEX;
                }
            }
        }
    };

    /**
     * Like the other handlers, reads isSelect on the clicked item to decide whether to record or
     * clear the index; only the position is stored.
     */
    private IHandleItemClick mFirstListHandlerClick = new IHandleItemClick() {
        @Override
        public void handlerClickEvent(FilterType mFilterTypes, int index) {
            if (mFilterTypes != null) {
                if (mFilterTypes.isSelect()) {
                    mSelectFirstTypesIndex = index;
                } else {
                    mSelectFirstTypesIndex = INIT_INDEX;
                }
            }
        }
    };
    /**
     * Closes the inline option list, shows the chosen name in the drop-down text view and records
     * the position read later by confirm.
     */
    private IHandleItemClick mDropListHandlerClick = new IHandleItemClick() {
        @Override
        public void handlerClickEvent(FilterType mFilterTypes, int index) {
            if (mFilterTypes != null) {
                rcyDropDownOptionList.setVisibility(View.GONE);
                mDropdownTv.setText(mFilterTypes.getName());
                mSelectDropDownTypesIndex = index;
            }
        }
    };


    /**
     * Only the container is hidden; selections, dates and input text stay as they are, so the next
     * show presents the same state.
     */
    public void hide() {
        isShow = false;
        parentView.setVisibility(View.GONE);

    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * The Builder's constructor creates the widget, which inflates its layout at once, so the
     * title setters can write straight into views. The data setters only fill lists, and onCreate
     * must come last because it builds the adapters from those lists.
     */
    public static class Builder {
        private FilterWidget filterWidget;

        public Builder(Activity context, ViewGroup parentView) {
            filterWidget = new FilterWidget(parentView);
            filterWidget.context = context;
        }

        /**
         * Sets only the text of the input section's title; setNeedShowInputLayoutFlag controls
         * whether the section is shown.
         */
        public Builder setInputEtTitle(String hint) {
            filterWidget.inputEditTitleTv.setText(hint);
            return this;
        }

        /**
         * 是否需要显示日期框选择部分
         *
         * @param needShowDateFilterFlag
         * @return
         */
        public Builder setNeedShowDateFilterFlag(boolean needShowDateFilterFlag) {
            filterWidget.needShowDateFilterFlag = needShowDateFilterFlag;
            return this;
        }

        /**
         * 是否需要显示输入框选择部分
         *
         * @param flag
         * @return
         */
        public Builder setNeedShowInputLayoutFlag(boolean flag) {
            filterWidget.needShowInputLayoutFlag = flag;
            return this;
        }

        public Builder setOnClickViewCallBack(IClickFilterBtnCallBack callBack) {
            filterWidget.onClickFilterBtnCallBack = callBack;
            return this;
        }

        public Builder setShowFirstListFlag(boolean flag) {
            filterWidget.needShowFirstListFlag = flag;
            return this;
        }

        /**
         * Null or empty input leaves the flag false, which hides the section and makes confirm
         * report no left or right type. Otherwise the items are copied into the list that initData
         * later wraps, and the right list becomes the first parent's children. That child list may
         * be null, and showContent then falls back to the same first parent's children.
         */
        public Builder setMulListData(List<FilterType> mMulListData) {
            if (mMulListData != null && mMulListData.size() > 0) {
                filterWidget.needShowMulListFlag = true;
                filterWidget.mMulLeftListData.clear();
                filterWidget.mMulLeftListData.addAll(mMulListData);
                filterWidget.mMulRightListData = mMulListData.get(0).getChildren();
            }
            return this;
        }

        /**
         * 设置单选下拉框选项
         *
         * @param mDropDownListData
         * @return
         */
        public Builder setDropDownListData(List<FilterType> mDropDownListData) {
            // Null or empty input leaves the drop-down section hidden and makes confirm report no
            // drop-down type.
            if (mDropDownListData != null && mDropDownListData.size() > 0) {
                filterWidget.needShowDropDownListFlag = true;
                filterWidget.mDropDownListData.clear();
                filterWidget.mDropDownListData.addAll(mDropDownListData);
            }
            return this;
        }

        /**
         * 设置一级列表
         *
         * @param mFirstListData
         * @return
         */
        public Builder setFirstListData(List<FilterType> mFirstListData) {
            // Only fills the grid's data; whether the grid is shown and read by confirm comes from
            // setShowFirstListFlag. If this is never given data, initData fills the list from
            // resources.
            if (mFirstListData != null && mFirstListData.size() > 0) {
                filterWidget.mFirstListData.clear();
                filterWidget.mFirstListData.addAll(mFirstListData);
            }
            return this;
        }

        public Builder setFirstListTitle(String mFirstListTitle) {
            filterWidget.firstListTitleTv.setText(mFirstListTitle);
            return this;
        }

        public Builder setDropDownTitle(String mDropDownTitle) {
            filterWidget.mDropDownTitleTv.setText(mDropDownTitle);
            return this;
        }

        /**
         * Also sets the date section flag, so an empty or null title hides both the title and the
         * date section. Whichever of this and setNeedShowDateFilterFlag runs later decides the
         * flag.
         */
        public Builder setDateFilterTitle(String mDateTitle) {
            filterWidget.mDateTitleTv.setVisibility(TextUtils.isEmpty(mDateTitle) ? View.GONE : View.VISIBLE);
            filterWidget.mDateTitleTv.setText(mDateTitle);
            filterWidget.needShowDateFilterFlag = !TextUtils.isEmpty(mDateTitle);
            return this;
        }

        public Builder setDropDownTvHint(String mDropDownHintStr) {
            filterWidget.mDropdownTv.setHint(mDropDownHintStr);
            return this;
        }

        /**
         * Creates the adapters over the lists filled so far; later Builder data calls change the
         * lists but not which list objects the adapters wrap.
         */
        public FilterWidget onCreate() {
            filterWidget.initData();
            return filterWidget;
        }

    }

    /**
     * The lists exist before initWidget runs, so the Builder setters can call clear and addAll on
     * them.
     */
    public FilterWidget(ViewGroup parentView) {
        mDropDownListData = new ArrayList<>();
        mMulLeftListData = new ArrayList<>();
        mMulRightListData = new ArrayList<>();
        mFirstListData = new ArrayList<>();
        this.parentView = parentView;
        initWidget();
    }

    /**
     * Default grid entries come from two parallel string arrays paired by position, so the code
     * array must be at least as long as the name array. For example, names of length 3 need codes
     * at positions 0 to 2. Each default entry starts unselected.
     */
    private void initData() {
        if (mFirstListData == null || mFirstListData.isEmpty()) {
            String[] options = parentView.getResources().getStringArray(R.array.inquiry_result_option_name);
            String[] optionsCode = parentView.getResources().getStringArray(R.array.inquiry_result_option_code);
            for (int i = 0; i < options.length; i++) {
                FilterType mFilterTypes1 = new FilterType(options[i], optionsCode[i]);
                mFilterTypes1.setSelect(false);
                mFirstListData.add(mFilterTypes1);
            }
        }
        // The right adapter wraps whatever mMulRightListData holds now, either the empty list from
        // the constructor or the first parent's children set by setMulListData.
        mMulLeftAdapter = new MulLevelFilterAdapter(mMulLeftListData, mulLeftHandleClick);
        mMulRIghtAdapter = new MulLevelFilterAdapter(mMulRightListData, mulRightHandleClick, true);
        rcyLeftListView.setAdapter(mMulLeftAdapter);
        rcyRightListView.setAdapter(mMulRIghtAdapter);
        mFirstListAdapter = new FilterAdapter(mFirstListData, mFirstListHandlerClick);
        rcyFirstListView.setAdapter(mFirstListAdapter);
    }

    private void initWidget() {
        // The container is emptied first so that the findViewById lookups below, which run on
        // parentView, can only match views of this panel. The view is inflated without a root, so
        // its layout params are set by hand.
        parentView.removeAllViews();
        childView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.filter_parent_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childView.setLayoutParams(params);
        parentView.addView(childView);
        /*inputEt view*/
        inputEditLayout = parentView.findViewById(R.id.input_edit_layout);
        inputEditTitleTv = parentView.findViewById(R.id.input_title_tv);
        inputEt = parentView.findViewById(R.id.input_et);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(parentView.getContext());
        /*DropDown view*/
        mDropDownLayout = parentView.findViewById(R.id.drop_down_layout);
        mDropdownTv = parentView.findViewById(R.id.dropdown_tv);
        mDropDownTitleTv = parentView.findViewById(R.id.drop_down_title_tv);
        /*LeftRightListView view*/
        leftRightListLayout = (LinearLayout) parentView.findViewById(R.id.left_right_list_layout);
        rcyLeftListView = parentView.findViewById(R.id.rcy_left_list);
        rcyRightListView = parentView.findViewById(R.id.rcy_right_list);
        DividerItemDecoration decoration = new DividerItemDecoration(parentView.getContext(), LinearLayoutManager.VERTICAL);
        Drawable verticalDivider = parentView.getContext().getResources().getDrawable(R.drawable.divider_line_edeff2);
        decoration.setDrawable(verticalDivider);
        LinearLayoutManager mLinearLayoutLeftManager = new LinearLayoutManager(parentView.getContext());
        LinearLayoutManager mLinearLayoutRightManager = new LinearLayoutManager(parentView.getContext());
        rcyLeftListView.setLayoutManager(mLinearLayoutLeftManager);
        rcyRightListView.setLayoutManager(mLinearLayoutRightManager);
        /*first list view*/
        firstListTitleTv = parentView.findViewById(R.id.first_list_title);
        llFirstLayout = (LinearLayout) parentView.findViewById(R.id.ll_first_layout);
        rcyFirstListView = parentView.findViewById(R.id.rcy_first_list);
        DividerItemDecoration mFirstDividerItemDecoration = new DividerItemDecoration(parentView.getContext(), LinearLayoutManager.VERTICAL);
        Drawable mFirstDividerDrawable = parentView.getContext().getResources().getDrawable(R.drawable.filter_divider14_line);
        mFirstDividerItemDecoration.setDrawable(mFirstDividerDrawable);
        // The grid list lays out four items per row.
        GridLayoutManager mFirstListLayoutManager = new GridLayoutManager(parentView.getContext(), 4);
        rcyFirstListView.setLayoutManager(mFirstListLayoutManager);
        rcyFirstListView.addItemDecoration(mFirstDividerItemDecoration);
        /*date filter view*/
        dateLayout = parentView.findViewById(R.id.date_layout);
        mDateTitleTv = parentView.findViewById(R.id.date_title_tv);
        startDateLayout = parentView.findViewById(R.id.start_datetime_layout);
        tvStartTime = parentView.findViewById(R.id.start_tv);
        endDateLayout = parentView.findViewById(R.id.end_datetime_layout);
        tvEndTime = parentView.findViewById(R.id.end_tv);
        /*bottom btn view*/
        btConfirm = parentView.findViewById(R.id.bt_confirm);
        btCancel = parentView.findViewById(R.id.bt_cancel);
        // The drop-down row opens a modal SinglePicker over mDropDownListData rather than the
        // inline option list.
        parentView.findViewById(R.id.drop_down_click_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterTypeOption(v);
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the button does nothing: no checks run and the panel stays
                // open.
                if (onClickFilterBtnCallBack != null) {
                    FilterParam filterParams = new FilterParam();
                    // Date rule: with both dates set, both are copied; with only one set, a toast
                    // asks for the other and the method returns without calling back or hiding;
                    // with neither set, both become empty strings. For example, start Y-01-05 with
                    // an empty end shows the toast and keeps the panel open.
                    if (needShowDateFilterFlag) {
                        String startTime = tvStartTime.getText().toString();
                        String endTime = tvEndTime.getText().toString();
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            filterParams.setStartTime(startTime);
                            filterParams.setEndTime(endTime);
                        } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                            ToastUtils.showAppToast("请选结束时间");
                            return;
                        } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            ToastUtils.showAppToast("请选择开始时间");
                            return;
                        } else {
                            filterParams.setStartTime("");
                            filterParams.setEndTime("");
                        }
                    }
                    // Each selection is copied only when its section is shown and an index is
                    // recorded; otherwise null is set, so the receiver can treat null as no
                    // choice.
                    if (needShowDropDownListFlag && mSelectDropDownTypesIndex != INIT_INDEX && mDropDownListData != null && mDropDownListData.size() > 0) {
                        filterParams.setmSelectDropDonwType(mDropDownListData.get(mSelectDropDownTypesIndex)); //下拉框单选值
                    } else {
                        filterParams.setmSelectDropDonwType(null);
                    }
                    if (needShowMulListFlag && mSelectLeftListIndex != INIT_INDEX && mMulLeftListData != null && mMulLeftListData.size() > 0) {
                        filterParams.setmSelectLeftType(mMulLeftListData.get(mSelectLeftListIndex));
                    } else {
                        filterParams.setmSelectLeftType(null);
                    }
                    // Reads from the current right list, which after a left selection starts with
                    // the synthetic entry. For example, a right index of 0 returns that entry,
                    // which carries the parent's code.
                    if (needShowMulListFlag && mSelectRightListIndex != INIT_INDEX && mMulRightListData != null && mMulRightListData.size() > 0) {
                        filterParams.setmSelectRightType(mMulRightListData.get(mSelectRightListIndex));
                    } else {
                        filterParams.setmSelectRightType(null);
                    }
                    if (needShowFirstListFlag && mSelectFirstTypesIndex != INIT_INDEX && mFirstListData != null && mFirstListData.size() > 0) {
                        filterParams.setmFirstListType(mFirstListData.get(mSelectFirstTypesIndex));
                    } else {
                        filterParams.setmFirstListType(null);
                    }
                    // The input text is copied whenever it is non-empty, whatever
                    // needShowInputLayoutFlag says. When the text is empty the setter is not
                    // called.
                    if (inputEt != null && !TextUtils.isEmpty(inputEt.getText().toString())) {
                        filterParams.setInputEtContent(inputEt.getText().toString());
                    }
                    // The callback runs before hide, so it sees the panel still marked as shown.
                    onClickFilterBtnCallBack.onConfirm(filterParams);
                    hide();
                }
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the panel; it neither hides it nor calls onCancel.
                resetParameters();
            }
        });
        // Clicks that reach the container itself close the panel and report onCancel but keep
        // every selection, unlike the cancel button.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (onClickFilterBtnCallBack != null) {
                    onClickFilterBtnCallBack.onCancel();
                }
            }
        });
        startDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view passed in supplies the picker's initial date and receives the
                // chosen date.
                showDatePicker(tvStartTime, true);
            }
        });
        endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(tvEndTime, false);
            }
        });
    }

    /***
     * 重置
     */
    private void resetParameters() {
        // Items are unselected through the old indices before the right list is replaced below,
        // because the right index only has meaning in the list that is shown now. The right list
        // then goes back to the first parent's children, as setMulListData sets it, and the right
        // pane is hidden when that parent has no children.
        if (needShowMulListFlag) {
            if (mSelectLeftListIndex != INIT_INDEX) {
                mMulLeftListData.get(mSelectLeftListIndex).setSelect(false);
            }
            if (mSelectRightListIndex != INIT_INDEX) {
                mMulRightListData.get(mSelectRightListIndex).setSelect(false);
            }
            mMulLeftAdapter.setmDatas(mMulLeftListData);
            mMulRightListData = mMulLeftListData.get(0).getChildren();
            if (mMulRightListData != null && mMulRightListData.size() > 0) {
                mMulRIghtAdapter.setmDatas(mMulRightListData);
                rcyRightListView.setVisibility(View.VISIBLE);
            } else {
                rcyRightListView.setVisibility(View.GONE);
            }
            mSelectLeftListIndex = INIT_INDEX;
            mSelectRightOption = null;
            mSelectRightListIndex = INIT_INDEX;
        }
        // Clears the drop-down text and unselects the stored item, so the next open starts with no
        // drop-down choice.
        if (mSelectDropDownTypesIndex != INIT_INDEX) {
            mDropdownTv.setText("");
            mDropDownListData.get(mSelectDropDownTypesIndex).setSelect(false);
            mSelectDropDownTypesIndex = INIT_INDEX;
        }
        if (mSelectFirstTypesIndex != INIT_INDEX) {
            mFirstListData.get(mSelectFirstTypesIndex).setSelect(false);
        }
        mSelectFirstTypesIndex = INIT_INDEX;
        mFirstListAdapter.setmDatas(mFirstListData);
        // Both the text views and the placeholder fields are reset, so the next pick skips the
        // start/end ordering check.
        tvStartTime.setText("");
        tvEndTime.setText("");
        mStartTime = START_DATE;
        mEndTime = END_DATE;
        if (inputEt != null) {
            inputEt.setText("");
        }
    }

    /**
     * Writes only the two text views. mStartTime and mEndTime keep their values, and those fields
     * are what the date picker's ordering check reads.
     */
    public void setLastSelectParam(FilterParam mFilterParams) { //上次选中模块日期的筛选
        if (mFilterParams != null) {
            tvEndTime.setText(mFilterParams.getEndTime());
            tvStartTime.setText(mFilterParams.getStartTime());
        } else {
            tvEndTime.setText("");
            tvStartTime.setText("");
        }
    }

    /**
     * Puts the lists into the adapters. When the right list is null or empty it takes the first
     * parent's children. show calls this only on the first show.
     */
    private void showContent() {
        if (mMulLeftListData != null && mMulLeftListData.size() > 0) {
            mMulLeftAdapter.setmDatas(mMulLeftListData);
            if (mMulRightListData == null || mMulRightListData.size() == 0) {
                mMulRightListData = mMulLeftListData.get(0).getChildren();
            }
        }
        if (mMulRightListData != null && mMulRightListData.size() > 0) {
            mMulRIghtAdapter.setmDatas(mMulRightListData);
        }
        if (mFirstListData != null && mFirstListData.size() > 0) {
            mFirstListAdapter.setmDatas(mFirstListData);
        }
    }

    private void resetEtViewState() {
    }


    /**
     * 控制控件的显示与隐藏
     */
    private void switchViewVisible() {
        // Runs on every show, so flags changed after onCreate take effect the next time the panel
        // opens.
        dateLayout.setVisibility(needShowDateFilterFlag ? View.VISIBLE : View.GONE);
        mDropDownLayout.setVisibility(needShowDropDownListFlag ? View.VISIBLE : View.GONE);
        leftRightListLayout.setVisibility(needShowMulListFlag ? View.VISIBLE : View.GONE);
        llFirstLayout.setVisibility(needShowFirstListFlag ? View.VISIBLE : View.GONE);
        inputEditLayout.setVisibility(needShowInputLayoutFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the panel shown, applies section visibility, shows the container with the entry
     * animation and loads list contents on the first call only.
     */
    public void show() {
        isShow = true;
        switchViewVisible();
        parentView.setVisibility(View.VISIBLE);
        //显示动画
        Animation mAnimation = AnimationUtils.loadAnimation(parentView.getContext(), R.anim.layout_item_anim_set_into);
        childView.setAnimation(mAnimation);
        if (!isLoadDataFlag) {
            //展示列表信息
            showContent();
            isLoadDataFlag = true;
        }
    }

    public void showDatePicker(final View v, final boolean isBegin) {
        // The view must be a TextView. Its trimmed text is used as the starting date when it is
        // non-empty and does not contain the date-word check string; otherwise, or when parsing
        // returns null, today's date is used. The result is read as year, month and day.
        String defaultDate = ((TextView) v).getText().toString().trim();
        int[] date = null;
        if (!defaultDate.contains("日期") && !TextUtils.isEmpty(defaultDate)) {
            date = DateUtils.splitDateWithFormat(defaultDate, "yyyy-MM-dd");
        } else {
            date = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        }
        if (date == null) {
            date = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        }
        // The context set by the Builder is already an Activity, so the cast matches that type.
        final DatePicker picker = new DatePicker((Activity) context);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(BaseApplication.getInstance(), 10.0F));
        DateUtils.splitDate(DateUtils.getDateAfterDays(-3));
        // The picker range runs from January 1 ten years before the default year to December 31
        // of that year. For example, a default of Y-05-20 gives (Y-10)-01-01 through Y-12-31.
        picker.setRangeEnd(date[0], 12, 31);
        picker.setRangeStart(date[0] - 10, 1, 1);
        picker.setSelectedItem(date[0], date[1], date[2]);
        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3.0F);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        picker.setLabelTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        picker.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        picker.setDividerColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
        picker.setDividerRatio(0.0F);
        // The title starts as the placeholder for the chosen end; the wheel listener below
        // replaces it with the live date as the wheels turn.
        picker.setTitleText(isBegin ? START_DATE : END_DATE);
        picker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // A new start date is accepted outright when no end date is set. Otherwise it is
                // accepted only when isFirstDateNotBefore(end, start) holds. For example, end
                // Y-03-10 with a picked start of Y-03-12 fails: a toast appears, the start text is
                // cleared and mStartTime goes back to its placeholder.
                if (isBegin) {
                    String startTimeTemp = (year + "-" + month + "-" + day);
                    if (END_DATE.equals(mEndTime)) {
                        mStartTime = startTimeTemp;
                        tvStartTime.setText(startTimeTemp);
                    } else {
                        if (DateUtils.isFirstDateNotBefore(mEndTime, startTimeTemp)) {
                            mStartTime = startTimeTemp;
                            tvStartTime.setText(startTimeTemp);
                        } else {
                            ToastUtils.showAppToast("开始时间不能大于结束时间!");
                            mStartTime = START_DATE;
                            tvStartTime.setText("");
                        }
                    }
                } else {
                    // Mirror of the start branch: with a start date set, the end date must not
                    // come before it, or the end is cleared and set back to its placeholder.
                    String endTimeTemp = (year + "-" + month + "-" + day);
                    if (START_DATE.equals(mStartTime)) {
                        mEndTime = endTimeTemp;
                        tvEndTime.setText(endTimeTemp);
                    } else {
                        if (DateUtils.isFirstDateNotBefore(endTimeTemp, mStartTime)) {
                            mEndTime = endTimeTemp;
                            tvEndTime.setText(endTimeTemp);
                        } else {
                            mEndTime = END_DATE;
                            ToastUtils.showAppToast("结束时间不能小于开始时间!");
                            tvEndTime.setText("");
                        }
                    }
                }
            }
        });
        // Each wheel callback rebuilds the title from the changed wheel's value and the other two
        // wheels' current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String date = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                String date = picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                String date = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day;
                picker.setTitleText(date);
            }
        });
        picker.show();
    }

    /**
     * 下拉框内容选择
     *
     * @param v
     */
    public void showFilterTypeOption(View v) {
        // Does nothing when there are no options. The picker always opens on the first item,
        // whatever was chosen before.
        if (mDropDownListData != null && mDropDownListData.size() > 0) {
            final SinglePicker<FilterType> optionPicker = new SinglePicker<>((Activity) v.getContext(), mDropDownListData);
            optionPicker.setCanceledOnTouchOutside(true);
            optionPicker.setSelectedIndex(0);
            optionPicker.setCycleDisable(true);
            optionPicker.setCancelTextColor(v.getContext().getResources().getColor(R.color.btn_cancle_color));
            optionPicker.setTitleText(mDropDownTitleTv.getText());
            optionPicker.setSubmitTextColor(v.getContext().getResources().getColor(R.color.theme_color));
            optionPicker.setSubmitTextSize(16);
            optionPicker.setCancelTextSize(16);
            optionPicker.setTitleTextSize(16);
            optionPicker.setTopBackgroundColor(0xfff5f5f5);
            optionPicker.setTopLineVisible(false);
            optionPicker.setTextSize(16);
            optionPicker.setSelectedTextColor(v.getContext().getResources().getColor(R.color.theme_color));
            optionPicker.setTextColor(v.getContext().getResources().getColor(R.color.theme_color));
            /**
             * 设置条目点击监听
             */
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<FilterType>() {
                @Override
                public void onItemPicked(int index, FilterType item) {
                    // The picker was built from mDropDownListData, so the reported index is a
                    // position in that list and can be read directly by confirm.
                    mSelectDropDownTypesIndex = index;
                    mDropdownTv.setText(item.getName());
                }
            });
            optionPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            optionPicker.show();
        }
    }

    /**
     * onConfirm receives the assembled parameters after the date check passes. onCancel is called
     * when the container itself is tapped.
     */
    public interface IClickFilterBtnCallBack {

        void onConfirm(FilterParam mFilterParams);

        void onCancel();
    }


}
