/* Stand-in for Clink's native library: it joins the numbers it is given. */
#include <jni.h>
#include <stdio.h>

jstring Java_com_soltavex_helper_ClinkApiHelper_initial(JNIEnv *env, jobject self, jobject cxt, jint level, jint mnc, jint mcc) {
	char s[40];
	sprintf(s, "%d.%d.%d", level, mnc, mcc);
	return (*env)->NewStringUTF(env, s);
}
