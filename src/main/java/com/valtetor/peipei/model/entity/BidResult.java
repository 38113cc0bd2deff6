/*
 * Plain pair of two protocol objects, the bid slot and the GoGirlUserInfo of whoever holds it.
 * Both start null and are filled by setters, with nothing checking that they match.
 */
package com.valtetor.peipei.model.entity;

import com.valtetor.peipei.protocol.asn.gogirl.BidUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * A held daily-recommend slot with the info of the user who holds it.
 */
public class BidResult {
	private BidUserInfo bidInfo;
	private GoGirlUserInfo userInfo;

	public BidUserInfo getBidInfo() {
		return bidInfo;
	}

	public void setBidInfo(BidUserInfo bidInfo) {
		this.bidInfo = bidInfo;
	}

	public GoGirlUserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(GoGirlUserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
