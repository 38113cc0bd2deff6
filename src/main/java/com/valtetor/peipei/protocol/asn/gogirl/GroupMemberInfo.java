/*
 * Holds one record of 31 values, 16 BigInteger integers and 15 byte arrays, and converts it to and
 * from an ASN.1 SEQUENCE through AsnEncoder and AsnDecoder. Both directions handle the fields in
 * one fixed order. The copy constructor builds a second record with fresh array storage, and
 * encode and decode mirror each other field by field. print renders an indented text form, and
 * toString captures that text into a String. decode fills the fields of an existing object, so the
 * usual path is to construct an empty record, decode into it, then read the public fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Fields are public and have no initializers, so a new instance holds nulls until decode or direct
 * assignment fills them.
 */
public class GroupMemberInfo
{

    /**
     * Leaves every field null; assign them all or call decode before using print, toString or the
     * copy constructor.
     */
    public GroupMemberInfo()
    {
    }

    /**
     * BigInteger references are shared as they stand, which is sound because BigInteger is
     * immutable. Each byte field gets a newly allocated array, so later writes into one record's
     * arrays do not show in the other. The source and every one of its array fields must be
     * non-null, because each array's length is read first.
     */
    public GroupMemberInfo(GroupMemberInfo groupmemberinfo)
    {
        id = groupmemberinfo.id;
        uid = groupmemberinfo.uid;
        jointime = groupmemberinfo.jointime;
        // Allocate to the source length, then copy the whole range; an empty source array yields
        // an empty but distinct array.
        alias = new byte[groupmemberinfo.alias.length];
        System.arraycopy(groupmemberinfo.alias, 0, alias, 0, groupmemberinfo.alias.length);
        title = new byte[groupmemberinfo.title.length];
        System.arraycopy(groupmemberinfo.title, 0, title, 0, groupmemberinfo.title.length);
        level = groupmemberinfo.level;
        num = groupmemberinfo.num;
        nick = new byte[groupmemberinfo.nick.length];
        System.arraycopy(groupmemberinfo.nick, 0, nick, 0, groupmemberinfo.nick.length);
        gradeinfo = new byte[groupmemberinfo.gradeinfo.length];
        System.arraycopy(groupmemberinfo.gradeinfo, 0, gradeinfo, 0, groupmemberinfo.gradeinfo.length);
        headpickey = new byte[groupmemberinfo.headpickey.length];
        System.arraycopy(groupmemberinfo.headpickey, 0, headpickey, 0, groupmemberinfo.headpickey.length);
        sex = groupmemberinfo.sex;
        revint0 = groupmemberinfo.revint0;
        revint1 = groupmemberinfo.revint1;
        revint2 = groupmemberinfo.revint2;
        revint3 = groupmemberinfo.revint3;
        revint4 = groupmemberinfo.revint4;
        revint5 = groupmemberinfo.revint5;
        revint6 = groupmemberinfo.revint6;
        revint7 = groupmemberinfo.revint7;
        revint8 = groupmemberinfo.revint8;
        revint9 = groupmemberinfo.revint9;
        revstr0 = new byte[groupmemberinfo.revstr0.length];
        System.arraycopy(groupmemberinfo.revstr0, 0, revstr0, 0, groupmemberinfo.revstr0.length);
        revstr1 = new byte[groupmemberinfo.revstr1.length];
        System.arraycopy(groupmemberinfo.revstr1, 0, revstr1, 0, groupmemberinfo.revstr1.length);
        revstr2 = new byte[groupmemberinfo.revstr2.length];
        System.arraycopy(groupmemberinfo.revstr2, 0, revstr2, 0, groupmemberinfo.revstr2.length);
        revstr3 = new byte[groupmemberinfo.revstr3.length];
        System.arraycopy(groupmemberinfo.revstr3, 0, revstr3, 0, groupmemberinfo.revstr3.length);
        revstr4 = new byte[groupmemberinfo.revstr4.length];
        System.arraycopy(groupmemberinfo.revstr4, 0, revstr4, 0, groupmemberinfo.revstr4.length);
        revstr5 = new byte[groupmemberinfo.revstr5.length];
        System.arraycopy(groupmemberinfo.revstr5, 0, revstr5, 0, groupmemberinfo.revstr5.length);
        revstr6 = new byte[groupmemberinfo.revstr6.length];
        System.arraycopy(groupmemberinfo.revstr6, 0, revstr6, 0, groupmemberinfo.revstr6.length);
        revstr7 = new byte[groupmemberinfo.revstr7.length];
        System.arraycopy(groupmemberinfo.revstr7, 0, revstr7, 0, groupmemberinfo.revstr7.length);
        revstr8 = new byte[groupmemberinfo.revstr8.length];
        System.arraycopy(groupmemberinfo.revstr8, 0, revstr8, 0, groupmemberinfo.revstr8.length);
        revstr9 = new byte[groupmemberinfo.revstr9.length];
        System.arraycopy(groupmemberinfo.revstr9, 0, revstr9, 0, groupmemberinfo.revstr9.length);
    }

