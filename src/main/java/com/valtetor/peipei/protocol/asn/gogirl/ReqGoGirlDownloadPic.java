/*
 * Describes a picture download request as an ASN sequence: an octet-string key, then width, height
 * and sincemodtime integers. encode and decode share the wire order key, width, height,
 * sincemodtime, which is not the declaration order, so they must be edited together. print shows
 * the key through ByteArrayFormatter and the integers as decimal text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlDownloadPic {
    /**
     * Raw bytes sent as an octet string. Unlike the integers, this array can be changed after it
     * is shared, which is why the copy constructor duplicates it.
     */
    public byte[] key;
    public BigInteger height;
    public BigInteger sincemodtime;
    public BigInteger width;

    public ReqGoGirlDownloadPic() {}

    /**
     * The key array is copied into a new array of the same length, so writes to one request's key
     * do not reach the other. A null key in value throws NullPointerException here. The integers
     * are shared because BigInteger is immutable.
     */
    public ReqGoGirlDownloadPic(ReqGoGirlDownloadPic value) {
        this.key = new byte[value.key.length];
        System.arraycopy(value.key, 0, this.key, 0, value.key.length);
        this.width = value.width;
        this.height = value.height;
        this.sincemodtime = value.sincemodtime;
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // The value from beginSequence is returned to endSequence, which closes the sequence after
        // sincemodtime.
        int seqLen = out.beginSequence();
        out.encodeOctetString(this.key);
        out.encodeInteger(this.width);
        out.encodeInteger(this.height);
        out.encodeInteger(this.sincemodtime);
        out.endSequence(seqLen);
    }

    public void decode(AsnDecoder in) throws AsnCodecException {
        int seqLen = in.beginSequence();
        // decode replaces key with the array the decoder returns rather than filling the existing
        // one. If a later read throws, key and any fields read before it stay updated.
        this.key = in.decodeOctetString();
        this.width = in.decodeInteger();
        this.height = in.decodeInteger();
        this.sincemodtime = in.decodeInteger();
        in.endSequence(seqLen);
    }

    /**
     * Field lines are indented level + 2 spaces and the brace level spaces. sincemodtime, the last
     * field, ends with a bare newline instead of a comma. Any null integer makes its toString
     * throw NullPointerException.
     */
    public void print(PrintStream out, int level) {
        out.println("{ -- SEQUENCE --");
        int n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("key = ");
        out.print(ByteArrayFormatter.format(this.key));
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("width = ");
        out.print(this.width.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("height = ");
        out.print(this.height.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("sincemodtime = ");
        out.print(this.sincemodtime.toString());
        out.println();
        n = 0;
        while (n < level) {
            out.print(' ');
            n++;
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        // Closing the PrintStream flushes it, and the buffer is read back using the platform
        // default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
