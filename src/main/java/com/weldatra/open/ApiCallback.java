/*
 * Keeps one shared pay-result listener in a static singleton, so code that finishes a payment can
 * report to whoever registered it.
 */
package com.weldatra.open;

public class ApiCallback {
	private static ApiCallback myPay = new ApiCallback();
	private PayCallback pck;

	public static ApiCallback getMyPay() {
		return myPay;
	}

	public PayCallback getPck() {
		return pck;
	}

	public void setPck(PayCallback pck) {
		this.pck = pck;
	}

	public interface PayCallback {
		void callback(String result);
	}
}
