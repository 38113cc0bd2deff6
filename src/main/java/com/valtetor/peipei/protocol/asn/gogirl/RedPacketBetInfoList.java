/*
 * Stores RedPacketBetInfo elements in a raw Vector and converts the whole list to and from an
 * ASN.1 SEQUENCE OF by calling each element's encode, decode or print in list order. The copy
 * constructor, encode and print cast every element, so adding anything other than a
 * RedPacketBetInfo causes ClassCastException when the list is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RedPacketBetInfoList extends Vector {

    public RedPacketBetInfoList() {
        super();
    }

    /**
     * Adds the same element objects that obj holds rather than copies, so both lists share their
     * RedPacketBetInfo instances.
     */
    public RedPacketBetInfoList(RedPacketBetInfoList obj) {
        super();
        Enumeration objs = obj.elements();
        while (objs.hasMoreElements()) {
            RedPacketBetInfo value = (RedPacketBetInfo) objs.nextElement();
            addElement(value);
        }
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _mark = _enc.beginSequenceOf();

        Enumeration _enum = elements();
        while (_enum.hasMoreElements()) {
            RedPacketBetInfo _elem = (RedPacketBetInfo) _enum.nextElement();
            _elem.encode(_enc);
        }

        _enc.endSequence(_mark);
    }

    /**
     * New elements are appended after any already present, and the loop tests endSequence before
     * reading each element, so decoding an empty SEQUENCE OF adds nothing.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _mark = _dec.beginSequenceOf();

        // read elements until the end of the sequence is reached
        while (!_dec.endSequence(_mark)) {
            RedPacketBetInfo _elem = new RedPacketBetInfo();
            _elem.decode(_dec);
            addElement(_elem);
        }
    }

    /**
     * Puts a comma and newline between elements and a newline after the last; with no elements the
     * output is just the header line and the brace indented _level spaces.
     */
    public void print(PrintStream _out, int _level) {
        int _i;
        _out.println("{ -- SEQUENCE OF --");
        boolean first = true;

        Enumeration _enum = elements();
        while (_enum.hasMoreElements()) {
            if (!first) {
                _out.println(',');
            }

            for (_i = 0; _i < _level+2; _i++ )
                _out.print(' ');

            RedPacketBetInfo _elem = (RedPacketBetInfo) _enum.nextElement();
            _elem.print(_out, _level+2);

            if (!_enum.hasMoreElements()) {
                _out.println();
            }
            first = false;
        }

        for (_i = 0; _i < _level; _i++ )
            _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        print(_out, 0);
    }

    public String toString() {
        ByteArrayOutputStream _os = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_os);
        print(_ps);
        _ps.close();
        return _os.toString();
    }
}
