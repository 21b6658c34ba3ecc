/*
 * Runs a camera QR scanner that submits each decoded code to the view model as a dinner-code
 * cancellation, and shows a paged, filterable list of cancellation records in a bottom sheet. The
 * camera opens only after the SurfaceView's surface exists. initCamera then creates the
 * CaptureActivityHandler, which delivers results to handleDecode. Preview stays paused after a
 * decode until an observer or a rejected scan posts restart_preview. Results come back through
 * LiveDataBus keys prefixed with titleName. queryBean (page number, last-page flag) and pageEntity
 * (date and meal-type filters, count, result message) are shared by the pickers, the refresh
 * listeners and loadRecords.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.dalnebex.library.SlideBottomLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.CaptureHost;
import com.uuzuche.lib_zxing.R;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.databinding.ActivityCustomeScanBinding;
import com.uuzuche.lib_zxing.decoding.CaptureActivityHandler;
import com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity;
import com.uuzuche.lib_zxing.view.viewmodel.CustomeScanViewModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.NetworkUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.filter.entiy.FilterType;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel;
import com.talnelin.network.common.api.bean.request.BasePageQueryBean;
import com.talnelin.network.common.api.bean.response.CancleQrcodeBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：自定义大扫描
 */
public class CustomeScanActivity extends MvvmActivity<ActivityCustomeScanBinding, CustomeScanViewModel> implements SurfaceHolder.Callback, SlideBottomLayout.a_2, CaptureHost {

  /**
   * Set in the instance initializer from SpUtils; sent with both the record query and the cancel
   * request, but only when non-empty.
   */
  private String canteenId;
  /**
   * Prefixes every LiveDataBus key observed and removed here, and is also passed to the view model
   * factory and the adapter.
   */
  private String titleName = "扫一扫";
  /**
   * Set by initCameraOnce and cleared in surfaceDestroyed; onResume uses it to choose between
   * opening the camera at once and waiting for surfaceCreated.
   */
  private boolean cameraInitialized;
  /**
   * 是否有声音
   */
  private boolean soundEnabled;
  /**
   * Set to true on every onResume; playBeepAndVibrate checks it before vibrating.
   */
  private boolean vibrateEnabled;

  /**
   * Created lazily by initBeep only while sound is enabled, stays null if preparation fails, and
   * is released in onDestroy.
   */
  private MediaPlayer mediaPlayer;

  /**
   * Created in initCamera only when null and dropped in onPause, so each resume builds a fresh
   * one; restartPreviewDelayed does nothing while it is null.
   */
  public CaptureActivityHandler handler;
  /**
   * Assigned only after openDriver succeeds; surfaceDestroyed uses it to stop the preview.
   */
  private Camera camera;
  private SurfaceHolder surfaceHolder;//surface对象

  /**
   * Bound to the layout; holds the filters, item count and cancel result shown on screen.
   */
  private volatile CustomeScanOcrPageEntity pageEntity;
  /**
   * Its pageNo is reset to 1 by resetPageAndLoad and incremented by load-more; isLastPage blocks
   * further paging.
   */
  private BasePageQueryBean queryBean;
  private RecyclerViewAdapter adapter;

  /**
   * Applied to both the left and right channel of the beep.
   */
  private static final float BEEP_VOLUME = 0.10f;
  /**
   * Built from two parallel resource arrays; entry 0 is the default meal title.
   */
  private ArrayList<FilterType> filterTypes;
  /**
   * Receives null after the camera opens, or the thrown exception when opening fails; both calls
   * are skipped while it is null.
   */
  @Nullable
  CaptureFragment.CameraInitCallBack scanCallback;

  {
    // Instance initializers run during construction, so the stored canteen id is read before any
    // lifecycle method.
    canteenId = SpUtils.getString("CANTEEN_ID");
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_custome_scan;
  }

  @Override
  protected void initParameters() {
    // Must exist before the binding and initMealTypes use it, since both write to it below.
    pageEntity = new CustomeScanOcrPageEntity();
    queryBean = new BasePageQueryBean();
    viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setTitleName(titleName).create());
    viewDataBinding.setTitleBarHelper(new TitleBarHelper());
    viewDataBinding.setActivity(this);
    viewDataBinding.setPageEntity(pageEntity);
    viewDataBinding.slideBottomLayout.setCallback(this);
    initRecyclerView();
    initMealTypes();

