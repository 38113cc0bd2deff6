/*
 * Holds an ordered list of BroadcastInfo records in a raw Vector and codes it as an ASN.1 SEQUENCE
 * OF, each element using BroadcastInfo's own encode and decode.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class BroadcastInfoList extends Vector
{
    public BroadcastInfoList(){
    	
    }
    
    public BroadcastInfoList(BroadcastInfoList src){
		Enumeration e;
    	
    	// shares the element objects of the source list
    	for (e = src.elements(); e.hasMoreElements();)
    	{
    		// The cast throws ClassCastException if src holds anything other than BroadcastInfo.
    		addElement((BroadcastInfo)e.nextElement());
    	}
    }
    public void encode(AsnEncoder enc)
        throws AsnCodecException
    {
        int mark;
        mark = enc.beginSequenceOf();
        for (Enumeration e = elements(); e.hasMoreElements(); )
        {
            ((BroadcastInfo)e.nextElement()).encode(enc);
        }
        enc.endSequence(mark);
    }

    /**
     * Decoded elements are appended to whatever the list already holds; nothing is cleared first.
     */
    public void decode(AsnDecoder dec)
        throws AsnCodecException
    {
        int end;
        end = dec.beginSequenceOf();
        // The loop stops when endSequence reports that the SEQUENCE OF is used up, so an empty one
        // adds nothing.
        while (!dec.endSequence(end))
        {
            BroadcastInfo tmp = new BroadcastInfo();
            tmp.decode(dec);
            addElement(tmp);
        }
    }

    public void print(PrintStream os)
    {
        print(os, 0);
    }

    /**
     * A comma goes before every element but the first and a newline after the last. For two
     * elements at indent 0, that gives "{...}," then "{...}" on the next line, then "}".
     */
    public void print(PrintStream os, int indent)
    {
        int i;
        boolean first = true;

        os.println("{ -- SEQUENCE OF --");
        for (Enumeration e = elements(); e.hasMoreElements(); )
        {
            if (first == false)
                os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            ((BroadcastInfo)e.nextElement()).print(os, indent + 2);
            if (e.hasMoreElements() == false)
                os.println();
            first = false;
        }
        for (i = 0; i < indent; ++i)
        {
            os.print(' ');
        }
        os.print('}');
    }

    @Override
    public String toString()
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        print(ps);
        ps.close();
        return os.toString();
    }

}
