/*
 * Carries a reply holding a result code, message bytes, a user id and a nested UserPropertyInfo,
 * and maps it to and from an ASN.1 SEQUENCE. encode and decode handle retcode, retmsg, uid and
 * property in one matching order, passing the same encoder or decoder down so the nested fields
 * sit inside this sequence. print renders the fields as indented text, with the nested value one
 * level deeper, and toString collects that output into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateGiftUserPropertyV2 {
  
  public BigInteger retcode;
  
  public byte[] retmsg;
  
  public BigInteger uid;
  
  /**
   * Allocated at construction because decode fills the existing object rather than assigning a new
   * one; a null here would make property.decode throw.
   */
  public UserPropertyInfo property = new UserPropertyInfo();
  
  public RspUpdateGiftUserPropertyV2() {
  }
  
  public RspUpdateGiftUserPropertyV2(RspUpdateGiftUserPropertyV2 that) {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    // BigInteger values are immutable, so retcode and uid are shared by reference while the
    // message bytes get their own array.
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.uid = that.uid;
    this.property = new UserPropertyInfo(that.property);
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    int pos = enc.beginSequence();
    
    enc.encodeInteger(this.retcode);
    enc.encodeOctetString(this.retmsg);
    enc.encodeInteger(this.uid);
    this.property.encode(enc);
    
    enc.endSequence(pos);
  }
  
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int pos = dec.beginSequence();
    
    this.retcode = dec.decodeInteger();
    this.retmsg = dec.decodeOctetString();
    this.uid = dec.decodeInteger();
    this.property.decode(dec);
    
    dec.endSequence(pos);
  }
  
  public void print(PrintStream os, int level) {
    int i;
    os.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("retcode = ");
    os.print(this.retcode.toString());
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("retmsg = ");
    os.print(ByteArrayFormatter.format(this.retmsg));
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("uid = ");
    os.print(this.uid.toString());
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("property = ");
    // Passing level + 2 keeps the nested object's lines indented past these field names.
    this.property.print(os, level + 2);
    os.println();
    for (i = 0; i < level; ++i) {
      os.print(' ');
    }
    os.print('}');
  }
  
  public void print(PrintStream os) {
    this.print(os, 0);
  }
  
  public String toString() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    this.print(ps);
    ps.close();
    return baos.toString();
  }
}
