/*
 * Holds one record as public fields, converts it to and from an ASN.1 SEQUENCE through the
 * com.asn.codec encoder and decoder, and renders it as indented text. encode and decode walk all
 * thirty fields in the same fixed order. They hand the nested list and the two nested user records
 * to those objects' own encode and decode, so their content sits inline in this SEQUENCE. print
 * writes one labelled line per field and gives nested values a deeper indent, and toString
 * captures that output as a String. The copy constructor gives the new object its own byte arrays
 * and nested objects but shares the immutable BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Every field is public, so callers fill it directly; nothing here checks values or lengths before
 * encoding.
 */
public class RedPacketBetCreateInfo {

    /**
     * Only the three nested objects are created here; decode relies on them being non-null because
     * it decodes into them. The BigInteger and byte[] fields stay null until the caller or decode
     * sets them, and print throws NullPointerException on a null BigInteger because it calls
     * toString on each.
     */
    public RedPacketBetCreateInfo() {
        records = new GoGirlUserInfoList();
        userInfo = new GoGirlUserInfo();
        winuserInfo = new GoGirlUserInfo();
    }

    /**
     * Requires every byte[] field of obj to be non-null, since each length is read to size the new
     * array; a null one throws NullPointerException. BigIntegers are shared because they are
     * immutable, while the arrays are copied with System.arraycopy so later writes to obj's
     * buffers do not show through here.
     */
    public RedPacketBetCreateInfo(RedPacketBetCreateInfo obj) {
        id = obj.id;
        createtime = obj.createtime;
        clicktime = obj.clicktime;
        createuid = obj.createuid;
        togroupid = obj.togroupid;
        orggoldcoin = obj.orggoldcoin;
        orgsilvercoin = obj.orgsilvercoin;
        orgtotalgoldcoin = obj.orgtotalgoldcoin;
        totalgoldcoin = obj.totalgoldcoin;
        // The nested list and user records are rebuilt through their own copy constructors rather
        // than shared, so how deep that copy goes is set by those classes.
        records = new GoGirlUserInfoList(obj.records);
        comsume = obj.comsume;
        comsumedesc = new byte[obj.comsumedesc.length];
        System.arraycopy(obj.comsumedesc, 0, comsumedesc, 0, obj.comsumedesc.length);
        endtime = obj.endtime;
        userInfo = new GoGirlUserInfo(obj.userInfo);
        winuserInfo = new GoGirlUserInfo(obj.winuserInfo);
        redpacketstatus = obj.redpacketstatus;
        winuid = obj.winuid;
        revint0 = obj.revint0;
        revint1 = obj.revint1;
        revint2 = obj.revint2;
        revint3 = obj.revint3;
        revint4 = obj.revint4;
        revint5 = obj.revint5;
        revint6 = obj.revint6;
        revstr1 = new byte[obj.revstr1.length];
        System.arraycopy(obj.revstr1, 0, revstr1, 0, obj.revstr1.length);
        revstr2 = new byte[obj.revstr2.length];
        System.arraycopy(obj.revstr2, 0, revstr2, 0, obj.revstr2.length);
        revstr3 = new byte[obj.revstr3.length];
        System.arraycopy(obj.revstr3, 0, revstr3, 0, obj.revstr3.length);
        revstr4 = new byte[obj.revstr4.length];
        System.arraycopy(obj.revstr4, 0, revstr4, 0, obj.revstr4.length);
        revstr5 = new byte[obj.revstr5.length];
        System.arraycopy(obj.revstr5, 0, revstr5, 0, obj.revstr5.length);
        revstr6 = new byte[obj.revstr6.length];
        System.arraycopy(obj.revstr6, 0, revstr6, 0, obj.revstr6.length);
    }

