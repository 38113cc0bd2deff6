/*
 * Holds GroupMemberInfoV2 records in a raw Vector and reads and writes them as an ASN.1 SEQUENCE
 * OF, with each element handled by GroupMemberInfoV2's own encode, decode and print. Because the
 * Vector is untyped, every read casts to GroupMemberInfoV2. An object of another type added
 * through inherited Vector methods makes encode, print or the copy constructor throw
 * ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GroupMemberInfoListV2 extends Vector
{

    public GroupMemberInfoListV2()
    {
    }

    /**
     * The copy shares the source's element objects rather than duplicating them, so a change to an
     * element shows through both lists.
     */
    public GroupMemberInfoListV2(GroupMemberInfoListV2 groupmemberinfolistv2)
    {
        for(Enumeration enumeration = groupmemberinfolistv2.elements(); enumeration.hasMoreElements(); addElement((GroupMemberInfoV2)enumeration.nextElement()));
    }

    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        int i = asnencoder.beginSequenceOf();
        GroupMemberInfoV2 groupmemberinfov2;
        // Elements are encoded in index order inside the one SEQUENCE OF opened above.
        for(Enumeration enumeration = elements(); enumeration.hasMoreElements(); groupmemberinfov2.encode(asnencoder))
            groupmemberinfov2 = (GroupMemberInfoV2)enumeration.nextElement();

        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        int i;
        // The end check runs before each element, so an empty SEQUENCE OF adds nothing, and new
        // elements are appended after any the list already holds.
        for(i = asndecoder.beginSequenceOf(); !asndecoder.endSequence(i);)
        {
            GroupMemberInfoV2 groupmemberinfov2 = new GroupMemberInfoV2();
            groupmemberinfov2.decode(asndecoder);
            addElement(groupmemberinfov2);
        }

    }

    /**
     * Lays out the header, then each element after i + 2 spaces printed at indent i + 2, commas
     * between elements, and the closing brace after i spaces with no trailing newline.
     */
    public void print(PrintStream printstream, int i)
    {
        int j = 0;
        boolean flag = true;
        printstream.println("{ -- SEQUENCE OF --");
        for(Enumeration enumeration = elements(); enumeration.hasMoreElements();)
        {
            // flag turns false after the first element, so the comma lands right after the
            // previous element's closing brace.
            if(!flag)
                printstream.println(',');
            j = 0;
            do
            {
                if(j >= i + 2)
                    break;
                printstream.print(' ');
                j++;
            } while(true);
            GroupMemberInfoV2 groupmemberinfov2 = (GroupMemberInfoV2)enumeration.nextElement();
            groupmemberinfov2.print(printstream, i + 2);
            if(!enumeration.hasMoreElements())
            {
                printstream.println();
                flag = false;
            } else
            {
                flag = false;
            }
        }

        j = 0;
        do
        {
            if(j >= i)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print('}');
    }

    public void print(PrintStream printstream)
    {
        print(printstream, 0);
    }

    @Override
    public String toString()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }
}
