/*
 * Models a response with a return code and message, a nested GoGirlSigInfo, five integer counters,
 * a gift name and a nested GoGirlGiftInfoList, all written and read as one ASN.1 SEQUENCE. The
 * nested members encode and decode themselves on the same encoder or decoder, between the plain
 * fields, so their bytes sit inline in this sequence. print recurses into the nested members with
 * a deeper indent, and toString collects that output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSigInfo {
    
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    /**
     * Created up front because decode fills this instance in place instead of creating one.
     * Setting it to null would make encode, decode and print throw.
     */
    public GoGirlSigInfo goGirlSigInfo = new GoGirlSigInfo();
    public BigInteger days;
    public BigInteger supsiggoldcoin;
    public BigInteger supsigsilvercoin;
    public BigInteger continuesigcnt;
    public BigInteger needday;
    public byte[] giftname;
    public GoGirlGiftInfoList goGirlGiftInfoList = new GoGirlGiftInfoList();
    
    public RspGetSigInfo() {
    }
    
    /**
     * The BigInteger fields are shared because they are immutable, the two byte arrays are copied,
     * and each nested member is rebuilt through its own type's copy constructor. retmsg and
     * giftname must be non-null.
     */
    public RspGetSigInfo(RspGetSigInfo val) {
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
        this.goGirlSigInfo = new GoGirlSigInfo(val.goGirlSigInfo);
        this.days = val.days;
        this.supsiggoldcoin = val.supsiggoldcoin;
        this.supsigsilvercoin = val.supsigsilvercoin;
        this.continuesigcnt = val.continuesigcnt;
        this.needday = val.needday;
        this.giftname = new byte[val.giftname.length];
        System.arraycopy(val.giftname, 0, this.giftname, 0, val.giftname.length);
        this.goGirlGiftInfoList = new GoGirlGiftInfoList(val.goGirlGiftInfoList);
    }
    
    /**
     * Ten items go out in fixed order: retcode, retmsg, the sig info, days, the two coin counts,
     * continuesigcnt, needday, giftname and the gift list. decode reads them back in this same
     * order, and swapping any two would read values into the wrong fields.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int __explen = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        goGirlSigInfo.encode(enc);
        enc.encodeInteger(this.days);
        enc.encodeInteger(this.supsiggoldcoin);
        enc.encodeInteger(this.supsigsilvercoin);
        enc.encodeInteger(this.continuesigcnt);
        enc.encodeInteger(this.needday);
        enc.encodeOctetString(this.giftname);
        goGirlGiftInfoList.encode(enc);
        enc.endSequence(__explen);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        // The nested decoder consumes its own part of the stream, so days is read only after it
        // returns.
        goGirlSigInfo.decode(dec);
        this.days = dec.decodeInteger();
        this.supsiggoldcoin = dec.decodeInteger();
        this.supsigsilvercoin = dec.decodeInteger();
        this.continuesigcnt = dec.decodeInteger();
        this.needday = dec.decodeInteger();
        this.giftname = dec.decodeOctetString();
        goGirlGiftInfoList.decode(dec);
        dec.endSequence(__explen);
    }
    
    /**
     * Nested members are printed with indent+2, so their own fields land at indent+4 and their
     * closing brace at indent+2, lining up under the field name. With indent 0, the sig info's
     * fields start at four spaces.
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
        out.print("goGirlSigInfo = ");
        this.goGirlSigInfo.print(out, indent+2);
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("days = ");
        out.print(this.days.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("supsiggoldcoin = ");
        out.print(this.supsiggoldcoin.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("supsigsilvercoin = ");
        out.print(this.supsigsilvercoin.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("continuesigcnt = ");
        out.print(this.continuesigcnt.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("needday = ");
        out.print(this.needday.toString());
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("giftname = ");
        out.print(ByteArrayFormatter.format(this.giftname));
        out.println(',');
        for(i=0; i<(indent+2); i++) out.print(' ');
        out.print("goGirlGiftInfoList = ");
        this.goGirlGiftInfoList.print(out, indent+2);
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
