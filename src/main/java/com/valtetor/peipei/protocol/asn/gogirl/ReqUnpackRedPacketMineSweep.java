/*
 * Carries a request of three integers and turns it into an ASN.1 SEQUENCE and back using the
 * supplied encoder and decoder. encode writes type, selfuid and redpacketid in that order, and
 * decode reads them back in the same order. Values are matched by position, not by name, so
 * reordering either method alone breaks the exchange. print and toString give a readable text
 * form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class ReqUnpackRedPacketMineSweep
    {

        public java.math.BigInteger type;
        public java.math.BigInteger selfuid;
        public java.math.BigInteger redpacketid;

        public ReqUnpackRedPacketMineSweep()
        {
        }

        public ReqUnpackRedPacketMineSweep(ReqUnpackRedPacketMineSweep that)
        {
            type = that.type;
            selfuid = that.selfuid;
            redpacketid = that.redpacketid;
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            // The result of beginSequence must be passed unchanged to endSequence to close this
            // SEQUENCE.
            codelength = encoder.beginSequence();
            encoder.encodeInteger(type);
            encoder.encodeInteger(selfuid);
            encoder.encodeInteger(redpacketid);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = decoder.beginSequence();
            type = decoder.decodeInteger();
            selfuid = decoder.decodeInteger();
            redpacketid = decoder.decodeInteger();
            decoder.endSequence(codelength);
        }

        public void print(java.io.PrintStream ps, int index)
        {
            int i;
            ps.println("{ -- SEQUENCE --");
            // Field lines get index + 2 spaces and the closing brace gets index spaces, so index 4
            // puts fields at column 6 and the brace at column 4.
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("type = ");
            // A null field throws NullPointerException here.
            ps.print(type.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("selfuid = ");
            ps.print(selfuid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("redpacketid = ");
            ps.print(redpacketid.toString());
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
            // Closing flushes the PrintStream, so all printed text is in the buffer before it is
            // converted to a String.
            ps.close();
            return s.toString();
        }
    }
