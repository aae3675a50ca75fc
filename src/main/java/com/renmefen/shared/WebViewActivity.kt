/*
 * Shows the page whose URL arrives in the "contentWebView" intent extra. onCreate inflates the
 * binding, enables JavaScript and DOM storage, wires the close button to finish, installs a
 * WebViewClient that keeps navigation inside the view and toggles the loading overlay, and only
 * then loads the URL.
 */
package com.renmefen.shared

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.renmefen.shared.databinding.ActivityWebViewBinding
import com.renmefen.shared.extensions.toggleVisibility

class WebViewActivity : AppCompatActivity() {

    private var binding: ActivityWebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)?.also { viewBinding ->
            setContentView(viewBinding.root)
        }
        // Order matters: setUpClient replaces the plain WebViewClient set in setUpView, and
        // loadUrl runs last so the loading overlay callbacks are already attached.
        setUpView()
        addListener()
        setUpClient()
        loadUrl()
    }

    private fun loadUrl() {
        val url = intent.getStringExtra("contentWebView")
        binding?.webView?.loadUrl(url)
    }

    private fun setUpView() {
        binding?.webView?.apply {
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }

    private fun addListener() {
        binding?.imgCloseWebView?.setOnClickListener {
            finish()
        }
    }

    private fun setUpClient() {
        binding?.webView?.webViewClient = object : WebViewClient() {

            // Returning true after loading the URL in the same view keeps link navigation inside
            // this WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding?.wrapperLoading?.toggleVisibility(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding?.wrapperLoading?.toggleVisibility(false)
                super.onPageFinished(view, url)
            }

        }
    }
}
