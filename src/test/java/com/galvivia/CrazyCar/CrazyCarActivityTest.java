/*
 * Robolectric tests that drive CrazyCarActivity through its bridge methods and check what it
 * passes to the stubbed Unity and SGI classes, which record calls only as log lines. setUp builds
 * a resumed activity and calls init before every test, so each test starts from the Car, Paid,
 * Failed and Cancelled names. lastLog reads back the newest message under a tag, so each assertion
 * must come right after the call it checks.
 */
package com.galvivia.CrazyCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CrazyCarActivityTest {
	private CrazyCarActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(CrazyCarActivity.class).setup().get();
		activity.init("{\"UNITY_GAMEOBJECT\":\"Car\",\"UNITY_PAYSUCCESS\":\"Paid\","
				+ "\"UNITY_PAYFAIL\":\"Failed\",\"UNITY_PAYCANCEL\":\"Cancelled\"}");
	}

	/**
	 * Gives the message of the newest entry logged under the tag, or null when the tag has none
	 * yet.
	 */
	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startsTheManifestApplicationAndActivity() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CrazyCarApplication);
		assertTrue(lastLog("CrazyCarApplication").contains("megjb"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void payResultsReachTheMethodsNamedByInit() {
		// The SGI stub always calls onFail, so pay returns 0 and the game hears only the failure
		// name.
		assertEquals(0, activity.pay("o1", 600, "coins", "600 coins", "", ""));
		assertEquals("Car.Failed(o1)", lastLog("UnityPlayer"));
		// The stub never reports success or cancel, so those callbacks are invoked on the listener
		// directly.
		activity.pListener.onSuccess("o2");
		assertEquals("Car.Paid(o2)", lastLog("UnityPlayer"));
		activity.pListener.onCancel("o3");
		assertEquals("Car.Cancelled(o3)", lastLog("UnityPlayer"));
	}

	@Test
	public void initMissingAKeyKeepsTheNamesReadBeforeItAndTheOldOnesAfter() {
		// UNITY_PAYFAIL is absent, so a log line naming it is expected. The object and success
		// names change, while the cancel name, which comes after the missing key, stays
		// "Cancelled".
		activity.init("{\"UNITY_GAMEOBJECT\":\"Truck\",\"UNITY_PAYSUCCESS\":\"Done\"}");
		assertTrue(lastLog("CrazyCarActivity").contains("UNITY_PAYFAIL"));
		activity.pListener.onSuccess("o1");
		assertEquals("Truck.Done(o1)", lastLog("UnityPlayer"));
		activity.pListener.onCancel("o2");
		assertEquals("Truck.Cancelled(o2)", lastLog("UnityPlayer"));
	}

	@Test
	public void carrierTypeFollowsTheImsiPrefix() {
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Each pair is an IMSI and the carrier expected for it. An empty or null IMSI gives
		// "none", and a prefix matching no case, such as 310260..., gives null.
		String[][] cases = { { "460020123456789", "migu" }, { "460060123456789", "cu" },
				{ "460990123456789", "ct" }, { "", "none" }, { null, "none" }, { "310260123456789", null } };
		for (String[] imsiAndCarrier : cases) {
			shadowOf(telephonyManager).setSubscriberId(imsiAndCarrier[0]);
			assertEquals(imsiAndCarrier[0], imsiAndCarrier[1], activity.getCarrierType());
		}
	}

	@Test
	public void networkChecksFollowTheActiveNetwork() {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network both checks are false. A connected mobile network then passes
		// only the general check.
		shadowOf(connectivityManager).setActiveNetworkInfo(null);
		assertFalse(activity.isNetworkAvailable());
		assertFalse(activity.isWifiAvailable());
		shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isNetworkAvailable());
		assertFalse(activity.isWifiAvailable());
		shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isWifiAvailable());
	}

	@Test
	public void exitGameCallsBackTheGame() {
		// The SGI stub answers "localExit", after which the game object is expected to receive
		// exitGameCallback with an empty message.
		activity.exitGame();
		assertEquals("Car.exitGameCallback()", lastLog("UnityPlayer"));
	}

	@Test
	public void channelAndVersionComeFromTheManifest() {
		assertEquals("uc", activity.getChannel());
		assertEquals("1", activity.vc());
		assertEquals("1.0", activity.vn());
	}

	@Test
	public void sendYunFanSendsTheEventForItsId() {
		// Id "0" logs eventBegin and "1" logs eventEnd for e1. Id "3" logs e3 with keys paired to
		// values by index, so the repeated key a keeps its last value, 3.
		assertEquals("01OK", activity.sendYunFan("0", null, null));
		assertEquals("eventBegin e1 null", lastLog("SGI"));
		activity.sendYunFan("1", null, null);
		assertEquals("eventEnd e1 null", lastLog("SGI"));
		activity.sendYunFan("3", new String[] { "a", "b", "a" }, new String[] { "1", "2", "3" });
		assertEquals("event e3 {a=3, b=2}", lastLog("SGI"));
		// Id "2" still returns "01OK" but logs nothing, as the count of three SGI lines shows. A
		// non-numeric id throws because it is parsed as a number.
		assertEquals("01OK", activity.sendYunFan("2", null, null));
		assertEquals(3, ShadowLog.getLogsForTag("SGI").size());
		assertThrows(NumberFormatException.class, () -> activity.sendYunFan("x", null, null));
		assertEquals("02OK", activity.sendYunFan2("e9", "k", "v"));
		assertEquals("event e9 {k=v}", lastLog("SGI"));
	}

	@Test
	public void paramsAndSwitchValuesComeFromTheMetaData() {
		// An absent key falls back to the given default, and getSwitchValue uses an empty string
		// as its default.
		assertEquals("uc", activity.getParams("channel", "none"));
		assertEquals("none", activity.getParams("absent", "none"));
		assertEquals("uc", activity.getSwitchValue("channel"));
		assertEquals("", activity.getSwitchValue("absent"));
	}
}
