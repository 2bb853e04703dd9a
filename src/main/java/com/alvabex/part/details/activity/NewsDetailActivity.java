package com.alvabex.part.details.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alvabex.R;
import com.alvabex.databinding.ActivityNewsDetailBinding;
import com.alvabex.http.Url;

/**
 * Shows a titled web page. The "url" extra is either a link (box instructions) or the HTML text
 * itself (user agreement, privacy policy), which is shown as a page.
 */
public class NewsDetailActivity extends AppCompatActivity {

    private ActivityNewsDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        mBinding.toolbar.setTitleText(getIntent().getStringExtra("name"));
        String url = getIntent().getStringExtra("url");

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Links opened from the page stay in this WebView.
        mBinding.webView.setWebViewClient(new WebViewClient());
        // isNetworkUrl is false for null, so a missing extra falls through and shows an empty
        // page.
        if (URLUtil.isNetworkUrl(url)) {
            mBinding.webView.loadUrl(url);
        } else {
            // Relative paths inside the HTML resolve against the server.
            mBinding.webView.loadDataWithBaseURL(Url.BASE_URL, url == null ? "" : url, "text/html", "utf-8", null);
        }
    }
}
