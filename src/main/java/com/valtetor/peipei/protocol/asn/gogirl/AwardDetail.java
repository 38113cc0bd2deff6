/*
 * Holds one award record as a flat set of public fields and converts it to and from an ASN.1
 * SEQUENCE through the AsnEncoder and AsnDecoder pair. encode and decode walk the fields in one
 * fixed order, and the three nested objects encode themselves partway through. That order is the
 * wire layout, so the two methods must change together. print writes the same fields in the same
 * order as indented text, and toString captures that text in memory. The copy constructor builds
 * an instance with its own byte arrays and freshly constructed nested objects.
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
 * 
 * 悬赏详情
 * 
 */
public class AwardDetail {
    
    public BigInteger id;
    public BigInteger globalawardid;// 全剧悬赏id
    public BigInteger onlineawardid;// 当前在线悬赏id
    public BigInteger finishawardid;// 结束悬赏id
    public BigInteger selfpublictionawardid;// 自己发起的悬赏id
    public BigInteger selfparticipateawardid;// 自己参与的悬赏id
    public BigInteger selfwinawardid;// 自己竞猜获奖的悬赏id
    public BigInteger uid;
    /**
     * Text-like values such as this one are raw byte arrays carried as OCTET STRINGs. No character
     * set is applied anywhere here, and print shows them only through ByteArrayFormatter.
     */
    public byte[] nick;
    public BigInteger sex;
    public byte[] headpickey;
    public BigInteger winuid;
    public byte[] winnick;
    public BigInteger winsex;
    public byte[] winheadpickey;
    public BigInteger createtime;
    public BigInteger endtime;
    public BigInteger leftime;
    public BigInteger isanonymous;
    public BigInteger awardstatus;
    public BigInteger awardtype;
    /**
     * The three nested members are created at construction because decode fills them in place
     * instead of assigning new objects. If one were null, encode, decode and print would all fail
     * on it.
     */
    public AwardTextInfo awardTextInfo = new AwardTextInfo();
    public AwardGiftInfo awardGiftInfo = new AwardGiftInfo();
    public ParticipateInfoList participateInfoList = new ParticipateInfoList();
    public BigInteger maxparticipatenum;
    public BigInteger issndaward;
    /**
     * The revint and revstr fields each hold their own slot in encode and decode like every other
     * field, so they must be present for a message to line up. print calls toString on each
     * integer, so none of them may be null there.
     */
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public BigInteger revint5;
    public BigInteger revint6;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;

    /**
     * Leaves every BigInteger and byte[] field null; only the three nested objects exist. A caller
     * must assign the rest before print (toString on null throws) or before passing the instance
     * to the copy constructor (reading .length on null throws).
     */
    public AwardDetail ()
    {
    }

    /**
     * Every byte-array field of p must be non-null, since its length is read directly, and p's
     * three nested objects are handed to their own copy constructors.
     */
    public AwardDetail (AwardDetail p)
    {
        // Sharing the BigInteger references is enough here because BigInteger is immutable.
        id = p.id;
        globalawardid = p.globalawardid;
        onlineawardid = p.onlineawardid;
        finishawardid = p.finishawardid;
        selfpublictionawardid = p.selfpublictionawardid;
        selfparticipateawardid = p.selfparticipateawardid;
        selfwinawardid = p.selfwinawardid;
        uid = p.uid;
        // Each array is copied into a new one of the same length, so later writes to the copy's
        // bytes do not reach p and the reverse also holds.
        nick = new byte[p.nick.length];
        System.arraycopy (p.nick, 0, nick, 0, p.nick.length);
        sex = p.sex;
        headpickey = new byte[p.headpickey.length];
        System.arraycopy (p.headpickey, 0, headpickey, 0, p.headpickey.length);
        winuid = p.winuid;
        winnick = new byte[p.winnick.length];
        System.arraycopy (p.winnick, 0, winnick, 0, p.winnick.length);
        winsex = p.winsex;
        winheadpickey = new byte[p.winheadpickey.length];
        System.arraycopy (p.winheadpickey, 0, winheadpickey, 0,
                p.winheadpickey.length);
        createtime = p.createtime;
        endtime = p.endtime;
        leftime = p.leftime;
        isanonymous = p.isanonymous;
        awardstatus = p.awardstatus;
        awardtype = p.awardtype;
        // These build new nested objects through their own copy constructors instead of sharing
        // p's instances.
        awardTextInfo = new AwardTextInfo(p.awardTextInfo);
        awardGiftInfo = new AwardGiftInfo(p.awardGiftInfo);
        participateInfoList = new ParticipateInfoList(p.participateInfoList);
        maxparticipatenum = p.maxparticipatenum;
        issndaward = p.issndaward;
        revint0 = p.revint0;
        revint1 = p.revint1;
        revint2 = p.revint2;
        revint3 = p.revint3;
        revint4 = p.revint4;
        revint5 = p.revint5;
        revint6 = p.revint6;
        revstr0 = new byte[p.revstr0.length];
        System.arraycopy (p.revstr0, 0, revstr0, 0, p.revstr0.length);
        revstr1 = new byte[p.revstr1.length];
        System.arraycopy (p.revstr1, 0, revstr1, 0, p.revstr1.length);
        revstr2 = new byte[p.revstr2.length];
        System.arraycopy (p.revstr2, 0, revstr2, 0, p.revstr2.length);
        revstr3 = new byte[p.revstr3.length];
        System.arraycopy (p.revstr3, 0, revstr3, 0, p.revstr3.length);
        revstr4 = new byte[p.revstr4.length];
        System.arraycopy (p.revstr4, 0, revstr4, 0, p.revstr4.length);
        revstr5 = new byte[p.revstr5.length];
        System.arraycopy (p.revstr5, 0, revstr5, 0, p.revstr5.length);
        revstr6 = new byte[p.revstr6.length];
        System.arraycopy (p.revstr6, 0, revstr6, 0, p.revstr6.length);
    }

