/*
 * Holds a return code and a byte message and moves them through an ASN.1 encoder or decoder as one
 * SEQUENCE. encode and decode handle the two fields in the same fixed order inside a begin/end
 * pair. print writes a readable, indented dump that toString captures.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ASN.1 sequence RspNiuNiuUpdateGame.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNiuNiuUpdateGame {

    /**
     * Both fields stay null after the no-argument constructor until decode or a caller sets them.
     * print and the copy constructor dereference them, so they must be set first.
     */
    public BigInteger retcode;
    public byte[] retmsg;

    public RspNiuNiuUpdateGame() {
    }

    /**
     * Copy constructor.
     */
    public RspNiuNiuUpdateGame(RspNiuNiuUpdateGame that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        // The position returned here is handed back to endSequence, which closes this same
        // sequence after both fields are read.
        int pos__ = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(pos__);
    }

    public void print(PrintStream out, int indent) {
        int i;

        // The header has no leading spaces because the caller has already placed the cursor. With
        // indent 0 and retcode 5, the lines are "{ -- SEQUENCE --", "  retcode = 5,", then "
        // retmsg = " followed by the formatted bytes, and finally "}".
        out.println("{ -- SEQUENCE --");

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println();

        for (i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
