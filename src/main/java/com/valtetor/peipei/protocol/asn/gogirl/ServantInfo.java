/*
 * Holds one ASN.1 SEQUENCE record made of a nested user info block, an anonymous id and nickname,
 * four timing and result integers, and twelve reserved fields: six integers and six octet strings.
 * encode and decode walk these fields in one fixed order between a sequence begin and end, so that
 * order is the wire layout and both methods must change together. print renders the same fields as
 * indented text, and toString captures that text as a String. The copy constructor builds an
 * independent record with its own byte arrays and its own nested user info.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ServantInfo {

    /**
     * Created eagerly because decode fills this existing object in place rather than assigning a
     * new one.
     */
    public GoGirlUserInfo   userinfo = new GoGirlUserInfo();
    /**
     * The BigInteger and byte[] fields start as null on a default-constructed instance until
     * decode or the caller sets them.
     */
    public BigInteger       anonId;
    public byte[]           anonNickName;
    public BigInteger       participateTime;
    public BigInteger       leftTime;
    public BigInteger       result;
    public BigInteger       resultTime;
    public BigInteger       revint0;
    public BigInteger       revint1;
    public BigInteger       revint2;
    public BigInteger       revint3;
    public BigInteger       revint4;
    public BigInteger       revint5;
    public byte[]           revstr0;
    public byte[]           revstr1;
    public byte[]           revstr2;
    public byte[]           revstr3;
    public byte[]           revstr4;
    public byte[]           revstr5;

    public ServantInfo() {
    }

    /**
     * copy all values from original instance into this structure.
     *
     * @param original ServantInfo to copy values from
     */
    public ServantInfo(ServantInfo original) {
        // Delegates to the nested type's own copy constructor, so the copy does not share the user
        // info object with the original.
        userinfo = new GoGirlUserInfo(original.userinfo);
        // BigInteger is immutable, so sharing the reference between original and copy cannot let
        // one change the other.
        anonId = original.anonId;
        // A fresh array is allocated and filled so that later byte edits on either instance stay
        // separate; a null array in the original throws NullPointerException here.
        anonNickName = new byte[original.anonNickName.length];
        System.arraycopy(original.anonNickName, 0, anonNickName, 0, original.anonNickName.length);
        participateTime = original.participateTime;
        leftTime = original.leftTime;
        result = original.result;
        resultTime = original.resultTime;
        revint0 = original.revint0;
        revint1 = original.revint1;
        revint2 = original.revint2;
        revint3 = original.revint3;
        revint4 = original.revint4;
        revint5 = original.revint5;
        revstr0 = new byte[original.revstr0.length];
        System.arraycopy(original.revstr0, 0, revstr0, 0, original.revstr0.length);
        revstr1 = new byte[original.revstr1.length];
        System.arraycopy(original.revstr1, 0, revstr1, 0, original.revstr1.length);
        revstr2 = new byte[original.revstr2.length];
        System.arraycopy(original.revstr2, 0, revstr2, 0, original.revstr2.length);
        revstr3 = new byte[original.revstr3.length];
        System.arraycopy(original.revstr3, 0, revstr3, 0, original.revstr3.length);
        revstr4 = new byte[original.revstr4.length];
        System.arraycopy(original.revstr4, 0, revstr4, 0, original.revstr4.length);
        revstr5 = new byte[original.revstr5.length];
        System.arraycopy(original.revstr5, 0, revstr5, 0, original.revstr5.length);
    }

    /**
     * encode this structure into an encoder.
     *
     * @param enc Encoder to encode this structure into.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        // The value returned by beginSequence is kept and handed back to endSequence to close this
        // same sequence.
        int declen = enc.beginSequence();
        // The nested user info is written first, inside this sequence, so it forms the first
        // element of the encoded record.
        userinfo.encode(enc);
        enc.encodeInteger(anonId);
        // From here down, each field is written in the exact order decode reads it; reordering or
        // inserting a field here without the same change in decode breaks round-tripping.
        enc.encodeOctetString(anonNickName);
        enc.encodeInteger(participateTime);
        enc.encodeInteger(leftTime);
        enc.encodeInteger(result);
        enc.encodeInteger(resultTime);
        enc.encodeInteger(revint0);
        enc.encodeInteger(revint1);
        enc.encodeInteger(revint2);
        enc.encodeInteger(revint3);
        enc.encodeInteger(revint4);
        enc.encodeInteger(revint5);
        enc.encodeOctetString(revstr0);
        enc.encodeOctetString(revstr1);
        enc.encodeOctetString(revstr2);
        enc.encodeOctetString(revstr3);
        enc.encodeOctetString(revstr4);
        enc.encodeOctetString(revstr5);
        enc.endSequence(declen);
    }

    /**
     * decode a ServantInfo from a decoder.
     *
     * @param dec Decoder to decode this structure from.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        // Mirrors encode step for step; every field is overwritten with the decoded value.
        int declen = dec.beginSequence();
        userinfo.decode(dec);
        anonId = dec.decodeInteger();
        // The field is replaced with the decoder's array rather than copied into the old one.
        anonNickName = dec.decodeOctetString();
        participateTime = dec.decodeInteger();
        leftTime = dec.decodeInteger();
        result = dec.decodeInteger();
        resultTime = dec.decodeInteger();
        revint0 = dec.decodeInteger();
        revint1 = dec.decodeInteger();
        revint2 = dec.decodeInteger();
        revint3 = dec.decodeInteger();
        revint4 = dec.decodeInteger();
        revint5 = dec.decodeInteger();
        revstr0 = dec.decodeOctetString();
        revstr1 = dec.decodeOctetString();
        revstr2 = dec.decodeOctetString();
        revstr3 = dec.decodeOctetString();
        revstr4 = dec.decodeOctetString();
        revstr5 = dec.decodeOctetString();
        // Closing with the same declen ties this end to the beginSequence above.
        dec.endSequence(declen);
    }

    /**
     * print this structure using a PrintStream.
     */
    public void print(PrintStream out, int indentLevel) {
        // The opening brace is not indented, because the caller has already placed the cursor, for
        // example after "name = ".
        out.println("{ -- SEQUENCE --");
        // Each field line starts with indentLevel+2 spaces; with indentLevel 4, field names begin
        // after 6 spaces and the closing brace after 4.
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("userinfo = ");
        // The nested record gets indentLevel+2, so its own closing brace lines up under the
        // "userinfo" field name.
        userinfo.print(out, indentLevel+2);
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("anonId = ");
        // toString on a null field throws NullPointerException, so printing a default-constructed
        // instance fails at this line.
        out.print(anonId.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("anonNickName = ");
        // Byte arrays go through ByteArrayFormatter instead of being printed directly, so the
        // output shows their formatted contents.
        out.print(ByteArrayFormatter.format(anonNickName));
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("participateTime = ");
        out.print(participateTime.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("leftTime = ");
        out.print(leftTime.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("result = ");
        out.print(result.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("resultTime = ");
        out.print(resultTime.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revint4 = ");
        out.print(revint4.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revint5 = ");
        out.print(revint5.toString());
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(revstr0));
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(revstr1));
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(revstr2));
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(revstr3));
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(revstr4));
        out.println(',');
        for (int i=0; i<indentLevel+2; i++) {
            out.print(' ');
        }
        out.print("revstr5 = ");
        out.print(ByteArrayFormatter.format(revstr5));
        // The last field ends with a bare newline instead of a comma.
        out.println();
        // The closing brace goes back to the caller's indentLevel, two spaces left of the field
        // lines.
        for (int i=0; i<indentLevel; i++) {
            out.print(' ');
        }
        // No newline follows the brace, so an enclosing printer can add a comma or line break
        // after it.
        out.print('}');
    }

    /**
     * print this structure using a PrintStream.
     */
    public void print(PrintStream out) {
        // Top-level form: starts with no indentation.
        print(out, 0);
    }

    /**
     * print this structure as a String.
     */
    @Override
    public String toString() {
        // Prints into an in-memory buffer so the same layout as print is returned as a String.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buf);
        this.print(ps);
        // Closing the PrintStream flushes any buffered output into buf before it is read.
        ps.close();
        // ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
        return buf.toString();
    }

}
