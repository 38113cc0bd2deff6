package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A class for ASN.1 SEQUENCE OF type GoGirlSigDataList
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class GoGirlSigDataList extends Vector {

    /**
     * Constructor.
     */
    public GoGirlSigDataList() {
    }

    /**
     * Copy constructor. The elements are shared, not copied.
     */
    public GoGirlSigDataList(GoGirlSigDataList src) {
        // Only the references are copied, so both lists hold the same GoGirlSigData objects.
        for (Enumeration e = src.elements(); e.hasMoreElements(); ) {
            addElement((GoGirlSigData) e.nextElement());
        }
    }

    /**
     * Encode an ASN.1 SEQUENCE OF type using the given encoder.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        // Elements are encoded in list order. An empty list still yields an empty SEQUENCE OF.
        int size = enc.beginSequenceOf();
        for (Enumeration e = elements(); e.hasMoreElements(); ) {
            GoGirlSigData val = (GoGirlSigData) e.nextElement();
            val.encode(enc);
        }
        enc.endSequence(size);
    }

    /**
     * Decode an ASN.1 SEQUENCE OF type using the given decoder.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        // This reads until endSequence reports the end of the SEQUENCE OF, appending to whatever
        // the list already holds. An empty sequence adds nothing.
        int size = dec.beginSequenceOf();
        while (!dec.endSequence(size)) {
            GoGirlSigData tmp = new GoGirlSigData();
            tmp.decode(dec);
            addElement(tmp);
        }
    }

    /**
     * Print an ASN.1 SEQUENCE OF type in ASN.1 format.
     */
    public void print(PrintStream ps, int indent) {
        // With no elements, this prints the header, then the indent and '}'. Elements are
        // separated by ",\n", with a bare newline after the last.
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
            GoGirlSigData val = (GoGirlSigData) e.nextElement();
            val.print(ps, indent + 2);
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
