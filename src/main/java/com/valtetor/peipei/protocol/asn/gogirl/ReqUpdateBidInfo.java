/*
 * Wraps one integer, sex, in an ASN.1 SEQUENCE for encoding and decoding, and renders it as
 * indented text through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class ReqUpdateBidInfo
    {

        public java.math.BigInteger sex;

        public ReqUpdateBidInfo()
        {
        }

        public ReqUpdateBidInfo(ReqUpdateBidInfo that)
        {
            sex = that.sex;
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = encoder.beginSequence();
            // Even a single field is wrapped in a SEQUENCE, so the encoded form keeps the same
            // framing as the multi-field requests.
            encoder.encodeInteger(sex);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = decoder.beginSequence();
            sex = decoder.decodeInteger();
            decoder.endSequence(codelength);
        }

        public void print(java.io.PrintStream ps, int index)
        {
            int i;
            ps.println("{ -- SEQUENCE --");
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("sex = ");
            // print and toString throw NullPointerException if sex has not been set.
            ps.print(sex.toString());
            ps.println();
            for(i = 0; i < index; i++)
                ps.print(' ');

            // With index 3, the field line starts with five spaces and the brace with three.
            ps.print('}');
        }

        public void print(java.io.PrintStream ps)
        {
            print(ps, 0);
        }

        @Override
        public String toString()
        {
            // The text is built in memory and returned after the stream is closed, which flushes
            // pending output.
            java.io.ByteArrayOutputStream s;
            java.io.PrintStream ps;
            s = new java.io.ByteArrayOutputStream();
            ps = new java.io.PrintStream(s);
            print(ps);
            ps.close();
            return s.toString();
        }
    }