    /**
     * Writes the fields as one SEQUENCE in declaration order. Integers become INTEGER and byte
     * arrays become OCTET STRING, and the nested objects append their own encodings at their
     * position.
     */
    public void encode (AsnEncoder enc) throws AsnCodecException
    {
        // The value returned by beginSequence must be handed back unchanged to endSequence below
        // to close this sequence.
        int weight = enc.beginSequence ();

        enc.encodeInteger (id);
        enc.encodeInteger (globalawardid);
        enc.encodeInteger (onlineawardid);
        enc.encodeInteger (finishawardid);
        enc.encodeInteger (selfpublictionawardid);
        enc.encodeInteger (selfparticipateawardid);
        enc.encodeInteger (selfwinawardid);
        enc.encodeInteger (uid);
        enc.encodeOctetString (nick);
        enc.encodeInteger (sex);
        enc.encodeOctetString (headpickey);
        enc.encodeInteger (winuid);
        enc.encodeOctetString (winnick);
        enc.encodeInteger (winsex);
        enc.encodeOctetString (winheadpickey);
        enc.encodeInteger (createtime);
        enc.encodeInteger (endtime);
        enc.encodeInteger (leftime);
        enc.encodeInteger (isanonymous);
        enc.encodeInteger (awardstatus);
        enc.encodeInteger (awardtype);
        // The nested structures are written inline between awardtype and maxparticipatenum, so
        // moving these three calls changes the layout that decode expects.
        awardTextInfo.encode (enc);
        awardGiftInfo.encode (enc);
        participateInfoList.encode (enc);
        enc.encodeInteger (maxparticipatenum);
        enc.encodeInteger (issndaward);
        enc.encodeInteger (revint0);
        enc.encodeInteger (revint1);
        enc.encodeInteger (revint2);
        enc.encodeInteger (revint3);
        enc.encodeInteger (revint4);
        enc.encodeInteger (revint5);
        enc.encodeInteger (revint6);
        enc.encodeOctetString (revstr0);
        enc.encodeOctetString (revstr1);
        enc.encodeOctetString (revstr2);
        enc.encodeOctetString (revstr3);
        enc.encodeOctetString (revstr4);
        enc.encodeOctetString (revstr5);
        enc.encodeOctetString (revstr6);

        // Closes the sequence opened above. Every field must have been written before this call
        // for the closing to cover them all.
        enc.endSequence (weight);
    }

    /**
     * Reads back what encode writes, in the identical order and with the same INTEGER or OCTET
     * STRING kind at each position. Any reordering on either side would put values into the wrong
     * fields.
     */
    public void decode (AsnDecoder dec) throws AsnCodecException
    {
        int weight = dec.beginSequence ();

        // Each scalar field is overwritten with a newly decoded value, so nothing from a previous
        // state of the object is kept for these.
        id = dec.decodeInteger ();
        globalawardid = dec.decodeInteger ();
        onlineawardid = dec.decodeInteger ();
        finishawardid = dec.decodeInteger ();
        selfpublictionawardid = dec.decodeInteger ();
        selfparticipateawardid = dec.decodeInteger ();
        selfwinawardid = dec.decodeInteger ();
        uid = dec.decodeInteger ();
        nick = dec.decodeOctetString ();
        sex = dec.decodeInteger ();
        headpickey = dec.decodeOctetString ();
        winuid = dec.decodeInteger ();
        winnick = dec.decodeOctetString ();
        winsex = dec.decodeInteger ();
        winheadpickey = dec.decodeOctetString ();
        createtime = dec.decodeInteger ();
        endtime = dec.decodeInteger ();
        leftime = dec.decodeInteger ();
        isanonymous = dec.decodeInteger ();
        awardstatus = dec.decodeInteger ();
        awardtype = dec.decodeInteger ();
        // Unlike the scalars, these fill the existing nested objects in place, relying on the
        // instances created when the fields were initialised.
        awardTextInfo.decode (dec);
        awardGiftInfo.decode (dec);
        participateInfoList.decode (dec);
        maxparticipatenum = dec.decodeInteger ();
        issndaward = dec.decodeInteger ();
        revint0 = dec.decodeInteger ();
        revint1 = dec.decodeInteger ();
        revint2 = dec.decodeInteger ();
        revint3 = dec.decodeInteger ();
        revint4 = dec.decodeInteger ();
        revint5 = dec.decodeInteger ();
        revint6 = dec.decodeInteger ();
        revstr0 = dec.decodeOctetString ();
        revstr1 = dec.decodeOctetString ();
        revstr2 = dec.decodeOctetString ();
        revstr3 = dec.decodeOctetString ();
        revstr4 = dec.decodeOctetString ();
        revstr5 = dec.decodeOctetString ();
        revstr6 = dec.decodeOctetString ();

        // Pairs with the beginSequence call above, using its returned value, to finish reading
        // this sequence.
        dec.endSequence (weight);
    }

