package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A class for ASN.1 SEQUENCE OF type GoGirlRedPacketForeverUnpackerList
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class GoGirlRedPacketForeverUnpackerList extends Vector {

    /**
     * Constructor.
     */
    public GoGirlRedPacketForeverUnpackerList() {
    }

    /**
     * Copy constructor. The elements are shared, not copied.
     */
    public GoGirlRedPacketForeverUnpackerList(GoGirlRedPacketForeverUnpackerList src) {
        // Elements are shared, not copied, so a change to an unpacker is seen through both lists.
        for (Enumeration e = src.elements(); e.hasMoreElements(); ) {
            addElement((GoGirlRedPacketForeverUnpacker) e.nextElement());
        }
    }

    /**
     * Encode an ASN.1 SEQUENCE OF type using the given encoder.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        // Elements are encoded in list order, each as its own SEQUENCE. An empty list still
        // produces an empty SEQUENCE OF.
        int size = enc.beginSequenceOf();
        for (Enumeration e = elements(); e.hasMoreElements(); ) {
            GoGirlRedPacketForeverUnpacker val = (GoGirlRedPacketForeverUnpacker) e.nextElement();
            val.encode(enc);
        }
        enc.endSequence(size);
    }

    /**
     * Decode an ASN.1 SEQUENCE OF type using the given decoder.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        // Elements are read until endSequence reports the end of this SEQUENCE OF. An empty one
        // adds nothing. Entries already in the list are kept, and new ones are appended after
        // them.
        int size = dec.beginSequenceOf();
        while (!dec.endSequence(size)) {
            GoGirlRedPacketForeverUnpacker tmp = new GoGirlRedPacketForeverUnpacker();
            tmp.decode(dec);
            addElement(tmp);
        }
    }

    /**
     * Print an ASN.1 SEQUENCE OF type in ASN.1 format.
     */
    public void print(PrintStream ps, int indent) {
        // With no elements, this prints the header line, then the indent and '}'. Elements are
        // separated by ",\n", and only the last one is followed by a bare newline.
        boolean first = true;
        ps.println("{ -- SEQUENCE OF --");
        for (Enumeration e = elements(); e.hasMoreElements(); ) {
            if (!first) {
                ps.println(',');
            }
            first = false;
            for (int i = 0; i < indent + 2; i++) {
                ps.print(' ');
            }
            GoGirlRedPacketForeverUnpacker val = (GoGirlRedPacketForeverUnpacker) e.nextElement();
            val.print(ps, indent + 2);
            // The newline after the last element puts the closing brace on its own line.
            if (!e.hasMoreElements()) {
                ps.println();
            }
        }
        for (int i = 0; i < indent; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    /**
     * Print an ASN.1 SEQUENCE OF type in ASN.1 format.
     */
    public void print(PrintStream ps) {
        print(ps, 0);
    }

    /**
     * Print an ASN.1 SEQUENCE OF type in ASN.1 format to a string.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
