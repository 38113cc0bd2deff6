/*
 * Holds an ordered list of GoGirlUserInfo values and moves it to and from an ASN SEQUENCE OF
 * through the given encoder or decoder. Each element does its own encode, decode and print, and
 * this class only opens and closes the surrounding sequence. print builds a brace-delimited text
 * dump, and toString captures that dump as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlUserInfoList extends Vector {

    public GoGirlUserInfoList() {
        super();
    }

    /**
     * Copies element references only, so both lists share the same GoGirlUserInfo objects; any
     * element in the source that is not a GoGirlUserInfo fails the cast with ClassCastException.
     */
    public GoGirlUserInfoList(GoGirlUserInfoList value) {
        super();
        Enumeration ev = value.elements();
        while (ev.hasMoreElements()) {
            this.addElement((GoGirlUserInfo)ev.nextElement());
        }
    }

    public void encode(AsnEncoder v) throws AsnCodecException {
        int seqIdx = v.beginSequenceOf();
        Enumeration ev = elements();
        while (ev.hasMoreElements()) {
            ((GoGirlUserInfo)ev.nextElement()).encode(v);
        }
        v.endSequence(seqIdx);
    }

    /**
     * Decoded items are appended after whatever the list already holds, one new GoGirlUserInfo per
     * pass, until endSequence reports the SEQUENCE OF has been read to its end.
     */
    public void decode(AsnDecoder v) throws AsnCodecException {
        int seqIdx = v.beginSequenceOf();
        while (!v.endSequence(seqIdx)) {
            GoGirlUserInfo nv_gogirluserinfo = new GoGirlUserInfo();
            nv_gogirluserinfo.decode(v);
            addElement(nv_gogirluserinfo);
        }
    }

    public void print(PrintStream out, int indent) {
        int i;
        boolean first = true;
        out.println("{ -- SEQUENCE OF --");
        Enumeration ev = elements();
        while (ev.hasMoreElements()) {
            // Commas go only between elements; two elements at indent 0 print the header, each
            // item after two spaces, a comma and newline between them, a newline after the last,
            // then "}".
            if (first) first = false;
            else out.println(',');
            for(int j=0; j<indent+2; ++j) out.print(' ');
            ((GoGirlUserInfo)ev.nextElement()).print(out, indent+2);
            if (!ev.hasMoreElements()) out.println();
        }
        for(i=0; i<indent; ++i) out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        this.print(out);
        // Closing flushes the PrintStream so baos holds all output; baos.toString then decodes the
        // bytes with the platform default charset.
        out.close();
        return baos.toString();
    }
}
