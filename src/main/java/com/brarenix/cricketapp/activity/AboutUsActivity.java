/*
 * Shows a single web page in a WebView with a progress bar, and the nested WebViewClient controls
 * that bar. The bar hides when a page finishes loading and shows again when a link is followed.
 * Every followed link loads back into the same WebView, so browsing never leaves this activity.
 */
package com.brarenix.cricketapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brarenix.cricketapp.R;

public class AboutUsActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        setupToolbar("About Us");
        /*google analytics */
        MyApplication.getInstance().trackEvent( "Home Fragment", "About us page", "OnCreat" );
        /*end of google analytics*/


        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The client is set before loadUrl so that the first page's finish callback already
        // reaches it and hides the progress bar.
        webView.setWebViewClient(new PageClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://appsite.example/");


    }

    public class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps the navigation inside this WebView.
            // The bar stays visible until onPageFinished hides it again.
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }
    }

}
