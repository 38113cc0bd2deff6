/*
 * Converts a request to and from an ASN.1 SEQUENCE: three integers (selfuid, aliasuid and type)
 * followed by one byte array, alias. decode reads fields in exactly the order encode writes them,
 * so both must change together. print lays the values out as indented text, with alias passed
 * through ByteArrayFormatter, and toString returns what print writes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class ReqUpdateAlias
    {

        public java.math.BigInteger selfuid;
        public java.math.BigInteger aliasuid;
        public java.math.BigInteger type;
        public byte alias[];

        public ReqUpdateAlias()
        {
        }

        /**
         * alias is copied into a new array of the same length, while the immutable BigIntegers are
         * shared. If the source's alias is null, this constructor throws NullPointerException.
         */
        public ReqUpdateAlias(ReqUpdateAlias that)
        {
            selfuid = that.selfuid;
            aliasuid = that.aliasuid;
            type = that.type;
            alias = new byte[that.alias.length];
            System.arraycopy(that.alias, 0, alias, 0, that.alias.length);
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = encoder.beginSequence();
            encoder.encodeInteger(selfuid);
            encoder.encodeInteger(aliasuid);
            encoder.encodeInteger(type);
            encoder.encodeOctetString(alias);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = decoder.beginSequence();
            selfuid = decoder.decodeInteger();
            aliasuid = decoder.decodeInteger();
            type = decoder.decodeInteger();
            // If decoding fails partway, fields read before the failure keep their new values and
            // later ones keep their old ones.
            alias = decoder.decodeOctetString();
            decoder.endSequence(codelength);
        }

        public void print(java.io.PrintStream ps, int index)
        {
            int i;
            ps.println("{ -- SEQUENCE --");
            // Indentation grows with index: index 0 gives two spaces per field line and none
            // before the closing brace, which has no newline after it.
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("selfuid = ");
            ps.print(selfuid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("aliasuid = ");
            ps.print(aliasuid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("type = ");
            ps.print(type.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("alias = ");
            ps.print(ByteArrayFormatter.format(alias));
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
