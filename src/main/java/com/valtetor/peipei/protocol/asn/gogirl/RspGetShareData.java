/*
 * Carries a response of retcode, retmsg, url and sharetxt, encoding and decoding them as one ASN.1
 * SEQUENCE in that order through the codec. print and toString render the same fields as indented
 * text. The encode and decode bodies mirror each other, so a field added to one must go into the
 * other at the same position.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetShareData {
    
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    public byte[] url;
    
    public byte[] sharetxt;
    
    public RspGetShareData() {
    }
    
    /**
     * Each of the three byte arrays gets a fresh copy, while retcode, an immutable BigInteger, is
     * shared. Every array in val must be non-null, since reading the length of null throws
     * NullPointerException.
     */
    public RspGetShareData(RspGetShareData val) {
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
        this.url = new byte[val.url.length];
        System.arraycopy(val.url, 0, this.url, 0, val.url.length);
        this.sharetxt = new byte[val.sharetxt.length];
        System.arraycopy(val.sharetxt, 0, this.sharetxt, 0, val.sharetxt.length);
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int __explen = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeOctetString(this.url);
        enc.encodeOctetString(this.sharetxt);
        enc.endSequence(__explen);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.url = dec.decodeOctetString();
        this.sharetxt = dec.decodeOctetString();
        dec.endSequence(__explen);
    }
    
    /**
     * Fields go out at indent+2 spaces with a comma after all but the last, and the closing brace
     * goes at indent spaces with no newline after it. With indent 0 and retcode 0, the first field
     * line is "  retcode = 0," followed by three octet-string lines. retcode must be set first,
     * because calling toString on null throws.
     */
    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("url = ");
        out.print(ByteArrayFormatter.format(this.url));
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("sharetxt = ");
        out.print(ByteArrayFormatter.format(this.sharetxt));
        out.println();
        for(i=0; i<indent; i++) out.print(' ');
        out.print('}');
    }
    
    public void print(PrintStream out) {
        print(out, 0);
    }
    
    @Override
    public String toString()
    {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bo);
        print(out);
        out.close();
        return bo.toString();
    }
    
}
