/*
 * Checks that each KdvMtBaseAPI call reaches the registered MtcCallback as one JSON message naming
 * the method and listing its arguments in order. A fresh callback is set before each test and
 * cleared after it. All messages land in one list, and assertReceived compares the whole list and
 * then empties it, so each later assertion sees only newer messages.
 */
package com.dallalix.kdv.mt.sdkapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.dallalix.truetouch.mtc.MtcCallback;
import com.dallalix.truetouch.mtc.TerTable;

/**
 * Runs each job through KdvMtBaseAPI with the stand-in engine loaded, collecting the messages
 * that the registered callback receives.
 */
public class KdvMtBaseAPITest {
	/**
	 * Filled by the callback in call order and emptied only by assertReceived.
	 */
	private final List<String> received = new ArrayList<String>();

	@Before
	public void register() {
		KdvMtBaseAPI.setcallback(new MtcCallback() {
			@Override
			public void callback(String json) {
				received.add(json);
			}
		});
	}

	@After
	public void unregister() {
		KdvMtBaseAPI.setcallback(null);
	}

	/**
	 * For example, msg("AcceptCall", "true") gives {"method":"AcceptCall","args":[true]}; string
	 * arguments must already include their quotes.
	 */
	private static String msg(String method, String args) {
		return "{\"method\":\"" + method + "\",\"args\":[" + args + "]}";
	}

	/**
	 * With no arguments this asserts that nothing arrived since the last check.
	 */
	private void assertReceived(String... expected) {
		assertEquals(Arrays.asList(expected), received);
		received.clear();
	}

	@Test
	public void messagesStopOnceTheCallbackIsCleared() {
		KdvMtBaseAPI.codecStop();
		KdvMtBaseAPI.quitConf();
		assertReceived(msg("CodecStop", ""), msg("QuitConf", ""));
		// Once the callback is null, endConf produces no message, as the empty check below
		// confirms.
		KdvMtBaseAPI.setcallback(null);
		KdvMtBaseAPI.endConf();
		assertReceived();
	}

	@Test
	public void startAndQuit() {
		KdvMtBaseAPI.start(2, "/data/mt");
		KdvMtBaseAPI.quit();
		assertReceived(msg("Start", "2,\"/data/mt\""), msg("Quit", ""));
	}

	@Test
	public void gatekeeper() {
		KdvMtBaseAPI.regGk("127.0.0.1", (short) 1, "1001", "alice", "pw", false, true, "127.0.0.2");
		KdvMtBaseAPI.setFireWallCfg(true, "127.0.0.3", (short) 2776, (short) 5000);
		KdvMtBaseAPI.gKRegMtListInfo();
		KdvMtBaseAPI.unRegGk();
		assertReceived(msg("RegGk", "\"127.0.0.1\",1,\"1001\",\"alice\",\"pw\",false,true,\"127.0.0.2\""),
				msg("SetFireWallCfg", "true,\"127.0.0.3\",2776,5000"),
				msg("GKRegMtListInfo", ""), msg("UnRegGk", ""));
	}

	@Test
	public void pointToPointCalls() {
		KdvMtBaseAPI.makeCall((short) 768, (short) 0, "127.0.0.1", "bob");
		KdvMtBaseAPI.acceptCall(true);
		KdvMtBaseAPI.acceptP2PCall(false);
		KdvMtBaseAPI.cancelCalling();
		KdvMtBaseAPI.endP2PConf();
		assertReceived(msg("MakeCall", "768,0,\"127.0.0.1\",\"bob\""), msg("AcceptCall", "true"),
				msg("AcceptP2PCall", "false"), msg("CancelCalling", ""), msg("EndP2PConf", ""));
	}

	@Test
	public void conferenceControl() {
		KdvMtBaseAPI.specifyChairman((short) 1, (short) 2);
		KdvMtBaseAPI.specifySpeaker((short) 3, (short) 4);
		// sropMt is reported under the method name DropMt.
		KdvMtBaseAPI.sropMt((short) 5, (short) 6);
		KdvMtBaseAPI.makeSelMtMute(true);
		KdvMtBaseAPI.makeSelMtQuiet(false);
		KdvMtBaseAPI.sendStaticPic(true);
		KdvMtBaseAPI.reqChairman();
		KdvMtBaseAPI.revokeChairman();
		KdvMtBaseAPI.quitConf();
		KdvMtBaseAPI.endConf();
		KdvMtBaseAPI.codecStop();
		assertReceived(msg("SpecifyChairman", "1,2"), msg("SpecifySpeaker", "3,4"),
				msg("DropMt", "5,6"), msg("MakeSelMtMute", "true"),
				msg("MakeSelMtQuiet", "false"), msg("SendStaticPic", "true"),
				msg("ReqChairman", ""), msg("RevokeChairman", ""), msg("QuitConf", ""),
				msg("EndConf", ""), msg("CodecStop", ""));
	}

	@Test
	public void inviting() {
		// Each helper sends Invite with a type code: an E164 number goes in the alias slot with
		// type 1, an IP goes in the IP slot with 0, and a dial number goes in the IP slot with 3.
		KdvMtBaseAPI.invite4E164("2002");
		KdvMtBaseAPI.invite4Ip("127.0.0.1");
		KdvMtBaseAPI.invite4DialNum("8001");
		assertReceived(msg("Invite", "1,\"\",\"2002\""), msg("Invite", "0,\"127.0.0.1\",\"\""),
				msg("Invite", "3,\"8001\",\"\""));

		// Null values send nothing, while an empty E164 still sends an Invite with an empty alias,
		// so only one message is expected.
		KdvMtBaseAPI.invite4E164(null);
		KdvMtBaseAPI.invite4Ip(null);
		KdvMtBaseAPI.invite4DialNum(null);
		KdvMtBaseAPI.invite4E164("");
		assertReceived(msg("Invite", "1,\"\",\"\""));

		TerTable ter = new TerTable("2002");
		KdvMtBaseAPI.invite((short) ter.getTerType(), ter.getTerIp(), ter.getTerAlias());
		KdvMtBaseAPI.invite4E164("2002");
		assertEquals(2, received.size());
		assertEquals(received.get(0), received.get(1));
	}

	@Test
	public void settingsReturnTheEngineAnswer() {
		// The returned value is true for an object and false for null, and each result is also
		// reported in the message.
		assertTrue(KdvMtBaseAPI.setAndroidObjects(new Object()));
		assertFalse(KdvMtBaseAPI.setAndroidObjects(null));
		assertTrue(KdvMtBaseAPI.setNonSymmetricNet(false, (short) 512, (short) 1024));
		assertReceived(msg("SetAndroidObjects", "true"), msg("SetAndroidObjects", "false"),
				msg("SetNonSymmetricNet", "false,512,1024"));
	}
}
