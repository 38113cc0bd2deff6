/*
 * Moves a request of four integers and one byte array to and from an ASN.1 SEQUENCE. The integers
 * uid, albumid, isupdatephotototal and lastupdatetime come first, then albumdesc as an octet
 * string. The write order in encode and the read order in decode must stay identical, since the
 * decoder assigns values strictly by position. print renders every field as an indented line, and
 * toString collects that output into a string, so both need every field set.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class ReqUpdateAlbumInfo
    {

        public java.math.BigInteger uid;
        public java.math.BigInteger albumid;
        public java.math.BigInteger isupdatephotototal;
        public java.math.BigInteger lastupdatetime;
        public byte albumdesc[];

        public ReqUpdateAlbumInfo()
        {
        }

        /**
         * The four BigInteger references are shared, which works because BigInteger cannot change.
         * albumdesc is duplicated with arraycopy, so the two objects never share a byte array. A
         * null albumdesc in the source throws NullPointerException at its length.
         */
        public ReqUpdateAlbumInfo(ReqUpdateAlbumInfo that)
        {
            uid = that.uid;
            albumid = that.albumid;
            isupdatephotototal = that.isupdatephotototal;
            lastupdatetime = that.lastupdatetime;
            albumdesc = new byte[that.albumdesc.length];
            System.arraycopy(that.albumdesc, 0, albumdesc, 0, that.albumdesc.length);
        }

        public void encode(AsnEncoder encoder)
            throws AsnCodecException
        {
            int codelength;
            // The SEQUENCE must be closed, after the last field, with the exact value returned
            // here.
            codelength = encoder.beginSequence();
            encoder.encodeInteger(uid);
            encoder.encodeInteger(albumid);
            encoder.encodeInteger(isupdatephotototal);
            encoder.encodeInteger(lastupdatetime);
            encoder.encodeOctetString(albumdesc);
            encoder.endSequence(codelength);
        }

        public void decode(AsnDecoder decoder)
            throws AsnCodecException
        {
            int codelength;
            codelength = decoder.beginSequence();
            uid = decoder.decodeInteger();
            albumid = decoder.decodeInteger();
            isupdatephotototal = decoder.decodeInteger();
            lastupdatetime = decoder.decodeInteger();
            albumdesc = decoder.decodeOctetString();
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

            ps.print("albumid = ");
            ps.print(albumid.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("isupdatephotototal = ");
            ps.print(isupdatephotototal.toString());
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("lastupdatetime = ");
            ps.print(lastupdatetime.toString());
            // Every field but the last ends its line with a comma; albumdesc, printed last, ends
            // without one.
            ps.println(',');
            for(i = 0; i < index + 2; i++)
                ps.print(' ');

            ps.print("albumdesc = ");
            ps.print(ByteArrayFormatter.format(albumdesc));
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
            // Closing the PrintStream flushes it into the buffer before the bytes are decoded with
            // the default charset.
            ps.close();
            return s.toString();
        }
    }
