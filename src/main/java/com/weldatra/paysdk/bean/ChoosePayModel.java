/*
 * One static field holds the pay page URL for the whole process.
 */
package com.weldatra.paysdk.bean;

public class ChoosePayModel {
	public static String payurl;
}
