// Stand-in for Clink's Api: it keeps the sign info while started.
package cn.ay.clinkapi;

public class Api {
	public static String signInfo;

	public int start(String sign) {
		signInfo = sign;
		return 0;
	}

	public void stop() {
		signInfo = null;
	}
}
