/*
 * Exposes a static Java facade over the native terminal library. Each public method forwards its
 * arguments unchanged to a matching method in MtcLib and returns that method's result where there
 * is one. This class keeps no state of its own. Its static initializer is where the native library
 * gets loaded. Calling any method here therefore triggers that load before the forwarded native
 * call runs.
 */
package com.dallalix.kdv.mt.sdkapi;

import com.dallalix.truetouch.mtc.MtcCallback;
import com.dallalix.truetouch.mtc.MtcLib;

public class KdvMtBaseAPI {
	static {
	// All three caught exceptions are ignored, so class initialization always completes. If the
	// library did not load, the failure only shows up later, when the first native method call
	// throws UnsatisfiedLinkError.
	try {
			System.loadLibrary("interface_pro");
	} catch (SecurityException ex) {
	} catch (UnsatisfiedLinkError ex) {
	} catch (NullPointerException ex) {
	}
}

	private KdvMtBaseAPI() {

	}

	public static void setcallback(MtcCallback callback) {
		MtcLib.Setcallback(callback);
	}

	public static void start(int mtModel, String dir) {
		MtcLib.Start(mtModel, dir);
	}

	public static void quit() {
		MtcLib.Quit();
	}

	// base function
	public static void regGk(String gksvrIp, short addrType, String e164,
			String alias, String pwd, boolean encrypt, boolean jisProfession,
			String localIp) {
		MtcLib.RegGk(gksvrIp, addrType, e164, alias, pwd, encrypt,
				jisProfession, localIp);
	}

	public static void setFireWallCfg(boolean jisProxyUsed,
			String jproxyServIP, short jproxyServListenPort,
			short jproxyStreamBasePort) {
		MtcLib.SetFireWallCfg(jisProxyUsed, jproxyServIP,
				jproxyServListenPort, jproxyStreamBasePort);
	}

	public static void unRegGk() {
		MtcLib.UnRegGk();
	}

	public static void gKRegMtListInfo() {
		MtcLib.GKRegMtListInfo();
	}

	public static void makeCall(short wcallRate, short wipType,
			String lpstrip, String lpstralias) {
		MtcLib.MakeCall(wcallRate, wipType, lpstrip, lpstralias);
	}

	public static void cancelCalling() {
		MtcLib.CancelCalling();
	}

	public static void acceptP2PCall(boolean bisAccept) {
		MtcLib.AcceptP2PCall(bisAccept);
	}

	public static void endP2PConf() {
		MtcLib.EndP2PConf();
	}

	public static void quitConf() {
		MtcLib.QuitConf();
	}

	public static void codecStop() {
		MtcLib.CodecStop();
	}

	public static void endConf() {
		MtcLib.EndConf();
	}

	public static void reqChairman() {
		MtcLib.ReqChairman();
	}

	public static void revokeChairman() {
		MtcLib.RevokeChairman();
	}

	public static void makeSelMtQuiet(boolean bStatus) {
		MtcLib.MakeSelMtQuiet(bStatus);
	}

	public static void makeSelMtMute(boolean bStatus) {
		MtcLib.MakeSelMtMute(bStatus);
	}

	public static void acceptCall(boolean bAccept) {
		MtcLib.AcceptCall(bAccept);
	}

	/**
	 * The boolean from the native side is returned as is, and the Object argument is passed
	 * through without any checks here.
	 */
	public static boolean setAndroidObjects(Object ct) {
		return MtcLib.SetAndroidObjects(ct);
	}

	/**
	 * Passes the enable flag and both rates straight through and returns the native boolean result
	 * unchanged.
	 */
	public static boolean setNonSymmetricNet(boolean bEnable,
			short wUplinkRate, short wDownlinkRate) {
		return MtcLib.SetNonSymmetricNet(bEnable, wUplinkRate, wDownlinkRate);
	}

	public static void sendStaticPic(boolean bSend) {
		MtcLib.SendStaticPic(bSend);
	}

	public static void specifyChairman(short byMcuNo, short byTerNo) {
		MtcLib.SpecifyChairman(byMcuNo, byTerNo);
	}

	public static void specifySpeaker(short byMcuNo, short byTerNo) {
		MtcLib.SpecifySpeaker(byMcuNo, byTerNo);
	}

	public static void invite(short wipType, String lpstrip, String lpstralias) {
		MtcLib.Invite(wipType, lpstrip, lpstralias);
	}

	/**
	 * These three invite helpers call Java helpers in MtcLib rather than a native method directly.
	 * A null argument is dropped there, before the native Invite is reached.
	 */
	public static void invite4E164(String e164) {
		MtcLib.invite4E164(e164);
	}

	public static void invite4Ip(String ip) {
		MtcLib.invite4Ip(ip);
	}

	public static void invite4DialNum(String dialNum) {
		MtcLib.invite4DialNum(dialNum);
	}

	public static void sropMt(short byMcuNo, short byTerNo) {
		MtcLib.DropMt(byMcuNo, byTerNo);
	}
}
