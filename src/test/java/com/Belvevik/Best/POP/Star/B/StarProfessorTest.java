/*
 * Starts the starProfessor activity under Robolectric and checks, through the log lines of the
 * stubbed SDKs and through console output, how it starts, derives its device id, buys items, maps
 * callExternal codes to ads and confirms exit. Each test gets a fresh activity from launch, and
 * the helpers clear the log or restore System.out, so no test sees another's output.
 */
package com.Belvevik.Best.POP.Star.B;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import billing.Billing;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StarProfessorTest {
	starProfessor game;

	@Before
	public void launch() {
		ShadowLog.clear();
		game = Robolectric.buildActivity(starProfessor.class).setup().get();
	}

	/**
	 * Joins the tag's messages, each ending in a semicolon, then clears the whole log so the next
	 * call sees only newer lines. An empty log gives an empty string.
	 */
	String log(String tag) {
		String text = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text += item.msg + ";";
		}
		ShadowLog.clear();
		return text;
	}

	/**
	 * Swaps System.out for a buffer while the runnable and any work it posts to the main looper
	 * run. The finally puts the real stream back even when run throws.
	 */
	String printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		try {
			run.run();
			ShadowLooper.idleMainLooper();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void startsResumedShowingTheEngineViewAndPostsTheStatistic() {
		assertTrue(game.isResumed());
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(game, starProfessor.getActivity());
		// The Util_PostLog stub logs the package name once at start-up.
		assertEquals("start com.Belvevik.Best.POP.Star.B;", log("Util_PostLog"));
	}

	@Test
	public void deviceUDIDIsStableAndDiffersOnAnotherDevice() {
		String udid = game.getDeviceUDID();
		assertEquals(udid, game.getDeviceUDID());
		// Changing a single Build field must change the id.
		ShadowBuild.setDevice("another");
		assertNotEquals(udid, game.getDeviceUDID());
	}

	@Test
	public void purchaseLogsBillingAnswerForItsPayId() {
		// The default billing stub always answers unpaid.
		game.purchaseGoods("gold", 1, 2f);
		assertEquals("gold not paid;", log("IAPListener"));
		Billing.service = new Billing() {
			@Override
			public void order(Activity activity, String payId, int payNum, float payPrice, Listener listener) {
				listener.onBillingResult(payId, true);
			}
		};
		try {
			game.purchaseGoods("gem", 1, 2f);
		} finally {
			// Puts back the default service so this static replacement cannot leak into later
			// tests.
			Billing.service = new Billing();
		}
		assertEquals("gem paid;", log("IAPListener"));
	}

	@Test
	public void printsAnalyticsAndShares() {
		assertEquals("JAVA-EventId:e\nJAVA-EventLabel:l\n", printed(() -> game.analytics("e", "l")));
		assertEquals("", printed(() -> game.socialShare("t", null)));
		assertEquals("p.png\n\n", printed(() -> game.callExternal("5", "p.png", null, null)));
	}

	@Test
	public void callExternalSendsEachCodeToItsAd() {
		// Codes 4 and 11 must log nothing, which also shows that log cleared the previous case's
		// line.
		String[][] cases = {{"1", "banner 7;"}, {"2", "banner closed;"}, {"3", "link gamescore;"},
				{"6", "interstitial gamestart;"}, {"7", "interstitial gamepause;"},
				{"8", "interstitial gamegift;"}, {"9", "link moregame;"}, {"4", ""}, {"11", ""}};
		for (String[] c : cases) {
			game.callExternal(c[0], "", "", "");
			assertEquals(c[0], c[1], log("Adunion"));
		}
		// A code that is not a number fails with NumberFormatException.
		assertThrows(NumberFormatException.class, () -> game.callExternal("x", "", "", ""));
		game.m_ADController.ClickGameAD();
		assertEquals("link gaincoins;", log("Adunion"));
	}

	@Test
	public void exitAsksThenCancelGoesOnAndSureEnds() {
		game.callExternal("10", "", "", "");
		assertEquals("interstitial gameexit;", log("Adunion"));
		// The dialog appears only after posted work runs, so the looper must be idled before it is
		// looked up.
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure exit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing() || game.isFinishing());

		game.exitGame();
		// This manager allows everything except exit, so System.exit throws instead of stopping
		// the test JVM. The finally removes it.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			fail();
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// finish must run before System.exit, because the thrown exception stops the click handler
		// at the exit call.
		assertTrue(game.isFinishing());
	}
}
