/*
 * Holds a response with a nested RetGGSkillInfo, a return code and a return message. These are
 * encoded and decoded as one ASN.1 SEQUENCE and can be printed as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSingleSkillInfo {
    
    /**
     * Declared first, yet on the wire and in the dump it comes last, after retcode and retmsg. It
     * is created here because decode fills it in place.
     */
    public RetGGSkillInfo skill = new RetGGSkillInfo();
    public BigInteger retcode;
    
    public byte[] retmsg;
    
    public RspGetSingleSkillInfo() {
    }
    
    /**
     * Copies retmsg into a new array and makes the nested skill with its copy constructor, while
     * retcode is shared because BigInteger is immutable.
     */
    public RspGetSingleSkillInfo(RspGetSingleSkillInfo val) {
        this.retcode = val.retcode;
        this.retmsg = new byte[val.retmsg.length];
        System.arraycopy(val.retmsg, 0, this.retmsg, 0, val.retmsg.length);
        this.skill = new RetGGSkillInfo(val.skill);
    }
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int __explen = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        skill.encode(enc);
        enc.endSequence(__explen);
    }
    
    /**
     * Must read in the order encode writes: retcode, retmsg, then the skill. Any other order would
     * read values into the wrong fields.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int __explen = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        skill.decode(dec);
        dec.endSequence(__explen);
    }
    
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
        out.print("skill = ");
        this.skill.print(out, indent+2);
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
