/*
 * Encodes uid, act and bit as the integers of one ASN.1 SEQUENCE and decodes them back in the same
 * order. Values are matched by position, so both methods must change together if a field is added
 * or moved. The text view from print, with nested indentation set by index, is reused by toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class ReqUpdate77StatusCustom
    {

        public java.math.BigInteger uid;
        public java.math.BigInteger act;
        public java.math.BigInteger bit;

        public ReqUpdate77StatusCustom()
        {
        }

        /**
         * A shallow copy: the three BigInteger references are shared, which is enough because
         * BigInteger values cannot change.
         */
        public ReqUpdate77StatusCustom(ReqUpdate77StatusCustom that)
        {
            uid = that.uid;
            act = that.act;
            bit = that.bit;
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = encoder.beginSequence();
            encoder.encodeInteger(uid);
            encoder.encodeInteger(act);
            encoder.encodeInteger(bit);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            // Fields are overwritten one by one, so if a later read throws AsnCodecException, the
            // earlier fields already hold the new values.
            codelength = decoder.beginSequence();
            uid = decoder.decodeInteger();
            act = decoder.decodeInteger();
            bit = decoder.decodeInteger();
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
            ps.println();
            // With index 2, the three field lines start with four spaces and the closing brace
            // with two.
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
