/*
 * Robolectric tests for the MaxWebView pay page. Before each test, payurl is set to a fixed
 * address, a callback is registered that appends every result to results, and the activity is
 * built through its lifecycle. The tests check the web view setup, the loading dialog, URL
 * routing, the result sent on destroy, and that ClinkApiHelper starts and stops the Api stub.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.*;
import cn.ay.clinkapi.Api;
import com.soltavex.helper.ClinkApiHelper;
import com.weldatra.open.ApiCallback;
import com.weldatra.paysdk.activity.MaxWebView;
import com.weldatra.paysdk.bean.ChoosePayModel;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	String results = "";
	ActivityController<MaxWebView> controller;
	MaxWebView page;

	@Before
	public void open() {
		ChoosePayModel.payurl = "https://pay/";
		// Appending rather than overwriting means an extra or repeated delivery would break the
		// equality checks below.
		ApiCallback.getMyPay().setPck(result -> results += result);
		controller = Robolectric.buildActivity(MaxWebView.class).setup();
		page = controller.get();
	}

	@Test
	public void payPageLoadsAndHandsAlipayOut() {
		WebView view = page.findViewById(page.getId("maxwebview"));
		assertEquals("https://pay/", shadowOf(view).getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		assertSame(page, shadowOf(view).getJavascriptInterface("maxsdk"));
		WebViewClient client = shadowOf(view).getWebViewClient();
		client.onPageFinished(view, "");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		client.onPageStarted(view, "", null);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Ordinary web addresses stay in the view (false), while the AliPays scheme is sent out as
		// an activity intent carrying that URI.
		assertFalse(client.shouldOverrideUrlLoading(view, "https://pay/2"));
		assertTrue(client.shouldOverrideUrlLoading(view, "AliPays://pay"));
		assertEquals("AliPays://pay", shadowOf(page).getNextStartedActivity().toUri(0));
		// Destroying without finishing a payment is expected to report code 0 with the cancel
		// text.
		controller.destroy();
		assertEquals("0.支付取消", results);
	}

	@Test
	public void backToGamePays() {
		// Calling backtogame finishes the page first, so the later destroy reports code 100 rather
		// than the cancel result.
		page.backtogame("");
		assertTrue(page.isFinishing());
		controller.destroy();
		assertEquals("100.支付完成", results);
	}

	@Test
	public void clinkStartsAndStops() {
		// In the stub, start stores the sign info and stop resets it to null.
		ClinkApiHelper.start(page);
		assertNotNull(Api.signInfo);
		ClinkApiHelper.stop();
		assertNull(Api.signInfo);
	}
}
