/*
 * Keeps GiftInfo records in a Vector and encodes them as an ASN.1 SEQUENCE OF, one element at a
 * time through each record's own encode, in list order. decode appends records read back the same
 * way. print nests each record's block two spaces deeper, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A SEQUENCE OF GiftInfo stored in a Vector of GiftInfo.
 */
public class GiftInfoList extends Vector<GiftInfo> {

    public GiftInfoList () {
    }

    /**
     * Shallow copy: both lists hold the same GiftInfo objects, so editing an element through one
     * list shows through the other. Independent records need the GiftInfo copy constructor applied
     * to each element.
     */
    public GiftInfoList(GiftInfoList that) {
        for(Enumeration e = that.elements(); e.hasMoreElements();)
            this.addElement((GiftInfo) e.nextElement());
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        // Elements are written in Vector order between beginSequenceOf and endSequence; an empty
        // list writes nothing between the two calls.
        int saved = enc.beginSequenceOf();
        for(Enumeration e = this.elements(); e.hasMoreElements();)
            ((GiftInfo) e.nextElement()).encode(enc);
        enc.endSequence(saved);
    }

    /**
     * Appends decoded items to whatever the list already holds. Items are read until
     * endSequence reports the end, so an empty SEQUENCE OF adds nothing.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int mark = dec.beginSequenceOf();
        while(! dec.endSequence(mark)) {
            // Each item gets a fresh GiftInfo, so no two elements share fields. If an item fails
            // to decode, the items already added stay in the list.
            GiftInfo v = new GiftInfo();
            v.decode(dec);
            this.addElement(v);
        }
    }

    public void print(PrintStream out, int indent) {
        // b is true only before the first element, so the comma separator is printed between
        // elements and never before the first. Two elements at indent 0 give: the header, two
        // spaces and the first block, a comma and line break, two spaces and the second block, a
        // line break, then the brace at column 0. An empty list prints only the header line and
        // the brace.
        boolean b = true;
        out.println("{ -- SEQUENCE OF --");

        for(Enumeration e = this.elements(); e.hasMoreElements();) {
            if(! b)
                out.println(',');
            b = false;

            for(int i = 0; i < indent + 2; ++i)
                out.print(' ');

            ((GiftInfo) e.nextElement()).print(out, indent + 2);

            if(! e.hasMoreElements()) {
                out.println();
                b = false;
            }
        }

        for(int i = 0; i < indent; ++i)
            out.print(' ');

        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bo);
        print(out);
        out.close();
        return bo.toString();
    }

}
