package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A SEQUENCE OF GoGirlUserMedal held in a raw Vector. Any element of another type fails with
 * ClassCastException when it is copied, encoded or printed.
 */
public class GoGirlUserMedalList extends Vector {

    public GoGirlUserMedalList() {
        super();
    }

    /**
     * This is a shallow copy: both lists share the same GoGirlUserMedal objects, although each
     * medal's own copy constructor would copy its byte arrays.
     */
    public GoGirlUserMedalList(GoGirlUserMedalList value) {
        super();
        Enumeration ev = value.elements();
        while (ev.hasMoreElements()) {
            this.addElement((GoGirlUserMedal)ev.nextElement());
        }
    }

    public void encode(AsnEncoder v) throws AsnCodecException {
        int seqIdx = v.beginSequenceOf();
        Enumeration ev = elements();
        while (ev.hasMoreElements()) {
            ((GoGirlUserMedal)ev.nextElement()).encode(v);
        }
        v.endSequence(seqIdx);
    }

    /**
     * Each decoded medal is added after the existing contents. Clear the list first if it is being
     * reused.
     */
    public void decode(AsnDecoder v) throws AsnCodecException {
        int seqIdx = v.beginSequenceOf();
        while (!v.endSequence(seqIdx)) {
            GoGirlUserMedal nv_gogirlusermedal = new GoGirlUserMedal();
            nv_gogirlusermedal.decode(v);
            addElement(nv_gogirlusermedal);
        }
    }

    public void print(PrintStream out, int indent) {
        int i;
        boolean first = true;
        out.println("{ -- SEQUENCE OF --");
        Enumeration ev = elements();
        while (ev.hasMoreElements()) {
            if (first) first = false;
            else out.println(',');
            for(int j=0; j<indent+2; ++j) out.print(' ');
            ((GoGirlUserMedal)ev.nextElement()).print(out, indent+2);
            // The final newline is printed after the last medal only, and commas separate the
            // earlier ones.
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
        out.close();
        return baos.toString();
    }
}
