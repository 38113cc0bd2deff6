/*
 * Bundles selfuid, uid and albumid into one ASN sequence of three integers. decode reads them in
 * exactly the order encode writes them, and print and toString lay them out one per line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAlbumInfo {
	public BigInteger selfuid;
	public BigInteger uid;
	public BigInteger albumid;
	public ReqGetAlbumInfo() {
	}
	public ReqGetAlbumInfo(final ReqGetAlbumInfo that) {
		this.selfuid = that.selfuid;
		this.uid = that.uid;
		this.albumid = that.albumid;
	}
	/**
	 * The order selfuid, uid, albumid is the wire layout; the receiving side sees only positions,
	 * so reordering here without changing decode breaks round trips.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(selfuid);
		enc.encodeInteger(uid);
		enc.encodeInteger(albumid);
		enc.endSequence(oldLenth);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		selfuid = dec.decodeInteger();
		uid = dec.decodeInteger();
		albumid = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}

	/**
	 * Every field must be set before printing, since a null one throws NullPointerException.
	 * Example: selfuid 1, uid 2, albumid 3 at tab 0 prints "  selfuid = 1,", "  uid = 2,", "
	 * albumid = 3", then "}".
	 */
	public void print(PrintStream ps, int tab) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("selfuid = ");
		ps.print(selfuid.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("albumid = ");
		ps.print(albumid.toString());
		ps.println();
		for (int i = 0; i < tab; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}
	
	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
