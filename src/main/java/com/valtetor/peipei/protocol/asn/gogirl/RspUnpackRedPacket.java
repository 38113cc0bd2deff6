/*
 * Holds a reply code and a byte message followed by a nested RedPacketInfo, and serialises all
 * three as one ASN sequence through the com.asn codec. redpacket encodes and decodes itself inside
 * the outer sequence, after the two plain fields. print writes the reply as indented text, with
 * the nested block two spaces deeper, and toString returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUnpackRedPacket {
	public RedPacketInfo redpacket;
	public BigInteger  retcode ;
	public byte[] retmsg ;
	
	/**
	 * redpacket is created up front because decode calls redpacket.decode on the existing object
	 * instead of replacing it.
	 */
	public RspUnpackRedPacket(){
		redpacket=new RedPacketInfo();
	}
	
	/**
	 * The copy gets a new retmsg array and a new RedPacketInfo built from that.redpacket. retmsg
	 * must be non-null.
	 */
	public RspUnpackRedPacket(RspUnpackRedPacket that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.redpacket=new RedPacketInfo(that.redpacket);
	}
	/**
	 * The nested redpacket is written last, so decode must read retcode, then retmsg, then
	 * redpacket.
	 */
	public void encode(AsnEncoder encoder)throws AsnCodecException{
		int len=encoder.beginSequence();
		encoder.encodeInteger(retcode);
	 	encoder.encodeOctetString(retmsg);
	 	redpacket.encode(encoder);
		encoder.endSequence(len);
	}
	public void decode(AsnDecoder decoder)throws AsnCodecException{
		int len=decoder.beginSequence();
		retcode=decoder.decodeInteger();
		retmsg=decoder.decodeOctetString();
		redpacket.decode(decoder);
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
        out.print("redpacket = ");
        // redpacket is the last field, so a plain newline follows it instead of a comma.
        redpacket.print(out, indent+2);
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
