/*
 * Carries a BigInteger retcode and a byte-array retmsg, and converts them to and from ASN.1
 * through the codec objects it is given. encode and decode walk the fields in the same order
 * inside one SEQUENCE, so decode reads back what encode wrote. print and toString render a
 * readable form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddFreshUserInRank
{
    public BigInteger retcode;
    public byte[] retmsg;
    
    public RspAddFreshUserInRank()
    {
    }
    
    /**
     * value.retmsg must be non-null. It gets a new array, so later byte edits do not cross between
     * the two objects, while the immutable retcode is shared.
     */
    public RspAddFreshUserInRank(final RspAddFreshUserInRank value)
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
    
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * Both fields must be set. Field lines get n + 2 spaces and the closing brace n spaces, with
     * no newline after it. With n = 0 and retcode 7, the second line reads "  retcode = 7,".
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
    
    @Override
    public String toString() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final PrintStream printStream = new PrintStream(byteArrayOutputStream);
        this.print(printStream);
        printStream.close();
        return byteArrayOutputStream.toString();
    }
}
