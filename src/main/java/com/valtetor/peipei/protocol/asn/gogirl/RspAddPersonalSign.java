/*
 * Carries a BigInteger retcode and a byte-array retmsg. encode serialises them as an ASN.1
 * SEQUENCE with retcode first and retmsg second, and decode reads them back in the same order. The
 * text form from print, also used by toString, lists the same two fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddPersonalSign
{
    public BigInteger retcode;
    public byte[] retmsg;
    
    public RspAddPersonalSign()
    {
    }
    
    /**
     * The source's retmsg must be non-null. The new object owns a separate byte array holding the
     * same bytes and shares the immutable retcode.
     */
    public RspAddPersonalSign(final RspAddPersonalSign value)
    {
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
    }
    
    /**
     * The int from beginSequence is passed back to endSequence to close the SEQUENCE around the
     * two fields.
     */
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.endSequence(sequence);
    }
    
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        asnDecoder.endSequence(sequence);
    }
    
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
        printStream.println();
        for (int k = 0; k < n; ++k) {
            printStream.print(' ');
        }
        printStream.print('}');
    }
    
    public void print(final PrintStream printStream) {
        this.print(printStream, 0);
    }
    
    /**
     * Prints at depth 0 into a byte buffer and returns the text, so the result starts with "{ --
     * SEQUENCE --" and ends with "}".
     */
    @Override
    public String toString() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final PrintStream printStream = new PrintStream(byteArrayOutputStream);
        this.print(printStream);
        printStream.close();
        return byteArrayOutputStream.toString();
    }
}
