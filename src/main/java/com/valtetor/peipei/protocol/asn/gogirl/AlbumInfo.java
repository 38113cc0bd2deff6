/*
 * Carries one album record as an ASN.1 SEQUENCE of six integers and four octet strings, in one
 * fixed order shared by encode and decode. The copy constructor clones the four byte arrays and
 * shares the BigInteger values. print lays the record out as indented lines, and toString returns
 * that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * One album: id, name, description, cover picture, access level, photo count and times.
 */
public class AlbumInfo {
	/**
	 * All integers start null, and print calls toString on them, so a fresh AlbumInfo must be
	 * filled in before it is printed or turned into a string.
	 */
	public BigInteger id;
	/**
	 * Names, descriptions and keys stay raw bytes; no charset is applied anywhere in this class.
	 */
	public byte[] albumname;
	public byte[] albumdesc;
	public byte[] coverpic;
	public BigInteger coverpicid;
	public byte[] coverpickey;
	public BigInteger accessloyalty;
	public BigInteger photototal;
	public BigInteger createtime;
	public BigInteger lastupdatetime;

	public AlbumInfo() {
	}

	/**
	 * Reads .length on albumname, albumdesc, coverpic and coverpickey, so none of them may be null
	 * in the source.
	 */
	public AlbumInfo(final AlbumInfo val) {
		this.id = val.id;
		this.albumname = new byte[val.albumname.length];
		System.arraycopy(val.albumname, 0, this.albumname, 0, val.albumname.length);
		this.albumdesc = new byte[val.albumdesc.length];
		System.arraycopy(val.albumdesc, 0, this.albumdesc, 0, val.albumdesc.length);
		this.coverpic = new byte[val.coverpic.length];
		System.arraycopy(val.coverpic, 0, this.coverpic, 0, val.coverpic.length);
		this.coverpicid = val.coverpicid;
		this.coverpickey = new byte[val.coverpickey.length];
		System.arraycopy(val.coverpickey, 0, this.coverpickey, 0, val.coverpickey.length);
		this.accessloyalty = val.accessloyalty;
		this.photototal = val.photototal;
		this.createtime = val.createtime;
		this.lastupdatetime = val.lastupdatetime;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// This order is the wire layout, from id first to lastupdatetime last.
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.id);
		encoder.encodeOctetString(this.albumname);
		encoder.encodeOctetString(this.albumdesc);
		encoder.encodeOctetString(this.coverpic);
		encoder.encodeInteger(this.coverpicid);
		encoder.encodeOctetString(this.coverpickey);
		encoder.encodeInteger(this.accessloyalty);
		encoder.encodeInteger(this.photototal);
		encoder.encodeInteger(this.createtime);
		encoder.encodeInteger(this.lastupdatetime);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		// Values are assigned by position, so this order must stay equal to the one in encode.
		final int len = decoder.beginSequence();
		this.id = decoder.decodeInteger();
		this.albumname = decoder.decodeOctetString();
		this.albumdesc = decoder.decodeOctetString();
		this.coverpic = decoder.decodeOctetString();
		this.coverpicid = decoder.decodeInteger();
		this.coverpickey = decoder.decodeOctetString();
		this.accessloyalty = decoder.decodeInteger();
		this.photototal = decoder.decodeInteger();
		this.createtime = decoder.decodeInteger();
		this.lastupdatetime = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Each field goes on its own line at indent + 2 spaces, with a comma after every field except
	 * lastupdatetime. The closing brace sits at indent with no newline after it. Example: at
	 * indent 0, the field lines carry two leading spaces and the output ends with a bare brace.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("id = ");
		ps.print(id.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("albumname = ");
		// Byte fields print through ByteArrayFormatter, not as text.
		ps.print(ByteArrayFormatter.format(albumname));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("albumdesc = ");
		ps.print(ByteArrayFormatter.format(albumdesc));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("coverpic = ");
		ps.print(ByteArrayFormatter.format(coverpic));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("coverpicid = ");
		ps.print(coverpicid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("coverpickey = ");
		ps.print(ByteArrayFormatter.format(coverpickey));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("accessloyalty = ");
		ps.print(accessloyalty.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("photototal = ");
		ps.print(photototal.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("createtime = ");
		ps.print(createtime.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("lastupdatetime = ");
		ps.print(lastupdatetime.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		// Closing the PrintStream flushes it before the buffer is read out as a string.
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
