/*
 * Keeps GoGirlSigDay records in an untyped Vector and converts them to and from an ASN
 * sequence-of, with each element coded by GoGirlSigDay itself. Elements are cast to GoGirlSigDay
 * on every read, so the list must hold only that type.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.util.Enumeration;

/**
 * 签到日信息列表
 */
@SuppressWarnings("unchecked")
public class GoGirlSigDayList extends java.util.Vector {
    public GoGirlSigDayList() {
        super();
    }

    /**
     * Only element references are copied. The new list holds the same GoGirlSigDay objects, so
     * editing a record shows in both lists.
     */
    public GoGirlSigDayList(GoGirlSigDayList  that) {
        Enumeration enm = that.elements();
        while (enm.hasMoreElements())
            addElement((GoGirlSigDay )enm.nextElement());
    }

    public void encode(AsnEncoder  enc) throws AsnCodecException {
        int mark = enc.beginSequenceOf();

        Enumeration enm = elements();
        while (enm.hasMoreElements()) {
            ((GoGirlSigDay )enm.nextElement()).encode(enc);
        }
        enc.endSequence(mark);
    }

    public void decode(AsnDecoder  dec) throws AsnCodecException {
        int end = dec.beginSequenceOf();
        // endSequence reports whether the decoder has reached the end given by beginSequenceOf.
        // Until it does, each pass decodes and appends one record. An empty sequence-of adds
        // nothing, and records already in the list stay ahead of the decoded ones.
        while (!dec.endSequence(end)) {
            GoGirlSigDay  elem = new GoGirlSigDay ();
            elem.decode(dec);
            addElement(elem);
        }
    }

    /**
     * Each element starts level plus two spaces in and is printed one nesting deeper. A comma line
     * separates elements and a plain newline follows the last. An empty list at level 0 prints
     * just the header line and then the brace.
     */
    public void print(java.io.PrintStream ps, int  level) {
        // begin sequence of
        int i;
        boolean firstElem = true;
        ps.println("{ -- SEQUENCE OF --");
        Enumeration enm = elements();
        while (enm.hasMoreElements()) {
            if (!firstElem) {
                ps.println(',');
            }
            for (i = 0; i < level + 2; i++) {
                ps.print(' ');
            }
            ((GoGirlSigDay )enm.nextElement()).print(ps, level + 2);
            if (!enm.hasMoreElements()) {
                ps.println();
            }
            firstElem = false;
        }
        // end sequence of
        for (i = 0; i < level; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(java.io.PrintStream ps) {
        print(ps, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(bos);
        print(ps);
        ps.close();
        return  bos.toString();
    }
}
