/*
 * Carries BigInteger retcode and addnum fields plus a byte-array retmsg, encoded and decoded as
 * one ASN.1 SEQUENCE in the order retcode, retmsg, addnum. print and toString give the same three
 * fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddShowForFans
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger addnum;
    
    public RspAddShowForFans()
    {
    }
    
    /**
     * Copies retmsg into a fresh array, so value.retmsg must be non-null. retcode and addnum are
     * immutable and shared by reference.
     */
    public RspAddShowForFans(final RspAddShowForFans value)
    {
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
        this.addnum = value.addnum;
    }
    
    /**
     * Writes the three fields inside one SEQUENCE. decode must read them in this same order, so
     * any change here needs a matching change there.
     */
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.addnum);
        encoder.endSequence(sequence);
    }
    
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        this.addnum = asnDecoder.decodeInteger();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * Needs every field set. Example at n = 0 with retcode 0 and addnum 3: the lines "  retcode =
     * 0," and "  addnum = 3" surround the retmsg line, and "}" ends the output with no newline.
     */
    public void print(final PrintStream printStream, final int n) {
        printStream.println("{ -- SEQUENCE --");
        for (int i = 0; i < n + 2; ++i) {
            printStream.print(' ');
        }
        printStream.print("retcode = ");
        printStream.print(this.retcode.toString());
        printStream.println(',');
        for (int j = 0; j < n + 2; ++j) {
            printStream.print(' ');
        }
        printStream.print("retmsg = ");
        printStream.print(ByteArrayFormatter.format(this.retmsg));
        printStream.println(',');
        for (int k = 0; k < n + 2; ++k) {
            printStream.print(' ');
        }
        printStream.print("addnum = ");
        printStream.print(this.addnum.toString());
        printStream.println();
        for (int l = 0; l < n; ++l) {
            printStream.print(' ');
        }
        printStream.print('}');
    }
    
    public void print(final PrintStream printStream) {
        this.print(printStream, 0);
    }
    
    @Override
    public String toString() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final PrintStream printStream = new PrintStream(byteArrayOutputStream);
        this.print(printStream);
        printStream.close();
        return byteArrayOutputStream.toString();
    }
}
