/*
 * Holds a reply code and a byte message followed by a nested PrivateRedPacketInfo, and encodes all
 * three inside one outer ASN sequence with the com.asn codec. The nested value writes and reads
 * itself through its own encode and decode, called between the outer beginSequence and
 * endSequence. print nests its text two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUnpackPrivateRedPacket {
	public PrivateRedPacketInfo privateRedPacketInfo;
	public BigInteger  retcode ;
	public byte[] retmsg ;
	
	/**
	 * The nested object is created here because decode fills it in place rather than assigning a
	 * new one. Without it, decoding into a freshly built reply would throw NullPointerException.
	 */
	public RspUnpackPrivateRedPacket(){
		privateRedPacketInfo=new PrivateRedPacketInfo();
	}
	public RspUnpackPrivateRedPacket(RspUnpackPrivateRedPacket that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// Builds a separate nested instance through its copy constructor instead of sharing that's
		// reference. The retmsg bytes are copied into a new array, and the immutable retcode is
		// shared.
		this.privateRedPacketInfo=new PrivateRedPacketInfo(that.privateRedPacketInfo);
	}
	public void encode(AsnEncoder encoder)throws AsnCodecException{
		int len=encoder.beginSequence();
		encoder.encodeInteger(retcode);
	 	encoder.encodeOctetString(retmsg);
	 	privateRedPacketInfo.encode(encoder);
		encoder.endSequence(len);
	}
	public void decode(AsnDecoder decoder)throws AsnCodecException{
		int len=decoder.beginSequence();
		retcode=decoder.decodeInteger();
		retmsg=decoder.decodeOctetString();
		privateRedPacketInfo.decode(decoder);
		decoder.endSequence(len);
	}
	public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');
        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("privateRedPacketInfo = ");
        // Passing indent+2 makes the nested block's own lines sit two spaces deeper than this
        // object's field labels.
        privateRedPacketInfo.print(out, indent+2);
        out.println();
        for (i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    public String toString() {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(buf);
        print(out);
        out.close();
        return buf.toString();
    }
}
