/*
 * Groups fixed constants, static fields assigned at runtime, and small enums that each map a name
 * to the int used by the protocol and the database. Each enum keeps its number in a final field
 * set by its constructor. That number, not the ordinal, is what is sent or stored, so constants
 * may be reordered but their values must stay the same. Only ContentType can be looked up from a
 * number. The wx fields start empty and are mutable, so readers see whatever was last assigned.
 */
package com.valtetor.peipei.util.config;

import java.math.BigInteger;

/**
 * App-wide settings and the value sets the protocol and the local stores share. Each enum's
 * getValue() is the number sent to the server or kept in the database.
 */
public class AppConfig {

	/** The phone OS sent with login, register and config requests: 1 is Android. */
	public static final BigInteger PHONE_OS = BigInteger.valueOf(1);

	/** An H5 page (points mall, invite) asks to be closed by posting a url with this prefix. */
	public static final String EXIT_URL = "http://app.example/exit";

	/** Set when the app starts (WelcomeActivity). */
	public static long appStartTime;

	/** WeChat share keys; filled from the app config (GetAppConfV3). */
	public static String wxAppId = "";
	public static String wxAppKey = "";
	public static String wxMchId = "";

	public enum Gender {
		/**
		 * TopicContentParser compares a poster's sex with FEMALE's 2, and any other number gets
		 * the male gift line.
		 */
		MALE(1), FEMALE(2);

		private final int value;

		Gender(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** Whose a chat message is: sent to me, or sent by me to the friend. */
	public enum ChatDirection {
		TO_ME(0), TO_FRIEDN(1);

		private final int value;

		ChatDirection(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** The state of a chat message in the local store. */
	public enum MessageStatus {
		/**
		 * Values 0 to 5 are stored as they stand, so a new state needs a new number for old rows
		 * to keep their meaning.
		 */
		SENDING(0), SUCCESS(1), FAILED(2), UNREAD(3), READED_BURN(4), BLACK(5);

		private final int value;

		MessageStatus(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** The kind of a chat message, as the data type of the message on the wire. */
	public enum ContentType {
		/**
		 * The numbers are not contiguous: 1 to 18, 30 to 34, 40 to 52, 57, 58 and 61 to 63. Each
		 * must stay unique, because fromValue returns the first match.
		 */
		TEXT(1), IMAGE(2), VOICE(3), VIDEO(4), GIFT(5), RECEIPT(6), IMAGE_KEY(7), UPLOAD_PHOTO(8),
		NEW_GIFT(9), BURN_IMAGE(10), BURN_VOICE(11),
		GOGIRL_DATA_TYPE_SMILE(12),
		GOGIRL_DATA_TYPE_ANONYM_TEXT(13),
		GOGIRL_DATA_TYPE_ANONYM_SMILE(14),
		GOGIRL_DATA_TYPE_ANONYM_VEDIO(15),
		GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_PIC(16),
		GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_VOICE(17),
		GOGIRL_DATA_TYPE_NEW_RECEIVE_ANONYM_GIFT_PUSH_DATA(18),
		GOGIRL_DATA_TYPE_CALL_TEXT(30),
		GOGIRL_DATA_TYPE_CALL_SMILE(31),
		GOGIRL_DATA_TYPE_CALL_IMAGE(32),
		GOGIRL_DATA_TYPE_CALL_GIFT(33),
		GOGIRL_DATA_TYPE_CALL_BURN_IMAGE(34),
		GOGIRL_DATA_TYPE_ZHAORENPEI_SYSTEMMSG(57),
		GOGIRL_DATA_TYPE_ZHAORENPEI_TIME_MSG(58),
		GOGIRL_DATA_TYPE_BROADCAST_LOVE_LETTER(61),
		GOGIRL_DATA_TYPE_BROADCAST_BATTER_GIFT(62),
		GOGIRL_DATA_TYPE_BROADCAST_SPECIAL_EFFECT(63),
		// the special chat rows; their values are not given by the code (free values)
		GOGIRL_DATA_TYPE_DICE(40),
		GOGIRL_DATA_TYPE_TRUTH(41),
		GOGIRL_DATA_TYPE_DARE_RESULT(42),
		GOGIRL_DATA_TYPE_SKILL_INVITE(43),
		GOGIRL_DATA_TYPE_SKILL_DEAL(44),
		GOGIRL_DATA_TYPE_REWARD(45),
		GOGIRL_DATA_TYPE_SYSTEM_NOTIFY(46),
		GOGIRL_DATA_TYPE_RED_PACKET(47),
		GOGIRL_DATA_TYPE_PRIVATE_RED_PACKET(48),
		GOGIRL_DATA_TYPE_RED_PACKET_DESC(49),
		GOGIRL_DATA_TYPE_RED_PACKET_INFO(50),
		GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET(51),
		GOGIRL_DATA_TYPE_SOLITAIRE_RED_PACKET(52);

		private final int value;

		ContentType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/** The type with this value, or null for a value the app does not know. */
		public static ContentType fromValue(int value) {
			// values() returns a fresh array on every call and is scanned in declaration order, so
			// each lookup is one pass over all constants. An unused number such as 19 gives null.
			for (ContentType type : values()) {
				if (type.value == value) {
					return type;
				}
			}
			return null;
		}
	}

	/** Which rewards the reward list shows. */
	public enum RewardType {
		ALL(0);

		private final int value;

		RewardType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum CoinType {
		/**
		 * Gold is 1, silver 2 and score 3. There is no lookup from a number, so callers compare
		 * against getValue().
		 */
		GOLD_COIN(1), SILVER_COIN(2), SCORE(3);

		private final int value;

		CoinType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** What an account is bound to. */
	public enum BindType {
		BIND_PHONE(1);

		private final int value;

		BindType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** Where a share went, as reported to the server. */
	public enum ShareChannel {
		/**
		 * 3 is the only channel defined, and any other channel has no constant.
		 */
		SHARE_TO_SINA(3);

		private final int value;

		ShareChannel(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** The niuniu table's game state, as the server reports it. */
	public enum NiuniuGameState {
		/**
		 * Values run from 1 to 4 in declaration order. Incoming states are matched by comparing
		 * with getValue(), since no lookup method exists.
		 */
		NIUNIU_GAME_STATE_START(1), NIUNIU_GAME_STATE_WANT_BANKER(2), NIUNIU_GAME_STATE_DOUBLE(3), NIUNIU_GAME_STATE_END(4);

		private final int value;

		NiuniuGameState(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