    /**
     * Writes the fields in declaration order, and decode reads them back in this same order by
     * position, so reordering, adding or removing a field here without the matching change in
     * decode makes the two sides disagree.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        // The mark returned here is what endSequence needs to close this SEQUENCE. The
        // nested encodes in between add to the same content.
        int _mark = _enc.beginSequence();

        _enc.encodeInteger(id);
        _enc.encodeInteger(createtime);
        _enc.encodeInteger(clicktime);
        _enc.encodeInteger(createuid);
        _enc.encodeInteger(togroupid);
        _enc.encodeInteger(orggoldcoin);
        _enc.encodeInteger(orgsilvercoin);
        _enc.encodeInteger(orgtotalgoldcoin);
        _enc.encodeInteger(totalgoldcoin);
        // The nested list is written by its own encode at this exact position, between
        // totalgoldcoin and comsume, inside this SEQUENCE.
        records.encode(_enc);
        _enc.encodeInteger(comsume);
        _enc.encodeOctetString(comsumedesc);
        _enc.encodeInteger(endtime);
        userInfo.encode(_enc);
        winuserInfo.encode(_enc);
        _enc.encodeInteger(redpacketstatus);
        _enc.encodeInteger(winuid);
        _enc.encodeInteger(revint0);
        _enc.encodeInteger(revint1);
        _enc.encodeInteger(revint2);
        _enc.encodeInteger(revint3);
        _enc.encodeInteger(revint4);
        _enc.encodeInteger(revint5);
        _enc.encodeInteger(revint6);
        _enc.encodeOctetString(revstr1);
        _enc.encodeOctetString(revstr2);
        _enc.encodeOctetString(revstr3);
        _enc.encodeOctetString(revstr4);
        _enc.encodeOctetString(revstr5);
        _enc.encodeOctetString(revstr6);

        _enc.endSequence(_mark);
    }

    /**
     * Overwrites each field in the order encode wrote them. If the decoder throws
     * AsnCodecException partway, the fields read so far keep their new values and the rest keep
     * their old ones.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _mark = _dec.beginSequence();

        id = _dec.decodeInteger();
        createtime = _dec.decodeInteger();
        clicktime = _dec.decodeInteger();
        createuid = _dec.decodeInteger();
        togroupid = _dec.decodeInteger();
        orggoldcoin = _dec.decodeInteger();
        orgsilvercoin = _dec.decodeInteger();
        orgtotalgoldcoin = _dec.decodeInteger();
        totalgoldcoin = _dec.decodeInteger();
        // These three nested objects are decoded into in place rather than replaced, so they must
        // be non-null. The default constructor ensures that, but a caller who set one to null gets
        // a NullPointerException here.
        records.decode(_dec);
        comsume = _dec.decodeInteger();
        comsumedesc = _dec.decodeOctetString();
        endtime = _dec.decodeInteger();
        userInfo.decode(_dec);
        winuserInfo.decode(_dec);
        redpacketstatus = _dec.decodeInteger();
        winuid = _dec.decodeInteger();
        revint0 = _dec.decodeInteger();
        revint1 = _dec.decodeInteger();
        revint2 = _dec.decodeInteger();
        revint3 = _dec.decodeInteger();
        revint4 = _dec.decodeInteger();
        revint5 = _dec.decodeInteger();
        revint6 = _dec.decodeInteger();
        revstr1 = _dec.decodeOctetString();
        revstr2 = _dec.decodeOctetString();
        revstr3 = _dec.decodeOctetString();
        revstr4 = _dec.decodeOctetString();
        revstr5 = _dec.decodeOctetString();
        revstr6 = _dec.decodeOctetString();

        // The mark from beginSequence goes back to the decoder so it can close this SEQUENCE after
        // the last field, revstr6.
        _dec.endSequence(_mark);
    }

    /**
     * Prints the opening line with no indent of its own, because the caller has already printed
     * the label and spaces; each field line is indented _level+2 spaces. With _level 0 the output
     * starts with "{ -- SEQUENCE --", continues with lines such as "  id = 5,", and ends with "}"
     * at column 0 and no trailing newline.
     */
    public void print(PrintStream _out, int _level) {
        int _i;
        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("id = ");
        _out.print(id.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("createtime = ");
        _out.print(createtime.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("clicktime = ");
        _out.print(clicktime.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("createuid = ");
        _out.print(createuid.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("togroupid = ");
        _out.print(togroupid.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("orggoldcoin = ");
        _out.print(orggoldcoin.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("orgsilvercoin = ");
        _out.print(orgsilvercoin.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("orgtotalgoldcoin = ");
        _out.print(orgtotalgoldcoin.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("totalgoldcoin = ");
        _out.print(totalgoldcoin.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("records = ");
        // Nested values print at _level+2, so their field lines sit two spaces further in and
        // their closing brace lines up with this field's label.
        records.print(_out, _level+2);
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("comsume = ");
        _out.print(comsume.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("comsumedesc = ");
        // Byte fields go through ByteArrayFormatter because an array's own toString would show
        // only its type and identity hash, not its contents.
        _out.print(ByteArrayFormatter.format(comsumedesc));
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("endtime = ");
        _out.print(endtime.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("userInfo = ");
        userInfo.print(_out, _level+2);
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("winuserInfo = ");
        winuserInfo.print(_out, _level+2);
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("redpacketstatus = ");
        _out.print(redpacketstatus.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("winuid = ");
        _out.print(winuid.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revint0 = ");
        _out.print(revint0.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revint1 = ");
        _out.print(revint1.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revint2 = ");
        _out.print(revint2.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revint3 = ");
        _out.print(revint3.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revint4 = ");
        _out.print(revint4.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revint5 = ");
        _out.print(revint5.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revint6 = ");
        _out.print(revint6.toString());
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revstr1 = ");
        _out.print(ByteArrayFormatter.format(revstr1));
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revstr2 = ");
        _out.print(ByteArrayFormatter.format(revstr2));
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revstr3 = ");
        _out.print(ByteArrayFormatter.format(revstr3));
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revstr4 = ");
        _out.print(ByteArrayFormatter.format(revstr4));
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revstr5 = ");
        _out.print(ByteArrayFormatter.format(revstr5));
        _out.println(',');

        for (_i = 0; _i < _level+2; _i++ )
            _out.print(' ');
        _out.print("revstr6 = ");
        _out.print(ByteArrayFormatter.format(revstr6));
        // revstr6 is the last field, so its line ends with a plain newline instead of the comma
        // that every other field line carries.
        _out.println();

        for (_i = 0; _i < _level; _i++ )
            _out.print(' ');
        // No newline follows the brace, so an enclosing print can put its own comma or newline
        // right after it.
        _out.print('}');
    }

    public void print(PrintStream _out) {
        print(_out, 0);
    }

    /**
     * Prints at level 0 into an in-memory buffer. The PrintStream and the final toString both use
     * the platform default charset, so non-ASCII text in the output depends on that setting.
     */
    public String toString() {
        ByteArrayOutputStream _os = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_os);
        print(_ps);
        _ps.close();
        return _os.toString();
    }

    /**
     * Integer fields are BigInteger, so any value that decodeInteger returns fits without
     * overflow.
     */
    public java.math.BigInteger id;
    public java.math.BigInteger createtime;
    public java.math.BigInteger clicktime;
    public java.math.BigInteger createuid;
    public java.math.BigInteger togroupid;
    public java.math.BigInteger orggoldcoin;
    public java.math.BigInteger orgsilvercoin;
    public java.math.BigInteger orgtotalgoldcoin;
    public java.math.BigInteger totalgoldcoin;
    public GoGirlUserInfoList records;
    public java.math.BigInteger comsume;
    /**
     * Raw bytes carried as an OCTET STRING; this class applies no character encoding to them.
     */
    public byte[] comsumedesc;
    public java.math.BigInteger endtime;
    public GoGirlUserInfo userInfo;
    public GoGirlUserInfo winuserInfo;
    public java.math.BigInteger redpacketstatus;
    public java.math.BigInteger winuid;
    public java.math.BigInteger revint0;
    public java.math.BigInteger revint1;
    public java.math.BigInteger revint2;
    public java.math.BigInteger revint3;
    public java.math.BigInteger revint4;
    public java.math.BigInteger revint5;
    public java.math.BigInteger revint6;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;

}
