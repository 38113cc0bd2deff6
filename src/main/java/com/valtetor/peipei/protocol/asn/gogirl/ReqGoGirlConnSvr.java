/*
 * Encodes and decodes a server-connect request holding one uid integer as an ASN sequence, and
 * prints it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlConnSvr {
    public BigInteger uid;

    public ReqGoGirlConnSvr() {}

    /**
     * Copies the uid reference, which is enough since BigInteger cannot change.
     */
    public ReqGoGirlConnSvr(ReqGoGirlConnSvr value) {
        this.uid = value.uid;
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // beginSequence returns an int that endSequence needs back, so the two calls bracket the
        // single uid field.
        int seqLen = out.beginSequence();
        out.encodeInteger(this.uid);
        out.endSequence(seqLen);
    }

    public void decode(AsnDecoder in) throws AsnCodecException {
        int seqLen = in.beginSequence();
        this.uid = in.decodeInteger();
        in.endSequence(seqLen);
    }

    /**
     * Puts uid on one line at level + 2 spaces, then the closing brace at level spaces. With level
     * 0 this gives two spaces before uid. A null uid makes toString throw NullPointerException.
     */
    public void print(PrintStream out, int level) {
        out.println("{ -- SEQUENCE --");
        int n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("uid = ");
        out.print(this.uid.toString());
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
        // The PrintStream is closed before reading so its output is flushed, then the bytes become
        // text in the platform default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