    // onResume dereferences surfaceHolder, so it has to be assigned during setup.
    initSurfaceHolder();

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Asks for the camera permission once the base activity has been created.
    takeOrSelctPicture();
  }

  @Override
  protected CustomeScanViewModel getViewModel() {
    // The factory receives titleName, the same prefix the observers here use.
    return new ViewModelProvider(this, new CustomeScanViewModel.ScanViewModelFactory(titleName)).get(
        CustomeScanViewModel.class);
  }

  /**
   * 选择就餐时间
   */
  public void selectMealTime(View view) {
    if (isValidClick(view)) {
      // Passes the current meal date so the picker opens on it.
      showDatePicker(view, pageEntity.getMealDateScope());
    }
  }

  /**
   * 弹出日期选择器
   */
  public void showDatePicker(View view, String selectStr) {

    int[] dateArray;
    // An empty selection falls back to today, and so does a string that splitDateWithFormat cannot
    // parse (null result).
    if (TextUtils.isEmpty(selectStr)) {
      dateArray = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
    } else {
      dateArray = DateUtils.splitDateWithFormat(selectStr, "yyyy-MM-dd");
    }
    if (dateArray == null) {
      dateArray = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
    }

    DatePicker picker = new DatePicker(this);
    picker.setCanceledOnTouchOutside(true);
    picker.setUseWeight(true);
    picker.setTopPadding(ConvertUtils.toPx(BaseApplication.getInstance(), 10f));
    int[] todatArray = DateUtils.splitDate(DateUtils.formatCurrentDate("yyyy-MM-dd"));
    // Selectable range ends today and starts on January 1 ten years before the preselected year,
    // e.g. a selected year Y gives a start of Y-10.
    picker.setRangeEnd(todatArray[0], todatArray[1], todatArray[2]);
    picker.setRangeStart((dateArray[0] - 10), 1, 1);
    picker.setSelectedItem(dateArray[0], dateArray[1], dateArray[2]);
    picker.setResetWhileWheel(false);
    picker.setLineSpaceMultiplier(3f);
    picker.setTextSize(14);
    picker.setSubmitTextSize(16);
    picker.setCancelTextSize(16);
    picker.setCancelTextColor(BaseApplication.getInstance().getResources().getColor(com.talnelin.common.R.color.theme_color));
    picker.setSubmitTextColor(BaseApplication.getInstance().getResources().getColor(com.talnelin.common.R.color.theme_color));
    picker.setTopLineColor(BaseApplication.getInstance().getResources().getColor(com.talnelin.common.R.color.theme_color));
    picker.setLabelTextColor(BaseApplication.getInstance().getResources().getColor(com.talnelin.common.R.color.theme_color));
    picker.setTextColor(BaseApplication.getInstance().getResources().getColor(com.talnelin.common.R.color.theme_color));
    picker.setDividerColor(BaseApplication.getInstance().getResources().getColor(com.talnelin.common.R.color.theme_color));

    picker.setDividerRatio(0f);
    picker.setTitleText("选择日期");

    picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
      @Override
      public void onDatePicked(String year, String month, String day) {
        // The picked parts are joined with dashes, stored as the date filter and the list reloads
        // from page 1.
        String proDate = year + "-" + month + "-" + day;
        pageEntity.setMealDateScope(proDate);
        resetPageAndLoad();
      }
    });
    // While the wheels turn, the title previews the date being built from the other wheels'
    // current values.
    picker.setOnWheelListener(new DatePicker.OnWheelListener() {
      @Override
      public void onYearWheeled(int index, String year) {
        String proDate = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay();
        picker.setTitleText(proDate);
      }

      @Override
      public void onMonthWheeled(int index, String month) {
        String proDate = picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay();
        picker.setTitleText(proDate);
      }

      @Override
      public void onDayWheeled(int index, String day) {
        String proDate = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day;
        picker.setTitleText(proDate);
      }
    });

    picker.show();
  }


  /**
   * 关闭
   */
  public void onBackBtnClick(View view) {
    if (isValidClick(view)) {
      finish();
    }
  }

  /**
   * 选择餐券类型
   */
  public void onSelectOption(View view) {
    // Shown only when meal types were loaded; it always preselects index 0, not the current
    // filter.
    if (filterTypes != null && filterTypes.size() > 0) {
      SinglePicker<FilterType> picker = new SinglePicker<>(this, filterTypes);
      picker.setCanceledOnTouchOutside(true);
      picker.setSelectedIndex(0);
      picker.setCycleDisable(true);
      picker.setCancelTextColor(view.getContext().getResources().getColor(com.talnelin.common.R.color.btn_cancle_color));
      picker.setTitleText("餐券类型");
      picker.setSubmitTextColor(view.getContext().getResources().getColor(com.talnelin.common.R.color.theme_color));

      picker.setSubmitTextSize(16);
      picker.setCancelTextSize(16);
      picker.setTitleTextSize(16);
      picker.setTopBackgroundColor(0xFFF5F5F5);
      picker.setTopLineVisible(false);
      picker.setTextSize(16);
      picker.setSelectedTextColor(view.getContext().getResources().getColor(com.talnelin.common.R.color.theme_color));
      picker.setTextColor(view.getContext().getResources().getColor(com.talnelin.common.R.color.theme_color));

      picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<FilterType>() {
        @Override
        public void onItemPicked(int index, FilterType item) {
          if (item != null) {
            pageEntity.setMealTitle(item.getName());
            // Codes read as "-1" were stored as "", so choosing that entry removes the ticketType
            // parameter in loadRecords.
            pageEntity.mealType = item.getCode();
            resetPageAndLoad();
          }
        }
      });
      // Dismissing without a pick changes nothing.
      picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
        }
      });
      picker.show();
    }
  }


  /**
   * Each observer listens on a key built from titleName plus a suffix, so the view model must be
   * created with the same titleName.
   */
  @Override
  protected void setLiveDataObserve() {
    //核销记录
    LiveDataBus.get().with(titleName + "cancle_qrcode_record_list_data", ArrayList.class).observe(this, new Observer<ArrayList<CancleQrcodeRecordItemViewModel>>() {
      @Override
      public void onChanged(ArrayList<CancleQrcodeRecordItemViewModel> vms) {
        // A non-empty result is appended when pageNo > 1 and replaces the list on page 1; an empty
        // first page shows the empty state, while an empty later page leaves the list as is.
        if (vms != null && vms.size() > 0) {
          showContent();
          if (queryBean.pageNo > 1) {
            adapter.getItems().addAll(vms);
            adapter.notifyDataSetChanged();
          } else {
            adapter.setItems(vms);
          }
        } else if (queryBean.pageNo == 1) {
          showEmpty();
        }
        // Stops both the refresh and load-more indicators whatever the result was.
        finishListReFreshLoadMore();
      }
    });
    //最后一页
    LiveDataBus.get().with(titleName + "isLastPage", boolean.class).observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean b) {
        // Stored so the load-more listener can stop requesting pages, and mirrored to the refresh
        // layout's no-more-data footer.
        queryBean.isLastPage = b;
        viewDataBinding.refreshLayout.setNoMoreData(b);
        finishListReFreshLoadMore();
      }
    });

    LiveDataBus.get().with(titleName + "total", Integer.class).observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        // Negative totals are ignored; the count is stored as text.
        if (integer >= 0) {
          pageEntity.setItemCount(integer + "");
        }
      }
    });
    //取消餐券码核销-状态
    LiveDataBus.get().with(titleName + "cancle_dinner_code_status", CancleQrcodeBean.class).observe(this, new Observer<CancleQrcodeBean>() {
      @Override
      public void onChanged(CancleQrcodeBean vm) {
        // The result overlay stays up for 2 s, then hides and schedules a preview restart 500 ms
        // later, so scanning resumes about 2.5 s after the result.
        viewDataBinding.resultLayout.setVisibility(View.VISIBLE);
        viewDataBinding.resultLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            viewDataBinding.resultLayout.setVisibility(View.GONE);
            restartPreviewDelayed();
          }
        },2000);
        // A null result still shows and hides the overlay but leaves the previous message in
        // place.
        if (vm != null) {
          pageEntity.setMsg(vm.message.replace(" ", "\n"));
          // Status 0 counts as success, which also reloads the record list from page 1 so the new
          // entry appears.
          pageEntity.setCancleDinnerQrcodrSuccessFlag(vm.status == 0);
          if (vm.status == 0) {
            resetPageAndLoad();
          }
        }
      }
    });
    //取消餐券码核销-状态（有异常）
    LiveDataBus.get().with(titleName + "cancle_dinner_code_status_failure", String.class).observe(this, new Observer<String>() {
      @Override
      public void onChanged(String message) {
        // On failure only a toast is shown; the overlay hides after 500 ms and the preview
        // restarts 500 ms after that.
        ToastUtils.showToast(message);
        viewDataBinding.resultLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            viewDataBinding.resultLayout.setVisibility(View.GONE);
            restartPreviewDelayed();
          }
        }, 500);
      }
    });
  }

  @Override
  protected void onRetryBtnClick() {
    // Retries with the current page and filters, without resetting the page number.
    loadRecords();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // After the first surfaceCreated the surface persists, so the camera is reopened directly;
    // otherwise the callback waits for surfaceCreated.
    if (cameraInitialized) {
      initCamera(surfaceHolder);
    } else {
      // 如果SurfaceView已经渲染完毕，会回调surfaceCreated，在surfaceCreated中调用initCamera()
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    // Reloads on every resume using the current page number.
    loadRecords();
    //处理声音震动
    AudioManager audioService = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
    // The beep is only played when the ringer mode is normal; silent and vibrate modes disable it.
    soundEnabled = true;
    //静音或者震动时关闭
    if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      soundEnabled = false;
    }
    initBeep();
    vibrateEnabled = true;
  }

  /**
   * 底部列表展开或收起，收起时重置筛选条件并重新加载
   */
  @Override
  public void g(boolean expanded) {
    if (pageEntity != null) {
      pageEntity.setListExpandFlag(expanded);
    }
    // Collapsing the sheet resets the date to today, the meal type to entry 0 with an empty code,
    // and reloads from page 1.
    if (!expanded) {
      pageEntity.setMealDateScope(DateUtils.formatCurrentDate("yyyy-MM-dd"));
      pageEntity.setMealTitle(filterTypes.get(0).getName());
      pageEntity.mealType = "";
      resetPageAndLoad();
    }
  }


  /**
   * 重置页码并加载核销记录
   */
  private void resetPageAndLoad() {
    // Clearing the last-page flag and the footer state lets load-more work again after a filter
    // change or refresh.
    queryBean.pageNo = 1;
    queryBean.isLastPage = false;
    viewDataBinding.refreshLayout.setNoMoreData(false);
    loadRecords();
  }


  /**
   * 加载核销记录
   */
  private void loadRecords() {
    // Does nothing once recyclePageParameters has nulled the view model.
    if (viewModel != null) {
      HashMap<String, String> map = new HashMap<>();
      map.put("limit", queryBean.limit + "");
      map.put("page", queryBean.pageNo + "");
      // Sent as a fixed value on every request.
      map.put("verificationType", "3");
      if (!TextUtils.isEmpty(canteenId)) {
        map.put("canteenId", canteenId);
      }
      // Optional filters are sent only when non-empty, so the "all" meal type and an empty date
      // add no parameter.
      if (!TextUtils.isEmpty(pageEntity.mealType)) {
        map.put("ticketType", pageEntity.mealType);
      }
      if (!TextUtils.isEmpty(pageEntity.getMealDateScope())) {
        map.put("mealDateScope", pageEntity.getMealDateScope());
      }
      viewModel.getRecordList(map);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Drops the handler so restartPreviewDelayed becomes a no-op until initCamera creates a new
    // one on resume.
    if (handler != null) {
      handler.a();
      handler = null;
    }
    if (CameraManager.get() != null) {
      CameraManager.get().b();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    CameraManager.get().d = null;
    // The beep player is released and nulled so no stale instance is reused.
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  @Override
  public void setStatusOrNavigationBar() {
    //初始化沉浸式
    ImmersionBar immersionBar = ImmersionBar.with(this);
    // The status bar is transparent, content draws under it and its icons stay light.
    immersionBar.transparentStatusBar();
    immersionBar.fitsSystemWindows(false);
    immersionBar.statusBarDarkFont(false);
    immersionBar.init();
  }

  @Override
  public void finishListReFreshLoadMore() {
    if (viewDataBinding != null && viewDataBinding.refreshLayout != null) {
      viewDataBinding.refreshLayout.finishLoadMore();
      viewDataBinding.refreshLayout.finishRefresh();
    }
  }

  @Override
  protected void setClickListener() {
    viewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
        // On the last page the indicator is simply stopped; otherwise the page advances, e.g.
        // pageNo 2 becomes 3, and the next page is requested.
        if (queryBean != null && queryBean.isLastPage) {
          finishListReFreshLoadMore();
          return;
        }
        queryBean.pageNo++;
        loadRecords();
      }
    });

    viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
        resetPageAndLoad();
      }
    });
  }

  @Override
  protected void recyclePageParameters() {
    // Unregisters the observers by the same prefixed keys, clears pending handler messages and
    // detaches the view model, after which loadRecords and cancelQrcode do nothing.
    LiveDataBus.get().remove(titleName + "isLastPage", this);
    LiveDataBus.get().remove(titleName + "cancle_qrcode_record_list_data", this);
    LiveDataBus.get().remove(titleName + "cancle_dinner_code_status", this);
    LiveDataBus.get().remove(titleName + "total", this);
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }

    if (viewModel != null) {
      viewModel.detachUI();
      viewModel = null;
    }
  }

  @Override
  public void drawViewfinder() {
    viewDataBinding.viewfinderView.drawViewfinder();
  }

  @Override
  public Handler getHandler() {
    return handler;
  }

  @Override
  public void handleDecode(Result result, Bitmap barcode, byte[] compressedBitmap, String from) {
    // Checks run in order: network, then an expanded bottom sheet or empty result, each restarting
    // the preview and returning before any beep.
    LogUtils.logInfoWithTag("CustomeScanActivity", "handleDecode ->qrcode:" + (result == null ? "" : result.getText()));
    if (showToastIfOffline(!NetworkUtils.isNetworkConnected(BaseApplication.getInstance()), "网络不可用，请设置后重试！")) {
      restartPreviewDelayed();
      return;
    }
    if (viewDataBinding.slideBottomLayout.arriveTop() || result == null || TextUtils.isEmpty(result.getText())) {
      restartPreviewDelayed();
      return;
    }
    // Feedback is given before the request; the preview stays paused until a cancel-status
    // observer restarts it.
    playBeepAndVibrate();
    String qrcodeId = result.getText();
    // Scanned text can contain line breaks or tabs; if nothing else is left, the preview restarts
    // without a request.
    qrcodeId = stripLineBreaks(qrcodeId);
    if (!TextUtils.isEmpty(qrcodeId)) {
      cancelQrcode(qrcodeId);
    } else {
      restartPreviewDelayed();
    }

  }

  /**
   * Builds the cancel request; its outcome arrives through the cancle_dinner_code_status
   * observers.
   */
  private void cancelQrcode(String qrcodeId) {
    if (viewModel != null) {
      HashMap<String, String> map = new HashMap<>();
      if (!TextUtils.isEmpty(canteenId)) {
        map.put("canteenId", canteenId);
      }
      if (!TextUtils.isEmpty(qrcodeId)) {
        map.put("qrCode", qrcodeId);
      }
      viewModel.cancelDinnerCode(map);
    }
  }

  /**
   * 去掉换行符
   *
   * @param text 文本
   */
  private String stripLineBreaks(@NonNull String text) {
    // Removes control characters only, e.g. "ab\r\ncd\t" becomes "abcd"; spaces are kept.
    String result = text.replaceAll("\n", "");
    result = result.replaceAll("\t", "");
    result = result.replaceAll("\r", "");
    return result;
  }

  @Override
  public void surfaceCreated(@androidx.annotation.NonNull SurfaceHolder holder) {
    // From API 23 the camera opens when the main looper is idle, which lets pending UI work finish
    // first; getQueue requires that level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      MessageQueue.IdleHandler idleHandler = new MessageQueue.IdleHandler() {
        @Override
        public boolean queueIdle() {
          initCameraOnce(holder);
          // Returning false removes the idle handler after its single run.
          return false;
        }
      };

      Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
    } else {
      initCameraOnce(holder);
    }
  }

  private void initCameraOnce(SurfaceHolder holder) {
    // Guards against opening the camera twice when surfaceCreated and onResume both fire.
    if (cameraInitialized) {
      return;
    }

    cameraInitialized = true;
    initCamera(holder);
  }

  @Override
  public void surfaceChanged(@androidx.annotation.NonNull SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceDestroyed(@androidx.annotation.NonNull SurfaceHolder holder) {
    // Clearing the flag makes the next onResume wait for a new surfaceCreated instead of opening a
    // camera on a destroyed surface.
    cameraInitialized = false;
    if (camera != null) {
      if (camera != null && CameraManager.get().j()) {
        if (!CameraManager.get().k()) {
          camera.setPreviewCallback(null);
        }
        camera.stopPreview();
        CameraManager.get().h().a(null, 0);
        CameraManager.get().d().a(null, 0);
        CameraManager.get().p(false);
      }
    }
  }

  private void initRecyclerView() {
    viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Item swipe gestures come from SwipeItemLayout's touch listener; the null item animator
    // avoids change animations on notifyDataSetChanged.
    viewDataBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getInstance()));
    viewDataBinding.refreshLayout.setEnableLoadMore(true);
    viewDataBinding.recyclerView.setItemAnimator(null);
    viewDataBinding.refreshLayout.setEnableRefresh(true);
    // The refresh layout is registered as the LoadSir target for the empty, content and retry
    // states.
    setLoadSir(viewDataBinding.refreshLayout);
    adapter = new RecyclerViewAdapter<CancleQrcodeRecordItemViewModel>(titleName);
    viewDataBinding.recyclerView.setAdapter(adapter);
  }

  private void initCamera(SurfaceHolder surfaceHolder) {
    try {
      //初始化CameraManager
      CameraManager.get().openDriver(surfaceHolder);
      camera = CameraManager.get().getCamera();
    } catch (Exception e) {
      if (scanCallback != null) {
        scanCallback.callBack(e);
      }
      return;
    }
    if (scanCallback != null) {
      scanCallback.callBack(null);
    }
    // An existing handler is kept, so a repeated call does not create a second decoder loop.
    if (handler == null) {
      handler = new CaptureActivityHandler(null, "", viewDataBinding.viewfinderView, this);
    }
  }

  private void playBeepAndVibrate() {
    if (soundEnabled) {
      // Skipped silently when sound was disabled or the beep failed to prepare.
      if (mediaPlayer != null) {
        mediaPlayer.start();
      }
    }
    if (vibrateEnabled) {
      Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
      // Vibrates for 200 ms.
      vibrator.vibrate(200);
    }

  }



  private void initSurfaceHolder() {
    surfaceHolder=viewDataBinding.surfaceView.getHolder();
  }

  private void restartPreviewDelayed() {
    if (handler != null) {
      // Posts restart_preview 500 ms later; does nothing while paused because the handler is null
      // then.
      handler.sendEmptyMessageDelayed(R.id.restart_preview, 500);
    }
  }

  private void initMealTypes() {
    filterTypes = new ArrayList<>();
    String[] mealTypesName = BaseApplication.getInstance().getResources().getStringArray(R.array.meal_type_name);
    String[] mealTypesCode = BaseApplication.getInstance().getResources().getStringArray(R.array.meal_type_code);

    // Names and codes are paired by index; a code of "-1" becomes "", meaning no ticketType
    // filter.
    for (int i = 0; i < mealTypesName.length; i++) {
      FilterType filterType = new FilterType(mealTypesName[i], "-1".equals(mealTypesCode[i]) ? "" : mealTypesCode[i]);
      filterTypes.add(filterType);
    }
    // Shows the first meal type as the initial filter label.
    pageEntity.setMealTitle(filterTypes.get(0).getName());
  }


  /**
   * When the beep has finished playing, rewind to queue up another one.
   */
  private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
      // Rewinding after each playback lets the next start() replay the beep from the beginning.
      mediaPlayer.seekTo(0);
    }
  };

  private void initBeep() {
    // Runs once per activity; the volume keys then control the music stream the beep plays on.
    if (soundEnabled && mediaPlayer == null) {
      this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setOnCompletionListener(beepCompletionListener);

      AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
      try {
        // The descriptor is closed once the data source is set; on IOException the player is
        // released and nulled so later scans skip the beep.
        mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        file.close();
        mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        mediaPlayer.prepare();
      } catch (IOException e) {
        mediaPlayer.release();
        mediaPlayer = null;
      }
    }
  }


  private boolean showToastIfOffline(boolean notConnected, String message) {
    // Returns true after showing the toast when offline, so the caller can stop processing.
    if (notConnected) {
      ToastUtils.showToast(BaseApplication.getInstance(), message);
      return true;
    }
    return false;
  }

  /**
   * 检查权限，有相机权限才能继续下面
   */
  @Override
  public void takeOrSelctPicture() {
    // Granting needs no action because the camera opens from the surface callbacks; a denial only
    // shows a toast.
    requestPermission(new PermissionCallback() {
      @Override
      public void onGranted() {
      }

      @Override
      public void onDenied() {
        ToastUtils.showToast(BaseApplication.getInstance(), "没有相机权限，暂时不能使用扫描!");
      }
    }, Permission.Group.CAMERA);
  }
}
