/*
 * Keeps GoGirlSigInfo records in an untyped Vector and converts them to and from an ASN
 * sequence-of, with each summary, and its nested day list, coded by GoGirlSigInfo. Every read
 * casts to GoGirlSigInfo, so the list must hold only that type.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.util.Enumeration;

/**
 * 签到信息列表
 */
@SuppressWarnings("unchecked")
public class GoGirlSigInfoList extends java.util.Vector {
    public GoGirlSigInfoList() {
        super();
    }

    /**
     * Copies references only. Both lists then share the same GoGirlSigInfo objects, along with
     * their day lists.
     */
    public GoGirlSigInfoList(GoGirlSigInfoList  that) {
        Enumeration enm = that.elements();
        while (enm.hasMoreElements())
            addElement((GoGirlSigInfo )enm.nextElement());
    }

    public void encode(AsnEncoder  enc) throws AsnCodecException {
        int mark = enc.beginSequenceOf();

        Enumeration enm = elements();
        while (enm.hasMoreElements()) {
            ((GoGirlSigInfo )enm.nextElement()).encode(enc);
        }
        enc.endSequence(mark);
    }

    public void decode(AsnDecoder  dec) throws AsnCodecException {
        int end = dec.beginSequenceOf();
        // Loops until endSequence says the end set by beginSequenceOf is reached. Each pass
        // appends one freshly decoded summary, an empty sequence-of adds none, and existing
        // elements are kept first.
        while (!dec.endSequence(end)) {
            GoGirlSigInfo  elem = new GoGirlSigInfo ();
            elem.decode(dec);
            addElement(elem);
        }
    }

    /**
     * Two elements at level 0 print as the header, then a two-space indent and the first record
     * with its brace followed by a comma line, then the second record ending in a newline, and
     * finally the brace at column 0. An empty list prints only the header and the brace.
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
            ((GoGirlSigInfo )enm.nextElement()).print(ps, level + 2);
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
