/*
 * Holds a reply made of a result code, a byte message, a total, a nested list of user and skill
 * entries and an end flag, and converts it to and from an ASN SEQUENCE. encode writes and decode
 * reads retcode, retmsg, total, the list and isend in that fixed order, with the list handling its
 * own encoding through the same encoder or decoder. print renders the fields as indented text, and
 * toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserListByUidV2
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger total;
  /**
   * decode reads into this object rather than replacing it, so the initialiser is what lets a
   * freshly constructed reply be decoded.
   */
  public UserAndSkillInfoList userandskilllist = new UserAndSkillInfoList();
  public BigInteger isend;
  
  public RspGetUserListByUidV2() {}
  
  /**
   * Only retmsg gets a new array; retcode, total and isend are BigInteger, which is immutable, so
   * sharing those references cannot let one copy change the other.
   */
  public RspGetUserListByUidV2(RspGetUserListByUidV2 that) {
    retcode = that.retcode;
    retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
    total = that.total;
    userandskilllist = new UserAndSkillInfoList(that.userandskilllist);
    isend = that.isend;
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException {
    int varStart = encoder.beginSequence();
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    encoder.encodeInteger(total);
    userandskilllist.encode(encoder);
    encoder.encodeInteger(isend);
    
    encoder.endSequence(varStart);
  }
  
  public void decode(AsnDecoder decoder) throws AsnCodecException {
    // Reads must follow the encoded order exactly; swapping any two lines would assign wire values
    // to the wrong fields.
    int varEnd = decoder.beginSequence();
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    total = decoder.decodeInteger();
    userandskilllist.decode(decoder);
    isend = decoder.decodeInteger();
    
    decoder.endSequence(varEnd);
  }
  
  public void print(PrintStream _out, int indentLevel) {
    int _i;
    
    _out.println("{ -- SEQUENCE --");
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("retcode = ");
    _out.print(retcode.toString());
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("retmsg = ");
    _out.print(ByteArrayFormatter.format(retmsg));
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("total = ");
    _out.print(total.toString());
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("userandskilllist = ");
    userandskilllist.print(_out, indentLevel + 2);
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("isend = ");
    _out.print(isend.toString());
    _out.println();
    
    for (_i = 0; _i < indentLevel; _i++) _out.print(' ');
    _out.print('}');
  }
  
  public void print(PrintStream _out) {
    print(_out, 0);
  }
  
  public String toString() {
    ByteArrayOutputStream _b = new ByteArrayOutputStream();
    PrintStream _ps = new PrintStream(_b);
    print(_ps);
    _ps.close();
    
    return _b.toString();
  }
}
