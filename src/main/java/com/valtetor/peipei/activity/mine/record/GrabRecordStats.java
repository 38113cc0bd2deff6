/*
 * Holds four totals with getters and setters, and nests GrabRecordItem, a plain row of public
 * fields that MessageRecordAdapter renders. Nothing here computes the totals; they are only what
 * the setters were given.
 */
package com.valtetor.peipei.activity.mine.record;

/**
 * Totals of the minesweep red packets the user grabbed in a period, and one row per packet.
 */
public class GrabRecordStats {

	private int totalGold;
	private int unpackTimes;
	private int trappedTimes;
	private int mineGold;

	public static class GrabRecordItem {
		public int gold;
		public int createTime;
		public int redPacketId;
		public String sendNick;
		public int sendGold;
		/**
		 * Chooses the row's texts in MessageRecordAdapter: true shows sendGold with a minus sign,
		 * false shows gold with a plus sign.
		 */
		public boolean trapped;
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

	public int getUnpackTimes() {
		return unpackTimes;
	}

	public void setUnpackTimes(int unpackTimes) {
		this.unpackTimes = unpackTimes;
	}

	public int getTrappedTimes() {
		return trappedTimes;
	}

	public void setTrappedTimes(int trappedTimes) {
		this.trappedTimes = trappedTimes;
	}

	public int getMineGold() {
		return mineGold;
	}

	public void setMineGold(int mineGold) {
		this.mineGold = mineGold;
	}
}
