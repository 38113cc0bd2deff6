/*
 * Holds a request made of one list of user ids and carries it as an ASN sequence whose only
 * element is that list. The list does its own encoding, decoding and printing, and this class
 * wraps those calls in the sequence framing and the indented text form that toString returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetUserInfoBatch
{
    public GoGirlIntList uids;

    /**
     * Starts uids as a new list, so decode has an object to fill and print never meets a null
     * field.
     */
    public ReqGetUserInfoBatch()
    {
        uids = new GoGirlIntList();
    }

    public ReqGetUserInfoBatch(ReqGetUserInfoBatch p)
    {
        uids = new GoGirlIntList(p.uids);
    }

    public void encode(AsnEncoder asnencoder)
            throws AsnCodecException
    {
        // The value from beginSequence goes back to endSequence, which closes the sequence around
        // the list; decode must mirror this call order.
        int i = asnencoder.beginSequence();
        uids.encode(asnencoder);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
            throws AsnCodecException
    {
        int i = asndecoder.beginSequence();
        uids.decode(asndecoder);
        asndecoder.endSequence(i);
    }

    public void print(PrintStream p)
    {
        print(p, 0);
    }

    /**
     * The list prints at indent i + 2 so its own lines sit under this field; with i = 0 the field
     * line gets two spaces and the closing brace none.
     */
    public void print(PrintStream p, int i)
    {
        p.println("{ -- SEQUENCE --");
        for(int j = 0; j < i + 2; j++)
            p.print(' ');

        p.print("uids = ");
        uids.print(p, i + 2);
        p.println();
        for(int k = 0; k < i; k++)
            p.print(' ');

        p.print('}');
    }

    public String toString()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }
}
