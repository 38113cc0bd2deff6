package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class represents collection of {@link IlvbRoomInfoOnShow}.
 */
public class IlvbRoomInfoOnShowList extends Vector {

    /**
     * Creates an instance of empty collection.
     */
    public IlvbRoomInfoOnShowList() {
    }

    /**
     * Creates an instance from another object of the same type.
     *
     * @param that the object to copy. Must not be null.
     */
    public IlvbRoomInfoOnShowList(IlvbRoomInfoOnShowList that) {
        // The copy is shallow: both lists hold the same IlvbRoomInfoOnShow objects, so a change
        // made to an element through one list shows in the other.
        for(Enumeration xElements$ = that.elements(); xElements$.hasMoreElements(); ) {
            this.addElement(((IlvbRoomInfoOnShow)xElements$.nextElement()));
        }
    }

    /**
     * Serializes this type using the specified encoder.
     *
     * @param xEncoder the encoder to use. Must not be null.
     * @throws AsnCodecException if encoding fails for some reason.
     */
    public void encode(AsnEncoder xEncoder) throws AsnCodecException {
        // The value from beginSequenceOf must be passed unchanged to the matching endSequence call
        // below.
        int xTotal$ = xEncoder.beginSequenceOf();
        for(Enumeration xElements$ = this.elements(); xElements$.hasMoreElements(); ) {
            ((IlvbRoomInfoOnShow)xElements$.nextElement()).encode(xEncoder);

        }
        xEncoder.endSequence(xTotal$);

    }

    /**
     * Parses this type using the specified decoder.
     *
     * @param xDecoder the decoder to use. Must not be null.
     * @throws AsnCodecException if decoding fails for some reason.
     */
    public void decode(AsnDecoder xDecoder) throws AsnCodecException {
        // Elements are appended, so decoding into a list that already has entries keeps them. If
        // endSequence is true at once, the sequence is empty and nothing is added.
        int xEndPos$ = xDecoder.beginSequenceOf();
        while(!xDecoder.endSequence(xEndPos$)) {
            IlvbRoomInfoOnShow x$;
            x$=new IlvbRoomInfoOnShow();
            x$.decode(xDecoder);
            this.addElement(x$);

        }

    }

    public void print(PrintStream out, int indentLevel) {
        boolean xIsFirst$;
        xIsFirst$=true;
        out.println("{ -- SEQUENCE OF --");
        for(Enumeration xElements$ = this.elements(); xElements$.hasMoreElements(); ) {
            if(!xIsFirst$) out.println (',');
            for(int i$$=0; i$$<indentLevel + 2; i$$++) out.print(' ');
            ((IlvbRoomInfoOnShow)xElements$.nextElement()).print(out,indentLevel + 2);
            // Only the last element gets a newline. Earlier ones are closed by the "," line at the
            // top of the next pass. For two elements at indent 0 this prints the header, "  a,", "
            // b" and then "}".
            if(!xElements$.hasMoreElements()) {
                out.println();
            }
            xIsFirst$=false;

        }
        for(int i$=0; i$<indentLevel; i$++) out.print(' ');
        out.print('}');

    }
    public void print(PrintStream out) {
        this.print(out, 0);

    }
    public String toString() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return(baos.toString());

    }

}
