package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Elements must be ServantInfo. Anything else fails with ClassCastException in encode, print or
 * the copy constructor.
 */
public class ServantInfoList extends Vector
{

    public ServantInfoList() {
    }

    /**
     * add all elements of the original list to this list.
     *
     * @param original ServantInfoList to copy elements from
     */
    public ServantInfoList(ServantInfoList original) {
        // Shallow copy: both lists hold the same ServantInfo objects, so changing an element shows
        // through either list.
        for (Enumeration en = original.elements(); en.hasMoreElements(); ) {
            this.addElement((ServantInfo)en.nextElement());
        }
    }

    /**
     * encode this structure into an encoder.
     *
     * @param enc Encoder to encode this structure into.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int declen = enc.beginSequenceOf();
        for (Enumeration en = this.elements(); en.hasMoreElements(); ) {
            ((ServantInfo)en.nextElement()).encode(enc);
        }
        enc.endSequence(declen);
    }

    /**
     * decode a ServantInfoList from a decoder.
     *
     * @param dec Decoder to decode this structure from.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        // Appends to whatever the list already holds, without clearing it first. An empty SEQUENCE
        // OF adds nothing.
        int declen = dec.beginSequenceOf();
        while( !dec.endSequence(declen)) {
            // A fresh instance per element keeps decoded elements from sharing state.
            ServantInfo tmp = new ServantInfo();
            tmp.decode(dec);
            this.addElement(tmp);
        }
    }

    /**
     * print this structure using a PrintStream.
     */
    public void print(PrintStream out, int indentLevel) {
        // Elements are separated by ",\n" and the last is followed by a bare newline. An empty
        // list prints only the header line and the closing brace.
        out.println("{ -- SEQUENCE OF --");
        boolean first = true;
        for (Enumeration en = this.elements(); en.hasMoreElements(); ) {
            if (!first) {
                out.println(',');
            }
            for (int i=0; i<indentLevel+2; i++) {
                out.print(' ');
            }
            ((ServantInfo)en.nextElement()).print(out, indentLevel+2);
            if (!en.hasMoreElements()) {
                out.println();
            }
            first = false;
        }
        for (int i=0; i<indentLevel; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    /**
     * print this structure using a PrintStream.
     */
    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * print this structure as a String.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buf);
        this.print(ps);
        ps.close();
        return buf.toString();
    }

}
