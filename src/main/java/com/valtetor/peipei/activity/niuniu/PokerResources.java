/*
 * Maps a card's number and suit to its drawable resource id through a fixed 4 by 13 table, and
 * returns the card back for any pair outside that table.
 */
package com.valtetor.peipei.activity.niuniu;

import com.valtetor.peipei.R;

/**
 * The face of each poker card: num 1 (ace) to 13 (king), type 1 spade, 2 heart, 3 club,
 * 4 diamond. Anything else shows the back.
 */
public class PokerResources {
	/**
	 * Rows follow the suit order of type (spade, heart, club, diamond) and columns follow the card
	 * number 1 to 13, so each index is one less than type or num.
	 */
	private static final int[][] CARDS = {
			{ R.drawable.card_spade_1, R.drawable.card_spade_2, R.drawable.card_spade_3, R.drawable.card_spade_4, R.drawable.card_spade_5, R.drawable.card_spade_6, R.drawable.card_spade_7, R.drawable.card_spade_8, R.drawable.card_spade_9, R.drawable.card_spade_10, R.drawable.card_spade_11, R.drawable.card_spade_12, R.drawable.card_spade_13 },
			{ R.drawable.card_heart_1, R.drawable.card_heart_2, R.drawable.card_heart_3, R.drawable.card_heart_4, R.drawable.card_heart_5, R.drawable.card_heart_6, R.drawable.card_heart_7, R.drawable.card_heart_8, R.drawable.card_heart_9, R.drawable.card_heart_10, R.drawable.card_heart_11, R.drawable.card_heart_12, R.drawable.card_heart_13 },
			{ R.drawable.card_club_1, R.drawable.card_club_2, R.drawable.card_club_3, R.drawable.card_club_4, R.drawable.card_club_5, R.drawable.card_club_6, R.drawable.card_club_7, R.drawable.card_club_8, R.drawable.card_club_9, R.drawable.card_club_10, R.drawable.card_club_11, R.drawable.card_club_12, R.drawable.card_club_13 },
			{ R.drawable.card_diamond_1, R.drawable.card_diamond_2, R.drawable.card_diamond_3, R.drawable.card_diamond_4, R.drawable.card_diamond_5, R.drawable.card_diamond_6, R.drawable.card_diamond_7, R.drawable.card_diamond_8, R.drawable.card_diamond_9, R.drawable.card_diamond_10, R.drawable.card_diamond_11, R.drawable.card_diamond_12, R.drawable.card_diamond_13 }
	};

	public static int getCardResource(int num, int type) {
		// type is checked against the table's row count and num against 13, so zero, negative or
		// larger values never index the array; for example, num 14 or type 5 gives the back.
		if (type < 1 || type > CARDS.length || num < 1 || num > 13) {
			return R.drawable.card_back;
		}
		// Both inputs are 1-based: num 1 with type 2 reads CARDS[1][0], the ace of hearts.
		return CARDS[type - 1][num - 1];
	}
}
