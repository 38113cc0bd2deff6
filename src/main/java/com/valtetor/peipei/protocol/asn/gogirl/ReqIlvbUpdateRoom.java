/*
 * Carries a room update request made of two INTEGER ids, byte-array fields for name, description,
 * topic and password, a host uid, a nested TagInfoList and a trailing roomData byte array. encode
 * writes these nine items inside one ASN.1 SEQUENCE and decode reads them in the same order,
 * handing roomTaglist to its own encode and decode methods. print walks the same order, and
 * toString captures the print output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbUpdateRoom{

	public BigInteger selfUid;
	public BigInteger roomId;
	public byte[] roomName;
	public byte[] roomDesc;
	public byte[] roomTopic;
	public BigInteger  hostUid;
	public byte[] roomPasswd;
	/**
	 * Created at construction so that decode can call roomTaglist.decode on it directly. Setting
	 * it to null would make encode, decode and print throw.
	 */
	public TagInfoList roomTaglist = new TagInfoList();
	public byte[] roomData;
	public ReqIlvbUpdateRoom() {
	}

	/**
	 * Every byte array is copied into a new array and roomTaglist goes through its own copy
	 * constructor, while the integers are shared because BigInteger is immutable. All five source
	 * arrays must be non-null, or reading .length throws NullPointerException.
	 */
	public ReqIlvbUpdateRoom(ReqIlvbUpdateRoom that) {
		this.selfUid = that.selfUid;
		this.roomId = that.roomId;
		this.roomName = new byte[that.roomName.length];
		System.arraycopy(that.roomName, 0, this.roomName, 0, that.roomName.length);
		this.roomDesc = new byte[that.roomDesc.length];
		System.arraycopy(that.roomDesc, 0, this.roomDesc, 0, that.roomDesc.length);
		this.roomTopic = new byte[that.roomTopic.length];
		System.arraycopy(that.roomTopic, 0, this.roomTopic, 0, that.roomTopic.length);
		this.hostUid = that.hostUid;
		this.roomPasswd = new byte[that.roomPasswd.length];
		System.arraycopy(that.roomPasswd, 0, this.roomPasswd, 0, that.roomPasswd.length);
		this.roomTaglist = new TagInfoList(that.roomTaglist);
		this.roomData = new byte[that.roomData.length];
		System.arraycopy(that.roomData, 0, this.roomData, 0, that.roomData.length);
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.selfUid);
		encoder.encodeInteger(this.roomId);
		encoder.encodeOctetString(this.roomName);
		encoder.encodeOctetString(this.roomDesc);
		encoder.encodeOctetString(this.roomTopic);
		encoder.encodeInteger(this.hostUid);
		encoder.encodeOctetString(this.roomPasswd);
		// The tag list writes itself at this position, between roomPasswd and roomData, and decode
		// reads it at the same position, so both orders must agree.
		this.roomTaglist.encode(encoder);
		encoder.encodeOctetString(this.roomData);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.selfUid = decoder.decodeInteger();
		this.roomId = decoder.decodeInteger();
		this.roomName = decoder.decodeOctetString();
		this.roomDesc = decoder.decodeOctetString();
		this.roomTopic = decoder.decodeOctetString();
		this.hostUid = decoder.decodeInteger();
		this.roomPasswd = decoder.decodeOctetString();
		// decode is called on the existing roomTaglist object rather than assigning a new one.
		this.roomTaglist.decode(decoder);
		this.roomData = decoder.decodeOctetString();
		decoder.endSequence(jj);
	}

	/**
	 * The BigInteger fields are printed via toString and must be non-null. The byte arrays go
	 * through ByteArrayFormatter, and roomTaglist prints itself.
	 */
	public void print(PrintStream out, int indentLevel) {
		int kk;
		out.println("{ -- SEQUENCE --");
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("selfUid = ");
		out.print(this.selfUid.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomId = ");
		out.print(this.roomId.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomName = ");
		out.print(ByteArrayFormatter.format(this.roomName));
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomDesc = ");
		out.print(ByteArrayFormatter.format(this.roomDesc));
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomTopic = ");
		out.print(ByteArrayFormatter.format(this.roomTopic));
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("hostUid = ");
		out.print(this.hostUid.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomPasswd = ");
		out.print(ByteArrayFormatter.format(this.roomPasswd));
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomTaglist = ");
		// The nested list gets indentLevel + 2, the same indent as this block's field lines, and
		// is followed by a comma because roomData comes after it.
		this.roomTaglist.print(out, indentLevel + 2);
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomData = ");
		out.print(ByteArrayFormatter.format(this.roomData));
		out.println();
		for (kk = 0; kk < indentLevel; kk++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bout);
		print(ps);
		ps.close();
		return bout.toString();
	}
}
