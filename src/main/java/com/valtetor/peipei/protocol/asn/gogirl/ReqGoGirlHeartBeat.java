/*
 * Sends a heartbeat as an ASN sequence holding only a uid integer. It has encode and decode in
 * matching order, and print for indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlHeartBeat {
    public BigInteger uid;

    public ReqGoGirlHeartBeat() {}

    /**
     * Copying the uid reference is enough because BigInteger values cannot change.
     */
    public ReqGoGirlHeartBeat(ReqGoGirlHeartBeat value) {
        this.uid = value.uid;
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // beginSequence gives an int that endSequence takes back, closing the sequence once uid is
        // written.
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
     * uid prints at level + 2 spaces without a comma, since it is the only field. The brace
     * follows at level spaces and ends the output without a newline. A null uid throws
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
        // Closing the stream flushes the printed text, which is then read back with the platform
        // default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
