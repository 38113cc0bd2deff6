/*
 * Packs a BigInteger retcode and a byte-array retmsg into one ASN.1 SEQUENCE through encode, and
 * unpacks them through decode, both in the order retcode then retmsg. print writes an indented
 * text view and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddOfflineMsg
{
    public BigInteger retcode;
    public byte[] retmsg;
    
    public RspAddOfflineMsg()
    {
    }
    
    /**
     * Deep-copies retmsg into a new array of the same length, so value.retmsg must not be null.
     * retcode is immutable and is shared.
     */
    public RspAddOfflineMsg(final RspAddOfflineMsg value)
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
     * Replaces both fields with what the decoder reads. retmsg becomes the array returned by
     * decodeOctetString rather than a copy into the old one.
     */
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * retcode and retmsg must be set first. Only the closing brace, indented n spaces, lacks a
     * trailing newline, which lets a caller place the next token right after it.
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
