/*
 * Represents a reply of a result code and a byte message, encoded and decoded as one ASN SEQUENCE
 * with retcode first and retmsg second. print writes both fields as indented text, and toString
 * returns that text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGoGirlAddSuggestion {
    public BigInteger retcode;
    public byte[] retmsg;

    public RspGoGirlAddSuggestion() {
    }

    /**
     * Only retmsg needs a new array; retcode is an immutable BigInteger, so its reference is
     * shared. A null source retmsg throws NullPointerException.
     */
    public RspGoGirlAddSuggestion(RspGoGirlAddSuggestion that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder)
            throws AsnCodecException {
        // The value from beginSequence must reach the matching endSequence once both fields are
        // written.
        int varStart = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(varStart);
    }

    public void decode(AsnDecoder decoder)
            throws AsnCodecException {
        int varEnd = decoder.beginSequence();

        // The read order mirrors encode; swapping the two reads would misread the message.
        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(varEnd);
    }

    public void print(PrintStream _out, int indentLevel) {
        int _i;

        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retcode = ");
        _out.print(this.retcode.toString());
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retmsg = ");
        _out.print(ByteArrayFormatter.format(this.retmsg));
        // retmsg is the last member, so it ends with a line break instead of a comma.
        _out.println();

        for (_i = 0; _i < indentLevel; _i++) {
            _out.print(' ');
        }

        // No newline after the closing brace, so an enclosing printer supplies what follows.
        _out.print('}');
    }

    public void print(PrintStream _out) {
        print(_out, 0);
    }

    public String toString() {
        ByteArrayOutputStream _b = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_b);
        print(_ps);
        _ps.close();

        return _b.toString();
    }
}
