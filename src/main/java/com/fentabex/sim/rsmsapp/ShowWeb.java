/*
 * Loads the URL from the intent into a full-screen WebView with JavaScript enabled. When offline
 * it shows a disconnect panel instead, and when the main page fails it shows a page-unavailable
 * panel; the close image finishes the activity.
 */
package com.fentabex.sim.rsmsapp;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fentabex.sim.rsmsapp.databinding.ActivityShowWebBinding;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;

/**
 * Shows the page of extra "link" in a WebView that keeps navigation inside. Extra "backto" names
 * the screen to return to (always "main", which is the screen underneath).
 */
public class ShowWeb extends AppCompatActivity {
    private static String LOGTAG = "ShowWeb";

    private ActivityShowWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String link = getIntent().getStringExtra("link");
        Log.d(LOGTAG, "link: " + link + " | backto: " + getIntent().getStringExtra("backto"));

        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The offline check runs before any WebView setup, and the early return means no URL is
        // ever loaded.
        if (NetworkUtil.getConnectivityStatusString(this).isEmpty()) {
            binding.progressBarShowWeb.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.linearLayoutDisconnect.setVisibility(View.VISIBLE);
            return;
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Installing a WebViewClient keeps followed links inside this WebView. The progress bar
        // stays visible until a page finishes loading.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBarShowWeb.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed main document swaps in the error panel; failing images or scripts
                // leave the page as it is.
                if (request.isForMainFrame()) {
                    binding.progressBarShowWeb.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.GONE);
                    binding.linearLayoutWebPageNotAvailable.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.loadUrl(link);
    }
}
