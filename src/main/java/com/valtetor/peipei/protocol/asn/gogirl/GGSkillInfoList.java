/*
 * Holds an ordered list of GGSkillInfo records and converts it to and from an ASN SEQUENCE OF
 * through AsnEncoder and AsnDecoder. Each element's encoding, decoding and printing is handed to
 * GGSkillInfo itself, so the list only supplies the surrounding sequence and the separators. Text
 * from print and toString nests each element two spaces deeper than the list's own indent.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GGSkillInfoList extends Vector {

    public GGSkillInfoList() {
        super();
    }

    /**
     * Shallow copy: the new list holds the same GGSkillInfo objects as that, in the same order, so
     * a change made to an element through one list shows in the other; an element of any other
     * type throws ClassCastException at the cast.
     */
    public GGSkillInfoList(GGSkillInfoList that) {
        super();
        for (Enumeration e = that.elements(); e.hasMoreElements();) {
            GGSkillInfo o = (GGSkillInfo)e.nextElement();
            this.addElement(o);
        }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException {
        int h = encoder.beginSequenceOf();
        for (Enumeration e = this.elements(); e.hasMoreElements();) {
            ((GGSkillInfo)e.nextElement()).encode(encoder);
        }
        encoder.endSequence(h);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException {
        int h = decoder.beginSequenceOf();
        // endSequence(h) is checked before each element, and elements are decoded until it returns
        // true; each one is appended after whatever the list already holds.
        while (!decoder.endSequence(h)) {
            GGSkillInfo o = new GGSkillInfo();
            o.decode(decoder);
            this.addElement(o);
        }
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    public void print(PrintStream out, int indent) {
        boolean first = true;
        out.println("{ -- SEQUENCE OF --");
        for (Enumeration e = this.elements(); e.hasMoreElements();) {
            if (!first) {
                out.println(',');
            } else {
                first = false;
            }
            for (int i = 0; i < indent + 2; ++i) {
                out.print(' ');
            }
            ((GGSkillInfo)e.nextElement()).print(out, indent + 2);
            if (!e.hasMoreElements()) {
                out.println();
                first = false;
            }
        }
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print('}');
    }

    public String toString() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
