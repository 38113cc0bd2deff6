/*
 * Carries a reply made of a status code, a byte message, a nested dynamics record, an upvote
 * count, an end flag and a nested comment list, and moves it to and from an ASN sequence. encode
 * and decode walk the fields in one order: retcode, retmsg, dynamicsinfo, upvotenum, isend,
 * commentlist. The two nested objects are declared first but sit third and last on the wire. print
 * renders everything as an indented tree, passing a deeper level to both nested objects, and
 * toString returns that tree as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetCommentReplyInfo {
    /**
     * Both nested objects are built at construction so decode can fill them in place without null
     * checks.
     */
    public DynamicsInfo dynamicsinfo = new DynamicsInfo();

    public DynamicsCommentInfoList commentlist = new DynamicsCommentInfoList();

    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger upvotenum;

    public BigInteger isend;

    public RspGetCommentReplyInfo() {
    }

    /**
     * BigInteger fields are shared because they are immutable, while the message array is copied
     * and both nested objects are rebuilt through their own copy constructors. A null source
     * retmsg throws NullPointerException.
     */
    public RspGetCommentReplyInfo(RspGetCommentReplyInfo that) {
        this.retcode = that.retcode;

        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.dynamicsinfo = new DynamicsInfo(that.dynamicsinfo);

        this.upvotenum = that.upvotenum;

        this.isend = that.isend;

        this.commentlist = new DynamicsCommentInfoList(that.commentlist);
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        // The start position is required by endSequence to close the sequence after commentlist.
        int _pos = _enc.beginSequence();

        _enc.encodeInteger(retcode);

        _enc.encodeOctetString(retmsg);

        // The nested record writes its own encoding inline as the third element.
        dynamicsinfo.encode(_enc);

        _enc.encodeInteger(upvotenum);

        _enc.encodeInteger(isend);

        commentlist.encode(_enc);

        _enc.endSequence(_pos);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        // Reads in the same order encode writes; each nested object decodes into the instance
        // already held.
        int _pos = _dec.beginSequence();

        retcode = _dec.decodeInteger();

        retmsg = _dec.decodeOctetString();

        dynamicsinfo.decode(_dec);

        upvotenum = _dec.decodeInteger();

        isend = _dec.decodeInteger();

        commentlist.decode(_dec);

        _dec.endSequence(_pos);
    }

    /**
     * Field lines get _level + 2 spaces and both nested objects are printed at _level + 2; at
     * _level 0 their inner fields land at four spaces. A null BigInteger field throws
     * NullPointerException.
     */
    public void print(PrintStream _ps, int _level) {
        _ps.println("{ -- SEQUENCE --");

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("retcode = ");
        _ps.print(retcode.toString());

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("retmsg = ");
        _ps.print(ByteArrayFormatter.format(retmsg));

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("dynamicsinfo = ");
        dynamicsinfo.print(_ps, _level + 2);

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("upvotenum = ");
        _ps.print(upvotenum.toString());

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("isend = ");
        _ps.print(isend.toString());

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("commentlist = ");
        commentlist.print(_ps, _level + 2);

        // commentlist is the last field, so a plain line break follows it instead of a comma.
        _ps.println();
        for (int _i = 0; _i < _level; ++_i) {
            _ps.print(' ');
        }
        _ps.print('}');
    }

    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    public String toString() {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_out);

        print(_ps);

        // Closing flushes the PrintStream before the buffer is read as text in the platform
        // default charset.
        _ps.close();
        return _out.toString();
    }

}
