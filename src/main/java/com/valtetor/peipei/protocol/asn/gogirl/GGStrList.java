/*
 * Holds an ordered list of byte arrays, writes it as an ASN SEQUENCE OF octet strings and reads it
 * back the same way. print renders each array through ByteArrayFormatter, one per line, inside
 * braces, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GGStrList extends Vector {

    public GGStrList() {
        super();
    }

    /**
     * Only the list is copied: the new list refers to the same byte arrays as that, so writing
     * into an array changes what both lists hold.
     */
    public GGStrList(GGStrList that) {
        super();
        for (Enumeration e = that.elements(); e.hasMoreElements();) {
            byte[] o = (byte[])e.nextElement();
            this.addElement(o);
        }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException {
        int h = encoder.beginSequenceOf();
        for (Enumeration e = this.elements(); e.hasMoreElements();) {
            encoder.encodeOctetString((byte[])e.nextElement());
        }
        encoder.endSequence(h);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException {
        int h = decoder.beginSequenceOf();
        while (!decoder.endSequence(h)) {
            Object o = decoder.decodeOctetString();
            this.addElement(o);
        }
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * For two elements A and B at indent 0, the output is the header line, then "  A," and "  B"
     * on lines of their own, then "}" with no trailing newline; an empty list prints only the
     * header line and the brace.
     */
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
            out.print(ByteArrayFormatter.format((byte[])e.nextElement()));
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
