/*
 * Keeps an ordered list of GGTaskInfo records and moves it to and from an ASN SEQUENCE OF, with
 * each record encoding, decoding and printing itself as a nested sequence inside the list's.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GGTaskInfoList extends Vector {

    public GGTaskInfoList() {
        super();
    }

    /**
     * The copy gets the same GGTaskInfo objects, not copies of them; GGTaskInfo's own copy
     * constructor is not called here, so an edit to a record's fields is seen through both lists.
     */
    public GGTaskInfoList(GGTaskInfoList that) {
        super();
        for (Enumeration e = that.elements(); e.hasMoreElements();) {
            GGTaskInfo o = (GGTaskInfo)e.nextElement();
            this.addElement(o);
        }
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException {
        int h = encoder.beginSequenceOf();
        for (Enumeration e = this.elements(); e.hasMoreElements();) {
            ((GGTaskInfo)e.nextElement()).encode(encoder);
        }
        encoder.endSequence(h);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException {
        int h = decoder.beginSequenceOf();
        // Reads records until endSequence(h) reports the end of the list; an empty encoded list
        // adds nothing, and a record that fails to decode throws before it is added.
        while (!decoder.endSequence(h)) {
            GGTaskInfo o = new GGTaskInfo();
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
            ((GGTaskInfo)e.nextElement()).print(out, indent + 2);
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
