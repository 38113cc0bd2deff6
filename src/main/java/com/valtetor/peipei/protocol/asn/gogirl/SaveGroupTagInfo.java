/*
 * Holds a group tag record and converts it to and from one ASN.1 SEQUENCE: an id, a nested tag
 * list, a group id, four integer fields (revint0 to revint3) and four byte-string fields (revstr0
 * to revstr3). encode and decode list all eleven fields in the same order, and the nested list
 * reads and writes itself with the same encoder or decoder, so the order of these lines is the
 * wire format. print renders each field at an indent two spaces deeper than level, and toString
 * captures that rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class SaveGroupTagInfo
{
  public BigInteger id;
  /**
   * Created up front because decode fills this list in place instead of assigning a new one; it
   * must be non-null whenever decode or print runs.
   */
  public TagInfoList tagInfoList = new TagInfoList();
  public BigInteger groupid;
  public BigInteger revint0;
  public BigInteger revint1;
  public BigInteger revint2;
  public BigInteger revint3;
  public byte[] revstr0;
  public byte[] revstr1;
  public byte[] revstr2;
  public byte[] revstr3;
  
  public SaveGroupTagInfo(){}
  
  /**
   * Deep enough that byte edits on one object don't reach the other: each revstr array is cloned
   * with arraycopy, the tag list goes through its own copy constructor, and the immutable
   * BigIntegers are shared. All four revstr fields in that must be non-null, or reading a length
   * throws.
   */
  public SaveGroupTagInfo(SaveGroupTagInfo that)
  {
    this.id = that.id;
    this.tagInfoList = new TagInfoList(that.tagInfoList);
    this.groupid = that.groupid;
    this.revint0 = that.revint0;
    this.revint1 = that.revint1;
    this.revint2 = that.revint2;
    this.revint3 = that.revint3;
    this.revstr0 = new byte[that.revstr0.length];
    System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
    this.revstr1 = new byte[that.revstr1.length];
    System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
    this.revstr2 = new byte[that.revstr2.length];
    System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
    this.revstr3 = new byte[that.revstr3.length];
    System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // The nested tag list is written second, between id and groupid; moving it would shift every
    // later field when a peer decodes in the original order.
    int pos = encoder.beginSequence();
    encoder.encodeInteger(this.id);
    this.tagInfoList.encode(encoder);
    encoder.encodeInteger(this.groupid);
    encoder.encodeInteger(this.revint0);
    encoder.encodeInteger(this.revint1);
    encoder.encodeInteger(this.revint2);
    encoder.encodeInteger(this.revint3);
    // The four revstr byte strings follow all the revint integers, so the ints and the byte
    // strings each stay in one block, in index order 0 to 3.
    encoder.encodeOctetString(this.revstr0);
    encoder.encodeOctetString(this.revstr1);
    encoder.encodeOctetString(this.revstr2);
    encoder.encodeOctetString(this.revstr3);
    encoder.endSequence(pos);
  }
  
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int pos = decoder.beginSequence();
    this.id = decoder.decodeInteger();
    // The list consumes its whole SEQUENCE OF here, so groupid is read only after it; this has to
    // mirror where encode put the list.
    this.tagInfoList.decode(decoder);
    this.groupid = decoder.decodeInteger();
    this.revint0 = decoder.decodeInteger();
    this.revint1 = decoder.decodeInteger();
    this.revint2 = decoder.decodeInteger();
    this.revint3 = decoder.decodeInteger();
    this.revstr0 = decoder.decodeOctetString();
    this.revstr1 = decoder.decodeOctetString();
    this.revstr2 = decoder.decodeOctetString();
    this.revstr3 = decoder.decodeOctetString();
    decoder.endSequence(pos);
  }
  
  /**
   * Prints one line per field, each indented level + 2 spaces and ended with a comma, except the
   * last field, revstr3. With level 2, field names start after four spaces and the closing brace
   * after two.
   */
  public void print(PrintStream stream, int level)
  {
    stream.println("{ -- SEQUENCE --");
    for (int k = 0; k < level + 2; k++) {
      stream.print(' ');
    }
    stream.print("id = ");
    stream.print(this.id.toString());
    stream.println(',');
    for (int i = 0; i < level + 2; i++) {
      stream.print(' ');
    }
    stream.print("tagInfoList = ");
    // The nested list gets level + 2 so its entries and closing brace are indented under this
    // field; the comma that follows lands right after that brace.
    this.tagInfoList.print(stream, level + 2);
    stream.println(',');
    for (int j = 0; j < level + 2; j++) {
      stream.print(' ');
    }
    stream.print("groupid = ");
    stream.print(this.groupid.toString());
    stream.println(',');
    for (int l = 0; l < level + 2; l++) {
      stream.print(' ');
    }
    stream.print("revint0 = ");
    stream.print(this.revint0.toString());
    stream.println(',');
    for (int m = 0; m < level + 2; m++) {
      stream.print(' ');
    }
    stream.print("revint1 = ");
    stream.print(this.revint1.toString());
    stream.println(',');
    for (int n = 0; n < level + 2; n++) {
      stream.print(' ');
    }
    stream.print("revint2 = ");
    stream.print(this.revint2.toString());
    stream.println(',');
    for (int i1 = 0; i1 < level + 2; i1++) {
      stream.print(' ');
    }
    stream.print("revint3 = ");
    stream.print(this.revint3.toString());
    stream.println(',');
    for (int i2 = 0; i2 < level + 2; i2++) {
      stream.print(' ');
    }
    stream.print("revstr0 = ");
    stream.print(ByteArrayFormatter.format(this.revstr0));
    stream.println(',');
    for (int i3 = 0; i3 < level + 2; i3++) {
      stream.print(' ');
    }
    stream.print("revstr1 = ");
    stream.print(ByteArrayFormatter.format(this.revstr1));
    stream.println(',');
    for (int i4 = 0; i4 < level + 2; i4++) {
      stream.print(' ');
    }
    stream.print("revstr2 = ");
    stream.print(ByteArrayFormatter.format(this.revstr2));
    stream.println(',');
    for (int i5 = 0; i5 < level + 2; i5++) {
      stream.print(' ');
    }
    stream.print("revstr3 = ");
    stream.print(ByteArrayFormatter.format(this.revstr3));
    stream.println();
    for (int i6 = 0; i6 < level; i6++) {
      stream.print(' ');
    }
    stream.print('}');
  }
  
  public void print(PrintStream stream)
  {
    print(stream, 0);
  }
  
  @Override
  public String toString()
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(os);
    print(ps);
    ps.close();
    return os.toString();
  }
}
