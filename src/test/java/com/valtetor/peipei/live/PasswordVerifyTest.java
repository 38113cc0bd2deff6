/*
 * Drives the room password dialog inside a Robolectric activity. open builds it with type 100,
 * room 12 and password "1234", and records what its listener receives. enter puts one digit in
 * each box and clicks confirm. Each test then checks one outcome: the dialog stays open with the
 * failure notice and no callback, or it closes and reports its type and room.
 */
package com.valtetor.peipei.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.dialog.PasswordVerifyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A locked room asks for its four-digit password: a wrong one is refused with a notice, the right
 * one lets the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordVerifyTest {

	/**
	 * Only the listener writes these. JUnit makes a fresh instance for each test, so they start at
	 * 0 and stay 0 until a correct password is confirmed; the wrong-password test relies on that.
	 */
	private int verifiedType;
	private int verifiedRoom;

	private PasswordVerifyDialog open(Activity activity) {
		PasswordVerifyDialog dialog = new PasswordVerifyDialog(activity, android.R.style.Theme_Translucent_NoTitleBar,
				100, 12, "1234", new PasswordVerifyDialog.PasswordVerifyListener() {
					@Override
					public void onPasswordVerified(int type, int roomId) {
						verifiedType = type;
						verifiedRoom = roomId;
					}
				});
		dialog.showDialog();
		// Runs pending main-looper work so the dialog is fully shown before the test looks up its
		// views.
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	private static void enter(PasswordVerifyDialog dialog, String digits) {
		// Digit i of the string goes into box i, so "1235" fills the boxes with 1, 2, 3, 5. The
		// string needs at least four characters, or substring throws.
		int[] boxes = {R.id.et_pwd1, R.id.et_pwd2, R.id.et_pwd3, R.id.et_pwd4};
		for (int i = 0; i < boxes.length; i++) {
			((EditText) dialog.findViewById(boxes[i])).setText(digits.substring(i, i + 1));
		}
		dialog.findViewById(R.id.tv_confirm).performClick();
	}

	@Test
	public void wrongPasswordIsRefused() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PasswordVerifyDialog dialog = open(activity);
		enter(dialog, "1235");
		assertTrue(dialog.isShowing());
		assertEquals(0, verifiedType);
		assertEquals(activity.getString(R.string.str_show_pwd_fail_please_input_again),
				((TextView) dialog.findViewById(R.id.tv_notice)).getText().toString());
	}

	@Test
	public void rightPasswordEnters() {
		PasswordVerifyDialog dialog = open(Robolectric.buildActivity(Activity.class).setup().get());
		enter(dialog, "1234");
		assertFalse(dialog.isShowing());
		assertEquals(100, verifiedType);
		assertEquals(12, verifiedRoom);
	}
}
