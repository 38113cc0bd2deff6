/*
 * Keeps AwardInfo records in a raw Vector and moves them through an ASN.1 SEQUENCE OF. encode
 * writes each element in list order between beginSequenceOf and endSequence. decode appends a new
 * AwardInfo for each element until endSequence signals the end. print renders the elements as a
 * comma-separated indented block, which toString captures. Each element is cast to AwardInfo, so
 * any other object stored in the Vector throws ClassCastException in these methods.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class AwardInfoList
    extends Vector
{

    public AwardInfoList() {
        super();
    }

    /**
     * Shallow copy: the new list holds the same AwardInfo objects, not copies of them.
     */
    public AwardInfoList(AwardInfoList that) {
        Enumeration i = that.elements();
        while (i.hasMoreElements())
            this.addElement((AwardInfo)i.nextElement());
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException {
            int token = encoder.beginSequenceOf();
            // The loop body is empty and encoding happens in the update clause, one element per
            // pass. An empty list yields an empty SEQUENCE OF.
            for (Enumeration i = this.elements();
                 i.hasMoreElements();
                 ((AwardInfo)i.nextElement()).encode(encoder));
            encoder.endSequence(token);
    } public void decode(AsnDecoder decoder)
        throws AsnCodecException {
            int token = decoder.beginSequenceOf();
            // endSequence serves as the loop test: while it returns false, another element is
            // decoded and appended. Elements go after any already in the list, so decode into an
            // empty list to hold only the decoded ones.
            while (!(decoder.endSequence(token)))
                {
                AwardInfo temp = new AwardInfo();
                temp.decode(decoder);
                this.addElement(temp);
            }
    }

    public void print(PrintStream ps, int indentLevel)
    {
        int counter;
        {
            ps.println("{ -- SEQUENCE OF --");
            boolean first = true;
            // A comma and newline come before every element but the first. Two elements at indent
            // 0 print the header, two spaces, the first record, ",", two spaces, the second
            // record, a newline, then "}".
            for (Enumeration i = this.elements();
                 i.hasMoreElements();
                 ) {
                if (first)
                    {
                    first = false;
                } else {
                    ps.println(',');
                }
                for (counter = 0; counter < indentLevel + 2; counter++)
                     ps.print(' ');
                ((AwardInfo)i.nextElement()).print(ps,
                                                   indentLevel + 2);
                // The line break follows only the last element
                if (!i.hasMoreElements())
                    ps.println();
            }
        }
        for (counter = 0; counter < indentLevel; counter++)
             ps.print(' ');
        ps.print('}');
    } public void print(PrintStream ps) { print(ps, 0); }

    @Override
    public String toString() {
        ByteArrayOutputStream baos =
            new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }

}