    /**
     * Writes a readable dump: an opening line, then one "name = value" line per field in encode
     * order, each indented indent + 2 spaces and ending in a comma, except the last. A closing
     * brace follows at indent spaces. With indent 0, fields start two spaces in, for example "  id
     * = 5,". The closing brace ends without a newline, so a caller can follow it with a comma.
     */
    public void print (PrintStream out, int indent)
    {
        int i;

        out.println ("{ -- SEQUENCE --");
        // The same indent loop comes before every field line so that all fields line up two spaces
        // deeper than this object's brace.
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("id = ");
        out.print (id.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("globalawardid = ");
        out.print (globalawardid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("onlineawardid = ");
        out.print (onlineawardid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("finishawardid = ");
        out.print (finishawardid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("selfpublictionawardid = ");
        out.print (selfpublictionawardid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("selfparticipateawardid = ");
        out.print (selfparticipateawardid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("selfwinawardid = ");
        out.print (selfwinawardid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("uid = ");
        out.print (uid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("nick = ");
        // Byte arrays are rendered through ByteArrayFormatter rather than as text, so no character
        // decoding happens while printing.
        out.print (ByteArrayFormatter.format (nick));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("sex = ");
        out.print (sex.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("headpickey = ");
        out.print (ByteArrayFormatter.format (headpickey));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("winuid = ");
        out.print (winuid.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("winnick = ");
        out.print (ByteArrayFormatter.format (winnick));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("winsex = ");
        out.print (winsex.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("winheadpickey = ");
        out.print (ByteArrayFormatter.format (winheadpickey));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("createtime = ");
        out.print (createtime.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("endtime = ");
        out.print (endtime.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("leftime = ");
        out.print (leftime.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("isanonymous = ");
        out.print (isanonymous.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("awardstatus = ");
        out.print (awardstatus.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("awardtype = ");
        out.print (awardtype.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("awardTextInfo = ");
        // Nested objects print at indent + 2. Their own fields then sit two spaces further in, and
        // their closing brace lines up with this field's name, where the comma on the next line is
        // appended.
        awardTextInfo.print (out, indent + 2);
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("awardGiftInfo = ");
        awardGiftInfo.print (out, indent + 2);
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("participateInfoList = ");
        participateInfoList.print (out, indent + 2);
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("maxparticipatenum = ");
        out.print (maxparticipatenum.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("issndaward = ");
        out.print (issndaward.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revint0 = ");
        out.print (revint0.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revint1 = ");
        out.print (revint1.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revint2 = ");
        out.print (revint2.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revint3 = ");
        out.print (revint3.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revint4 = ");
        out.print (revint4.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revint5 = ");
        out.print (revint5.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revint6 = ");
        out.print (revint6.toString ());
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revstr0 = ");
        out.print (ByteArrayFormatter.format (revstr0));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revstr1 = ");
        out.print (ByteArrayFormatter.format (revstr1));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revstr2 = ");
        out.print (ByteArrayFormatter.format (revstr2));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revstr3 = ");
        out.print (ByteArrayFormatter.format (revstr3));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revstr4 = ");
        out.print (ByteArrayFormatter.format (revstr4));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revstr5 = ");
        out.print (ByteArrayFormatter.format (revstr5));
        out.println (',');
        for (i = 0; i < indent + 2; ++i)
            out.print (' ');
        out.print ("revstr6 = ");
        out.print (ByteArrayFormatter.format (revstr6));
        // The last field ends with a bare newline instead of a comma, so the list does not end
        // with a trailing separator before the brace.
        out.println ();
        for (i = 0; i < indent; ++i)
            out.print (' ');
        // No newline follows the brace, which lets an enclosing print add a comma or newline after
        // it.
        out.print ('}');
    }

    /**
     * Prints with no base indentation, as a top-level value.
     */
    public void print (PrintStream out)
    {
        print (out, 0);
    }

    /**
     * Renders print output into an in-memory buffer and returns it as a string.
     */
    public String toString ()
    {
        ByteArrayOutputStream baout = new ByteArrayOutputStream ();

        PrintStream out = new PrintStream (baout);

        print (out);

        // Closing the PrintStream flushes any buffered output into baout before it is read.
        out.close ();

        // The bytes are turned into a String with the platform default charset.
        return baout.toString ();
    }
}
