/*
 * Fetches the smile configuration list and, for each entry whose voice file is not yet on disk,
 * starts a SmileVoiceModel download into that entry's directory. It has no callback: its only
 * effects are directories created under StorageHelper's smile folders and the download requests it
 * starts. Entry ids and voice file names from the reply must pass isPlainName before they are
 * joined into paths, so each name stays a single path component.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSmileConf;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSmileConf;
import com.valtetor.peipei.protocol.asn.gogirl.SmileConfInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SmileConfInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.io.File;
import java.math.BigInteger;

public class SmileConfModel extends AsnBase implements ResponseHandler {

	public void requestSmileConf(byte[] auth, int appVer, int confver,
			int uid, int fromos) {

		YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

		ReqGetSmileConf reqGetSmileConf = new ReqGetSmileConf();
		// appVer goes both into the envelope and into the request's own appver field.
		reqGetSmileConf.appver = BigInteger.valueOf(appVer);
	  reqGetSmileConf.confver = BigInteger.valueOf(confver);
		reqGetSmileConf.fromos = BigInteger.valueOf(fromos);
		reqGetSmileConf.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETSMILECONF_CID;
		gogirlpkt.reqgetsmileconf = reqGetSmileConf;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		ydmx.body = pkts;
		byte[] content = encode(ydmx);

		NetRequest request = new NetRequest(content, this, false);

		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] outPktBuf) {

		YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(outPktBuf);

		GoGirlPkt gogirlpkt = ydmx.body.gogirlpkt;

		RspGetSmileConf rspGetSmileConf = gogirlpkt.rspgetsmileconf;

		int retCode = rspGetSmileConf.retcode.intValue();

		SmileConfInfoList confList = rspGetSmileConf.conflist;

		// Nothing happens on a rejected code or an absent list, and onError ignores failures as
		// well.
		if (checkRetCode(retCode) && confList != null) {
			for (SmileConfInfo item : (Iterable<SmileConfInfo>) confList) {
				String smileID = new String(item.id);

				// The directory is computed before the name checks but is created or used only
				// after they pass.
				String saveDir = StorageHelper.getInstance().getSmileDir(smileID);

				String voiceFile = new String(item.voicefile);

				// Example: an id of ".." or a voice file of "x/y.amr" fails isPlainName, so that
				// entry is skipped without touching disk.
				if (!isPlainName(smileID) || !isPlainName(voiceFile)) {
					continue;
				}

				File file = new File(saveDir);

				if (!file.exists()) {

					file.mkdirs();
				}
				String path = saveDir + "/" + voiceFile;
				// An existing file counts as current; there is no version or size comparison, so a
				// changed voice is fetched only when its file is absent.
				if (!new File(path).exists()) {
					// 下载
					SmileVoiceModel model = new SmileVoiceModel();

					// A fresh model per entry keeps each download's save path separate; the voice
					// file name becomes that save path, so the data is stored under that name in
					// the smile's directory.
					model.requestSmileVoice("".getBytes(), BAApplication.appVersion,
							smileID, voiceFile);
				}

			}
		}
	}

	@Override
	public void onError(int failType) {

	}

	/**
	 * Accepts only a non-empty single path component other than "." and "..": File.getName()
	 * returns the last component, so "a/b" yields "b", which differs from the input and is
	 * rejected.
	 */
	private static boolean isPlainName(String name) {
		return name != null && name.length() > 0 && !".".equals(name)
				&& !"..".equals(name) && new File(name).getName().equals(name);
	}

}
