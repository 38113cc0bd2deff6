/*
 * Models a reply with a result code, a byte message and a single nested property record, and
 * converts it to and from an ASN SEQUENCE. encode and decode visit those three fields in the same
 * order, and the nested record encodes and decodes itself with the encoder or decoder passed in.
 * print and toString render the fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserProperty {
    public BigInteger retcode;
    public byte[] retmsg;
    /**
     * Must exist before decode runs, since decode fills this object in place; the initialiser
     * provides it.
     */
    public UserPropertyInfo userproperty = new UserPropertyInfo();

    public RspGetUserProperty() {
    }

    public RspGetUserProperty(RspGetUserProperty that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        // retmsg is copied into a new array so later edits to either byte array do not show in the
        // other.
        this.userproperty = new UserPropertyInfo(that.userproperty);
    }

    public void encode(AsnEncoder encoder)
            throws AsnCodecException {
        int varStart = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        // Writing the nested record before endSequence keeps it inside this sequence rather than
        // after it.
        this.userproperty.encode(encoder);

        encoder.endSequence(varStart);
    }

    public void decode(AsnDecoder decoder)
            throws AsnCodecException {
        int varEnd = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.userproperty.decode(decoder);

        decoder.endSequence(varEnd);
    }

    public void print(PrintStream _out, int indentLevel) {
        int _i;

        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retcode = ");
        // If retcode is still null, as after the default constructor, this toString call throws
        // NullPointerException.
        _out.print(this.retcode.toString());
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retmsg = ");
        _out.print(ByteArrayFormatter.format(this.retmsg));
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("userproperty = ");
        this.userproperty.print(_out, indentLevel + 2);
        // The last field ends with a bare line break instead of a comma, which marks the end of
        // the member list.
        _out.println();

        for (_i = 0; _i < indentLevel; _i++) {
            _out.print(' ');
        }

        _out.print('}');
    }

    public void print(PrintStream _out) {
        print(_out, 0);
    }

    public String toString() {
        // The stream collects the printed text in memory; closing the PrintStream flushes it
        // before the bytes are turned back into a string.
        ByteArrayOutputStream _b = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_b);
        print(_ps);
        _ps.close();

        return _b.toString();
    }
}
