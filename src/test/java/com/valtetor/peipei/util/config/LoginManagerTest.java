package com.valtetor.peipei.util.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

import java.lang.reflect.Field;
import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saving the user logs it in (BAApplication.userInfo) and keeps it for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

	/** A user as a login reply brings it: every field set. */
	private static GoGirlUserInfo user(int uid, String nick) throws Exception {
		GoGirlUserInfo user = new GoGirlUserInfo();
		for (Field field : GoGirlUserInfo.class.getFields()) {
			if (field.getType() == BigInteger.class) {
				field.set(user, BigInteger.ZERO);
			} else if (field.getType() == byte[].class) {
				field.set(user, new byte[0]);
			}
		}
		user.uid = BigInteger.valueOf(uid);
		user.nick = nick.getBytes("UTF-8");
		user.auth = "cookie".getBytes("UTF-8");
		return user;
	}

	@Test
	public void savedUserIsLoggedInAndKeptForTheNextStart() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		GoGirlUserInfo user = user(1001, "小明");

		LoginManager.getInstance(context).saveUserInfo(user);
		assertSame(user, BAApplication.userInfo);

		// The next start: nothing in memory, the saved login is read back.
		BAApplication.userInfo = null;
		GoGirlUserInfo restored = UserInfoHelper.getUserInfo(context);
		assertEquals(1001, restored.uid.intValue());
		assertEquals("小明", new String(restored.nick, "UTF-8"));
		assertEquals("cookie", new String(restored.auth, "UTF-8"));
	}
}
