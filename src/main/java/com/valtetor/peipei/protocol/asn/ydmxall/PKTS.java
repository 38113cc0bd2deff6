/*
 * Models an ASN.1 CHOICE whose only listed alternative is a GoGirlPkt, with choiceId recording the
 * alternative. encode and decode pass tag_list to the codec to write or detect the choice, then
 * wrap the GoGirlPkt in an explicit tag closed by endSequence on the offset the tag call returned.
 * Before encoding, choiceId must be GOGIRLPKT_CID and gogirlpkt filled.
 */
package com.valtetor.peipei.protocol.asn.ydmxall;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class PKTS {
	public static final int GOGIRLPKT_CID = -2147455648;
	/**
	 * Choice identifiers the codec may match; its single entry ties the only alternative to
	 * GOGIRLPKT_CID.
	 */
	int[] tag_list = {GOGIRLPKT_CID};
	public int choiceId;
	public GoGirlPkt gogirlpkt = null;

	public PKTS() {}

	public PKTS(PKTS orig) {
		choiceId = orig.choiceId;
		switch (choiceId) {
		case GOGIRLPKT_CID:
			gogirlpkt = new GoGirlPkt(orig.gogirlpkt);
			break;
		}
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int len_off;
		_enc.encodeChoice(choiceId, tag_list);
		switch (choiceId) {
		case GOGIRLPKT_CID:
			len_off = _enc.encodeExplicitTag(AsnEncoder.makeTag(2, 28000));
			gogirlpkt.encode(_enc);
			_enc.endSequence(len_off);
			break;
		}
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		choiceId = _dec.decodeChoice(tag_list);
		switch (choiceId) {
		case GOGIRLPKT_CID:
			int len_off;
			gogirlpkt = new GoGirlPkt();
			// Uses the same tag as encode so a packet written by encode reads back here.
			len_off = _dec.decodeExplicitTag(AsnDecoder.makeTag(2, 28000));
			gogirlpkt.decode(_dec);
			_dec.endSequence(len_off);
			break;

		default:
		}
	}

	public void print( PrintStream _ps, int _indent ) {
		// Only the GoGirlPkt alternative has content to print; for any other choiceId just the
		// braces appear.
		_ps.println("{ -- CHOICE --");
		switch (choiceId) {
		case GOGIRLPKT_CID:
			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');
			gogirlpkt.print(_ps, _indent + 2);
			break;

		default:
		}
		for (int i = 0; i < _indent; i++ )
			_ps.print(' ');
		_ps.print("}");
	}

	public void print( PrintStream _ps ) {
		print(_ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}
}
