/*
 * Keeps GoGirlAccountRelationInfo records in a raw Vector. It encodes them as an ASN.1 SEQUENCE OF
 * in list order, decodes by appending to the list, and prints them as nested blocks that toString
 * captures.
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
 * Because this extends the raw Vector, the compiler does not restrict element types. encode, print
 * and the copy constructor cast every element, so any other object stored here throws
 * ClassCastException there.
 */
public class GoGirlAccountRelationInfoList extends Vector {

    public GoGirlAccountRelationInfoList () {
    }

    /**
     * Shallow copy: the new list holds the same record objects as that.
     */
    public GoGirlAccountRelationInfoList(GoGirlAccountRelationInfoList that) {
        for(Enumeration e = that.elements(); e.hasMoreElements();)
            this.addElement((GoGirlAccountRelationInfo) e.nextElement());
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        int saved = enc.beginSequenceOf();
        for(Enumeration e = this.elements(); e.hasMoreElements();)
            ((GoGirlAccountRelationInfo) e.nextElement()).encode(enc);
        enc.endSequence(saved);
    }

    /**
     * Adds decoded items after any existing elements, stopping when endSequence reports the
     * end. An empty SEQUENCE OF adds nothing.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int mark = dec.beginSequenceOf();
        while(! dec.endSequence(mark)) {
            // Each item gets a new record. Items decoded before an exception stay in the list.
            GoGirlAccountRelationInfo v = new GoGirlAccountRelationInfo();
            v.decode(dec);
            this.addElement(v);
        }
    }

    public void print(PrintStream out, int indent) {
        // b suppresses the separator before the first element, so commas appear only between
        // nested blocks. The last block gets a line break, then the brace at indent.
        boolean b = true;
        out.println("{ -- SEQUENCE OF --");

        for(Enumeration e = this.elements(); e.hasMoreElements();) {
            if(! b)
                out.println(',');
            b = false;

            for(int i = 0; i < indent + 2; ++i)
                out.print(' ');

            ((GoGirlAccountRelationInfo) e.nextElement()).print(out, indent + 2);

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
