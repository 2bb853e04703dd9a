/*
 * Shows the electricity-use report as a web page. requestNetData asks the view model for a
 * ReportBean, and the View callbacks switch the page manager between loading, error, empty and
 * content. The isShow flag records whether a report page is loaded. A report with an address opens
 * in the WebView with the user's id appended, and the WebView client sends office documents and
 * PDFs to an online viewer and refuses archives. Becoming visible refetches only while nothing is
 * shown, but a DataStatisticsEvent always shows loading and refetches.
 */
package com.alvabex.part.analysis.fragment;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;
import com.alvabex.R;
import com.alvabex.base.BasePageManageFragment;
import com.alvabex.bean.ReportBean;
import com.alvabex.databinding.FragmentElectricUseBinding;
import com.alvabex.event.DataStatisticsEvent;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.analysis.contract.ElectricUseContract;
import com.alvabex.part.analysis.viewmodel.ElectricUseViewModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(ElectricUseViewModel.class)
public class ElectricUseFragment extends BasePageManageFragment<ElectricUseViewModel, FragmentElectricUseBinding> implements ElectricUseContract.View {

    /**
     * True only after showContent has loaded an address; every error or empty result clears it, so
     * the next visible hint retries.
     */
    private boolean isShow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_electric_use;
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Fetches once on setup; later fetches come from visibility changes or the event bus.
        requestNetData();
    }

    @Override
    public void requestNetData() {
        mViewModel.getReportData();

    }

    @Override
    protected View getPageManagerView() {
        return mBinding.webView;
    }
    public void showWebView(String url) {
        mBinding.webView.loadUrl(url);

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //当WebView加载一个包含有超视图meta标签的页面时，WebView支持对超视图的使用，并且可以设置WebView是否加载宽视图模式
       //当值为false时，WebView所加载的页面的内容将被放大以填充视图的宽度。当值为 true ，WebView使用页面本身的布局宽度尺寸。不管用户是否启用了概览模式，一些HTML博客页面通过使用meta标签与视图相适应
        webSettings.setUseWideViewPort(true);

        //监听webview的状态
        mBinding.webView.setWebViewClient(
                new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading( WebView view, String url) {
                        // Matches by suffix only, so a URL with a query string after the extension
                        // falls through to the plain load branch.
                        if (url.endsWith(".docx") || url.endsWith(".doc") || url.endsWith(".xlsx") || url.endsWith(".xls")  || url.endsWith(".pdf") || url.endsWith(".ppt") || url.endsWith(".pptx") ) {
                            view.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + url);
                            Logger.d("url****--" + "**.doc== " + url);
                            // True keeps the WebView from going on to the raw link over the viewer.
                            return true;
                        }   else if (url.endsWith(".zip") || url.endsWith(".rar")){
                            ToastUtils.showShort("暂不支持查看压缩文件");
                            // True keeps the WebView from navigating to the archive after the toast.
                            return true;
                        }else {
                            // Loads other links in this same WebView; the super call then returns
                            // false.
                            view.loadUrl(url);
                            Logger.d("url****--" + "**== " + url);
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                }
        );
    }

    @Override
    public void showError(String msg, int errorCode) {
        isShow = false;
        mPageManage.showError(msg, errorCode);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading();
    }

    @Override
    public void showContent(ReportBean bean) {
        // Only a null address counts as empty; any other string, even a blank one, is loaded.
        if(bean.address == null ) {
            isShow = false;
            mPageManage.showEmpty();
        } else {
            isShow = true;
            // For an address of a/report and user id 7 this loads a/report?userId=7; an address
            // that already has a query would get a second question mark.
            showWebView(bean.address + "?userId=" + AccountManager.getInstance().getUserId());
            mPageManage.showContent();
        }
    }

    @Override
    public void showEmpty(String msg) {
        isShow = false;
        mPageManage.showEmpty(msg);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the refetch while a report is shown, so returning to this page keeps the loaded
        // content, and nothing is requested before the view model exists.
        if (isVisibleToUser && mViewModel != null && !isShow) {
            requestNetData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataStatisticsEvent(DataStatisticsEvent event) {
        // Shows the loader first because, unlike the visibility path, this refetch runs even while
        // a page is already shown.
        mPageManage.showLoading();
        requestNetData();
    }

}
