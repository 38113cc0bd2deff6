/*
 * Builds the register screen directly, with the PHONE and CODE extras the phone screen would pass,
 * and submits two bad forms in turn. Each input misses its range by one: "12345" has 5 characters
 * against a minimum of 6, and "annabelle" has 9 against a maximum of 8. The first form has a valid
 * 3-letter nick, so only the password toast can appear. The second has a valid password, so the
 * nick check is reached.
 */
package com.valtetor.peipei.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.account.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The register screen's own checks: a password outside 6-16 characters or a nick outside 3-8 is
 * refused with its toast before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterChecksTest {

	@Test
	public void wrongLengthsAreRefused() {
		Intent intent = new Intent();
		intent.putExtra("PHONE", "13800000000");
		intent.putExtra("CODE", "1234");
		RunningTask.set(RegisterActivity.class);
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
		EditText password = (EditText) activity.findViewById(R.id.register_password);
		EditText nick = (EditText) activity.findViewById(R.id.register_nick);

		password.setText("12345");
		nick.setText("ann");
		activity.findViewById(R.id.register_btn_submit).performClick();
		// Idling the main looper lets the posted toast show before it is read.
		ShadowLooper.idleMainLooper();
		assertEquals(activity.getString(R.string.toast_register_pwd_illegal), ShadowToast.getTextOfLatestToast());

		password.setText("123456");
		nick.setText("annabelle");
		activity.findViewById(R.id.register_btn_submit).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(activity.getString(R.string.toast_register_nick_illegal), ShadowToast.getTextOfLatestToast());
	}
}
