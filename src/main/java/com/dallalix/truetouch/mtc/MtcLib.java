/*
 * Declares the native entry points of the terminal library as static methods. It also adds three
 * Java helpers that turn a single address into a native Invite call with a fixed address type. The
 * class never loads the library itself. These natives resolve only after other code, such as the
 * KdvMtBaseAPI static initializer, has loaded it.
 */
package com.dallalix.truetouch.mtc;

public class MtcLib {
	private MtcLib() {
	}

	public static native void Setcallback(MtcCallback callback);

	public static native void Start(int mtModel, String dir);

	public static native void Quit();

	public static native void RegGk(String gksvrIp, short addrType,
			String e164, String alias, String pwd, boolean encrypt,
			boolean jisProfession, String localIp);

	public static native void SetFireWallCfg(boolean jisProxyUsed,
			String jproxyServIP, short jproxyServListenPort,
			short jproxyStreamBasePort);

	public static native void UnRegGk();

	public static native void GKRegMtListInfo();

	public static native void MakeCall(short wcallRate, short wipType,
			String lpstrip, String lpstralias);

	public static native void CancelCalling();

	public static native void AcceptP2PCall(boolean bisAccept);

	public static native void EndP2PConf();

	public static native void QuitConf();

	public static native void CodecStop();

	public static native void EndConf();

	public static native void ReqChairman();

	public static native void RevokeChairman();

	public static native void MakeSelMtQuiet(boolean bStatus);

	public static native void MakeSelMtMute(boolean bStatus);

	public static native void AcceptCall(boolean bAccept);

	public static native boolean SetAndroidObjects(Object ct);

	public static native boolean SetNonSymmetricNet(boolean bEnable,
			short wUplinkRate, short wDownlinkRate);

	public static native void SendStaticPic(boolean bSend);

	public static native void SpecifyChairman(short byMcuNo, short byTerNo);

	public static native void SpecifySpeaker(short byMcuNo, short byTerNo);

	public static native void Invite(short wipType, String lpstrip,
			String lpstralias);

	/**
	 * @Title 使用E164号码邀请加入会议
	 */
	public static void invite4E164(String e164) {
		// A null number returns without any native call, while an empty string is still passed on.
		if (e164 == null) {
			return;
		}
		// Type 1 puts the number in the alias slot and leaves the address empty, so
		// invite4E164("1234") becomes Invite(1, "", "1234").
		Invite((short) 1, "", e164);
	}

	/**
	 * @Title 使用IP地址号码邀请加入会议
	 */
	public static void invite4Ip(String ip) {
		if (ip == null) {
			return;
		}
		// Type 0 puts the IP in the address slot and leaves the alias empty.
		Invite((short) 0, ip, "");
	}

	/**
	 * @Title 使用拨号号码邀请加入会议
	 */
	public static void invite4DialNum(String dialNum) {
		if (dialNum == null) {
			return;
		}
		// Type 3 also uses the address slot, so a dial number travels where invite4Ip puts an IP.
		Invite((short) 3, dialNum, "");
	}

	public static native void DropMt(short byMcuNo, short byTerNo);
}
