/*
 * Describes a voice broadcast as one ASN sequence of uid, a nested touids list, broadcasttype,
 * voicedata bytes and voicelen, encoded and decoded in that order. voicelen travels as its own
 * INTEGER and is never derived from or checked against voicedata.length here, so the caller must
 * set both. The nested touids list is encoded and decoded by its own methods inside the outer
 * sequence.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendBroadcastVoice {

	public BigInteger uid;
	public GoGirlIntList touids = new GoGirlIntList();
	public BigInteger broadcasttype;
	public byte[] voicedata;
	public BigInteger voicelen;

	public ReqSendBroadcastVoice() {
	}

	public ReqSendBroadcastVoice( ReqSendBroadcastVoice that ) {
		uid = that.uid;
		touids = new GoGirlIntList(that.touids);
		broadcasttype = that.broadcasttype;
		// voicedata is copied byte by byte, while voicelen is copied as a reference, so the copy
		// keeps whatever length value the source had, even if it does not match the array.
		voicedata = new byte[that.voicedata.length];
		System.arraycopy(that.voicedata,0,voicedata,0,that.voicedata.length);
		voicelen = that.voicelen;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(uid);
		touids.encode(enc);
		enc.encodeInteger(broadcasttype);
		enc.encodeOctetString(voicedata);
		enc.encodeInteger(voicelen);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		uid = dec.decodeInteger();
		touids.decode(dec);
		broadcasttype = dec.decodeInteger();
		voicedata = dec.decodeOctetString();
		voicelen = dec.decodeInteger();
		dec.endSequence(mark);
	}

	/**
	 * For indent 4, field lines start with six spaces and the closing brace with four, which is
	 * how nested values line up under their parent.
	 */
	public void print( PrintStream out, int indent ) {
		out.println("{ -- SEQUENCE --");
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("touids = ");
		touids.print(out, indent+2);
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("broadcasttype = ");
		out.print(broadcasttype.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("voicedata = ");
		out.print(ByteArrayFormatter.format(voicedata));
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("voicelen = ");
		out.print(voicelen.toString());
		out.println();
		for ( int i=0; i<indent; i++ ) out.print(' ');
		out.print('}');
	}

	public void print( PrintStream out ) {
		print(out, 0);
	}

	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream str = new PrintStream(out);
		print(str);
		str.close();
		return out.toString();
	}

}
