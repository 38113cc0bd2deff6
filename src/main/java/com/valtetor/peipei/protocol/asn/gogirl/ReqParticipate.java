/*
 * Carries three integers, selfuid, peeruid and skillid, as one ASN sequence. encode writes them in
 * that order and decode reads them in the same order, so swapping two fields on one side would
 * silently swap their values on the other. print shows the three values as indented text, and
 * toString returns that text. All three start out null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqParticipate {

    public BigInteger selfuid;
    public BigInteger peeruid;
    public BigInteger skillid;

    public ReqParticipate() {
    }

    /**
     * Copies three references. They are immutable BigIntegers, so the copy and the source stay
     * independent.
     */
    public ReqParticipate(final ReqParticipate target) {
        this.selfuid = target.selfuid;
        this.peeruid = target.peeruid;
        this.skillid = target.skillid;
    }

    public void encode(final AsnEncoder os) throws AsnCodecException {
        int start = os.beginSequence();
        os.encodeInteger(this.selfuid);
        os.encodeInteger(this.peeruid);
        os.encodeInteger(this.skillid);
        os.endSequence(start);
    }

    /**
     * Each field is overwritten as it is decoded. If reading skillid fails, selfuid and peeruid
     * already hold the new values.
     */
    public void decode(final AsnDecoder is) throws AsnCodecException {
        final int start = is.beginSequence();
        this.selfuid = is.decodeInteger();
        this.peeruid = is.decodeInteger();
        this.skillid = is.decodeInteger();
        is.endSequence(start);
    }

    /**
     * selfuid and peeruid lines end with a comma; skillid, the last, does not. With indentLevel 1,
     * the field lines get 3 spaces and the closing brace gets 1.
     */
    public void print(final PrintStream out, final int indentLevel) {
        int i0 = 0;
        out.println("{ -- SEQUENCE --");
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("selfuid = ");
        out.print(this.selfuid.toString());
        out.println(',');
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("peeruid = ");
        out.print(this.peeruid.toString());
        out.println(',');
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("skillid = ");
        out.print(this.skillid.toString());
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
