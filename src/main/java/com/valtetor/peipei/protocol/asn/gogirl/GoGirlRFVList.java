/*
 * Keeps GoGirlRFV records in a Vector and encodes, decodes and prints them as one SEQUENCE OF,
 * handing each element to GoGirlRFV's own encode, decode or print. Elements keep their Vector
 * order both when encoded and when printed.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlRFVList extends Vector {

    public GoGirlRFVList() {
        super();
    }

    /**
     * The new list holds the same GoGirlRFV objects as original, not copies, in the same order.
     * original must be non-null.
     */
    public GoGirlRFVList(GoGirlRFVList original) {
        this();
        Enumeration e = original.elements();
        while (e.hasMoreElements()) {
            GoGirlRFV o = (GoGirlRFV) e.nextElement();
            addElement(o);
        }
    }

    /**
     * Each element must be a GoGirlRFV, or the cast throws ClassCastException partway through the
     * encoding.
     */
    public void encode(AsnEncoder aenc) throws AsnCodecException {
        int sequence_of = aenc.beginSequenceOf();
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            GoGirlRFV o = (GoGirlRFV) e.nextElement();
            o.encode(aenc);
        }
        aenc.endSequence(sequence_of);
    }

    /**
     * Appends to the current contents and stops when endSequence reports the end of the SEQUENCE OF. An
     * empty sequence adds nothing.
     */
    public void decode(AsnDecoder adec) throws AsnCodecException {
        int sequence_of = adec.beginSequenceOf();
        while (true) {
            // endSequence is checked before every element. A false result means another GoGirlRFV
            // follows and is read in full.
            if (adec.endSequence(sequence_of)) break;
            GoGirlRFV o = new GoGirlRFV();
            o.decode(adec);
            addElement(o);
        }
    }

    /**
     * A comma and newline are written before every element except the first, and a bare newline
     * only after the last. Two elements print as the header, element one, comma, element two,
     * newline, then '}'. An empty list prints the header line followed by the indented '}'.
     */
    public void print(PrintStream o, int indentLevel) {
        boolean firstTime = true;
        o.println("{ -- SEQUENCE OF --");
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            if (!firstTime) {
                o.println(',');
            }
            for (int i = 0; i < indentLevel + 2; i++) o.print(' ');
            ((GoGirlRFV) e.nextElement()).print(o, indentLevel + 2);
            firstTime = false;
            if (!e.hasMoreElements()) {
                o.println();
            }
        }
        for (int i = 0; i < indentLevel; i++) o.print(' ');
        o.print('}');
    }

    public void print(PrintStream o) {
        print(o, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
