/*
 * Text-only mirror of a special message's JSON: every value, numbers and times included, is a
 * String, and jionPersons is the one list. Most fields have only getters. Setters exist just for
 * album name, content, desc, gift key and name, gold, id, nick, title and type, so only these can
 * be changed after the entity is built. Readers parse numeric text themselves and must allow for
 * null, since nothing here gives defaults.
 */
package com.valtetor.peipei.model.entity;

import java.util.List;

/**
 * The JSON content of a special chat message (red packet, gift, reward, skill order, dare, voice
 * length...), as ChatMessageParser reads it: every field is kept as the text the JSON holds.
 */
public class ChatMessageEntity {

	/**
	 * All fields start null, and nothing here converts or checks them, so gold or voicelength may
	 * hold any text.
	 */
	private String accessloyalty;
	private String albumname;
	private String cancelflag;
	private String charmeffect;
	private String content;
	private String coverpic;
	private String coverpickey;
	private String createnick;
	private String createtime;
	private String createuid;
	/**
	 * Two numbered nick and uid pairs; darenick1 goes with dareuid1 by number only, and nothing
	 * else links them.
	 */
	private String darenick1;
	private String darenick2;
	private String dareuid1;
	private String dareuid2;
	private String desc;
	private String detail;
	private String endtime;
	private String giftKey;
	private String giftName;
	private String globid;
	private String gold;
	private String haveGetRedPacketCoinUserName;
	private String id;
	private String intdata;
	private String lastupdatetime;
	/**
	 * Portion counts and coin totals are separate texts; nothing here checks that a left count
	 * stays within its total.
	 */
	private String leftportionnum;
	private String lefttime;
	private String memo;
	private String nick;
	/**
	 * The org values sit beside the current totals as their own texts; converting or comparing
	 * them is left to readers.
	 */
	private String orggoldcoin;
	private String orgtotalgoldcoin;
	private String redpacketstatus;
	private String skilluid;
	private String step;
	private String title;
	private String tonick;
	private String totalgoldcoin;
	private String totalportionnum;
	private String totalslivercoin;
	private String type;
	/**
	 * Voice length is text too, so readers parse it before doing any arithmetic.
	 */
	private String voicelength;
	private String winnick;
	/**
	 * It has no initializer, so getJionPersons returns null until a list is set. It returns the
	 * same list object, so changes a caller makes show in this entity.
	 */
	private List<String> jionPersons;

	public String getAccessloyalty() {
		return accessloyalty;
	}

	public String getAlbumname() {
		return albumname;
	}

	public void setAlbumname(String albumname) {
		this.albumname = albumname;
	}

	public String getCancelflag() {
		return cancelflag;
	}

	public String getCharmeffect() {
		return charmeffect;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCoverpic() {
		return coverpic;
	}

	public String getCoverpickey() {
		return coverpickey;
	}

	public String getCreatenick() {
		return createnick;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getCreateuid() {
		return createuid;
	}

	public String getDarenick1() {
		return darenick1;
	}

	public String getDarenick2() {
		return darenick2;
	}

	public String getDareuid1() {
		return dareuid1;
	}

	public String getDareuid2() {
		return dareuid2;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDetail() {
		return detail;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getGiftKey() {
		return giftKey;
	}

	public void setGiftKey(String giftKey) {
		this.giftKey = giftKey;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGlobid() {
		return globid;
	}

	public String getGold() {
		return gold;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public String getHaveGetRedPacketCoinUserName() {
		return haveGetRedPacketCoinUserName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIntdata() {
		return intdata;
	}

	public String getLastupdatetime() {
		return lastupdatetime;
	}

	public String getLeftportionnum() {
		return leftportionnum;
	}

	public String getLefttime() {
		return lefttime;
	}

	public String getMemo() {
		return memo;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getOrggoldcoin() {
		return orggoldcoin;
	}

	public String getOrgtotalgoldcoin() {
		return orgtotalgoldcoin;
	}

	public String getRedpacketstatus() {
		return redpacketstatus;
	}

	public String getSkilluid() {
		return skilluid;
	}

	public String getStep() {
		return step;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTonick() {
		return tonick;
	}

	public String getTotalgoldcoin() {
		return totalgoldcoin;
	}

	public String getTotalportionnum() {
		return totalportionnum;
	}

	public String getTotalslivercoin() {
		return totalslivercoin;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVoicelength() {
		return voicelength;
	}

	public String getWinnick() {
		return winnick;
	}

	public List<String> getJionPersons() {
		return jionPersons;
	}
}
