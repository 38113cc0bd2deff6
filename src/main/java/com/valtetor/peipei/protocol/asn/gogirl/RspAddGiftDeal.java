/*
 * Holds a BigInteger retcode and a byte-array retmsg, and writes or reads them as one ASN.1
 * SEQUENCE via the given AsnEncoder or AsnDecoder. Field order is retcode then retmsg on both
 * paths, and the int from beginSequence is handed back to endSequence to close it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddGiftDeal
{
    public BigInteger retcode;
    public byte[] retmsg;
    
    public RspAddGiftDeal()
    {
    }
    
    /**
     * Needs a non-null value.retmsg, whose bytes are copied into a new array. retcode is shared by
     * reference, which needs no copy because BigInteger is immutable.
     */
    public RspAddGiftDeal(final RspAddGiftDeal value)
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
     * Output ends at the closing brace without a newline.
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
