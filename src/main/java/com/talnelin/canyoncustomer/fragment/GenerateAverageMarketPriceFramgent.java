/*
 * Shows a list of price-detail rows for one channel and module, with search, next, save and submit
 * actions driven from the layout. newInstance packs the names into arguments. initParameters reads
 * them back, then setPageParameters creates the page entity and adapter, binds both to the layout
 * and seeds four placeholder rows. The fragment talks to its view model only through LiveDataBus
 * channels whose keys start with moduleName. It posts on the step channel when Next is clicked,
 * and finishes the activity when the submit status channel reports true. Each click handler does
 * nothing unless isValidClick accepts the view.
 */
package com.talnelin.canyoncustomer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmFragment;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.FragmentGenerateAverageMarketPriceBinding;
import com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity;
import com.talnelin.canyoncustomer.viewmodel.CreateOrEditInquiryViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;

import java.util.ArrayList;

/**
 * The view model type is supplied by getViewModel below, which builds it through a factory instead
 * of a default constructor.
 */
public class GenerateAverageMarketPriceFramgent extends
    MvvmFragment<FragmentGenerateAverageMarketPriceBinding, CreateOrEditInquiryViewModel> {

  /**
   * Created in setPageParameters; populateDefaultItems calls setItems on it, so it must exist
   * before the rows are seeded.
   */
  private RecyclerViewAdapter adapter;
  /**
   * Shared with the layout through the binding; onSearchClick reads the typed search text from it
   * and populateDefaultItems sets its has-SKU flag.
   */
  private GenerateAveragePageEntity pageEntity;

  /**
   * Passed to the adapter and copied into mFragmentTag in initParameters.
   */
  private String channelName;
  /**
   * Read from the arguments with an empty-string default; if the fragment has no arguments it
   * stays null, and a key such as moduleName + "submit_inquiry_price_status" then becomes
   * "nullsubmit_inquiry_price_status".
   */
  private String moduleName;

  // Fills the list with four placeholder rows, each holding one empty detail item.
  private void populateDefaultItems() {
    ArrayList<InquiryRecordItemViewModel> itemViewModels = new ArrayList<>();
    InquiryRecordItemViewModel inquiryRecordItemViewModel01 = new CreatedInquiryPriceDetailItemViewModel();
    inquiryRecordItemViewModel01.inquiryDtoList = new ArrayList<>();
    inquiryRecordItemViewModel01.inquiryDtoList.add(new InquiryRecordInforItemViewModel());

    itemViewModels.add(inquiryRecordItemViewModel01);
    InquiryRecordItemViewModel inquiryRecordItemViewModel11 = new CreatedInquiryPriceDetailItemViewModel();
    inquiryRecordItemViewModel11.inquiryDtoList = new ArrayList<>();
    inquiryRecordItemViewModel11.inquiryDtoList.add(new InquiryRecordInforItemViewModel());

    itemViewModels.add(inquiryRecordItemViewModel11);
    InquiryRecordItemViewModel inquiryRecordItemViewModel21 = new CreatedInquiryPriceDetailItemViewModel();
    inquiryRecordItemViewModel21.inquiryDtoList = new ArrayList<>();
    inquiryRecordItemViewModel21.inquiryDtoList.add(new InquiryRecordInforItemViewModel());

    itemViewModels.add(inquiryRecordItemViewModel21);
    InquiryRecordItemViewModel inquiryRecordItemViewModel31 = new CreatedInquiryPriceDetailItemViewModel();
    inquiryRecordItemViewModel31.inquiryDtoList = new ArrayList<>();
    inquiryRecordItemViewModel31.inquiryDtoList.add(new InquiryRecordInforItemViewModel());

    itemViewModels.add(inquiryRecordItemViewModel31);
    // The four rows replace whatever the adapter held before, and the flag and content state are
    // set only once the rows are in place.
    adapter.setItems(itemViewModels);
    pageEntity.setHasSkuFlag(true);
    showContent();
  }

  /**
   * The keys written here are the ones initParameters and getViewModel read back, so a key renamed
   * here must be renamed in every reader as well.
   */
  public static GenerateAverageMarketPriceFramgent newInstance(String channelSn, String channelName, String moduleName, String inquiryDetailId){
    Bundle bundle = new Bundle();
    GenerateAverageMarketPriceFramgent fragment = new GenerateAverageMarketPriceFramgent();
    bundle.putString("bundle_key_param_channel_id", channelSn);
    bundle.putString("bundle_key_param_channel_name", channelName);
    bundle.putString("bundle_key_param_module_name", moduleName);
    bundle.putString("bundle_key_param_detatil_id", inquiryDetailId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_generate_average_market_price;
  }

  /**
   * mFragmentTag is assigned the channel name in initParameters rather than taken from this value.
   */
  @Override protected String getFragmentTag() {
    return null;
  }

  private void showToast(){
    ToastUtils.showAppToast(BaseApplication.getInstance().getResources().getString(R.string.message_not_available));
  }

  /**
   * Must run after channelName and moduleName are set, since the adapter is built with them, and
   * the entity and adapter must exist before they are bound and before populateDefaultItems uses
   * them.
   */
  private void setPageParameters() {
    pageEntity = new GenerateAveragePageEntity();
    // Tells RecyclerView that content changes do not change the list's own size, so it can skip a
    // full relayout when the adapter updates.
    viewDataBinding.resultList.setHasFixedSize(true);
    viewDataBinding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new RecyclerViewAdapter(moduleName, channelName);
    viewDataBinding.resultList.setAdapter(adapter);
    // Exposes this fragment and the page entity to the layout's binding variables so expressions
    // in the layout can use them.
    viewDataBinding.setMarketPriceFragment(this);
    viewDataBinding.setAveragePageEntity(pageEntity);
    populateDefaultItems();
  }

  @Override protected void initParameters() {
    // Without arguments both names keep their current values (null on a fresh instance), but the
    // list is still set up below.
    if (getArguments() != null) {
      Bundle bundle = getArguments();
      channelName = bundle.getString("bundle_key_param_channel_name", "");
      moduleName = bundle.getString("bundle_key_param_module_name", "");
      bundle.getString("bundle_key_param_detatil_id", "");
      // The tag follows the channel name, so instances for different channels get different tags.
      mFragmentTag = channelName;
    }
    setPageParameters();
  }

  /**
   * Each key is prefixed with moduleName, the prefix the view model and the adapter's rows post
   * with. recyclePageParameters must remove these same keys.
   */
  @Override protected void setLiveDataObserve() {
    // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
    // callbacks do not reach a dead view.
    LiveDataBus.getInstance().getChannel(moduleName + "submit_inquiry_price_status", Boolean.class)
        .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
          @Override public void onChanged(Boolean aBoolean) {
            // Only a true status acts; false leaves the page open.
            if (aBoolean) {
              ToastUtils.showAppToast("暂存成功");
              // Closing the hosting activity ends this page right after the save toast.
              getActivity().finish();
            }
          }
        });
    LiveDataBus.getInstance().getChannel(moduleName + "query_saved_average_price_infor", InquiryRecordPageEntity.class)
        .observe(getViewLifecycleOwner(), new Observer<InquiryRecordPageEntity>() {
          @Override public void onChanged(InquiryRecordPageEntity pageEntity) {
          }
        });
  }

  @Override protected void onRetryBtnClick() {
  }

  /**
   * Uses the same two keys as setLiveDataObserve, built from the same moduleName, so the observers
   * registered there are the ones removed.
   */
  @Override protected void recyclePageParameters() {
    LiveDataBus.getInstance().removeObservers(moduleName + "submit_inquiry_price_status", getViewLifecycleOwner());
    LiveDataBus.getInstance().removeObservers(moduleName + "query_saved_average_price_infor", getViewLifecycleOwner());
  }

  @Override protected void setClickListener() {
  }

  @Override public CreateOrEditInquiryViewModel getViewModel() {
    // The prefix is read from the arguments, because this runs before initParameters.
    CreateOrEditInquiryViewModel.CreateOrEditInquiryViewModelFactory factory = new CreateOrEditInquiryViewModel
        .CreateOrEditInquiryViewModelFactory(getArguments().getString("bundle_key_param_module_name", ""));
    // The provider is scoped to this fragment, so repeated calls within its lifetime return the
    // same view model rather than a new one.
    return new ViewModelProvider(this, factory).get(CreateOrEditInquiryViewModel.class);
  }

  /**
   * Only posts 0 on the module's step channel; moving between steps is left to whatever observes
   * that key.
   */
  public void onNextClick(View view){
    if(isValidClick(view)){
      LiveDataBus.getInstance().getChannel(moduleName + "handle_next_or_last_stpe",
          Integer.class).postValue(0);
    }
  }

  public void onSearchClick(View view){
    if(isValidClick(view)){
      // isEmpty covers null and "", and the trim check catches whitespace-only text: "  " trims to
      // "" and shows the prompt; isEmpty short-circuits first, so trim is never called on null.
      if(TextUtils.isEmpty(pageEntity.getSearchContent()) || TextUtils.isEmpty(pageEntity.getSearchContent().trim())){
        ToastUtils.showAppToast("请先输入要搜索的食材名称或别名！");
        return;
      }

    }
  }

  public void onSubmitClick(View view){
    if(isValidClick(view)){
      // build() is called before the title and buttons are set, and show() only after all of them.
      DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
      dialogBuilder.build();
      dialogBuilder.setTitleWithColor("确定将食材定价单提交给供应商进行确认吗？", getResources().getColor(R.color.color_333333));
      dialogBuilder.setSureButton("确定", getResources().getColor(R.color.color_1882FF),
          new View.OnClickListener() {
            @Override public void onClick(View v) {
              // Confirming only shows the not-available message; nothing is sent.
              showToast();
            }
          });
      dialogBuilder.setCancelButton("取消", getResources().getColor(R.color.color_B3B3B3), new View.OnClickListener() {
        @Override public void onClick(View v) {

        }
      });
      dialogBuilder.show();
    }
  }

  /**
   * Shows the same not-available message as showToast.
   */
  public void onSaveClick(View view){
    if(isValidClick(view)){
      ToastUtils.showAppToast(BaseApplication.getInstance().getResources().getString(R.string.message_not_available));
    }
  }
}
