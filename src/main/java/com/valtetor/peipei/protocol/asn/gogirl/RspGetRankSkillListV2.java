/*
 * Carries a response of retcode, retmsg, total, a nested RetGGSkillInfoList and isend, and
 * converts it to and from one ASN.1 SEQUENCE. The field layout matches RspGetRankSkillList,
 * including the list type. encode and decode keep one fixed field order, and print and toString
 * give an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRankSkillListV2 {

    public RspGetRankSkillListV2() {
        // Do nothing
    }



    /**
     * Makes an independent copy of retmsg, shares the immutable BigInteger values, and copies
     * skilllist with RetGGSkillInfoList's copy constructor. value.retmsg must be non-null for the
     * length read to succeed.
     */
    public RspGetRankSkillListV2(final RspGetRankSkillListV2 value) {
        retcode = value.retcode;
        retmsg = new byte[value.retmsg.length];
        System.arraycopy(value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        total = value.total;
        skilllist = new RetGGSkillInfoList(value.skilllist);
        isend = value.isend;

    }

    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        // The marker returned here must be passed to endSequence so the sequence is closed. decode
        // relies on this exact order: retcode, retmsg, total, skilllist, isend.
        final int startMarker = encoder.beginSequence();



        encoder.encodeInteger(retcode);

        encoder.encodeOctetString(retmsg);

        encoder.encodeInteger(total);


        skilllist.encode(encoder);


        encoder.encodeInteger(isend);

        encoder.endSequence(startMarker);
    }

    public void decode(final AsnDecoder decoder) throws AsnCodecException {
        final int startMarker = decoder.beginSequence();




        retcode = decoder.decodeInteger();

        retmsg = decoder.decodeOctetString();

        total = decoder.decodeInteger();


        // Decodes into the list object that already exists from the field initializer, so the
        // field must not be set to null beforehand.
        skilllist.decode(decoder);


        isend = decoder.decodeInteger();

        decoder.endSequence(startMarker);
    }

    /**
     * Each field line starts with indent + 2 spaces. Lines end with a comma except the one for
     * isend, the last field. The method prints the closing brace without a newline.
     */
    public void print(final PrintStream s, final int indent) {
        s.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            s.print(' ');
        }
        s.print("retcode");
        s.print(" = ");
        s.print(retcode.toString());
        s.println(',');
        for (int i = 0; i < indent + 2; i++) {
            s.print(' ');
        }
        s.print("retmsg");
        s.print(" = ");
        s.print(ByteArrayFormatter.format(retmsg));
        s.println(',');
        for (int i = 0; i < indent + 2; i++) {
            s.print(' ');
        }
        s.print("total");
        s.print(" = ");
        s.print(total.toString());
        s.println(',');
        for (int i = 0; i < indent + 2; i++) {
            s.print(' ');
        }
        s.print("skilllist");
        s.print(" = ");

        skilllist.print(s, indent + 2);

        s.println(',');
        for (int i = 0; i < indent + 2; i++) {
            s.print(' ');
        }
        s.print("isend");
        s.print(" = ");
        s.print(isend.toString());
        s.println();
        for (int i = 0; i < indent; i++) {
            s.print(' ');
        }
        s.print('}');
    }

    public void print(final PrintStream s) {
        print(s, 0);
    }

    @Override()
    public String toString()
    {
        // Closing the PrintStream flushes the text into the byte buffer. toString on the buffer
        // then decodes it with the platform default charset.
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        java.io.PrintStream p = new java.io.PrintStream(b);
        print(p);
        p.close();
        return b.toString();
    }

      public BigInteger retcode;
      public byte[] retmsg;
      public BigInteger total;
      public RetGGSkillInfoList skilllist = new RetGGSkillInfoList();
      public BigInteger isend;

}
