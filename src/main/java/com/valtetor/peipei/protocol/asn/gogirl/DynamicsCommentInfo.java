/*
 * Holds one comment as a fixed-order record of numbers, byte strings and two nested lists, and
 * converts it to and from an ASN SEQUENCE. encode and decode walk the fields in the same order, so
 * that order is the wire layout. replylist holds records of this same type, so encoding, decoding
 * and printing recurse through a tree of replies. print writes an indented readable dump that
 * toString captures, and the copy constructor gives the copy its own byte arrays.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class DynamicsCommentInfo
{

    /**
     * Only the two lists start non-null; every BigInteger and byte array field stays null until
     * decode or the caller sets it, so print on a fresh object throws a NullPointerException at
     * id.toString().
     */
    public DynamicsCommentInfo()
    {
        commentcontentlist = new GoGirlDataInfoList();
        replylist = new DynamicsCommentInfoList();
    }

    /**
     * Every byte array of fromobj must be non-null, since its length is read; each is copied into
     * a fresh array, while the immutable BigInteger values are shared.
     */
    public DynamicsCommentInfo(DynamicsCommentInfo fromobj)
    {
        commentcontentlist = new GoGirlDataInfoList();
        replylist = new DynamicsCommentInfoList();
        id = fromobj.id;
        uid = fromobj.uid;
        topicuid = fromobj.topicuid;
        topicid = fromobj.topicid;
        nick = new byte[fromobj.nick.length];
        System.arraycopy(fromobj.nick, 0, nick, 0, fromobj.nick.length);
        headpickey = new byte[fromobj.headpickey.length];
        System.arraycopy(fromobj.headpickey, 0, headpickey, 0, fromobj.headpickey.length);
        sex = fromobj.sex;
        createtime = fromobj.createtime;
        commentcontentlist = new GoGirlDataInfoList(fromobj.commentcontentlist);
        imei = new byte[fromobj.imei.length];
        System.arraycopy(fromobj.imei, 0, imei, 0, fromobj.imei.length);
        province = new byte[fromobj.province.length];
        System.arraycopy(fromobj.province, 0, province, 0, fromobj.province.length);
        city = new byte[fromobj.city.length];
        System.arraycopy(fromobj.city, 0, city, 0, fromobj.city.length);
        commentstatus = fromobj.commentstatus;
        // The reply list goes through DynamicsCommentInfoList's copy constructor, which shares the
        // reply objects, so editing a reply through the copy also changes it in fromobj.
        replylist = new DynamicsCommentInfoList(fromobj.replylist);
        revint0 = fromobj.revint0;
        revint1 = fromobj.revint1;
        revint2 = fromobj.revint2;
        revint3 = fromobj.revint3;
        revint4 = fromobj.revint4;
        revstr0 = new byte[fromobj.revstr0.length];
        System.arraycopy(fromobj.revstr0, 0, revstr0, 0, fromobj.revstr0.length);
        revstr1 = new byte[fromobj.revstr1.length];
        System.arraycopy(fromobj.revstr1, 0, revstr1, 0, fromobj.revstr1.length);
        revstr2 = new byte[fromobj.revstr2.length];
        System.arraycopy(fromobj.revstr2, 0, revstr2, 0, fromobj.revstr2.length);
        revstr3 = new byte[fromobj.revstr3.length];
        System.arraycopy(fromobj.revstr3, 0, revstr3, 0, fromobj.revstr3.length);
        revstr4 = new byte[fromobj.revstr4.length];
        System.arraycopy(fromobj.revstr4, 0, revstr4, 0, fromobj.revstr4.length);
    }

    public void encode(AsnEncoder asnencoder)
            throws AsnCodecException
    {
        // decode reads these fields back purely by position, so adding, removing or moving a field
        // means changing encode and decode together in the same order.
        int i = asnencoder.beginSequence();
        asnencoder.encodeInteger(id);
        asnencoder.encodeInteger(uid);
        asnencoder.encodeInteger(topicuid);
        asnencoder.encodeInteger(topicid);
        asnencoder.encodeOctetString(nick);
        asnencoder.encodeOctetString(headpickey);
        asnencoder.encodeInteger(sex);
        asnencoder.encodeInteger(createtime);
        // The nested list writes its own SEQUENCE OF inside this sequence, between createtime and
        // imei.
        commentcontentlist.encode(asnencoder);
        asnencoder.encodeOctetString(imei);
        asnencoder.encodeOctetString(province);
        asnencoder.encodeOctetString(city);
        asnencoder.encodeInteger(commentstatus);
        // Each reply is encoded by this same method, so the reply tree is written depth first with
        // every reply nested inside its parent's replylist.
        replylist.encode(asnencoder);
        asnencoder.encodeInteger(revint0);
        asnencoder.encodeInteger(revint1);
        asnencoder.encodeInteger(revint2);
        asnencoder.encodeInteger(revint3);
        asnencoder.encodeInteger(revint4);
        asnencoder.encodeOctetString(revstr0);
        asnencoder.encodeOctetString(revstr1);
        asnencoder.encodeOctetString(revstr2);
        asnencoder.encodeOctetString(revstr3);
        asnencoder.encodeOctetString(revstr4);
        asnencoder.endSequence(i);
    }

    public void decode(AsnDecoder asndecoder)
            throws AsnCodecException
    {
        // Scalar and byte array fields are overwritten, but the two lists are decoded into the
        // existing list objects; replylist.decode appends, so decoding twice into one object
        // leaves the first pass's replies ahead of the second's.
        int i = asndecoder.beginSequence();
        id = asndecoder.decodeInteger();
        uid = asndecoder.decodeInteger();
        topicuid = asndecoder.decodeInteger();
        topicid = asndecoder.decodeInteger();
        nick = asndecoder.decodeOctetString();
        headpickey = asndecoder.decodeOctetString();
        sex = asndecoder.decodeInteger();
        createtime = asndecoder.decodeInteger();
        commentcontentlist.decode(asndecoder);
        imei = asndecoder.decodeOctetString();
        province = asndecoder.decodeOctetString();
        city = asndecoder.decodeOctetString();
        commentstatus = asndecoder.decodeInteger();
        // Each reply is a fresh DynamicsCommentInfo decoded by calling this method again, so
        // nesting depth on the wire sets the recursion depth here.
        replylist.decode(asndecoder);
        revint0 = asndecoder.decodeInteger();
        revint1 = asndecoder.decodeInteger();
        revint2 = asndecoder.decodeInteger();
        revint3 = asndecoder.decodeInteger();
        revint4 = asndecoder.decodeInteger();
        revstr0 = asndecoder.decodeOctetString();
        revstr1 = asndecoder.decodeOctetString();
        revstr2 = asndecoder.decodeOctetString();
        revstr3 = asndecoder.decodeOctetString();
        revstr4 = asndecoder.decodeOctetString();
        asndecoder.endSequence(i);
    }

    public void print(PrintStream printstream)
    {
        print(printstream, 0);
    }

    /**
     * Writes the header, then each field as "name = value" on its own line indented i + 2 spaces
     * with a trailing comma, then the closing brace at indent i with no newline after it. For i =
     * 0 the output begins "{ -- SEQUENCE --", then "  id = 7," and ends with "  revstr4 = ..." and
     * "}" on the last line.
     */
    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        for (int j = 0; j < i + 2; j++)
        {
            printstream.print(' ');
        }

        printstream.print("id = ");
        printstream.print(id.toString());
        printstream.println(',');
        for (int k = 0; k < i + 2; k++)
        {
            printstream.print(' ');
        }

        printstream.print("uid = ");
        printstream.print(uid.toString());
        printstream.println(',');
        for (int l = 0; l < i + 2; l++)
        {
            printstream.print(' ');
        }

        printstream.print("topicuid = ");
        printstream.print(topicuid.toString());
        printstream.println(',');
        for (int i1 = 0; i1 < i + 2; i1++)
        {
            printstream.print(' ');
        }

        printstream.print("topicid = ");
        printstream.print(topicid.toString());
        printstream.println(',');
        for (int j1 = 0; j1 < i + 2; j1++)
        {
            printstream.print(' ');
        }

        printstream.print("nick = ");
        // Byte fields are shown through ByteArrayFormatter, not decoded as text, so no character
        // set is assumed.
        printstream.print(ByteArrayFormatter.format(nick));
        printstream.println(',');
        for (int k1 = 0; k1 < i + 2; k1++)
        {
            printstream.print(' ');
        }

        printstream.print("headpickey = ");
        printstream.print(ByteArrayFormatter.format(headpickey));
        printstream.println(',');
        for (int l1 = 0; l1 < i + 2; l1++)
        {
            printstream.print(' ');
        }

        printstream.print("sex = ");
        printstream.print(sex.toString());
        printstream.println(',');
        for (int i2 = 0; i2 < i + 2; i2++)
        {
            printstream.print(' ');
        }

        printstream.print("createtime = ");
        printstream.print(createtime.toString());
        printstream.println(',');
        for (int j2 = 0; j2 < i + 2; j2++)
        {
            printstream.print(' ');
        }

        printstream.print("commentcontentlist = ");
        // The nested list prints at indent i + 2, so its elements land at i + 4 and its closing
        // brace lines up with this field's indent.
        commentcontentlist.print(printstream, i + 2);
        printstream.println(',');
        for (int k2 = 0; k2 < i + 2; k2++)
        {
            printstream.print(' ');
        }

        printstream.print("imei = ");
        printstream.print(ByteArrayFormatter.format(imei));
        printstream.println(',');
        for (int l2 = 0; l2 < i + 2; l2++)
        {
            printstream.print(' ');
        }

        printstream.print("province = ");
        printstream.print(ByteArrayFormatter.format(province));
        printstream.println(',');
        for (int i3 = 0; i3 < i + 2; i3++)
        {
            printstream.print(' ');
        }

        printstream.print("city = ");
        printstream.print(ByteArrayFormatter.format(city));
        printstream.println(',');
        for (int j3 = 0; j3 < i + 2; j3++)
        {
            printstream.print(' ');
        }

        printstream.print("commentstatus = ");
        printstream.print(commentstatus.toString());
        printstream.println(',');
        for (int k3 = 0; k3 < i + 2; k3++)
        {
            printstream.print(' ');
        }

        printstream.print("replylist = ");
        replylist.print(printstream, i + 2);
        printstream.println(',');
        for (int l3 = 0; l3 < i + 2; l3++)
        {
            printstream.print(' ');
        }

        printstream.print("revint0 = ");
        printstream.print(revint0.toString());
        printstream.println(',');
        for (int i4 = 0; i4 < i + 2; i4++)
        {
            printstream.print(' ');
        }

        printstream.print("revint1 = ");
        printstream.print(revint1.toString());
        printstream.println(',');
        for (int j4 = 0; j4 < i + 2; j4++)
        {
            printstream.print(' ');
        }

        printstream.print("revint2 = ");
        printstream.print(revint2.toString());
        printstream.println(',');
        for (int k4 = 0; k4 < i + 2; k4++)
        {
            printstream.print(' ');
        }

        printstream.print("revint3 = ");
        printstream.print(revint3.toString());
        printstream.println(',');
        for (int l4 = 0; l4 < i + 2; l4++)
        {
            printstream.print(' ');
        }

        printstream.print("revint4 = ");
        printstream.print(revint4.toString());
        printstream.println(',');
        for (int i5 = 0; i5 < i + 2; i5++)
        {
            printstream.print(' ');
        }

        printstream.print("revstr0 = ");
        printstream.print(ByteArrayFormatter.format(revstr0));
        printstream.println(',');
        for (int j5 = 0; j5 < i + 2; j5++)
        {
            printstream.print(' ');
        }

        printstream.print("revstr1 = ");
        printstream.print(ByteArrayFormatter.format(revstr1));
        printstream.println(',');
        for (int k5 = 0; k5 < i + 2; k5++)
        {
            printstream.print(' ');
        }

        printstream.print("revstr2 = ");
        printstream.print(ByteArrayFormatter.format(revstr2));
        printstream.println(',');
        for (int l5 = 0; l5 < i + 2; l5++)
        {
            printstream.print(' ');
        }

        printstream.print("revstr3 = ");
        printstream.print(ByteArrayFormatter.format(revstr3));
        printstream.println(',');
        for (int i6 = 0; i6 < i + 2; i6++)
        {
            printstream.print(' ');
        }

        printstream.print("revstr4 = ");
        printstream.print(ByteArrayFormatter.format(revstr4));
        // revstr4 alone gets no trailing comma as the last field; a field added after it must
        // switch this to println(',').
        printstream.println();
        // The closing brace goes at the caller's indent i, matching the line where the opening
        // brace was printed.
        for (int j6 = 0; j6 < i; j6++)
        {
            printstream.print(' ');
        }

        printstream.print('}');
    }

    @Override
    public String toString()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        // Closing the PrintStream flushes buffered text into the byte buffer before it is read;
        // toString then decodes those bytes with the platform default charset.
        printstream.close();
        return bytearrayoutputstream.toString();
    }

    /**
     * All fields are public and read or written directly by encode, decode and print; BigInteger
     * lets an encoded INTEGER exceed long range.
     */
    public BigInteger id;
    public BigInteger uid;
    public BigInteger topicuid;
    public BigInteger topicid;
    public byte nick[];
    public byte headpickey[];
    public BigInteger sex;
    public BigInteger createtime;
    /**
     * Created in both constructors so decode can fill it with no null check; the copy constructor
     * replaces it with a copy of the source's list.
     */
    public GoGirlDataInfoList commentcontentlist;
    public byte imei[];
    public byte province[];
    public byte city[];
    public BigInteger commentstatus;
    /**
     * Holds replies of this same type, which makes the record recursive.
     */
    public DynamicsCommentInfoList replylist;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public byte revstr0[];
    public byte revstr1[];
    public byte revstr2[];
    public byte revstr3[];
    public byte revstr4[];
}
