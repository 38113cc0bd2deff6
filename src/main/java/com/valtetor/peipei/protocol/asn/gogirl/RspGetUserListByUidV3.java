/*
 * Represents a reply with a result code, a byte message, a total, a nested list pairing user info
 * with skill info, and an end flag, and encodes or decodes it as one ASN SEQUENCE. The field order
 * retcode, retmsg, total, list, isend is shared by encode and decode and fixes the wire layout.
 * print and toString give an indented, human-readable dump of the same fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserListByUidV3
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger total;
  /**
   * Allocated at construction because decode calls decode on this existing object instead of
   * creating one.
   */
  public UserInfoAndSkillInfoList userInfoAndSkillInfoList = new UserInfoAndSkillInfoList();
  public BigInteger isend;
  
  public RspGetUserListByUidV3() {}
  
  /**
   * A null retmsg in the source makes this constructor throw NullPointerException before any other
   * field is copied after retcode.
   */
  public RspGetUserListByUidV3(RspGetUserListByUidV3 that) {
    retcode = that.retcode;
    retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
    total = that.total;
    userInfoAndSkillInfoList = new UserInfoAndSkillInfoList(that.userInfoAndSkillInfoList);
    isend = that.isend;
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException {
    int varStart = encoder.beginSequence();
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    encoder.encodeInteger(total);
    userInfoAndSkillInfoList.encode(encoder);
    encoder.encodeInteger(isend);
    
    encoder.endSequence(varStart);
  }
  
  public void decode(AsnDecoder decoder) throws AsnCodecException {
    int varEnd = decoder.beginSequence();
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    total = decoder.decodeInteger();
    userInfoAndSkillInfoList.decode(decoder);
    isend = decoder.decodeInteger();
    
    decoder.endSequence(varEnd);
  }
  
  /**
   * With indentLevel 0 each field line starts with 2 spaces and the closing brace with none; with
   * indentLevel 4 the field lines start with 6 and the brace with 4.
   */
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
    _out.print("userInfoAndSkillInfoList = ");
    // Passes indentLevel + 2 so the nested list is printed one level deeper than this structure's
    // own fields.
    userInfoAndSkillInfoList.print(_out, indentLevel + 2);
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("isend = ");
    _out.print(isend.toString());
    _out.println();
    
    for (_i = 0; _i < indentLevel; _i++) _out.print(' ');
    // No newline follows the brace, so a caller nesting this output adds its own comma or line
    // break.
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
