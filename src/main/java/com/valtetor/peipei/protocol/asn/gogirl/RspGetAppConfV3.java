/*
 * Carries a response made of an integer retcode, an octet-string retmsg, an integer confver and a
 * nested GGConfInfoList, and converts it to and from one ASN SEQUENCE. encode and decode visit the
 * four fields in the same order, so a change in one must be matched in the other. print renders
 * the fields as indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAppConfV3 {

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger confver;
    /**
     * Created with the object so decode can fill the list in place without a null check. The
     * scalar fields stay null until they are set or decoded.
     */
    public GGConfInfoList conflist = new GGConfInfoList();

    public RspGetAppConfV3() {
    }

    /**
     * that.retmsg must be non-null because its length is read. The bytes are copied into a new
     * array, while the immutable BigIntegers are shared.
     */
    public RspGetAppConfV3(RspGetAppConfV3 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.confver = that.confver;
        this.conflist = new GGConfInfoList(that.conflist);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // The value returned by beginSequence is passed back to endSequence to close this SEQUENCE
        // around all four fields.
        int start = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.encodeInteger(confver);
        conflist.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        confver = decoder.decodeInteger();
        // The existing list reads its own elements from the same decoder, right after confver.
        conflist.decode(decoder);
        decoder.endSequence(begin);
    }

    public void print(PrintStream out, int indent) {
        // The caller has already printed the label on this line, so the brace gets no indent.
        // Fields go at indent + 2: with indent 0 they start at column 2, and the closing brace is
        // at column 0.
        out.println('{' + " -- " + "SEQUENCE" + " --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        // Throws NullPointerException if retcode was never set or decoded.
        out.print(retcode.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("confver = ");
        out.print(confver.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("conflist = ");
        conflist.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // The brace has no trailing newline, so an enclosing print can add its own comma or line
        // break.
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // close flushes the stream into baos before its bytes are turned into a string with the
        // platform default charset.
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
