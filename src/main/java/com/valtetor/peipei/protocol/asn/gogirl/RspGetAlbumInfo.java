/*
 * Holds a reply carrying retcode, retmsg, total, a nested albuminfo and loyalty, and converts it
 * to and from one ASN sequence. The nested AlbumInfo encodes, decodes and prints itself through
 * the same encoder, decoder or stream, so its contents land inside this sequence between total and
 * loyalty. toString captures the print output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAlbumInfo 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    /**
     * Created up front so decode can fill the existing object in place instead of replacing it.
     */
    public AlbumInfo albuminfo = new AlbumInfo();
    public BigInteger loyalty;

    public RspGetAlbumInfo() {
    }

    /**
     * Arrays get fresh copies and BigIntegers are shared, which is harmless because they are
     * immutable. albuminfo is rebuilt through AlbumInfo's own copy constructor. A null retmsg in
     * that throws NullPointerException.
     */
    public RspGetAlbumInfo(final RspGetAlbumInfo that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.albuminfo = new AlbumInfo(that.albuminfo);
        this.loyalty = that.loyalty;
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.total);
        // albuminfo writes itself into the same encoder here, so it becomes the fourth element of
        // this sequence. Moving this call would change the wire layout.
        this.albuminfo.encode(enc);
        enc.encodeInteger(this.loyalty);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.total = dec.decodeInteger();
        // Fills the existing albuminfo object, so that field must not have been set to null.
        this.albuminfo.decode(dec);
        this.loyalty = dec.decodeInteger();
        dec.endSequence(len);
    }

    /**
     * Fields print at indent + 2 and the brace at indent, with no trailing newline. The header has
     * no leading spaces so it can follow a label.
     */
    public void print(final PrintStream out, final int indent) {

        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("total = ");
        out.print(this.total.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("albuminfo = ");
        // Passing indent + 2 puts the nested fields at indent + 4 and its closing brace at indent
        // + 2. With indent 0 that is four spaces and two. The comma after it is printed here.
        this.albuminfo.print(out, indent + 2);
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("loyalty = ");
        out.print(this.loyalty.toString());
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(final PrintStream out) {

        this.print(out, 0);
    }

    @Override
    public String toString() {

        // Closing the PrintStream flushes the text into the buffer, which is decoded with the
        // platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
