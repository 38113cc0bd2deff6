package com.valtetor.peipei.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings are written (value, key) and read back by key; a named (per user) store keeps its own
 * values.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

	@Test
	public void writesAndReadsByKey() {
		Context context = RuntimeEnvironment.getApplication();
		PreferenceStore.getInstance(context).save("http://app.example/a.png,1,2", "peipei_app_config_load_pic");
		PreferenceStore.getInstance(context).save(true, "peipei_wdj_register1");
		PreferenceStore.getInstance(context).save(3600L, "peipei_app_config_lotion_time");

		PreferenceStore store = PreferenceStore.getInstance(context);
		assertEquals("http://app.example/a.png,1,2", store.getString("peipei_app_config_load_pic"));
		assertTrue(store.getBoolean("peipei_wdj_register1"));
		assertEquals(3600L, store.getLong("peipei_app_config_lotion_time"));
		assertEquals("", store.getString("not_set"));
	}

	@Test
	public void aUserStoreKeepsItsOwnValues() {
		Context context = RuntimeEnvironment.getApplication();
		PreferenceStore.getInstance(context, "42").save(5, "peipei_fans_unread_num");
		PreferenceStore.getInstance(context, "42_remark").save("Ann", "7");

		assertEquals(5, PreferenceStore.getInstance(context, "42").getInt("peipei_fans_unread_num"));
		assertEquals(0, PreferenceStore.getInstance(context, "43").getInt("peipei_fans_unread_num"));
		assertEquals(0, PreferenceStore.getInstance(context).getInt("peipei_fans_unread_num"));
		assertEquals("Ann", PreferenceStore.getInstance(context, "42_remark").getRemark(7));

		PreferenceStore.getInstance(context, "42_remark").remove("7");
		assertFalse("Ann".equals(PreferenceStore.getInstance(context, "42_remark").getRemark(7)));
	}
}
