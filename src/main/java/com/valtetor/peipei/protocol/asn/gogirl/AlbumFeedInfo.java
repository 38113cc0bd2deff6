/*
 * Carries one album feed entry, a creation time, an AlbumInfo with its PhotoInfoList, then four
 * reserved integers and four reserved byte strings, encoded as a single ASN sequence. encode and
 * decode handle the eleven fields in one fixed order starting with createtime, and that order is
 * the wire layout, so both methods must change together. print lays the fields out as indented
 * name = value lines, and toString wraps it to return the text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class AlbumFeedInfo {

    /**
     * Encoded as an ASN integer ahead of every other field; like the reserved fields it stays null
     * until decode, the copy constructor or a caller sets it.
     */
    public BigInteger createtime;
    public AlbumInfo albuminfo = new AlbumInfo();
    public PhotoInfoList photolist = new PhotoInfoList();
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;

    public AlbumFeedInfo() {
    }

    /**
     * Duplicates the nested objects through their copy constructors and each byte array with
     * System.arraycopy, but shares createtime and the reserved BigIntegers, which cannot change; a
     * null revstr in original throws NullPointerException at its length read.
     */
    public AlbumFeedInfo(AlbumFeedInfo original) {

        this.createtime = original.createtime;

        this.albuminfo = new AlbumInfo(original.albuminfo);

        this.photolist = new PhotoInfoList(original.photolist);

        this.revint0 = original.revint0;

        this.revint1 = original.revint1;

        this.revint2 = original.revint2;

        this.revint3 = original.revint3;
        this.revstr0 = new byte[original.revstr0.length];
        System.arraycopy(original.revstr0, 0, revstr0, 0, original.revstr0.length);

        this.revstr1 = new byte[original.revstr1.length];
        System.arraycopy(original.revstr1, 0, revstr1, 0, original.revstr1.length);

        this.revstr2 = new byte[original.revstr2.length];
        System.arraycopy(original.revstr2, 0, revstr2, 0, original.revstr2.length);

        this.revstr3 = new byte[original.revstr3.length];
        System.arraycopy(original.revstr3, 0, revstr3, 0, original.revstr3.length);
    }

    /**
     * Opens the sequence, writes each field, then passes endSequence the position returned by
     * beginSequence to close that same sequence.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int position = encoder.beginSequence();

        encoder.encodeInteger(createtime);

        albuminfo.encode(encoder);

        photolist.encode(encoder);

        encoder.encodeInteger(revint0);

        encoder.encodeInteger(revint1);

        encoder.encodeInteger(revint2);

        encoder.encodeInteger(revint3);

        encoder.encodeOctetString(revstr0);

        encoder.encodeOctetString(revstr1);

        encoder.encodeOctetString(revstr2);

        encoder.encodeOctetString(revstr3);
        encoder.endSequence(position);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int position = decoder.beginSequence();

        // createtime has to be read first because encode writes it first; the nested objects after
        // it are filled in place rather than replaced.
        createtime = decoder.decodeInteger();

        albuminfo.decode(decoder);

        photolist.decode(decoder);

        revint0 = decoder.decodeInteger();

        revint1 = decoder.decodeInteger();

        revint2 = decoder.decodeInteger();

        revint3 = decoder.decodeInteger();

        revstr0 = decoder.decodeOctetString();

        revstr1 = decoder.decodeOctetString();

        revstr2 = decoder.decodeOctetString();

        revstr3 = decoder.decodeOctetString();
        decoder.endSequence(position);
    }

    /**
     * Calls toString on createtime and on each reserved integer, so all of them must be non-null;
     * for indent 4 the field lines get six leading spaces and the closing brace gets four, with
     * nothing printed after it.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("createtime = ");
        out.print(createtime.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("albuminfo = ");
        albuminfo.print(out, indent + 2);
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("photolist = ");
        photolist.print(out, indent + 2);
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(revstr0));
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(revstr1));
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(revstr2));
        out.println(',');

        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(revstr3));
        // The final field gets no trailing comma, so the listing ends cleanly before the closing
        // brace.
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(s);
        print(out);
        // close flushes the PrintStream's buffered output into s before it is read back as text in
        // the platform default charset.
        out.close();
        return s.toString();
    }
}
