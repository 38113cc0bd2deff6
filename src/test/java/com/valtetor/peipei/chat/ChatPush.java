/*
 * Builds the protocol values and screens that the chat tests share, and moves time forward for
 * them. empty fills any protocol class reflectively so that no field is null. chat builds on empty
 * to wrap one message into a pushed packet, and openChat builds a ChatActivity from the extras the
 * app uses. runLooper advances the main looper in steps and sleeps between them, so server replies
 * arriving on other threads can be handled before the next step.
 */
package com.valtetor.peipei.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.time.Duration;
import java.util.Vector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat tests' pushed packets (as the long connection hands them to ChatBiz) and open chat; the
 * protocol values and looper run that other screen tests share.
 */
public class ChatPush {

	/** A chat packet of one message of type from a peer to me. */
	static ReqGoGirlTransChatData chat(int from, int to, int type, String dataId, byte[] data) {
		// Starting from empty creates chatdata and its list, so the fields below can be assigned,
		// and every field not set here is zero or empty.
		ReqGoGirlTransChatData push = empty(ReqGoGirlTransChatData.class);
		push.chatdata.from = BigInteger.valueOf(from);
		push.chatdata.to = BigInteger.valueOf(to);
		push.chatdata.fromnick = "Eve".getBytes();
		push.chatdata.fromsex = BigInteger.valueOf(2);
		// The timestamp is in seconds, so the message is stamped with the current time.
		push.chatdata.createtimes = BigInteger.valueOf(System.currentTimeMillis() / 1000);
		GoGirlDataInfo one = empty(GoGirlDataInfo.class);
		one.type = BigInteger.valueOf(type);
		one.dataid = dataId.getBytes();
		one.data = data;
		push.chatdata.chatdatalist.add(one);
		return push;
	}

	/** The BER bytes of a protocol value. */
	public static byte[] encode(Object value) throws Exception {
		AsnEncoder encoder = new AsnEncoder();
		// Any generated protocol class is encoded through its public encode(AsnEncoder) method. A
		// class without that method throws NoSuchMethodException, which is passed on to the
		// caller.
		value.getClass().getMethod("encode", AsnEncoder.class).invoke(value, encoder);
		return encoder.toByteArray();
	}

	/** A protocol value with every field empty (0, no bytes, empty lists). */
	@SuppressWarnings("unchecked")
	public static <T> T empty(Class<T> type) {
		try {
			if (type == BigInteger.class) {
				return (T) BigInteger.ZERO;
			}
			if (type == byte[].class) {
				return (T) new byte[0];
			}
			// Needs a public no-argument constructor. Without one, the reflective error is wrapped
			// below.
			T value = type.newInstance();
			// Vector subclasses are returned as constructed, so list fields come back empty.
			if (!(value instanceof Vector)) {
				for (Field f : type.getFields()) {
					// Only public instance fields of object type are filled, each by recursion. A
					// nested protocol class gets its own empty fields, a BigInteger gets 0 and a
					// byte[] gets a zero-length array. Primitive fields keep their Java defaults.
					if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
						f.set(value, empty(f.getType()));
					}
				}
			}
			return value;
		} catch (Exception e) {
			// Turns checked reflection errors into unchecked ones, so callers such as the answers'
			// fill methods, which declare no exceptions, can use it directly.
			throw new IllegalStateException(e);
		}
	}

	/** The chat with uid opened as ChatActivity.startChat opens it. */
	static ChatActivity openChat(int uid, int fromType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		intent.putExtra("mainhallfragment_userid", uid);
		intent.putExtra("mainhallfragment_usernick", "Eve");
		intent.putExtra("mainhallfragment_usersex", 2);
		intent.putExtra("call_from", fromType);
		return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
	}

	/** Runs the main looper and gives the network real time. */
	public static void runLooper(long appMillis) throws InterruptedException {
		// Virtual time moves in 100 ms steps, each followed by 20 ms of real sleep. For example,
		// runLooper(1000) is 10 steps and about 200 ms of real time. A value of 150 rounds up to 2
		// steps, and 0 runs nothing.
		for (long t = 0; t < appMillis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}
}
