/*
 * Tests the Offers screen under Robolectric against a local HTTP server that serves the list and
 * pictures from the stubs folder, started anew before each test and stopped after. They cover rows
 * with their own pictures, the offline toast, opening a campaign by tap, the loading dialog on
 * recreate, back, and a server that is down.
 */
package com.GalmeFen.Led.Flash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import example.offers.CampaignService;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

	CampaignService service;

	@Before
	public void start() throws Exception {
		service = new CampaignService(new File("stubs"));
	}

	@After
	public void stop() {
		service.stop();
	}

	@Test
	public void opensAndShowsEachCampaignWithItsOwnPicture() throws Exception {
		Offers offers = Start.open(service);
		assertEquals("Red Torch: picture arrived\nBlue Strobe: picture arrived\n", Start.rows(offers));
		ImageView picture = offers.list1.getChildAt(1).findViewById(R.id.imgViewTitle);
		// Reading a pixel of the second row proves that row got its own picture, not merely some
		// picture.
		assertEquals(0xFF1E88E5, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));
	}

	@Test
	public void offlineShowsNetworkErrorAndLoadsNothing() throws Exception {
		// With no active network, isConnectingToInternet returns false.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Offers offers = Start.open(service);
		assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
		assertNull(offers.list1.getAdapter());
	}

	@Test
	public void tapOpensTheCampaignUrl() throws Exception {
		Offers offers = Start.open(service);
		offers.list1.performItemClick(offers.list1.getChildAt(1), 1, 0);
		Intent in = shadowOf(offers).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals("http://offers.example/campaign/2", in.getDataString());
	}

	@Test
	public void turningWhileLoadingClosesTheDialog() {
		// The paused executor is never run here, so background work is still pending when the
		// activity is recreated.
		ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
		Robolectric.buildActivity(Offers.class).setup().recreate();
		assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
	}

	@Test
	public void backFinishesTheScreen() throws Exception {
		Offers offers = Start.open(service);
		offers.onBackPressed();
		assertTrue(offers.isFinishing());
	}

	@Test
	public void unreachableServiceGivesAnEmptyList() throws Exception {
		// Stopping the server makes the list request fail to connect, covering the error path.
		service.stop();
		Offers offers = Start.open(service);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, offers.list1.getCount());
	}
}
