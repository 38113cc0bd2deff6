package com.valtetor.peipei.model.entity;

import java.util.List;

/**
 * The JSON content of a special chat message (red packet, gift, reward, skill order, dare, voice
 * length...), as ChatMessageParser reads it: every field is kept as the text the JSON holds.
 */
public class ChatMessageEntity {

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
	private String leftportionnum;
	private String lefttime;
	private String memo;
	private String nick;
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
	private String voicelength;
	private String winnick;
	private List<String> jionPersons;

	public String getAccessloyalty() {
		return accessloyalty;
	}

	public void setAccessloyalty(String accessloyalty) {
		this.accessloyalty = accessloyalty;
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

	public void setCancelflag(String cancelflag) {
		this.cancelflag = cancelflag;
	}

	public String getCharmeffect() {
		return charmeffect;
	}

	public void setCharmeffect(String charmeffect) {
		this.charmeffect = charmeffect;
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

	public void setCoverpic(String coverpic) {
		this.coverpic = coverpic;
	}

	public String getCoverpickey() {
		return coverpickey;
	}

	public void setCoverpickey(String coverpickey) {
		this.coverpickey = coverpickey;
	}

	public String getCreatenick() {
		return createnick;
	}

	public void setCreatenick(String createnick) {
		this.createnick = createnick;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getCreateuid() {
		return createuid;
	}

	public void setCreateuid(String createuid) {
		this.createuid = createuid;
	}

	public String getDarenick1() {
		return darenick1;
	}

	public void setDarenick1(String darenick1) {
		this.darenick1 = darenick1;
	}

	public String getDarenick2() {
		return darenick2;
	}

	public void setDarenick2(String darenick2) {
		this.darenick2 = darenick2;
	}

	public String getDareuid1() {
		return dareuid1;
	}

	public void setDareuid1(String dareuid1) {
		this.dareuid1 = dareuid1;
	}

	public String getDareuid2() {
		return dareuid2;
	}

	public void setDareuid2(String dareuid2) {
		this.dareuid2 = dareuid2;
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

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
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

	public void setGlobid(String globid) {
		this.globid = globid;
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

	public void setHaveGetRedPacketCoinUserName(String haveGetRedPacketCoinUserName) {
		this.haveGetRedPacketCoinUserName = haveGetRedPacketCoinUserName;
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

	public void setIntdata(String intdata) {
		this.intdata = intdata;
	}

	public String getLastupdatetime() {
		return lastupdatetime;
	}

	public void setLastupdatetime(String lastupdatetime) {
		this.lastupdatetime = lastupdatetime;
	}

	public String getLeftportionnum() {
		return leftportionnum;
	}

	public void setLeftportionnum(String leftportionnum) {
		this.leftportionnum = leftportionnum;
	}

	public String getLefttime() {
		return lefttime;
	}

	public void setLefttime(String lefttime) {
		this.lefttime = lefttime;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	public void setOrggoldcoin(String orggoldcoin) {
		this.orggoldcoin = orggoldcoin;
	}

	public String getOrgtotalgoldcoin() {
		return orgtotalgoldcoin;
	}

	public void setOrgtotalgoldcoin(String orgtotalgoldcoin) {
		this.orgtotalgoldcoin = orgtotalgoldcoin;
	}

	public String getRedpacketstatus() {
		return redpacketstatus;
	}

	public void setRedpacketstatus(String redpacketstatus) {
		this.redpacketstatus = redpacketstatus;
	}

	public String getSkilluid() {
		return skilluid;
	}

	public void setSkilluid(String skilluid) {
		this.skilluid = skilluid;
	}

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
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

	public void setTonick(String tonick) {
		this.tonick = tonick;
	}

	public String getTotalgoldcoin() {
		return totalgoldcoin;
	}

	public void setTotalgoldcoin(String totalgoldcoin) {
		this.totalgoldcoin = totalgoldcoin;
	}

	public String getTotalportionnum() {
		return totalportionnum;
	}

	public void setTotalportionnum(String totalportionnum) {
		this.totalportionnum = totalportionnum;
	}

	public String getTotalslivercoin() {
		return totalslivercoin;
	}

	public void setTotalslivercoin(String totalslivercoin) {
		this.totalslivercoin = totalslivercoin;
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

	public void setVoicelength(String voicelength) {
		this.voicelength = voicelength;
	}

	public String getWinnick() {
		return winnick;
	}

	public void setWinnick(String winnick) {
		this.winnick = winnick;
	}

	public List<String> getJionPersons() {
		return jionPersons;
	}

	public void setJionPersons(List<String> jionPersons) {
		this.jionPersons = jionPersons;
	}
}
