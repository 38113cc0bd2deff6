/*
 * Holds a three-integer request and converts it to and from an ASN.1 SEQUENCE in the order
 * selfuid, redpacketuid, redpacketid. decode must read exactly the order that encode writes, since
 * the decoder assigns values by position. Adding or moving a field means changing both methods
 * together. print writes an indented text view that toString captures into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class ReqUnpackRedPacketV2
    {

        public java.math.BigInteger selfuid;
        public java.math.BigInteger redpacketuid;
        public java.math.BigInteger redpacketid;

        public ReqUnpackRedPacketV2()
        {
        }

        /**
         * Shares the source's BigInteger references; BigInteger is immutable, so the two objects
         * only diverge when one of them has a field reassigned.
         */
        public ReqUnpackRedPacketV2(ReqUnpackRedPacketV2 that)
        {
            selfuid = that.selfuid;
            redpacketuid = that.redpacketuid;
            redpacketid = that.redpacketid;
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = encoder.beginSequence();
            encoder.encodeInteger(selfuid);
            encoder.encodeInteger(redpacketuid);
            encoder.encodeInteger(redpacketid);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            // The marker returned by beginSequence is passed back to endSequence, which closes the
            // SEQUENCE opened here.
            codelength = decoder.beginSequence();
            selfuid = decoder.decodeInteger();
            redpacketuid = decoder.decodeInteger();
            redpacketid = decoder.decodeInteger();
            decoder.endSequence(codelength);
        }

        public void print(java.io.PrintStream ps, int index)
        {
            int i;
            ps.println("{ -- SEQUENCE --");
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("selfuid = ");
            ps.print(selfuid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("redpacketuid = ");
            ps.print(redpacketuid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("redpacketid = ");
            ps.print(redpacketid.toString());
            ps.println();
            // The closing brace sits index spaces in, two fewer than the fields, and no newline
            // follows it, so the caller decides what comes next.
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
