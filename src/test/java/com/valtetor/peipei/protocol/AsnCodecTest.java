/*
 * Builds a chat push nested as YdmxMsg, PKTS, GoGirlPkt and ReqGoGirlTransChatData, encodes it
 * with AsnEncoder, decodes it back with AsnDecoder and checks chosen fields. It then re-encodes
 * the decoded message and compares the bytes, which shows that no field was lost on the way. This
 * is plain JUnit with no Android runtime.
 */
package com.valtetor.peipei.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

import org.junit.Test;

public class AsnCodecTest {

	/**
	 * msg.encode writes the whole nested tree into the encoder, and toByteArray gives the finished
	 * bytes.
	 */
	private static byte[] encode(YdmxMsg msg) {
		AsnEncoder encoder = new AsnEncoder();
		msg.encode(encoder);
		return encoder.toByteArray();
	}

	// A chat message as the long connection pushes it: YdmxMsg -> PKTS -> GoGirlPkt -> request.
	private static YdmxMsg chatMessage() {
		GoGirlDataInfo text = new GoGirlDataInfo();
		text.type = BigInteger.ONE;
		text.data = "hello".getBytes();
		text.datainfo = BigInteger.ZERO;
		text.dataid = new byte[0];
		text.revint0 = BigInteger.ZERO;
		text.revint1 = BigInteger.valueOf(-1);
		text.revstr0 = new byte[0];
		// A negative integer and a 300-byte string are included so that their sign and length are
		// checked after decoding.
		text.revstr1 = new byte[300];

		ReqGoGirlTransChatData req = new ReqGoGirlTransChatData();
		req.fromuid = BigInteger.valueOf(1001);
		req.fromtype = BigInteger.ZERO;
		req.touid = BigInteger.valueOf(2002);
		req.totype = BigInteger.ZERO;
		// The inner chat data repeats the outer from and to uids.
		req.chatdata.from = req.fromuid;
		req.chatdata.fromnick = "nick".getBytes();
		req.chatdata.fromsex = BigInteger.ONE;
		req.chatdata.to = req.touid;
		req.chatdata.totype = BigInteger.ZERO;
		req.chatdata.createtimes = BigInteger.valueOf(1500000000L);
		req.chatdata.createtimeus = BigInteger.valueOf(123456);
		req.chatdata.chatdatalist.addElement(text);
		req.totoken = new byte[0];
		req.tophoneos = BigInteger.ONE;
		req.needofflinepush = BigInteger.ZERO;

		GoGirlPkt pkt = new GoGirlPkt();
		// choiceId picks which alternative of the choice is filled, so it has to go with the field
		// set on the next line; the decoded side is checked against the class's _CID constants.
		pkt.choiceId = -2147455607;
		pkt.reqgogirltranschatdata = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = -2147455648;
		pkts.gogirlpkt = pkt;
		YdmxMsg msg = new YdmxMsg();
		msg.destid = BigInteger.ZERO;
		msg.srcid = BigInteger.valueOf(1001);
		msg.ver = BigInteger.valueOf(100);
		msg.seq = BigInteger.valueOf(7);
		msg.auth = "cookie".getBytes();
		msg.body = pkts;
		return msg;
	}

	@Test
	public void ydmxMsgDecodesBackEqual() {
		byte[] bytes = encode(chatMessage());

		YdmxMsg back = new YdmxMsg();
		// Decoding into fresh objects fills the whole nested tree, with the choice ids choosing
		// which branch fields get set.
		back.decode(new AsnDecoder(bytes));

		assertEquals(BigInteger.valueOf(7), back.seq);
		assertArrayEquals("cookie".getBytes(), back.auth);
		assertEquals(PKTS.GOGIRLPKT_CID, back.body.choiceId);
		GoGirlPkt pkt = back.body.gogirlpkt;
		assertEquals(GoGirlPkt.REQGOGIRLTRANSCHATDATA_CID, pkt.choiceId);
		ReqGoGirlTransChatData req = pkt.reqgogirltranschatdata;
		assertEquals(BigInteger.valueOf(2002), req.chatdata.to);
		assertEquals(BigInteger.valueOf(1500000000L), req.chatdata.createtimes);
		GoGirlDataInfo text = (GoGirlDataInfo) req.chatdata.chatdatalist.get(0);
		assertEquals("hello", new String(text.data));
		assertEquals(BigInteger.valueOf(-1), text.revint1);
		assertEquals(300, text.revstr1.length);
		// Every other field came back too: the decoded message encodes to the same bytes.
		assertArrayEquals(bytes, encode(back));
	}
}
