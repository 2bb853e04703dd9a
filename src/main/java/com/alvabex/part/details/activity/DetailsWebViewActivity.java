/*
 * Opens the device's analysis page in a WebView. The title and device id come from the intent, and
 * the page address is fetched from the same report request that ElectricUseModel serves. That
 * address gets the current user id and this device id appended as query parameters. If no address
 * comes back, or the request fails, a toast is shown instead.
 */
package com.alvabex.part.details.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alvabex.R;
import com.alvabex.bean.ReportBean;
import com.alvabex.databinding.ActivityNewsDetailBinding;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.analysis.model.ElectricUseModel;
import com.alvabex.utils.ToastUtils;
import com.alvabex.widget.retrofithelper.rxsubscriber.ProgressObserver;

/**
 * 微端大数据分析: the device's data-analysis page. It asks for the report address, as the
 * statistics tab does, and opens it for the current user and the device given by the "id" extra.
 */
public class DetailsWebViewActivity extends AppCompatActivity {

    private ActivityNewsDetailBinding mBinding;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        mBinding.toolbar.setTitleText(getIntent().getStringExtra("name"));
        // Defaults to 0 when the extra is missing, and 0 is then sent as deviceId.
        id = getIntent().getIntExtra("id", 0);

        WebSettings webSettings = mBinding.webView.getSettings();
        // No cache is used, so each opening fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // With a plain WebViewClient, links followed from the page open inside this WebView.
        mBinding.webView.setWebViewClient(new WebViewClient());

        // A fresh model is built here rather than going through a ViewModel, so the result is
        // handled directly in this activity.
        new ElectricUseModel().getReportData().subscribe(new ProgressObserver<ReportBean>(true, null) {
            @Override
            public void _onNext(ReportBean bean) {
                // With no address the WebView stays blank and only the toast appears.
                if (bean.address == null) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                // For example, user id 7 and device id 12 append "?userId=7&deviceId=12" to the
                // address.
                mBinding.webView.loadUrl(bean.address + "?userId=" + AccountManager.getInstance().getUserId() + "&deviceId=" + id);
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
