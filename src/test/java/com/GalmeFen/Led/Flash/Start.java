/*
 * Drives Offers in tests: open points it at the server's list URL, builds it with background tasks
 * held on a paused executor, then twice runs them and idles the main looper; rows turns each
 * laid-out row into its title and whether its picture arrived.
 */
package com.GalmeFen.Led.Flash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.*;

import example.offers.CampaignService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The start: Offers on the campaign-service stand-in */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static Offers open(CampaignService service) {
		// Newsurl is static, so this value carries over to later tests until it is set again.
		Offers.Newsurl = service.listUrl();
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		Offers offers = Robolectric.buildActivity(Offers.class).setup().get();
		// the list, then its pictures
		for (int i = 0; i < 2; i++) {
			background.runAll();
			shadowOf(Looper.getMainLooper()).idle();
		}
		return offers;
	}

	static String rows(Offers offers) {
		String rows = "";
		// Only children currently laid out are counted, so rows scrolled off screen are left out.
		for (int i = 0; i < offers.list1.getChildCount(); i++) {
			View row = offers.list1.getChildAt(i);
			rows += ((TextView) row.findViewById(R.id.tvTitle1)).getText() + ": picture " + (((ImageView) row.findViewById(R.id.imgViewTitle)).getDrawable() != null ? "arrived\n" : "not arrived\n");
		}
		return rows;
	}

	@Test
	public void start() throws Exception {
		CampaignService service = new CampaignService(new File("stubs"));
		System.out.print(rows(open(service)));
		service.stop();
	}
}
