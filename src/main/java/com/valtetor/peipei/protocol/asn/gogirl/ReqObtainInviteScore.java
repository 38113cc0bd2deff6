/*
 * Encodes a lone uid integer as an ASN sequence and decodes it back in the same shape. print
 * formats it as an indented block, and toString returns that block as a string. The copy
 * constructor shares the uid reference, which is harmless because BigInteger is immutable.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqObtainInviteScore {

    public BigInteger uid;

    public ReqObtainInviteScore() {
    }

    public ReqObtainInviteScore(final ReqObtainInviteScore target) {
        this.uid = target.uid;
    }

    public void encode(final AsnEncoder os) throws AsnCodecException {
        // start records where the sequence begins; endSequence takes it back to close the sequence
        // after the uid.
        int start = os.beginSequence();
        os.encodeInteger(this.uid);
        os.endSequence(start);
    }

    public void decode(final AsnDecoder is) throws AsnCodecException {
        final int start = is.beginSequence();
        this.uid = is.decodeInteger();
        is.endSequence(start);
    }

    /**
     * The field line gets indentLevel + 2 spaces and the closing brace gets indentLevel spaces.
     * With indentLevel 3, that is 5 and 3 spaces.
     */
    public void print(final PrintStream out, final int indentLevel) {
        int i0 = 0;
        out.println("{ -- SEQUENCE --");
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("uid = ");
        out.print(this.uid.toString());
        out.println();
        i0 = 0;
        while (i0 < indentLevel) {
            out.print(' ');
            ++i0;
        }
        out.print('}');
    }

    public void print(final PrintStream out) {
        this.print(out, 0);
    }

    @Override
    public String toString() {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(bos);
        this.print(out);
        out.close();
        return bos.toString();
    }
}
