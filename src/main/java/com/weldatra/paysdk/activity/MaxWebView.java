/*
 * Shows the payment page from ChoosePayModel.payurl in a WebView that page scripts can reach as
 * maxsdk. A progress dialog follows page loads, and alipays links open through an external intent.
 * backtogame sets paid and reports completion; onDestroy reports cancellation only while paid is
 * still false.
 */
package com.weldatra.paysdk.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldatra.open.ApiCallback;
import com.weldatra.paysdk.bean.ChoosePayModel;
import com.weldatra.paysdk.utils.MCLog;

@SuppressLint("SetJavaScriptEnabled")
public class MaxWebView extends MCBaseActivity{
	Context context;
	boolean paid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(getLayout("activity_max_web_view"));
		
		WebView maxwebview = this.findViewById(getId("maxwebview"));
		maxwebview.loadUrl(ChoosePayModel.payurl);
		maxwebview.getSettings().setJavaScriptEnabled(true);
		// Page JavaScript can call backtogame through the name maxsdk, since only methods
		// annotated with @JavascriptInterface are exposed.
		maxwebview.addJavascriptInterface(this, "maxsdk");  
		
		maxwebview.setWebViewClient(new WebViewClient() {
			// Shown as soon as the client is built, before any page event; onPageStarted shows it
			// again and onPageFinished cancels it.
			Dialog progressDialog = ProgressDialog.show(context, null,"正在加载中，请稍后。。。");
            
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressDialog.cancel();
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressDialog.show(); 
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				MCLog.e("testurl________", url);
				// Alipay links are handed to the Alipay app
				Uri uri = Uri.parse(url);
				if ("alipays".equalsIgnoreCase(uri.getScheme())) {
					view.stopLoading();
					view.getContext().startActivity(
							new Intent(Intent.ACTION_VIEW, uri));
					return true;
				}
				// Returning false lets the WebView load every other URL itself.
				return false;
			}
		});
	}
	
	@JavascriptInterface
	public void backtogame(String result){
		paid = true;
		finish();
		ApiCallback.getMyPay().getPck().callback("100.支付完成");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!paid) ApiCallback.getMyPay().getPck().callback("0.支付取消");
	}
}
