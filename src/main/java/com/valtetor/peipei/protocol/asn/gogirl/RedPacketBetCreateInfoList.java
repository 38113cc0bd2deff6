/*
 * Keeps RedPacketBetCreateInfo records in order in a raw Vector and converts them to and from an
 * ASN.1 SEQUENCE OF, encoding, decoding or printing one element after another in list order. The
 * copy constructor, encode and print cast each element, so anything else added to the Vector
 * causes ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RedPacketBetCreateInfoList extends Vector {

    public RedPacketBetCreateInfoList() {
        super();
    }

    /**
     * Shallow copy: the new list holds the same element objects as obj, so a change to a record
     * made through either list shows in both, unlike RedPacketBetCreateInfo's own copy
     * constructor.
     */
    public RedPacketBetCreateInfoList(RedPacketBetCreateInfoList obj) {
        super();
        Enumeration objs = obj.elements();
        while (objs.hasMoreElements()) {
            RedPacketBetCreateInfo value = (RedPacketBetCreateInfo) objs.nextElement();
            addElement(value);
        }
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _mark = _enc.beginSequenceOf();

        Enumeration _enum = elements();
        while (_enum.hasMoreElements()) {
            RedPacketBetCreateInfo _elem = (RedPacketBetCreateInfo) _enum.nextElement();
            _elem.encode(_enc);
        }

        _enc.endSequence(_mark);
    }

    /**
     * Appends to whatever the list already holds instead of clearing it first. endSequence is
     * checked before each element, so an empty SEQUENCE OF leaves the list unchanged.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _mark = _dec.beginSequenceOf();

        // read elements until the end of the sequence is reached
        while (!_dec.endSequence(_mark)) {
            RedPacketBetCreateInfo _elem = new RedPacketBetCreateInfo();
            _elem.decode(_dec);
            addElement(_elem);
        }
    }

    /**
     * Elements are separated by a comma and newline, and the last one ends with a newline. An
     * empty list prints the header line followed directly by the closing brace.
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

            RedPacketBetCreateInfo _elem = (RedPacketBetCreateInfo) _enum.nextElement();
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
