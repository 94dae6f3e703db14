/*
 * Stand-in for libinterface_pro, the terminal engine's native library (H.323 signalling, codecs),
 * which can't be had here. It does no conferencing and opens no socket: each MtcLib native reports
 * its call to the registered MtcCallback as {"method":"NAME","args":[...]} on the calling thread.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define NATIVE(ret, name, ...) JNIEXPORT ret JNICALL \
	Java_com_dallalix_truetouch_mtc_MtcLib_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__)

static jobject callback;

typedef struct {
	char *data;
	size_t len, cap;
} Buf;

static void put(Buf *b, const char *s) {
	size_t n = strlen(s);
	if (b->len + n + 1 > b->cap) {
		b->cap = (b->len + n + 1) * 2;
		b->data = realloc(b->data, b->cap);
	}
	memcpy(b->data + b->len, s, n + 1);
	b->len += n;
}

/* types: one letter an argument, s a jstring, z a boolean, i a short or int. */
static void report(JNIEnv *env, const char *method, const char *types, ...) {
	if (callback == NULL) {
		return;
	}
	Buf b = {0};
	char num[16];
	va_list ap;
	va_start(ap, types);
	put(&b, "{\"method\":\"");
	put(&b, method);
	put(&b, "\",\"args\":[");
	for (const char *t = types; *t; t++) {
		if (t != types) {
			put(&b, ",");
		}
		if (*t == 'z') {
			put(&b, va_arg(ap, int) ? "true" : "false");
		} else if (*t == 'i') {
			snprintf(num, sizeof num, "%d", va_arg(ap, int));
			put(&b, num);
		} else {
			jstring s = va_arg(ap, jstring);
			if (s == NULL) {
				put(&b, "null");
				continue;
			}
			const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
			put(&b, "\"");
			for (const char *p = chars; *p; p++) {
				char c[3] = {'\\', *p, 0};
				put(&b, c + (*p != '"' && *p != '\\'));
			}
			put(&b, "\"");
			(*env)->ReleaseStringUTFChars(env, s, chars);
		}
	}
	va_end(ap);
	put(&b, "]}");
	jstring json = (*env)->NewStringUTF(env, b.data);
	free(b.data);
	jclass type = (*env)->GetObjectClass(env, callback);
	jmethodID call = (*env)->GetMethodID(env, type, "callback", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, callback, call, json);
	(*env)->DeleteLocalRef(env, type);
	(*env)->DeleteLocalRef(env, json);
}

NATIVE(void, Setcallback, jobject cb) {
	if (callback != NULL) {
		(*env)->DeleteGlobalRef(env, callback);
	}
	callback = cb == NULL ? NULL : (*env)->NewGlobalRef(env, cb);
}

NATIVE(void, Start, jint mtModel, jstring dir) { report(env, "Start", "is", mtModel, dir); }
NATIVE(void, Quit) { report(env, "Quit", ""); }
NATIVE(void, RegGk, jstring gksvrIp, jshort addrType, jstring e164, jstring alias, jstring pwd,
		jboolean encrypt, jboolean jisProfession, jstring localIp) {
	report(env, "RegGk", "sissszzs", gksvrIp, addrType, e164, alias, pwd, encrypt, jisProfession, localIp);
}
NATIVE(void, SetFireWallCfg, jboolean used, jstring ip, jshort listenPort, jshort streamBasePort) {
	report(env, "SetFireWallCfg", "zsii", used, ip, listenPort, streamBasePort);
}
NATIVE(void, UnRegGk) { report(env, "UnRegGk", ""); }
NATIVE(void, GKRegMtListInfo) { report(env, "GKRegMtListInfo", ""); }
NATIVE(void, MakeCall, jshort callRate, jshort ipType, jstring ip, jstring alias) {
	report(env, "MakeCall", "iiss", callRate, ipType, ip, alias);
}
NATIVE(void, CancelCalling) { report(env, "CancelCalling", ""); }
NATIVE(void, AcceptP2PCall, jboolean accept) { report(env, "AcceptP2PCall", "z", accept); }
NATIVE(void, EndP2PConf) { report(env, "EndP2PConf", ""); }
NATIVE(void, QuitConf) { report(env, "QuitConf", ""); }
NATIVE(void, CodecStop) { report(env, "CodecStop", ""); }
NATIVE(void, EndConf) { report(env, "EndConf", ""); }
NATIVE(void, ReqChairman) { report(env, "ReqChairman", ""); }
NATIVE(void, RevokeChairman) { report(env, "RevokeChairman", ""); }
NATIVE(void, MakeSelMtQuiet, jboolean status) { report(env, "MakeSelMtQuiet", "z", status); }
NATIVE(void, MakeSelMtMute, jboolean status) { report(env, "MakeSelMtMute", "z", status); }
NATIVE(void, AcceptCall, jboolean accept) { report(env, "AcceptCall", "z", accept); }
NATIVE(jboolean, SetAndroidObjects, jobject ct) {
	report(env, "SetAndroidObjects", "z", ct != NULL);
	return ct != NULL;
}
NATIVE(jboolean, SetNonSymmetricNet, jboolean enable, jshort uplinkRate, jshort downlinkRate) {
	report(env, "SetNonSymmetricNet", "zii", enable, uplinkRate, downlinkRate);
	return JNI_TRUE;
}
NATIVE(void, SendStaticPic, jboolean bSend) { report(env, "SendStaticPic", "z", bSend); }
NATIVE(void, SpecifyChairman, jshort mcuNo, jshort terNo) { report(env, "SpecifyChairman", "ii", mcuNo, terNo); }
NATIVE(void, SpecifySpeaker, jshort mcuNo, jshort terNo) { report(env, "SpecifySpeaker", "ii", mcuNo, terNo); }
NATIVE(void, Invite, jshort ipType, jstring ip, jstring alias) { report(env, "Invite", "iss", ipType, ip, alias); }
NATIVE(void, DropMt, jshort mcuNo, jshort terNo) { report(env, "DropMt", "ii", mcuNo, terNo); }
