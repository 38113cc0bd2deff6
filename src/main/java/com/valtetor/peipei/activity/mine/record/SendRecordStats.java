/*
 * Holds four totals for sent packets with getters and setters, and nests SendRecordItem, a
 * public-field row. FriendRecordAdapter renders each row from its gold, mineNum, returnCoin and
 * createDate.
 */
package com.valtetor.peipei.activity.mine.record;

/**
 * Totals of the minesweep red packets the user sent in a period, and one row per packet.
 */
public class SendRecordStats {

	private int totalGold;
	private int createTimes;
	private int mineCount;
	private int mineGold;

	public static class SendRecordItem {
		public int gold;
		public int mineNum;
		public int createTime;
		public int redPacketId;
		public int returnCoin;
		/**
		 * Carried with the row; FriendRecordAdapter does not display it.
		 */
		public int status;
		/**
		 * Date text shown as it is; createTime holds the time as an int.
		 */
		public String createDate;
	}

	public int getTotalGold() {
		return totalGold;
	}

	public void setTotalGold(int totalGold) {
		this.totalGold = totalGold;
	}

	public int getCreateTimes() {
		return createTimes;
	}

	public void setCreateTimes(int createTimes) {
		this.createTimes = createTimes;
	}

	public int getMineCount() {
		return mineCount;
	}

	public void setMineCount(int mineCount) {
		this.mineCount = mineCount;
	}

	public int getMineGold() {
		return mineGold;
	}

	public void setMineGold(int mineGold) {
		this.mineGold = mineGold;
	}
}
