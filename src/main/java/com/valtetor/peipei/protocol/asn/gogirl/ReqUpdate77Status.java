/*
 * Packs uid, act and giftid into an ASN.1 SEQUENCE of integers and unpacks them again, with encode
 * and decode walking the fields in the same fixed order. The caller supplies the encoder and
 * decoder. The begin and end calls must bracket the field calls. print gives an indented text
 * form, and toString returns the same text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class ReqUpdate77Status
    {

        public java.math.BigInteger uid;
        public java.math.BigInteger act;
        public java.math.BigInteger giftid;

        public ReqUpdate77Status()
        {
        }

        public ReqUpdate77Status(ReqUpdate77Status that)
        {
            uid = that.uid;
            act = that.act;
            giftid = that.giftid;
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            // Opening the SEQUENCE before the fields, and closing it with the returned value after
            // them, frames the three integers as one unit.
            codelength = encoder.beginSequence();
            encoder.encodeInteger(uid);
            encoder.encodeInteger(act);
            encoder.encodeInteger(giftid);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = decoder.beginSequence();
            uid = decoder.decodeInteger();
            act = decoder.decodeInteger();
            giftid = decoder.decodeInteger();
            decoder.endSequence(codelength);
        }

        public void print(java.io.PrintStream ps, int index)
        {
            int i;
            ps.println("{ -- SEQUENCE --");
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("uid = ");
            // Every field is printed through toString, so all three must be set before print or
            // toString is called; a null field throws NullPointerException.
            ps.print(uid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("act = ");
            ps.print(act.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("giftid = ");
            ps.print(giftid.toString());
            ps.println();
            for(i = 0; i < index; i++)
                ps.print(' ');

            ps.print('}');
        }

        public void print(java.io.PrintStream ps)
        {
            print(ps, 0);
        }

        @Override
        public String toString()
        {
            java.io.ByteArrayOutputStream s;
            java.io.PrintStream ps;
            s = new java.io.ByteArrayOutputStream();
            ps = new java.io.PrintStream(s);
            print(ps);
            ps.close();
            return s.toString();
        }
    }
