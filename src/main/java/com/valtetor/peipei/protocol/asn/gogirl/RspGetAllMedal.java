/*
 * Holds a reply of retcode, retmsg, total and a nested medalList, and converts it to and from one
 * ASN sequence. medalList encodes, decodes and prints itself through the same encoder, decoder or
 * stream, so it forms the last element inside this sequence. toString returns the text that print
 * writes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAllMedal 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    /**
     * Allocated eagerly because decode fills this object in place rather than assigning a new one.
     */
    public MedalInfoList medalList = new MedalInfoList();

    public RspGetAllMedal() {
    }

    /**
     * retmsg gets a fresh array, and medalList is rebuilt through MedalInfoList's copy
     * constructor. retcode and total are shared, which is harmless because BigInteger is
     * immutable. A null retmsg in that throws NullPointerException.
     */
    public RspGetAllMedal(final RspGetAllMedal that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.medalList = new MedalInfoList(that.medalList);
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        // The marker from beginSequence is passed to endSequence after medalList, so the nested
        // list is enclosed in this sequence.
        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.total);
        this.medalList.encode(enc);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.total = dec.decodeInteger();
        // Decodes into the existing medalList, so the field must be non-null here. It is read
        // last, matching encode.
        this.medalList.decode(dec);
        dec.endSequence(len);
    }

    /**
     * Fields print at indent + 2 and the brace at indent, with no trailing newline. At indent 0
     * the total line reads "  total = 3,". Fields must be non-null.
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
        out.print("medalList = ");
        // The nested list prints at indent + 2, so its fields sit four spaces past indent. Being
        // the last field, it is followed by a newline instead of a comma.
        this.medalList.print(out, indent + 2);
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

        // Closing the stream flushes print output into the buffer, which is decoded with the
        // platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
