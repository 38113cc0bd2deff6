/*
 * Describes one room as sixteen integers, a nested NiuNiuUserAndSeatList and five byte strings,
 * and converts it to and from one ASN.1 SEQUENCE, with an indented text dump. encode and decode
 * walk the 22 members in the same fixed order, with the user list handled between closetime and
 * status. Those two methods and the peer's layout must therefore change together.
 * NiuNiuRoomInfoList decodes each entry by building one of these with the no-argument constructor
 * and calling decode.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.math.BigInteger;

public class NiuNiuRoomInfo implements Serializable
{
    /**
     * Fixed identifier for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8856991543399217627L;

    /**
     * Only the user list is created here, so decode has a list to read into. The integers and byte
     * arrays stay null until decoded or assigned, and print and the copy constructor dereference
     * them.
     */
    public NiuNiuRoomInfo()
    {
        users = new NiuNiuUserAndSeatList();
    }
    
    /**
     * Integers are shared, which is enough since BigInteger is immutable. The five byte arrays are
     * copied with arraycopy, so edits to one object's bytes never reach the other. The user list
     * goes through its own copy constructor. Each retstr array of v must be non-null, since its
     * length is read.
     */
    public NiuNiuRoomInfo (final NiuNiuRoomInfo v)
    {
        id = v.id;
        type = v.type;
        createtime = v.createtime;
        closetime = v.closetime;
        users = new NiuNiuUserAndSeatList (v.users);
        status = v.status;
        ante = v.ante;
        maxusernum = v.maxusernum;
        gameid = v.gameid;
        statusStartTime = v.statusStartTime;
        statusLeftTime = v.statusLeftTime;
        statusEndTime = v.statusEndTime;
        revint0 = v.revint0;
        revint1 = v.revint1;
        revint2 = v.revint2;
        revint3 = v.revint3;
        revint4 = v.revint4;
        retstr0 = new byte [v.retstr0.length];
        System.arraycopy (v.retstr0, 0, retstr0, 0, v.retstr0.length);
        retstr1 = new byte [v.retstr1.length];
        System.arraycopy (v.retstr1, 0, retstr1, 0, v.retstr1.length);
        retstr2 = new byte [v.retstr2.length];
        System.arraycopy (v.retstr2, 0, retstr2, 0, v.retstr2.length);
        retstr3 = new byte [v.retstr3.length];
        System.arraycopy (v.retstr3, 0, retstr3, 0, v.retstr3.length);
        retstr4 = new byte [v.retstr4.length];
        System.arraycopy (v.retstr4, 0, retstr4, 0, v.retstr4.length);
    }
    
    public void encode(AsnEncoder enc)throws AsnCodecException
    {
        int pos = enc.beginSequence();
        enc.encodeInteger(id);
        enc.encodeInteger(type);
        enc.encodeInteger(createtime);
        enc.encodeInteger(closetime);
        // Hands the encoder to the user list at exactly this point; decode reads it back at the
        // matching step.
        users.encode(enc);
        enc.encodeInteger(status);
        enc.encodeInteger(ante);
        enc.encodeInteger(maxusernum);
        enc.encodeInteger(gameid);
        enc.encodeInteger(statusStartTime);
        enc.encodeInteger(statusLeftTime);
        enc.encodeInteger(statusEndTime);
        enc.encodeInteger(revint0);
        enc.encodeInteger(revint1);
        enc.encodeInteger(revint2);
        enc.encodeInteger(revint3);
        enc.encodeInteger(revint4);
        enc.encodeOctetString(retstr0);
        enc.encodeOctetString(retstr1);
        enc.encodeOctetString(retstr2);
        enc.encodeOctetString(retstr3);
        enc.encodeOctetString(retstr4);
        enc.endSequence(pos);
    }

    /**
     * Assigns every member from the stream in encode's order. The users list is not replaced; it
     * is decoded in place through its own decode, so it relies on the list made by the
     * constructor. The byte arrays are whatever the decoder returns.
     */
    public void decode(AsnDecoder dec)throws AsnCodecException
    {
        int pos = dec.beginSequence();
        id = dec.decodeInteger();
        type = dec.decodeInteger();
        createtime = dec.decodeInteger();
        closetime = dec.decodeInteger();
        users.decode(dec);
        status = dec.decodeInteger();
        ante = dec.decodeInteger();
        maxusernum = dec.decodeInteger();
        gameid = dec.decodeInteger();
        statusStartTime = dec.decodeInteger();
        statusLeftTime = dec.decodeInteger();
        statusEndTime = dec.decodeInteger();
        revint0 = dec.decodeInteger();
        revint1 = dec.decodeInteger();
        revint2 = dec.decodeInteger();
        revint3 = dec.decodeInteger();
        revint4 = dec.decodeInteger();
        retstr0 = dec.decodeOctetString();
        retstr1 = dec.decodeOctetString();
        retstr2 = dec.decodeOctetString();
        retstr3 = dec.decodeOctetString();
        retstr4 = dec.decodeOctetString();
        dec.endSequence(pos);
    }

    /**
     * Prints each member on its own line at indent+2, in wire order; at indent 0 the first member
     * line reads '  id = ' followed by the number and ','. users is printed as a nested block
     * starting at indent+2, and its ',' comes right after the block's closing output.
     */
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("id = ");
        out.print(id.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("type = ");
        out.print(type.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("createtime = ");
        out.print(createtime.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("closetime = ");
        out.print(closetime.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("users = ");
        users.print (out, indent+2);
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("status = ");
        out.print(status.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("ante = ");
        out.print(ante.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("maxusernum = ");
        out.print(maxusernum.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("gameid = ");
        out.print(gameid.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("statusStartTime = ");
        out.print(statusStartTime.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("statusLeftTime = ");
        out.print(statusLeftTime.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("statusEndTime = ");
        out.print(statusEndTime.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("revint4 = ");
        out.print(revint4.toString());
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("retstr0 = ");
        // The byte strings are shown through ByteArrayFormatter rather than printed raw.
        out.print(ByteArrayFormatter.format(retstr0));
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("retstr1 = ");
        out.print(ByteArrayFormatter.format(retstr1));
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("retstr2 = ");
        out.print(ByteArrayFormatter.format(retstr2));
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("retstr3 = ");
        out.print(ByteArrayFormatter.format(retstr3));
        out.println(',');
        for (int i=0; i<indent+2; i++)
            out.print(' ');
        out.print("retstr4 = ");
        out.print(ByteArrayFormatter.format(retstr4));
        // The last member gets a bare line break instead of ',', so the closing brace starts its
        // own line.
        out.println();
        for (int i=0; i<indent; i++)
            out.print(' ');
        out.print('}');
    }
    
    public void print (final PrintStream out)
    {
        print (out, 0);
    }
    
    /**
     * Prints at indent 0 into a memory buffer. close flushes the PrintStream, and the bytes become
     * a String in the platform default charset.
     */
    public String toString()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
    
    /**
     * These public fields have no checks and may be set directly before encode; they are declared
     * in the same order that encode and decode use on the wire.
     */
    public BigInteger id;
    public BigInteger type;
    public BigInteger createtime;
    public BigInteger closetime;
    /**
     * Set by both constructors and read or written in place by decode, not replaced.
     */
    public NiuNiuUserAndSeatList users;
    public BigInteger status;
    public BigInteger ante;
    public BigInteger maxusernum;
    public BigInteger gameid;
    public BigInteger statusStartTime;
    public BigInteger statusLeftTime;
    public BigInteger statusEndTime;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public byte [] retstr0;
    public byte [] retstr1;
    public byte [] retstr2;
    public byte [] retstr3;
    public byte [] retstr4;
}
