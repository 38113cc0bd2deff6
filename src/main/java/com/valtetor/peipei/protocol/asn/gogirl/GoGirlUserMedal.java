/*
 * Carries one user's medal record as eleven integers followed by five octet strings and serializes
 * it as an ASN SEQUENCE. encode and decode walk the fields in the same fixed order, so the wire
 * layout depends on both methods keeping that order. The copy constructor gives the copy its own
 * byte arrays but shares the BigInteger values. print and toString render every field as an
 * indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlUserMedal {

    //SEQ
    public BigInteger uid;                       //用户ID
    public BigInteger medalId;                   //徽章ID
    public BigInteger progress;                  //完成进度
    public BigInteger currLevel;                 //当前徽章等级
    public BigInteger currValue;                 //当前值
    public BigInteger updateTime;                //更新时间
    public BigInteger revint0;                   //预留INT0
    public BigInteger revint1;                   //预留INT1
    public BigInteger revint2;                   //预留INT2
    public BigInteger revint3;                   //预留INT3
    public BigInteger revint4;                   //预留INT4
    public byte[] revstr0;                       //预留STR0
    public byte[] revstr1;                       //预留STR1
    public byte[] revstr2;                       //预留STR2
    public byte[] revstr3;                       //预留STR3
    public byte[] revstr4;                       //预留STR4

    public GoGirlUserMedal() {
        super();
    }

    /**
     * BigInteger is immutable, so sharing those references is harmless; each revstr array is
     * copied into a new array, so changing the copy's bytes leaves the source untouched. Every
     * revstr in the source must be non-null, or reading its length throws NullPointerException.
     */
    public GoGirlUserMedal(GoGirlUserMedal value) {
        super();
        this.uid = value.uid;
        this.medalId = value.medalId;
        this.progress = value.progress;
        this.currLevel = value.currLevel;
        this.currValue = value.currValue;
        this.updateTime = value.updateTime;
        this.revint0 = value.revint0;
        this.revint1 = value.revint1;
        this.revint2 = value.revint2;
        this.revint3 = value.revint3;
        this.revint4 = value.revint4;
        this.revstr0 = new byte[value.revstr0.length];
        System.arraycopy(value.revstr0,0,this.revstr0,0,value.revstr0.length);
        this.revstr1 = new byte[value.revstr1.length];
        System.arraycopy(value.revstr1,0,this.revstr1,0,value.revstr1.length);
        this.revstr2 = new byte[value.revstr2.length];
        System.arraycopy(value.revstr2,0,this.revstr2,0,value.revstr2.length);
        this.revstr3 = new byte[value.revstr3.length];
        System.arraycopy(value.revstr3,0,this.revstr3,0,value.revstr3.length);
        this.revstr4 = new byte[value.revstr4.length];
        System.arraycopy(value.revstr4,0,this.revstr4,0,value.revstr4.length);
    }

    /**
     * Writes uid through revint4 as integers, then revstr0 through revstr4 as octet strings, all
     * inside one SEQUENCE. Reordering, adding or removing a field here needs the same change in
     * decode, or the other side reads values into the wrong fields. The index from beginSequence
     * must be handed back to endSequence to close this sequence.
     */
    public void encode(AsnEncoder v) throws AsnCodecException {
        int seqIdx = v.beginSequence();
        v.encodeInteger(uid);
        v.encodeInteger(medalId);
        v.encodeInteger(progress);
        v.encodeInteger(currLevel);
        v.encodeInteger(currValue);
        v.encodeInteger(updateTime);
        v.encodeInteger(revint0);
        v.encodeInteger(revint1);
        v.encodeInteger(revint2);
        v.encodeInteger(revint3);
        v.encodeInteger(revint4);
        v.encodeOctetString(revstr0);
        v.encodeOctetString(revstr1);
        v.encodeOctetString(revstr2);
        v.encodeOctetString(revstr3);
        v.encodeOctetString(revstr4);
        v.endSequence(seqIdx);
    }

    /**
     * Reads the fields in exactly the order encode writes them and overwrites each one. If the
     * decoder throws AsnCodecException partway, the fields read so far already hold new values and
     * the later ones keep their old values.
     */
    public void decode(AsnDecoder v) throws AsnCodecException {
        int seqIdx = v.beginSequence();
        uid = v.decodeInteger();
        medalId = v.decodeInteger();
        progress = v.decodeInteger();
        currLevel = v.decodeInteger();
        currValue = v.decodeInteger();
        updateTime = v.decodeInteger();
        revint0 = v.decodeInteger();
        revint1 = v.decodeInteger();
        revint2 = v.decodeInteger();
        revint3 = v.decodeInteger();
        revint4 = v.decodeInteger();
        revstr0 = v.decodeOctetString();
        revstr1 = v.decodeOctetString();
        revstr2 = v.decodeOctetString();
        revstr3 = v.decodeOctetString();
        revstr4 = v.decodeOctetString();
        v.endSequence(seqIdx);
    }

    /**
     * Each field prints on its own line, indented by indent+2, with a comma after every field but
     * revstr4. Integers print through toString, so each BigInteger must be non-null; byte arrays
     * go through ByteArrayFormatter. At indent 0 with uid 5 the output starts "{ -- SEQUENCE --",
     * then "  uid = 5,", and ends with the revstr4 line and "}".
     */
    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("medalId = ");
        out.print(medalId.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("progress = ");
        out.print(progress.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("currLevel = ");
        out.print(currLevel.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("currValue = ");
        out.print(currValue.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("updateTime = ");
        out.print(updateTime.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revint4 = ");
        out.print(revint4.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(revstr0));
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(revstr1));
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(revstr2));
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(revstr3));
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(revstr4));
        out.println();
        // The closing brace is placed at the caller's indent with no newline after it, so an
        // enclosing printer such as a list can follow it with a comma or a newline.
        for(i=0; i<indent; ++i) out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * The stream must be closed, which flushes it, before baos is read; the text is decoded with
     * the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return baos.toString();
    }
}
