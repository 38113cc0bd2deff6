/*
 * Wraps one byte array, channel, as an ASN SEQUENCE holding a single OCTET STRING; encode and
 * decode use that one-element layout, and print shows the bytes through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetNiuNiuChannelSwitcher {
    public byte[] channel;

    public ReqGetNiuNiuChannelSwitcher() {}

    /**
     * Deep copy: a new array of the same length receives the bytes, so later changes to either
     * object's array do not show in the other; that.channel must be non-null.
     */
    public ReqGetNiuNiuChannelSwitcher(ReqGetNiuNiuChannelSwitcher that) {
        this.channel = new byte[that.channel.length];
        System.arraycopy(that.channel, 0, this.channel, 0, that.channel.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int fence = encoder.beginSequence();
        encoder.encodeOctetString(channel);
        encoder.endSequence(fence);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
      int fence = decoder.beginSequence();
      this.channel = decoder.decodeOctetString();
      decoder.endSequence(fence);
    }

    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for(int __i = 0; __i < indent + 2; ++__i) out.print(' ');
        out.print("channel = ");
        out.print(ByteArrayFormatter.format(channel));
        out.println();
        for(int __i = 0; __i < indent + 0; ++__i) out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * The text comes from print at indent 0 and is flushed into baos by close.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }

}
