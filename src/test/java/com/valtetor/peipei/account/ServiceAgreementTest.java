/*
 * Builds the phone registration screen and the register form, clicks the agreement link on each,
 * and checks the agreement screen it opens. Both screens use the same view id for the link, so one
 * loop covers them. Each screen's started intent is read from its own queue and used to build the
 * agreement screen, whose title and text are compared with their string resources.
 */
package com.valtetor.peipei.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.account.RegisterActivity;
import com.valtetor.peipei.activity.account.RegisterByPhoneActivity;
import com.valtetor.peipei.activity.mine.MineSettingServiceAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Both register screens open the service agreement, which shows its back label, title and text.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementTest {

	@Test
	public void bothRegisterScreensOpenTheAgreement() {
		RunningTask.set(RegisterByPhoneActivity.class);
		Activity phoneScreen = Robolectric.buildActivity(RegisterByPhoneActivity.class).setup().get();
		Intent intent = new Intent();
		intent.putExtra("PHONE", "13800000000");
		intent.putExtra("CODE", "1234");
		// Given the same PHONE and CODE extras the phone screen passes on.
		Activity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

		for (Activity screen : new Activity[] { phoneScreen, register }) {
			screen.findViewById(R.id.login_service_agreement).performClick();
			// Read from this screen's own queue, so the intent the other screen started can't be
			// picked up by mistake.
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(MineSettingServiceAgreementActivity.class.getName(), next.getComponent().getClassName());
			Activity agreement = Robolectric.buildActivity(MineSettingServiceAgreementActivity.class, next).setup().get();
			// The left title view must show the back label, the middle one the agreement title.
			assertEquals(agreement.getString(R.string.back),
					((TextView) agreement.findViewById(R.id.title_tv_left)).getText().toString());
			assertEquals(agreement.getString(R.string.agreement),
					((TextView) agreement.findViewById(R.id.title_tv_mid)).getText().toString());
			assertEquals(agreement.getString(R.string.str_agreement_content),
					((TextView) agreement.findViewById(R.id.agreement_content_tv)).getText().toString());
		}
	}
}
