/*
 * Holds a reply with retcode, retmsg, total, a nested albumlist and loyalty, and maps it to and
 * from one ASN sequence. The nested AlbumInfoList encodes, decodes and prints itself through the
 * same encoder, decoder or stream, so its elements sit inside this sequence between total and
 * loyalty. toString captures the indented output of print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAlbumList 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    /**
     * Allocated at construction so decode can fill it in place. Replacing it with null would make
     * decode and print throw.
     */
    public AlbumInfoList albumlist = new AlbumInfoList();
    public BigInteger loyalty;

    public RspGetAlbumList() {
    }

    /**
     * retmsg is copied into a new array, and albumlist is rebuilt by AlbumInfoList's copy
     * constructor. BigIntegers are shared, which is harmless because they are immutable. A null
     * retmsg in that throws NullPointerException.
     */
    public RspGetAlbumList(final RspGetAlbumList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.albumlist = new AlbumInfoList(that.albumlist);
        this.loyalty = that.loyalty;
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        // The order is retcode, retmsg, total, albumlist, loyalty. decode reads the same order,
        // and changing either side alone shifts every later field.
        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.total);
        this.albumlist.encode(enc);
        enc.encodeInteger(this.loyalty);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.total = dec.decodeInteger();
        // albumlist consumes its own part of the stream before loyalty is read, so a short or long
        // nested read misaligns loyalty.
        this.albumlist.decode(dec);
        this.loyalty = dec.decodeInteger();
        dec.endSequence(len);
    }

    /**
     * Writes fields at indent + 2 and the closing brace at indent, leaving the cursor after "}"
     * for the caller. Every field must be non-null.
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
        out.print("albumlist = ");
        // Nested output starts on this label's line. Passing indent + 2 places its fields four
        // spaces deeper than indent and its brace two spaces deeper.
        this.albumlist.print(out, indent + 2);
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

        // Closing flushes the PrintStream into the buffer, and the bytes are read back as a String
        // using the platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
