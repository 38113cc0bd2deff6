/*
 * Keeps an ordered list of SkillGiftInfo values and moves it to and from an AsnEncoder or
 * AsnDecoder as a sequence-of, one element after another in list order. encode and decode wrap the
 * calls for each element in the coder's begin and end markers. print walks the list in the same
 * order to build an indented text form, and toString returns that text as a String. Elements are
 * stored as plain Objects and cast to SkillGiftInfo each time they are read.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class SkillGiftInfoList extends Vector {
	public SkillGiftInfoList() {
    }

    /**
     * Shallow copy: the new list refers to the same SkillGiftInfo objects as in, in the same
     * order, so a field changed on an element is seen through both lists.
     */
    public SkillGiftInfoList(SkillGiftInfoList in) {
        for (Enumeration enu = in.elements(); enu.hasMoreElements();) {
        	SkillGiftInfo o = (SkillGiftInfo)enu.nextElement();
            addElement(o);
        }
    }

    public void encode(AsnEncoder coder) throws AsnCodecException {
        final int start = coder.beginSequenceOf();
        SkillGiftInfo o;
        for (Enumeration en = elements(); en.hasMoreElements();) {
            o = (SkillGiftInfo)en.nextElement();
            o.encode(coder);
        }
        coder.endSequence(start);
    } // encode()

    /**
     * Appends after any elements already present instead of clearing first, and an empty encoded
     * sequence adds nothing.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int end = decoder.beginSequenceOf();
        while (!decoder.endSequence(end)) {
            SkillGiftInfo o = new SkillGiftInfo();
            o.decode(decoder);
            addElement(o);
        }
    } // decode()

    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE OF --");
        boolean commaNeeded = false;
        Object next;
        for (Enumeration enu = elements(); enu.hasMoreElements();) {
            if (commaNeeded) {
                out.println(',');
            }
            for (int i = 0; i < indent + 2; i++) {
                out.print(' ');
            }
            next = enu.nextElement();
            ((SkillGiftInfo)next).print(out, indent + 2);
            if (enu.hasMoreElements()) {
                commaNeeded = true;
            } else {
                out.println();
                commaNeeded = false;
            }
        }
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    } // Print

    public void print(PrintStream out) {
        print(out, 0);
    } // Print

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