    /**
     * Writes the fields as one SEQUENCE: the 16 BigIntegers as INTEGERs and the 15 arrays as OCTET
     * STRINGs, interleaved exactly as decode reads them. Position alone tells the fields apart, so
     * moving, adding or removing a line here needs the same change in decode. Otherwise the reader
     * assigns values to the wrong fields or hits a type mismatch.
     */
    public void encode(AsnEncoder asnencoder)
        throws AsnCodecException
    {
        // The marker from beginSequence is kept for endSequence below. Nested encodes, such as a
        // list calling this once per element, each keep their own marker.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(id);
        asnencoder.encodeInteger(uid);
        asnencoder.encodeInteger(jointime);
        asnencoder.encodeOctetString(alias);
        asnencoder.encodeOctetString(title);
        asnencoder.encodeInteger(level);
        asnencoder.encodeInteger(num);
        asnencoder.encodeOctetString(nick);
        asnencoder.encodeOctetString(gradeinfo);
        asnencoder.encodeOctetString(headpickey);
        asnencoder.encodeInteger(sex);
        // The ten revint values follow sex in index order, and the ten revstr arrays come after
        // revint9; decode expects this same ordering.
        asnencoder.encodeInteger(revint0);
        asnencoder.encodeInteger(revint1);
        asnencoder.encodeInteger(revint2);
        asnencoder.encodeInteger(revint3);
        asnencoder.encodeInteger(revint4);
        asnencoder.encodeInteger(revint5);
        asnencoder.encodeInteger(revint6);
        asnencoder.encodeInteger(revint7);
        asnencoder.encodeInteger(revint8);
        asnencoder.encodeInteger(revint9);
        asnencoder.encodeOctetString(revstr0);
        asnencoder.encodeOctetString(revstr1);
        asnencoder.encodeOctetString(revstr2);
        asnencoder.encodeOctetString(revstr3);
        asnencoder.encodeOctetString(revstr4);
        asnencoder.encodeOctetString(revstr5);
        asnencoder.encodeOctetString(revstr6);
        asnencoder.encodeOctetString(revstr7);
        asnencoder.encodeOctetString(revstr8);
        asnencoder.encodeOctetString(revstr9);
        // Closing with the marker from the start of this method ends exactly this sequence, after
        // all 31 elements have been written.
        asnencoder.endSequence(i);
    }

    /**
     * Overwrites every field of this object from the next SEQUENCE in the decoder, reading
     * elements by position in the order encode writes them. Arrays returned by the decoder replace
     * the old references rather than being copied into them, so an array previously shared with
     * another object is left as it was. If a read throws AsnCodecException partway through, fields
     * already assigned keep their new values and the rest keep their old ones.
     */
    public void decode(AsnDecoder asndecoder)
        throws AsnCodecException
    {
        // The marker returned here is passed to endSequence to close this same sequence.
        int i = asndecoder.beginSequence();
        // Integer fields are BigInteger, so an INTEGER wider than a long still fits without
        // overflow.
        id = asndecoder.decodeInteger();
        uid = asndecoder.decodeInteger();
        jointime = asndecoder.decodeInteger();
        alias = asndecoder.decodeOctetString();
        title = asndecoder.decodeOctetString();
        level = asndecoder.decodeInteger();
        num = asndecoder.decodeInteger();
        nick = asndecoder.decodeOctetString();
        gradeinfo = asndecoder.decodeOctetString();
        headpickey = asndecoder.decodeOctetString();
        sex = asndecoder.decodeInteger();
        revint0 = asndecoder.decodeInteger();
        revint1 = asndecoder.decodeInteger();
        revint2 = asndecoder.decodeInteger();
        revint3 = asndecoder.decodeInteger();
        revint4 = asndecoder.decodeInteger();
        revint5 = asndecoder.decodeInteger();
        revint6 = asndecoder.decodeInteger();
        revint7 = asndecoder.decodeInteger();
        revint8 = asndecoder.decodeInteger();
        revint9 = asndecoder.decodeInteger();
        revstr0 = asndecoder.decodeOctetString();
        revstr1 = asndecoder.decodeOctetString();
        revstr2 = asndecoder.decodeOctetString();
        revstr3 = asndecoder.decodeOctetString();
        revstr4 = asndecoder.decodeOctetString();
        revstr5 = asndecoder.decodeOctetString();
        revstr6 = asndecoder.decodeOctetString();
        revstr7 = asndecoder.decodeOctetString();
        revstr8 = asndecoder.decodeOctetString();
        revstr9 = asndecoder.decodeOctetString();
        asndecoder.endSequence(i);
    }

