/*
 * Carries three integers (uid, act and bit) plus a byte array key, and converts them to and from
 * one ASN.1 SEQUENCE, integers first and the octet string last. encode and decode must keep that
 * order because the decoder fills fields by position. print renders all four fields as indented
 * text, formatting key through ByteArrayFormatter, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class ReqUpdate77StatusGeneral
    {

        public java.math.BigInteger uid;
        public java.math.BigInteger act;
        public java.math.BigInteger bit;
        public byte key[];

        public ReqUpdate77StatusGeneral()
        {
        }

        /**
         * The integers are shared because BigInteger is immutable, but key gets its own array, so
         * changing bytes in one object does not affect the other. A null key in the source throws
         * NullPointerException.
         */
        public ReqUpdate77StatusGeneral(ReqUpdate77StatusGeneral that)
        {
            uid = that.uid;
            act = that.act;
            bit = that.bit;
            key = new byte[that.key.length];
            System.arraycopy(that.key, 0, key, 0, that.key.length);
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = encoder.beginSequence();
            encoder.encodeInteger(uid);
            encoder.encodeInteger(act);
            encoder.encodeInteger(bit);
            encoder.encodeOctetString(key);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = decoder.beginSequence();
            uid = decoder.decodeInteger();
            act = decoder.decodeInteger();
            bit = decoder.decodeInteger();
            // decode replaces key with the array returned by the decoder rather than filling the
            // existing one.
            key = decoder.decodeOctetString();
            decoder.endSequence(codelength);
        }

        public void print(java.io.PrintStream ps, int index)
        {
            int i;
            ps.println("{ -- SEQUENCE --");
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("uid = ");
            ps.print(uid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("act = ");
            ps.print(act.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("bit = ");
            ps.print(bit.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("key = ");
            // key is the last field, so its line ends without a comma, and the closing brace
            // follows at index spaces.
            ps.print(ByteArrayFormatter.format(key));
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
