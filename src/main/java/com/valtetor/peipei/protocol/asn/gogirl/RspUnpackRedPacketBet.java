/*
 * Carries a reply code, a byte message and a nested RedPacketBetCreateInfo, and converts them to
 * and from one ASN sequence with the com.asn codec. The two plain fields come first, and then the
 * nested value encodes or decodes itself between the outer beginSequence and endSequence. print
 * renders the same order as text, with the nested block indented two more spaces, and toString
 * returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUnpackRedPacketBet {
public RedPacketBetCreateInfo redPacketBetCreateInfo;
	
	public BigInteger  retcode ;
	public byte[] retmsg ;
	
	/**
	 * The nested object must exist before decode, which fills it in place. Creating it here lets a
	 * no-argument instance be decoded directly.
	 */
	public RspUnpackRedPacketBet(){
		redPacketBetCreateInfo=new RedPacketBetCreateInfo();
	}
	
	/**
	 * retmsg is copied into a new array and the nested value is rebuilt with its copy constructor,
	 * so the copy does not share either object with that.
	 */
	public RspUnpackRedPacketBet(RspUnpackRedPacketBet that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.redPacketBetCreateInfo=new RedPacketBetCreateInfo(that.redPacketBetCreateInfo);
	}
	
	public void encode(AsnEncoder encoder)throws AsnCodecException{
		int len=encoder.beginSequence();
		encoder.encodeInteger(retcode);
	 	encoder.encodeOctetString(retmsg);
	 	redPacketBetCreateInfo.encode(encoder);
		encoder.endSequence(len);
	}
	/**
	 * Reads back in encode's order: retcode, retmsg, then the nested value.
	 */
	public void decode(AsnDecoder decoder)throws AsnCodecException{
		int len=decoder.beginSequence();
		retcode=decoder.decodeInteger();
		retmsg=decoder.decodeOctetString();
		redPacketBetCreateInfo.decode(decoder);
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
        out.print("redPacketBetCreateInfo = ");
        // indent+2 keeps the nested fields two spaces deeper than this reply's labels.
        redPacketBetCreateInfo.print(out, indent+2);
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
