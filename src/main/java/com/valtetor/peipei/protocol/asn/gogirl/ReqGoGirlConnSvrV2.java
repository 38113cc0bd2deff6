/*
 * Holds one uid integer for a connect request. It is written and read as a one-field ASN sequence
 * and rendered by print as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlConnSvrV2 {
    public BigInteger uid;

    public ReqGoGirlConnSvrV2() {}

    /**
     * A reference copy of uid suffices because BigInteger is immutable.
     */
    public ReqGoGirlConnSvrV2(ReqGoGirlConnSvrV2 value) {
        this.uid = value.uid;
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // The length token from beginSequence goes back into endSequence, closing the sequence
        // after uid.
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
     * uid prints at level + 2 spaces and, as the only field, takes no comma. The closing brace
     * follows at level spaces with no newline. A null uid throws NullPointerException.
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
        // Closing the stream flushes the printed text into the buffer before it is turned into a
        // String.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
