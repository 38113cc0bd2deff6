/*
 * Holds an ordered list of RedPacketInfo records in a raw Vector and encodes, decodes and prints
 * them as an ASN.1 SEQUENCE OF. Each element is handled by RedPacketInfo's own methods.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RedPacketInfoList extends Vector {

    public RedPacketInfoList() {
    }
    
    /**
     * Copies element references, not the records themselves: both lists then hold the same
     * RedPacketInfo objects, so a change to one record shows in both. An element of any other type
     * in other throws ClassCastException.
     */
    public RedPacketInfoList(RedPacketInfoList other) {
    	Enumeration iter = other.elements();
		while( iter.hasMoreElements() ) 
		{
			RedPacketInfo obj = (RedPacketInfo)iter.nextElement();
			addElement(obj);
		}
    }

    /**
     * Each element writes its own SEQUENCE inside the SEQUENCE OF, in list order; an empty list
     * writes nothing between the begin and end calls.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _mark_3 = _enc.beginSequenceOf();

        Enumeration _iter = elements();

        while (_iter.hasMoreElements()) {
            RedPacketInfo _elem = (RedPacketInfo)_iter.nextElement();
            _elem.encode(_enc);
        }

        _enc.endSequence(_mark_3);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _mark_4 = _dec.beginSequenceOf();

        // Reads elements until endSequence reports the end of the SEQUENCE OF; an empty sequence
        // adds nothing. New elements go after any the list already holds.
        while (!_dec.endSequence(_mark_4)) {
            RedPacketInfo _elem = new RedPacketInfo();

            _elem.decode(_dec);
            addElement(_elem);
        }
    }

    /**
     * Elements are separated by ',' plus a newline, and the last one ends with a bare newline.
     * Example: two records at _level 0 print the header, "  {...},", "  {...}", then "}". An empty
     * list prints only the header line and the closing brace.
     */
    public void print(PrintStream _ps, int _level) {
        int _i;
        boolean _first = true;
        _ps.println("{ -- SEQUENCE OF --");

        Enumeration _iter = elements();

        while (_iter.hasMoreElements()) {
            if (!_first) {
                _ps.println(',');
            }

            for (_i = 0; _i < (_level + 2); _i++) {
                _ps.print(' ');
            }
            RedPacketInfo _elem = (RedPacketInfo)_iter.nextElement();
            _elem.print(_ps, _level + 2);

            // Check if we have more elements.
            if (!_iter.hasMoreElements()) {
                _ps.println();
                _first = false;

                break;
            } else {
                _first = false;

                continue;
            }
        }

        for (_i = 0; _i < _level; _i++) {
            _ps.print(' ');
        }
        _ps.print('}');
    }

    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream _bas = new java.io.ByteArrayOutputStream();
        java.io.PrintStream _ps = new java.io.PrintStream(_bas);

        print(_ps);
        _ps.close();

        return _bas.toString();
    }
}
