/*
 * Maps one ASN.1 SEQUENCE that nests an AwardTextInfo and an AwardGiftInfo between the sex and
 * nick pair and three trailing integers. encode and decode visit the components in the same fixed
 * order inside a beginSequence/endSequence pair, and they pass the two nested records to those
 * records' own encode and decode on the shared encoder or decoder. The copy constructor puts nick
 * into a new array and rebuilds both nested records through their copy constructors. print
 * produces an indented text form, which toString captures.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class AwardInteractiveInfo {
/*
AwardInteractiveInfo ::= SEQUENCE --悬赏帖子互动信息
{
    sex INTEGER, --用户性别
    nick OCTET STRING, --用户别名
    awardTextInfo AwardTextInfo,
    awardGiftInfo AwardGiftInfo, --礼物悬赏
    createtime INTEGER, --创建时间
    endtime INTEGER, --结束时间
    lefttime INTEGER --剩余时间
}
*/

    public BigInteger sex;

    public byte[] nick;

    /**
     * Both nested records are created up front so decode can fill them in place. decode never
     * replaces these objects.
     */
    public AwardTextInfo awardTextInfo = new AwardTextInfo();

    public AwardGiftInfo awardGiftInfo = new AwardGiftInfo();

    public BigInteger createtime;

    public BigInteger endtime;

    public BigInteger lefttime;

    public AwardInteractiveInfo() {
    }

    /**
     * that.nick must be non-null because its length is read. The BigInteger values are shared
     * since they are immutable.
     */
    public AwardInteractiveInfo(AwardInteractiveInfo that) {
        this.sex = that.sex;
        this.nick = new byte[that.nick.length];
        System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
        this.awardTextInfo = new AwardTextInfo(that.awardTextInfo);
        this.awardGiftInfo = new AwardGiftInfo(that.awardGiftInfo);
        this.createtime = that.createtime;
        this.endtime = that.endtime;
        this.lefttime = that.lefttime;
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int token = encoder.beginSequence();
        encoder.encodeInteger(this.sex);
        encoder.encodeOctetString(this.nick);
        // The nested records write through the same encoder, so their components sit between nick
        // and createtime in the output.
        this.awardTextInfo.encode(encoder);
        this.awardGiftInfo.encode(encoder);
        encoder.encodeInteger(this.createtime);
        encoder.encodeInteger(this.endtime);
        encoder.encodeInteger(this.lefttime);
        encoder.endSequence(token);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Reads in encode's order. Changing the order in one method without the other shifts
        // values into the wrong fields.
        int token = decoder.beginSequence();
        this.sex = decoder.decodeInteger();
        this.nick = decoder.decodeOctetString();
        this.awardTextInfo.decode(decoder);
        this.awardGiftInfo.decode(decoder);
        this.createtime = decoder.decodeInteger();
        this.endtime = decoder.decodeInteger();
        this.lefttime = decoder.decodeInteger();
        // The value endSequence returns is not checked here.
        decoder.endSequence(token);
    }

    /**
     * Uses the same layout as the other printers: fields at indentLevel + 2, nested records
     * printed at that deeper level starting on their field's own line, the last field without a
     * comma, and the closing brace at indentLevel with no trailing newline. sex, nick and the
     * three time fields must be non-null.
     */
    public void print(PrintStream ps, int indentLevel)
    {
        int counter;
        {
        ps.println("{ -- SEQUENCE --");
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("sex = ");
        ps.print(this.sex.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("nick = ");
        ps.print(ByteArrayFormatter.format(this.nick));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("awardTextInfo = ");
        awardTextInfo.print(ps, indentLevel + 2);
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("awardGiftInfo = ");
        awardGiftInfo.print(ps, indentLevel + 2);
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("createtime = ");
        ps.print(this.createtime.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("endtime = ");
        ps.print(this.endtime.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("lefttime = ");
        ps.print(this.lefttime.toString());
        ps.println();
        }
        for (counter = 0; counter < indentLevel; counter++) { 
             ps.print(' ');
        }
        ps.print('}');
    }

    public void print(PrintStream ps)
    {
        print(ps, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos =
            new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        // The PrintStream is closed before baos is read so the flushed text is complete; it is
        // then converted with the platform default charset.
        print(ps);
        ps.close();
        return baos.toString();
    }
}
