/*
 * Holds one record of eight fields and maps it to and from an ASN.1 SEQUENCE through the
 * AsnEncoder and AsnDecoder codec. Five of the fields are byte strings, id, voicefile and revstr0
 * to revstr2, and three are integers. encode and decode walk the fields in one fixed order, and
 * SmileConfInfoList calls them once per element. print renders the record as indented text, and
 * toString captures it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class SmileConfInfo
{
    public byte[] id;
    public byte[] voicefile;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;

    /**
     * Leaves all fields null; revint0 to revint2 must be set before print, which calls toString on
     * each of them.
     */
    public SmileConfInfo() {
    }


    /**
     * Each of the five byte arrays in obj must be non-null because its length is read. The copy
     * gets its own arrays, while the three BigInteger values are shared, which is enough since
     * BigInteger is immutable.
     */
    public SmileConfInfo(SmileConfInfo obj) {
        id = new byte[obj.id.length];
        System.arraycopy(obj.id, 0, id, 0, obj.id.length);
        voicefile = new byte[obj.voicefile.length];
        System.arraycopy(obj.voicefile, 0, voicefile, 0, obj.voicefile.length);
        revint0 = obj.revint0;
        revint1 = obj.revint1;
        revint2 = obj.revint2;
        revstr0 = new byte[obj.revstr0.length];
        System.arraycopy(obj.revstr0, 0, revstr0, 0, obj.revstr0.length);
        revstr1 = new byte[obj.revstr1.length];
        System.arraycopy(obj.revstr1, 0, revstr1, 0, obj.revstr1.length);
        revstr2 = new byte[obj.revstr2.length];
        System.arraycopy(obj.revstr2, 0, revstr2, 0, obj.revstr2.length);
    }


    public void encode(AsnEncoder asnencoder) throws AsnCodecException
    {
        // The marker is handed back to endSequence to close this sequence.
        int i = asnencoder.beginSequence();

        // This order is the wire layout, and decode reads the same order by position, so a change
        // in one method must be mirrored in the other.
        asnencoder.encodeOctetString(id);
        asnencoder.encodeOctetString(voicefile);
        asnencoder.encodeInteger(revint0);
        asnencoder.encodeInteger(revint1);
        asnencoder.encodeInteger(revint2);
        asnencoder.encodeOctetString(revstr0);
        asnencoder.encodeOctetString(revstr1);
        asnencoder.encodeOctetString(revstr2);

        asnencoder.endSequence(i);
    }


    public void decode(AsnDecoder asndecoder) throws AsnCodecException
    {
        // Each field is assigned as soon as it is read, so if decoding fails midway the earlier
        // fields already hold new values.
        int i = asndecoder.beginSequence();

        id = asndecoder.decodeOctetString();
        voicefile = asndecoder.decodeOctetString();
        revint0 = asndecoder.decodeInteger();
        revint1 = asndecoder.decodeInteger();
        revint2 = asndecoder.decodeInteger();
        revstr0 = asndecoder.decodeOctetString();
        revstr1 = asndecoder.decodeOctetString();
        revstr2 = asndecoder.decodeOctetString();

        asndecoder.endSequence(i);
    }


    /**
     * Field lines sit at i + 2 spaces with a trailing comma, except revstr2, which ends with a
     * plain newline. The closing brace sits at i without a newline. When SmileConfInfoList prints
     * at top level it passes 2, so these fields appear at four spaces.
     */
    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        for(int j = 0; j < i + 2; j++)
            printstream.print(' ');

        printstream.print("id = ");
        printstream.print(ByteArrayFormatter.format(id));
        printstream.println(',');
        for(int k = 0; k < i + 2; k++)
            printstream.print(' ');

        printstream.print("voicefile = ");
        printstream.print(ByteArrayFormatter.format(voicefile));
        printstream.println(',');
        for(int l = 0; l < i + 2; l++)
            printstream.print(' ');

        printstream.print("revint0 = ");
        printstream.print(revint0.toString());
        printstream.println(',');
        for(int i1 = 0; i1 < i + 2; i1++)
            printstream.print(' ');

        printstream.print("revint1 = ");
        printstream.print(revint1.toString());
        printstream.println(',');
        for(int j1 = 0; j1 < i + 2; j1++)
            printstream.print(' ');

        printstream.print("revint2 = ");
        printstream.print(revint2.toString());
        printstream.println(',');
        for(int k1 = 0; k1 < i + 2; k1++)
            printstream.print(' ');

        printstream.print("revstr0 = ");
        printstream.print(ByteArrayFormatter.format(revstr0));
        printstream.println(',');
        for(int l1 = 0; l1 < i + 2; l1++)
            printstream.print(' ');

        printstream.print("revstr1 = ");
        printstream.print(ByteArrayFormatter.format(revstr1));
        printstream.println(',');
        for(int i2 = 0; i2 < i + 2; i2++)
            printstream.print(' ');

        printstream.print("revstr2 = ");
        printstream.print(ByteArrayFormatter.format(revstr2));
        printstream.println();
        for(int j2 = 0; j2 < i; j2++)
            printstream.print(' ');

        printstream.print('}');

    }

    public void print(PrintStream printstream)
    {
        print(printstream, 0);
    }

    /**
     * Renders at indent 0 into memory. Closing the PrintStream flushes it before the buffer is
     * converted using the platform default charset.
     */
    public String toString()
    {
        String s;
        PrintStream printstream;
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        s = bytearrayoutputstream.toString();
        return s;
    }


}
