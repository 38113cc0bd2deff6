/*
 * Carries a reply with a result code, a byte message, a total, a nested user list and an end flag,
 * and moves it to and from ASN form. encode and decode handle the same five fields in the same
 * order inside one SEQUENCE, so a change to one must be mirrored in the other. print builds an
 * indented text tree, and toString captures that tree as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserListByUid
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger total;
  /**
   * Created up front because decode fills this existing instance in place rather than assigning a
   * new one, so it must not be null when decode runs.
   */
  public GoGirlUserInfoList userlist = new GoGirlUserInfoList();
  public BigInteger isend;
  
  public RspGetUserListByUid() {}
  
  /**
   * Copies retmsg into a fresh array so the two objects never share its bytes; a source with a
   * null retmsg throws NullPointerException on the length read.
   */
  public RspGetUserListByUid(RspGetUserListByUid that) {
    retcode = that.retcode;
    retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
    total = that.total;
    userlist = new GoGirlUserInfoList(that.userlist);
    isend = that.isend;
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException {
    // The value returned here must be handed to the matching endSequence, and every field, the
    // nested list included, must be written between the two calls.
    int varStart = encoder.beginSequence();
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    encoder.encodeInteger(total);
    userlist.encode(encoder);
    encoder.encodeInteger(isend);
    
    encoder.endSequence(varStart);
  }
  
  public void decode(AsnDecoder decoder) throws AsnCodecException {
    int varEnd = decoder.beginSequence();
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    total = decoder.decodeInteger();
    userlist.decode(decoder);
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
    _out.print("userlist = ");
    userlist.print(_out, indentLevel + 2);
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
