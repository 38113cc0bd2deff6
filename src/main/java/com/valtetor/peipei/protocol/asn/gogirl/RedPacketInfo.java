/*
 * Holds one red packet record as public fields, converts it to and from a single ASN.1 SEQUENCE
 * through AsnEncoder and AsnDecoder, and prints it as indented text. encode and decode walk the
 * fields in one fixed order: id through maxbonus, then revint0 to revint6, createnick, and revstr1
 * to revstr6. Nothing is tagged by name, so the two methods must change together or every later
 * value lands in the wrong field. The nested records list is encoded, decoded and printed by its
 * own UserSimpleInfoList methods at the matching point in that order. toString builds its text by
 * running print into an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RedPacketInfo {
    public BigInteger          id;                // 红包id
    public BigInteger          createtime;        // 创建时间
    public BigInteger          createuid;         // 创建用户的uid
    public BigInteger          togroupid;         // 要展示到哪个群
    public BigInteger          totalgoldcoin;     // 总的淘金币数
    public BigInteger          leftgoldcoin;      // 剩余的淘金币
    public BigInteger          totalportionnum;     // 总共多少份
    public BigInteger          leftportionnum;      // 剩余的份数
    public byte[]              desc;              // 文字信息
    /**
     * records is the only field set at construction, so a fresh instance can be decoded into
     * without creating the list first; every other field starts null until assigned or decoded.
     */
    public UserSimpleInfoList  records = new UserSimpleInfoList();             // 领取记录
    public BigInteger          endtime;           // 领取结束时间
    public BigInteger          reclaingoldcoin;   // 回收金币数
    public BigInteger          maxbonus;          // 最大红包金额
        
   	/**
   	 * These slots follow maxbonus on the wire and are handled by encode, decode, print and the
   	 * copy constructor exactly like the named fields. The BigInteger ones must be non-null before
   	 * print, which calls toString on each.
   	 */
   	public BigInteger		   revint0;
	public BigInteger		   revint1;
	public BigInteger		   revint2;
	public BigInteger          revint3;
	public BigInteger          revint4;
	public BigInteger          revint5;
	public BigInteger          revint6;
	public byte[] 			   createnick;
	public byte[] 			   revstr1;
	public byte[] 			   revstr2;
	public byte[] 			   revstr3;
	public byte[] 			   revstr4;
	public byte[] 			   revstr5;
	public byte[] 			   revstr6;

    /**
     * Leaves every field except records null, so assign the fields or call decode before calling
     * print or passing this instance to the copy constructor.
     */
    public RedPacketInfo() {
    }
    
    /**
     * BigInteger values are immutable, so sharing those references keeps the two objects
     * independent. Each byte array is copied into a new array, so later writes to one object's
     * bytes do not reach the other. Every byte-array field of other must be non-null, because its
     * length is read to size the copy, otherwise a NullPointerException is thrown.
     */
    public  RedPacketInfo(RedPacketInfo other) 
    {
    	this.id            = other.id;
    	this.createtime    = other.createtime;
    	this.createuid     = other.createuid;
    	this.togroupid     = other.togroupid;
    	this.totalgoldcoin = other.totalgoldcoin;
    	this.leftgoldcoin  = other.leftgoldcoin;
    	this.totalportionnum = other.totalportionnum;
    	this.leftportionnum  = other.leftportionnum;
    	// Allocating first and then using arraycopy gives a separate array of the same length; a
    	// zero-length source simply yields a zero-length copy.
    	this.desc          = new byte[other.desc.length];
    	System.arraycopy(other.desc, 0, this.desc, 0, other.desc.length);
    	// records gets its own list object, built from other.records, instead of sharing the
    	// reference.
    	this.records       = new UserSimpleInfoList(other.records);
    	this.endtime       = other.endtime;
    	this.reclaingoldcoin = other.reclaingoldcoin;
    	this.maxbonus      = other.maxbonus;
    	
    	this.revint0	   = other.revint0;
    	this.revint1	   = other.revint1;
    	this.revint2	   = other.revint2;
    	this.revint3	   = other.revint3;
    	this.revint4	   = other.revint4;
    	this.revint5	   = other.revint5;
    	this.revint6	   = other.revint6;
    	this.createnick	   = new byte[other.createnick.length];
    	System.arraycopy(other.createnick, 0, this.createnick, 0, other.createnick.length);
    	this.revstr1	   = new byte[other.revstr1.length];
    	System.arraycopy(other.revstr1, 0, this.revstr1, 0, other.revstr1.length);
    	this.revstr2	   = new byte[other.revstr2.length];
    	System.arraycopy(other.revstr2, 0, this.revstr2, 0, other.revstr2.length);
    	this.revstr3	   = new byte[other.revstr3.length];
    	System.arraycopy(other.revstr3, 0, this.revstr3, 0, other.revstr3.length);
    	this.revstr4	   = new byte[other.revstr4.length];
    	System.arraycopy(other.revstr4, 0, this.revstr4, 0, other.revstr4.length);
    	this.revstr5	   = new byte[other.revstr5.length];
    	System.arraycopy(other.revstr5, 0, this.revstr5, 0, other.revstr5.length);
    	this.revstr6	   = new byte[other.revstr6.length];
    	System.arraycopy(other.revstr6, 0, this.revstr6, 0, other.revstr6.length);
    }

    /**
     * The mark returned by beginSequence is handed back to endSequence to close this same
     * SEQUENCE, so all field writes, including the nested records.encode, must happen between
     * those two calls.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _mark_1 = _enc.beginSequence();

        // id
        _enc.encodeInteger(id);
        // createtime
        _enc.encodeInteger(createtime);
        // createuid
        _enc.encodeInteger(createuid);
        // togroupid
        _enc.encodeInteger(togroupid);
        // totalgoldcoin
        _enc.encodeInteger(totalgoldcoin);
        // leftgoldcoin
        _enc.encodeInteger(leftgoldcoin);
        // totalportionnum
        _enc.encodeInteger(totalportionnum);
        // leftportionnum
        _enc.encodeInteger(leftportionnum);
        // desc
        _enc.encodeOctetString(desc);
        // records
        records.encode(_enc);
        // endtime	
        _enc.encodeInteger(endtime);
        // reclaingoldcoin
        _enc.encodeInteger(reclaingoldcoin);
        // maxbonus
        _enc.encodeInteger(maxbonus);
        
       	//revint0
        _enc.encodeInteger(revint0);
        // From revint1 onward there are no per-field comments, but the rule is the same: this is
        // the wire order, and decode must read the fields in exactly this sequence.
        _enc.encodeInteger(revint1);
        _enc.encodeInteger(revint2);
        _enc.encodeInteger(revint3);
        _enc.encodeInteger(revint4);
        _enc.encodeInteger(revint5);
        _enc.encodeInteger(revint6);
        // On the wire createnick sits between revint6 and revstr1, not beside the named fields at
        // the top.
        _enc.encodeOctetString(createnick);
        _enc.encodeOctetString(revstr1);
        _enc.encodeOctetString(revstr2);
        _enc.encodeOctetString(revstr3);
        _enc.encodeOctetString(revstr4);
        _enc.encodeOctetString(revstr5);
        _enc.encodeOctetString(revstr6);

        _enc.endSequence(_mark_1);
    }

    /**
     * Reads the fields back by position, in the order encode wrote them, and overwrites whatever
     * each field held before. records is decoded into the existing list object rather than a new
     * one, so it must not be null when decode is called.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _mark_2 = _dec.beginSequence();

        // id
        id = _dec.decodeInteger();
        // createtime
        createtime = _dec.decodeInteger();
        // createuid
        createuid = _dec.decodeInteger();
        // togroupid
        togroupid = _dec.decodeInteger();
        // totalgoldcoin
        totalgoldcoin = _dec.decodeInteger();
        // leftgoldcoin
        leftgoldcoin = _dec.decodeInteger();
        // totalportionnum
        totalportionnum = _dec.decodeInteger();
        // leftportionnum
        leftportionnum = _dec.decodeInteger();
        // desc
        desc = _dec.decodeOctetString();
        // records
        records.decode(_dec);
        // endtime
        endtime = _dec.decodeInteger();
        // reclaingoldcoin
        reclaingoldcoin = _dec.decodeInteger();
        // maxbonus
        maxbonus = _dec.decodeInteger();
        
       	//revint0
        revint0 = _dec.decodeInteger();
        revint1 = _dec.decodeInteger();
        revint2 = _dec.decodeInteger();
        revint3 = _dec.decodeInteger();
        revint4 = _dec.decodeInteger();
        revint5 = _dec.decodeInteger();
        revint6 = _dec.decodeInteger();
        // createnick is read here, after revint6, to match its place in encode.
        createnick = _dec.decodeOctetString();
        revstr1 = _dec.decodeOctetString();
        revstr2 = _dec.decodeOctetString();
        revstr3 = _dec.decodeOctetString();
        revstr4 = _dec.decodeOctetString();
        revstr5 = _dec.decodeOctetString();
        revstr6 = _dec.decodeOctetString();

        // The boolean result of endSequence is ignored here; the list decoder uses it as its loop
        // test to detect the end of a SEQUENCE OF.
        _dec.endSequence(_mark_2);
    }

    /**
     * The header line gets no indentation, because the caller has already written any indentation
     * and label. Each field then goes on its own line, indented by _level + 2 spaces and ending
     * with ',', except the last. Example: at _level 0 with id 7, the second line reads "  id =
     * 7,". Every BigInteger field must be non-null, because toString is called on each.
     */
    public void print(PrintStream _ps, int _level) {
        int _i;
        _ps.println("{ -- SEQUENCE --");

        // id
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("id = ");
        _ps.print(id.toString());
        _ps.println(',');

        // createtime
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("createtime = ");
        _ps.print(createtime.toString());
        _ps.println(',');

        // createuid
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("createuid = ");
        _ps.print(createuid.toString());
        _ps.println(',');

        // togroupid
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("togroupid = ");
        _ps.print(togroupid.toString());
        _ps.println(',');

        // totalgoldcoin
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("totalgoldcoin = ");
        _ps.print(totalgoldcoin.toString());
        _ps.println(',');

        // leftgoldcoin
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("leftgoldcoin = ");
        _ps.print(leftgoldcoin.toString());
        _ps.println(',');

        // totalportionnum
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("totalportionnum = ");
        _ps.print(totalportionnum.toString());
        _ps.println(',');

        // leftportionnum
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("leftportionnum = ");
        _ps.print(leftportionnum.toString());
        _ps.println(',');

        // desc
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("desc = ");
        _ps.print(ByteArrayFormatter.format(desc));
        _ps.println(',');

        // records
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("records = ");
        // Passing _level + 2 nests the list's own indentation under this object. Its output starts
        // on the same line, right after "records = ".
        records.print(_ps, _level + 2);
        _ps.println(',');

        // endtime
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("endtime = ");
        _ps.print(endtime.toString());
        _ps.println(',');

        // reclaingoldcoin
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("reclaingoldcoin = ");
        _ps.print(reclaingoldcoin.toString());
        _ps.println(',');

        // maxbonus
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("maxbonus = ");
        _ps.print(maxbonus.toString());
        _ps.println(',');

        //revint0
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint0 = ");
        _ps.print(revint0.toString());
        _ps.println(',');

        //revint1
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint1 = ");
        _ps.print(revint1.toString());
        _ps.println(',');

        //revint2
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint2 = ");
        _ps.print(revint2.toString());
        _ps.println(',');

        //revint3
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint3 = ");
        _ps.print(revint3.toString());
        _ps.println(',');
        
        //revint4
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint4 = ");
        _ps.print(revint4.toString());
        _ps.println(',');      
        
        //revint5
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint5 = ");
        _ps.print(revint5.toString());
        _ps.println(',');   
        
        //revint6
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint6 = ");
        _ps.print(revint6.toString());
        _ps.println(',');   
        
        //createnick
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("createnick = ");
        _ps.print(ByteArrayFormatter.format(createnick));
        _ps.println(',');

        //revstr1
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr1 = ");
        _ps.print(ByteArrayFormatter.format(revstr1));
        _ps.println(',');

        //revstr2
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr2 = ");
        _ps.print(ByteArrayFormatter.format(revstr2));
        _ps.println(',');

        //revstr3
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr3 = ");
        _ps.print(ByteArrayFormatter.format(revstr3));
        _ps.println(',');
        
        //revstr4
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr4 = ");
        _ps.print(ByteArrayFormatter.format(revstr4));
        _ps.println(',');   
        
        //revstr5
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr5 = ");
        _ps.print(ByteArrayFormatter.format(revstr5));
        _ps.println(',');   
        
        //revstr6
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr6 = ");
        _ps.print(ByteArrayFormatter.format(revstr6));
        // The last field ends with a bare newline instead of ',' so the closing brace starts on a
        // fresh line.
        _ps.println(); 

        // The closing brace is indented by _level and has no newline after it, so an enclosing
        // print can append ',' or a newline on the same line.
        for (_i = 0; _i < _level; _i++) {
            _ps.print(' ');
        }
        _ps.print('}');
    }

    /**
     * Top-level dump with no extra indentation.
     */
    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    /**
     * Captures the print output in a byte buffer. Closing the PrintStream flushes it before the
     * bytes are turned into a String using the platform default charset.
     */
    @Override
    public String toString() {
        java.io.ByteArrayOutputStream _bas = new java.io.ByteArrayOutputStream();
        java.io.PrintStream _ps = new java.io.PrintStream(_bas);
        print(_ps);
        _ps.close();
        return _bas.toString();
    }
}
