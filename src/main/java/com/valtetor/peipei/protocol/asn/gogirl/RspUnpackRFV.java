/*
 * Holds a nested GoGirlRFV followed by a reply code and a byte message, and converts them to and
 * from one ASN sequence through the com.asn codec. The nested value comes first on the wire, ahead
 * of retcode. print lists the fields in the same order as the wire, with the nested block indented
 * two spaces further.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUnpackRFV {
	public GoGirlRFV rfv;
	public BigInteger retcode;
	public byte[] retmsg;
	
	
	/**
	 * rfv must exist before decode runs, because decode fills it in place.
	 */
	public RspUnpackRFV(){
		this.rfv=new GoGirlRFV();
	}
	
	public RspUnpackRFV(RspUnpackRFV that){
		this.rfv=new GoGirlRFV(that.rfv);
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg,0, that.retmsg.length);
	}
	
	/**
	 * The nested value leads here, unlike the other Unpack replies in this package, which write
	 * retcode first. decode must keep rfv, retcode and retmsg in this order.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException{
		int len=encoder.beginSequence();
		this.rfv.encode(encoder);
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.endSequence(len);
	}
	
	public void decode(AsnDecoder decoder)throws AsnCodecException{
		int len=decoder.beginSequence();
		this.rfv.decode(decoder);
		this.retcode=decoder.decodeInteger();
		this.retmsg=decoder.decodeOctetString();
		decoder.endSequence(len);
	}
	/**
	 * The nested rfv block is printed at indent+2, and a comma follows its closing text because
	 * more fields come after it.
	 */
	public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("rfv = ");
        this.rfv.print(out, indent+2);
        out.println(',');
        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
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
