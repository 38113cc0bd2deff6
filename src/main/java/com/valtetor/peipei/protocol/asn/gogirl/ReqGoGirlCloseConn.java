/*
 * Wraps a single uid integer in an ASN sequence for a close-connection request, with matching
 * encode, decode and indented-text print methods.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlCloseConn {
    public BigInteger uid;

    public ReqGoGirlCloseConn() {}

    /**
     * Sharing the uid reference is enough because BigInteger is immutable.
     */
    public ReqGoGirlCloseConn(ReqGoGirlCloseConn value) {
        this.uid = value.uid;
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // The int from beginSequence must be passed back to endSequence to close the sequence
        // around uid.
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
     * uid prints at level + 2 spaces with no trailing comma, because it is the last field. The
     * closing brace is indented by level and has no newline after it. A null uid throws
     * NullPointerException.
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
        // Closing the PrintStream flushes it, and the buffer is decoded with the platform default
        // charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
