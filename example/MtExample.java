/*
 * Drives one caller session through KdvMtBaseAPI in a fixed order. It sets the callback first so
 * that every engine message is printed. It then starts the engine, registers this number with the
 * gatekeeper, calls and invites the given terminal, applies conference controls, and finally ends
 * the conference, unregisters and quits.
 */
import java.net.InetAddress;

import com.dallalix.kdv.mt.sdkapi.KdvMtBaseAPI;
import com.dallalix.truetouch.mtc.MtcCallback;
import com.dallalix.truetouch.mtc.TerTable;

/**
 * A caller's part: registers with the gatekeeper, calls and invites terminals, runs the
 * conference, then leaves. Arguments: GK_ADDRESS OWN_E164 INVITE_E164.
 */
public class MtExample {
	public static void main(String[] args) {
		String gkAddress = args[0];
		String ownE164 = args[1];
		String inviteE164 = args[2];
		String localIp = InetAddress.getLoopbackAddress().getHostAddress();

		KdvMtBaseAPI.setcallback(new MtcCallback() {
			@Override
			public void callback(String json) {
				System.out.println(json);
			}
		});
		KdvMtBaseAPI.start(0, System.getProperty("java.io.tmpdir"));
		KdvMtBaseAPI.regGk(gkAddress, (short) 1, ownE164, ownE164, "", false,
				false, localIp);
		KdvMtBaseAPI.makeCall((short) 768, (short) 1, "", inviteE164);

		// A TerTable built from the invitee number supplies the type, IP and alias; the test shows
		// this yields the same Invite message as invite4E164.
		TerTable ter = new TerTable(inviteE164);
		KdvMtBaseAPI.invite((short) ter.getTerType(), ter.getTerIp(),
				ter.getTerAlias());
		KdvMtBaseAPI.invite4Ip(gkAddress);
		System.out.println("setNonSymmetricNet: "
				+ KdvMtBaseAPI.setNonSymmetricNet(true, (short) 512, (short) 1024));

		KdvMtBaseAPI.specifySpeaker((short) 1, (short) 2);
		KdvMtBaseAPI.makeSelMtMute(true);
		KdvMtBaseAPI.sropMt((short) 1, (short) 2);
		KdvMtBaseAPI.endConf();
		KdvMtBaseAPI.unRegGk();
		KdvMtBaseAPI.quit();
	}
}
