/*
 * Holds a reply code, a byte message and a nested BroadcastInfo, and serialises them as one ASN
 * sequence through the com.asn codec. The nested value writes and reads itself after the two plain
 * fields, inside the same outer sequence. print and toString give an indented text view of the
 * reply in the same field order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUnpackRedPacketBetV2 {
	public BroadcastInfo broadcastInfo;
	
	public BigInteger  retcode ;
	public byte[] retmsg ;
	
	/**
	 * broadcastInfo is created here because decode calls broadcastInfo.decode on the existing
	 * object. If it were null, decoding would throw NullPointerException.
	 */
	public RspUnpackRedPacketBetV2(){
		broadcastInfo=new BroadcastInfo();
	}
	
	/**
	 * The copy gets its own retmsg bytes and its own BroadcastInfo built from that.broadcastInfo.
	 * that.retmsg must be non-null.
	 */
	public RspUnpackRedPacketBetV2(RspUnpackRedPacketBetV2 that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.broadcastInfo=new BroadcastInfo(that.broadcastInfo);
	}
	
	/**
	 * decode reads by position, so the order retcode, retmsg, broadcastInfo must match there.
	 */
	public void encode(AsnEncoder encoder)throws AsnCodecException{
		int len=encoder.beginSequence();
		encoder.encodeInteger(retcode);
	 	encoder.encodeOctetString(retmsg);
	 	broadcastInfo.encode(encoder);
		encoder.endSequence(len);
	}
	public void decode(AsnDecoder decoder)throws AsnCodecException{
		int len=decoder.beginSequence();
		retcode=decoder.decodeInteger();
		retmsg=decoder.decodeOctetString();
		broadcastInfo.decode(decoder);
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
        out.print("broadcastInfo = ");
        // The nested block is printed two spaces deeper, and only a newline follows it because it
        // is the last field.
        broadcastInfo.print(out, indent+2);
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
