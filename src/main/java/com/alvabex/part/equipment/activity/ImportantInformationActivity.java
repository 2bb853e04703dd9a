/*
 * Loads a paged list of important-information records for the current user into a refreshable
 * recycler view, adding a device filter when the intent carries a nonzero id, and groups the rows
 * under month header rows. initView sets everything up in order: the adapter and its two row
 * layouts, the request parameters, and the load listener that groups each page by year and month.
 * Only then does firstLoad start the first request. On load-more, the listener compares the new
 * rows with the last row already shown, so a month continued from the previous page gets no second
 * header.
 */
package com.alvabex.part.equipment.activity;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;

import com.alvabex.R;
import com.alvabex.base.BaseRefreshViewLayout;
import com.alvabex.bean.ImportantInformationListBean;
import com.alvabex.databinding.ActivityImportantInformationBinding;
import com.alvabex.databinding.ItemImportantInformationBinding;
import com.alvabex.interfaces.RefreshRecyclerLoadStatusListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.equipment.viewmodel.ImportantInformationViewModel;
import com.alvabex.utils.DateUtils;
import com.alvabex.view.recyclerView.RefreshRecyclerNetConfig;
import com.alvabex.widget.databindingadapter.BaseDataBindingDecorator;
import com.alvabex.widget.databindingadapter.MultiTypeBindingAdapter;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 重要信息
 */
@CreateViewModel(ImportantInformationViewModel.class)
public class ImportantInformationActivity extends BaseMVVMActivity<ImportantInformationViewModel, ActivityImportantInformationBinding> {

    private int id;
    private MultiTypeBindingAdapter<ImportantInformationListBean.RowsBean> adapter;

    @Override
    public void initView() {
        super.initView();
        id = getIntent().getIntExtra("id", 0);  //id为零时请求中不传deviceId

        //初始化适配器
        adapter = new MultiTypeBindingAdapter<ImportantInformationListBean.RowsBean>(this, null, R.layout.item_important_information) {
            @Override
            public int getMyItemViewType(int position, ArrayMap ext, ImportantInformationListBean.RowsBean item) {
                // Only header rows built in onSucceed have itemType 1, and they map to the time
                // layout registered below. Every other row falls back to the adapter's default
                // item_important_information layout.
                if (item.itemType == 1) {
                    return item.itemType;
                }
                return super.getMyItemViewType(position, ext, item);
            }

        };
        adapter.setItemDecorator(new BaseDataBindingDecorator<ImportantInformationListBean.RowsBean, ViewDataBinding>() {
            @Override
            public void decorator(ViewDataBinding binding, int position, int itemViewType, ImportantInformationListBean.RowsBean item) {
                // Header rows are bound with the time layout's binding class, so the cast below
                // would fail for them.
                if (itemViewType == 1) {
                    return;
                }
                ItemImportantInformationBinding itemBinding = (ItemImportantInformationBinding) binding;
                // infoTextColor must be a string Color.parseColor accepts, such as #RRGGBB;
                // otherwise it throws IllegalArgumentException.
                itemBinding.tvInfo.setTextColor(Color.parseColor(item.infoTextColor));
            }
        });
        adapter.addItemViewType(1, R.layout.item_important_information_time);
        mBinding.recyclerView.setAdapter(adapter);

        //配置刷新控件网络请求
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params) {

                // An id of 0 means the intent had no id extra, so deviceId is left out of the
                // request.
                if (id != 0) {
                    params.put("deviceId", id);
                }
                params.put("userId", AccountManager.getInstance().getUserId());
                return mViewModel.getImportantInformationListData(params);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<ImportantInformationListBean>() {
            @Override
            public void onSucceed(ImportantInformationListBean importantInformationListBean, int action) {
                // hasNext from the server decides whether the recycler keeps offering load-more
                // after this page.
                mBinding.recyclerView.setRefreshLoaderMore(true, importantInformationListBean.hasNext);
                if (importantInformationListBean.rows == null || importantInformationListBean.rows.size() == 0) {

                    mBinding.recyclerView.requestNetEmpty();

                } else {
                    List<String> timeYmList = new ArrayList<>();
                    ImportantInformationListBean.RowsBean lastItem = null;
                    // The last row already shown, used below to avoid repeating a month header
                    // when a load-more page continues the same month.
                    List<ImportantInformationListBean.RowsBean> oldList = adapter.getListData();
                    if (oldList != null && oldList.size() != 0) {
                        lastItem = oldList.get(oldList.size() - 1);
                    }

                    // First pass: flags rows whose mainLine is "1", stores each row's year-month
                    // key, and collects the distinct keys in the order they first appear.
                    for (int i = 0; i < importantInformationListBean.rows.size(); i++) {
                        if ("1".equals(importantInformationListBean.rows.get(i).mainLine)) {
                            importantInformationListBean.rows.get(i).newMainLine = true;
                        }
                        ImportantInformationListBean.RowsBean item = importantInformationListBean.rows.get(i);
                        String nowTimeYM = DateUtils.YearMon(DateUtils.dateToStamp(item.time));
                        if (!timeYmList.contains(nowTimeYM)) {
                            timeYmList.add(nowTimeYM);
                        }
                        item.timeYM = nowTimeYM;
                    }
                    // Second pass: each month gets a header row followed by that month's rows, in
                    // their original order. For example, rows dated in months A, B, A give header
                    // A, row 1, row 3, header B, row 2.
                    List<ImportantInformationListBean.RowsBean> newList = new ArrayList<>();
                    for (String time : timeYmList) {
                        //月份标题，已显示的最后一项属于同一月份时不重复添加
                        if (action == BaseRefreshViewLayout.ACTION_REFRESH || lastItem == null || !lastItem.timeYM.equals(time)) {
                            ImportantInformationListBean.RowsBean timeItem = new ImportantInformationListBean.RowsBean();
                            timeItem.itemType = 1;
                            timeItem.timeYM = time;
                            newList.add(timeItem);
                        }
                        for (ImportantInformationListBean.RowsBean item : importantInformationListBean.rows) {
                            if (time.equals(item.timeYM)) {
                                newList.add(item);
                            }
                        }
                    }

                    // The action tells the recycler whether this list replaces the shown data or
                    // is appended to it.
                    mBinding.recyclerView.requestNetObjectSuccess(newList, action);
                }
            }

            @Override
            public void onError(String error, int action) {
                super.onError(error, action);
            }
        });
        // Runs last, so the first request sees the adapter, params builder and listener already in
        // place.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_important_information;
    }

}