    /**
     * Writes a multi-line text form. It prints the header line, then one line per field indented
     * by i + 2 spaces, with a comma after every field except revstr9. Last come i spaces and a
     * closing brace with no trailing newline. Integers print in decimal and arrays through
     * ByteArrayFormatter.format. Example with i = 0: the first line is "{ -- SEQUENCE --", then "
     * id = 7," and so on, and the output ends with "}" at column zero.
     */
    public void print(PrintStream printstream, int i)
    {
        int j = 0;
        // The header gets no leading spaces of its own; a caller that nests this output, such as
        // the list print, writes the indent for this line before calling.
        printstream.println("{ -- SEQUENCE --");
        j = 0;
        // Each of these loops writes exactly i + 2 spaces, since j counts up from 0 and the loop
        // breaks once j reaches i + 2. So i = 4 gives 6 spaces, and nothing is written when i + 2
        // is zero or less.
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("id = ");
        // BigInteger.toString gives the decimal form; a null integer field throws
        // NullPointerException at this call.
        printstream.print(id.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("uid = ");
        printstream.print(uid.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("jointime = ");
        printstream.print(jointime.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("alias = ");
        printstream.print(ByteArrayFormatter.format(alias));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("title = ");
        printstream.print(ByteArrayFormatter.format(title));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("level = ");
        printstream.print(level.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("num = ");
        printstream.print(num.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("nick = ");
        printstream.print(ByteArrayFormatter.format(nick));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("gradeinfo = ");
        printstream.print(ByteArrayFormatter.format(gradeinfo));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("headpickey = ");
        printstream.print(ByteArrayFormatter.format(headpickey));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("sex = ");
        printstream.print(sex.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint0 = ");
        printstream.print(revint0.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint1 = ");
        printstream.print(revint1.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint2 = ");
        printstream.print(revint2.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint3 = ");
        printstream.print(revint3.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint4 = ");
        printstream.print(revint4.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint5 = ");
        printstream.print(revint5.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint6 = ");
        printstream.print(revint6.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint7 = ");
        printstream.print(revint7.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint8 = ");
        printstream.print(revint8.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revint9 = ");
        printstream.print(revint9.toString());
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr0 = ");
        printstream.print(ByteArrayFormatter.format(revstr0));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr1 = ");
        printstream.print(ByteArrayFormatter.format(revstr1));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr2 = ");
        printstream.print(ByteArrayFormatter.format(revstr2));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr3 = ");
        printstream.print(ByteArrayFormatter.format(revstr3));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr4 = ");
        printstream.print(ByteArrayFormatter.format(revstr4));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr5 = ");
        printstream.print(ByteArrayFormatter.format(revstr5));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr6 = ");
        printstream.print(ByteArrayFormatter.format(revstr6));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr7 = ");
        printstream.print(ByteArrayFormatter.format(revstr7));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr8 = ");
        printstream.print(ByteArrayFormatter.format(revstr8));
        printstream.println(',');
        j = 0;
        do
        {
            if(j >= i + 2)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        printstream.print("revstr9 = ");
        printstream.print(ByteArrayFormatter.format(revstr9));
        // The last field ends with a bare newline instead of a comma, so the closing brace starts
        // its own line.
        printstream.println();
        // The brace is indented by i spaces, two fewer than the fields, so it lines up with the
        // header's position in the caller's layout.
        j = 0;
        do
        {
            if(j >= i)
                break;
            printstream.print(' ');
            j++;
        } while(true);
        // No newline follows the brace; the caller decides what comes next, for example the list
        // printing a comma before the next element.
        printstream.print('}');
    }

    /**
     * Indent 0 puts the fields at two spaces and the closing brace at column zero.
     */
    public void print(PrintStream printstream)
    {
        print(printstream, 0);
    }

    /**
     * Renders print output in memory. The PrintStream encodes characters with the platform default
     * charset, and ByteArrayOutputStream.toString decodes with that same default, so the text
     * comes back unchanged. Closing the PrintStream first flushes anything it still holds before
     * the bytes are read.
     */
    @Override
    public String toString()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    /**
     * Integer fields are BigInteger so INTEGER values of any length decode without overflow; print
     * needs each one non-null.
     */
    public BigInteger id;
    public BigInteger uid;
    public BigInteger jointime;
    /**
     * Array fields are replaced wholesale by decode and duplicated by the copy constructor, which
     * requires each of them to be non-null.
     */
    public byte alias[];
    public byte title[];
    public BigInteger level;
    public BigInteger num;
    public byte nick[];
    public byte gradeinfo[];
    public byte headpickey[];
    public BigInteger sex;
    /**
     * revint0 to revint9 and revstr0 to revstr9 are told apart only by their place in the encoded
     * order.
     */
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public BigInteger revint5;
    public BigInteger revint6;
    public BigInteger revint7;
    public BigInteger revint8;
    public BigInteger revint9;
    public byte revstr0[];
    public byte revstr1[];
    public byte revstr2[];
    public byte revstr3[];
    public byte revstr4[];
    public byte revstr5[];
    public byte revstr6[];
    public byte revstr7[];
    public byte revstr8[];
    public byte revstr9[];
}
