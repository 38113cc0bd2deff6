/*
 * Holds a BigInteger retcode and a byte-array retmsg, and reads or writes them as one ASN.1
 * SEQUENCE, retcode first. print and toString give an indented text view of both fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddSkillv2
{
    public BigInteger retcode;
    public byte[] retmsg;
    
    public RspAddSkillv2()
    {
    }
    
    /**
     * value.retmsg must be non-null. The copy gets its own array of the same length, and the
     * immutable retcode is shared.
     */
    public RspAddSkillv2(final RspAddSkillv2 value)
    {
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
    }
    
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.endSequence(sequence);
    }
    
    /**
     * Both fields are replaced by decoded values. retmsg takes the decoder's array instead of
     * filling the old one.
     */
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * retmsg is shown through ByteArrayFormatter rather than printed raw. The output is four
     * lines: the header, retcode with a comma, retmsg without one, and the closing brace at n
     * spaces.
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
     * Same text as print(stream), captured into a String.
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
